package com.dalvonex.ppt.yseven.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.Arrays;
import java.util.List;

/**
 * Text style toggles, in the order bold, italic, underline, centre line
 * (PptPageTextEvent.BOLD, ITALIC, UNDER_LINE, CENTER_LINE).
 */
public class StyleAdapter extends BaseQuickAdapter<StyleAdapter.StyleItem, BaseViewHolder> {

    public static class StyleItem {
        public int defaultIcon;
        public int selectedIcon;
    }

    private final boolean[] selected = new boolean[4];

    public StyleAdapter(List<StyleItem> data) {
        super(R.layout.item_panel_style, data);
    }

    /** Toggles the style at position; -1 turns every style off. */
    public void onItemSelect(int position) {
        if (position < 0) {
            Arrays.fill(selected, false);
        } else {
            selected[position] = !selected[position];
        }
        notifyDataSetChanged();
    }

    /** A copy of the four on/off flags. */
    public boolean[] getSelectedStyles() {
        return selected.clone();
    }

    @Override
    protected void convert(BaseViewHolder holder, StyleItem item) {
        ((ImageView) holder.itemView).setImageResource(
                selected[holder.getLayoutPosition()] ? item.selectedIcon : item.defaultIcon);
    }
}
