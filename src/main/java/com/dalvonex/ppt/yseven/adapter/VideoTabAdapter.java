/*
 * Binds each TabModel to a course level tab: img is loaded by Glide into ivImg and title goes into
 * tvTitle.
 */
package com.dalvonex.ppt.yseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.entity.TabModel;

import java.util.List;

/**
 * Course level tabs: image and title.
 */
public class VideoTabAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {

    public VideoTabAdapter(List<TabModel> data) {
        super(R.layout.item_video_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabModel item) {
        Glide.with(holder.itemView).load(item.img).into((ImageView) holder.getView(R.id.ivImg));
        holder.setText(R.id.tvTitle, item.title);
    }
}
