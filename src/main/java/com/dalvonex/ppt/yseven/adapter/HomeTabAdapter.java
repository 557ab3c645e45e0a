/*
 * Binds home category rows. Each Tab1Model picks one of two layouts by its item type. Both layouts
 * share the same view ids, so convert fills either one the same way.
 */
package com.dalvonex.ppt.yseven.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.entity.Tab1Model;

import java.util.List;

/**
 * Home categories. Type 1 shows the title row above the picture, type 2 below it.
 */
public class HomeTabAdapter extends BaseMultiItemQuickAdapter<Tab1Model, BaseViewHolder> {
    public HomeTabAdapter(List<Tab1Model> data) {
        super(data);
        // Type values map to layouts; an item whose type is neither 1 nor 2 has no layout here.
        addItemType(1, R.layout.item_home_tab1);
        addItemType(2, R.layout.item_home_tab2);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model item) {
        holder.setImageResource(R.id.iv_icon, item.icon)
                .setText(R.id.tv_title, item.title)
                .setImageResource(R.id.iv_arrow, item.arrow);
        // color is parsed as a colour string such as "#FF8800"; Color.parseColor throws on text it
        // cannot read.
        holder.itemView.setBackgroundColor(Color.parseColor(item.color));
        // describe is loaded by Glide as the row's picture.
        Glide.with(getContext()).load(item.describe).into((ImageView) holder.getView(R.id.iv_describe));
    }
}
