package com.dalvonex.ppt.yseven.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Fonts: each entry is an asset path ("fonts/x.ttf") or "" for the default face; each row shows
 * its name in its own face. Position 0 starts selected.
 */
public class FontAdapter extends SelectableAdapter<String> {

    public FontAdapter(List<String> data) {
        super(R.layout.item_panel_font, data, 0);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        super.convert(holder, item);
        TextView name = (TextView) holder.itemView;
        if (item.isEmpty()) {
            name.setTypeface(Typeface.DEFAULT);
            name.setText(R.string.panel_font_default);
        } else {
            name.setTypeface(Typeface.createFromAsset(name.getContext().getAssets(), item));
            name.setText(item.substring(item.lastIndexOf('/') + 1, item.lastIndexOf('.')));
        }
    }
}
