package com.dalvonex.ppt.yseven.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Icon grid (mipmap ids) with the selected icon ringed.
 */
public class IconListAdapter extends SelectableAdapter<Integer> {

    public IconListAdapter(List<Integer> data) {
        super(R.layout.item_panel_icon, data, -1);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        super.convert(holder, item);
        holder.setImageResource(R.id.panel_image, item);
    }
}
