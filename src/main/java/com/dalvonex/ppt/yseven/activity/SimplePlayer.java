/*
 * Takes the title and url extras set by start, puts the title in the top bar and streams the url
 * in a VideoView.
 */
package com.dalvonex.ppt.yseven.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Plays one video URL with the system VideoView, the title in the top bar.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_simple_player;
    }

    @Override
    public void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        // The MediaController gives the user play, pause and seek controls over the video.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start is called right after setVideoURI; VideoView begins playback once the source is
        // prepared.
        videoView.start();
    }
}
