package com.dalvonex.ppt.yseven.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Colour swatches. An entry is a colour int, or a drawable id (package byte 0x7f) for gradients.
 * Position 0 is the colour-picker slot.
 */
public class ColorAdapter extends SelectableAdapter<Integer> {

    private boolean firstItemSpecial;

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_panel_color, data, -1);
    }

    /** true: position 0 is drawn as the picker slot even when it holds a drawable id. */
    public void setFirstItemSpecial(boolean special) {
        firstItemSpecial = special;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        super.convert(holder, item);
        View swatch = holder.getView(R.id.panel_swatch);
        boolean isRes = item >>> 24 == 0x7f;
        boolean picker = holder.getLayoutPosition() == 0 && (firstItemSpecial || !isRes);
        if (picker || isRes) {
            swatch.setBackgroundResource(picker ? R.drawable.panel_color_picker : item);
        } else {
            swatch.setBackgroundColor(item);
        }
    }
}
