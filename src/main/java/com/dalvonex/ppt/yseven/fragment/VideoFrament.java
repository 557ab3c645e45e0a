/*
 * Builds the classroom screen from course entries read out of a JSON asset. The first three
 * entries fill three header images, entries 2 to 21 feed a horizontal featured list, and entries
 * from 22 on feed a two-column lesson grid. A four-column tab grid comes from TabModel.getData2.
 * Clicks store a video or a tab index and call requestDeferred, and runDeferred posts
 * openSelection, which plays the stored video or else opens VideoActivity for the tab.
 */
package com.dalvonex.ppt.yseven.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.activity.SimplePlayer;
import com.dalvonex.ppt.yseven.activity.VideoActivity;
import com.dalvonex.ppt.yseven.common.BaseUiFragment;
import com.dalvonex.ppt.yseven.adapter.VideoFeaturedAdapter;
import com.dalvonex.ppt.yseven.adapter.VideoLessonAdapter;
import com.dalvonex.ppt.yseven.adapter.VideoTabAdapter;
import com.dalvonex.ppt.yseven.entity.TabModel;
import com.dalvonex.ppt.yseven.entity.TiktokBean;
import com.dalvonex.ppt.yseven.entity.VideoModel;
import com.dalvonex.ppt.yseven.decoration.GridSpacingItemDecoration;
import com.dalvonex.ppt.yseven.util.AssetJsonLoader;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoFrament extends BaseUiFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView2 img2;
    @BindView(R.id.img3)
    QMUIRadiusImageView2 img3;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * -1 means no tab is selected; a tab click stores its position here.
     */
    private int selectedIndex = -1;
    /**
     * Holds every course entry in file order. Both list adapters receive subList views of it,
     * which are backed by this list.
     */
    private List<VideoModel> videoList = new ArrayList<>();

    private VideoFeaturedAdapter featuredAdapter;
    private VideoLessonAdapter lessonAdapter;
    private VideoTabAdapter tabAdapter;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video;
    }

    private void onFeaturedItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedVideo = featuredAdapter.getItem(position);
        requestDeferred();
    }

    private void onLessonItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedVideo = lessonAdapter.getItem(position);
        requestDeferred();
    }

    private void onTabItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectedIndex = position;
        requestDeferred();
    }

    /**
     * A stored video takes priority over a stored tab index.
     */
    private void openSelection() {
        if (selectedVideo != null) {
            SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
        } else if (selectedIndex != -1) {
            VideoActivity.start(activity, selectedIndex);
        }
        selectedVideo = null;
    }

    @Override
    protected void initUi() {
        topBar.setTitle("课堂");
        List<TiktokBean> v = AssetJsonLoader.readTiktokBeans(activity, "json/ppt课程.json");
        for (TiktokBean tiktokBean : v) {
            // Copies each bean's img, title, duration and url into a VideoModel in that order.
            videoList.add(new VideoModel(tiktokBean.img, tiktokBean.title, tiktokBean.duration, tiktokBean.url));
        }

        list1.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The asset must yield at least 22 entries, or subList throws IndexOutOfBoundsException.
        // With exactly 22 entries the lesson grid is empty. Entry 2 appears both here and in the
        // third header image.
        featuredAdapter = new VideoFeaturedAdapter(videoList.subList(2, 22));
        list1.setAdapter(featuredAdapter);
        featuredAdapter.setOnItemClickListener((adapter, view, position) -> onFeaturedItemClick(adapter, view, position));


        list2.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two columns with 15 dp between rows; the decoration splits the 27 dp horizontal gap
        // between the columns.
        list2.addItemDecoration(new GridSpacingItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 15), QMUIDisplayHelper.dp2px(activity, 27)));
        lessonAdapter = new VideoLessonAdapter(videoList.subList(22, videoList.size()));
        list2.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> onLessonItemClick(adapter, view, position));

        tabList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Four tab columns with no gap between rows.
        tabList.addItemDecoration(new GridSpacingItemDecoration(4, QMUIDisplayHelper.dp2px(activity, 0), QMUIDisplayHelper.dp2px(activity, 25)));
        tabAdapter = new VideoTabAdapter(TabModel.getData2());
        tabList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> onTabItemClick(adapter, view, position));


        // The header images show entries 0, 1 and 2, the same indexes onClick picks, so each image
        // plays the video it displays.
        Glide.with(activity).load(videoList.get(0).img).into(img1);
        Glide.with(activity).load(videoList.get(1).img).into(img2);
        Glide.with(activity).load(videoList.get(2).img).into(img3);


    }

    @Override
    protected void runDeferred() {
        topBar.post(() -> openSelection());
    }

    /**
     * Each header image stores the entry it shows. An unknown id leaves selectedVideo unchanged,
     * but requestDeferred is still called.
     */
    @OnClick({R.id.img1, R.id.img2, R.id.img3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img1:
                selectedVideo = videoList.get(0);
                break;
            case R.id.img2:
                selectedVideo = videoList.get(1);
                break;
            case R.id.img3:
                selectedVideo = videoList.get(2);
                break;

        }
        requestDeferred();
    }
}
