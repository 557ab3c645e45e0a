/*
 * Opens one course level by index. The index picks the top-bar title from TabModel.getData2(),
 * while the rows come from Tab3Model.getVideo(). A tap starts SimplePlayer with the row's title
 * and its content field as the video address.
 */
package com.dalvonex.ppt.yseven.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.adapter.VideoListAdapter;
import com.dalvonex.ppt.yseven.base.BaseActivity;
import com.dalvonex.ppt.yseven.entity.Tab3Model;
import com.dalvonex.ppt.yseven.entity.TabModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Course videos of one level (an index into TabModel.getData2()); a tap plays the video.
 */
public class VideoActivity extends BaseActivity {

    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    public void initViews() {
        // A missing extra gives level 0; the index must lie within TabModel.getData2().
        int index = getIntent().getIntExtra("index", 0);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(TabModel.getData2().get(index).title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        VideoListAdapter adapter = new VideoListAdapter(Tab3Model.getVideo());
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Tab3Model item = adapter.getItem(position);
            // content holds the address that SimplePlayer parses as the video URI.
            SimplePlayer.start(this, item.title, item.content);
        });
    }
}
