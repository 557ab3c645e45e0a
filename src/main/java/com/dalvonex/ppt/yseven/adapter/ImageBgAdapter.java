package com.dalvonex.ppt.yseven.adapter;

import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Background pictures (mipmap ids) in their own layout; position 0 is the album entry.
 */
public class ImageBgAdapter extends IconListAdapter {

    public ImageBgAdapter(List<Integer> data) {
        super(R.layout.item_panel_bg_img, data);
    }
}
