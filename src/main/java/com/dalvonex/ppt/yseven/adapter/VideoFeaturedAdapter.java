/*
 * Binds each VideoModel to a card: the cover loaded by Glide, plus the title and duration text.
 * The protected constructor lets VideoLessonAdapter reuse this binding with its own layout, which
 * must hold ivCover, tvTitle and tvTime.
 */
package com.dalvonex.ppt.yseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.entity.VideoModel;

import java.util.List;

/**
 * Horizontal featured course list: cover, title and duration.
 */
public class VideoFeaturedAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoFeaturedAdapter(List<VideoModel> data) {
        this(R.layout.item_video_featured, data);
    }

    protected VideoFeaturedAdapter(int layoutResId, List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(holder.itemView).load(item.img).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvTitle, item.title);
        holder.setText(R.id.tvTime, item.time);
    }
}
