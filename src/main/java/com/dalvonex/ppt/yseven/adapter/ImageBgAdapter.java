package com.dalvonex.ppt.yseven.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Background pictures (mipmap ids); position 0 is the album entry.
 */
public class ImageBgAdapter extends SelectableAdapter<Integer> {

    public ImageBgAdapter(List<Integer> data) {
        super(R.layout.item_panel_bg_img, data, -1);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        super.convert(holder, item);
        holder.setImageResource(R.id.panel_image, item);
    }
}
