/*
 * Binds each DataModel to a template card: its title, its gold amount formatted through the
 * home_gold string, and its cover image loaded by Glide.
 */
package com.dalvonex.ppt.yseven.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;
import com.dalvonex.ppt.yseven.entity.model.DataModel;

import java.util.List;

/**
 * Template cards: cover, title and gold price.
 */
public class HomeMainAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeMainAdapter(List<DataModel> data) {
        super(R.layout.item_home_main, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_gold, getContext().getString(R.string.home_gold, item.getGold()));
        Glide.with(getContext()).load(item.getCover()).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
