/*
 * Shows mipmap icons with the selection ring drawn by SelectableAdapter; nothing starts selected
 * (-1).
 */
package com.dalvonex.ppt.yseven.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Icon grid (mipmap ids) with the selected icon ringed.
 */
public class IconListAdapter extends SelectableAdapter<Integer> {

    public IconListAdapter(List<Integer> data) {
        this(R.layout.item_panel_icon, data);
    }

    /**
     * Lets subclasses such as ImageBgAdapter bind the same data into another layout, which must
     * contain panel_image.
     */
    protected IconListAdapter(int layoutResId, List<Integer> data) {
        super(layoutResId, data, -1);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // The ring is set first, then the icon.
        super.convert(holder, item);
        holder.setImageResource(R.id.panel_image, item);
    }
}
