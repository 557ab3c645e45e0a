/*
 * Binds each TabModel to a material category cell: its title goes into tv_title and its img is
 * loaded by Glide into iv_img.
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
 * Material categories: picture and title.
 */
public class IconsAdapter extends BaseQuickAdapter<TabModel, BaseViewHolder> {
    public IconsAdapter(List<TabModel> data) {
        super(R.layout.item_icons, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TabModel item) {
        holder.setText(R.id.tv_title, item.title);
        Glide.with(getContext()).load(item.img).into((ImageView) holder.getView(R.id.iv_img));
    }
}
