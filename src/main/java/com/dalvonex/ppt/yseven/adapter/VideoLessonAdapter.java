package com.dalvonex.ppt.yseven.adapter;

import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.entity.VideoModel;

import java.util.List;

/**
 * Two-column lesson grid: the featured card's cover, title and duration in the grid's own layout.
 */
public class VideoLessonAdapter extends VideoFeaturedAdapter {

    public VideoLessonAdapter(List<VideoModel> data) {
        super(R.layout.item_video_lesson, data);
    }
}
