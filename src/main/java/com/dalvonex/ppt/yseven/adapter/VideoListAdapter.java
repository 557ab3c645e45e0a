/*
 * Binds each Tab3Model to a row: its img is loaded by Glide as the cover and its title is set as
 * text. Its content field is not shown here.
 */
package com.dalvonex.ppt.yseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.entity.Tab3Model;

import java.util.List;

/**
 * Course videos of one level: cover and title.
 */
public class VideoListAdapter extends BaseQuickAdapter<Tab3Model, BaseViewHolder> {

    public VideoListAdapter(List<Tab3Model> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab3Model item) {
        Glide.with(holder.itemView).load(item.img).into((ImageView) holder.getView(R.id.ivCover));
        holder.setText(R.id.tvTitle, item.title);
    }
}
