package com.dalvonex.ppt.yseven.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvonex.ppt.yseven.R;

import java.util.List;

/**
 * Panel list with one selected row (-1: none), drawn with a ring; changing the selection redraws the list.
 */
public abstract class SelectableAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private int selectedPosition;

    SelectableAdapter(int layoutResId, List<T> data, int selectedPosition) {
        super(layoutResId, data);
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void onItemSelect(int position) {
        setSelectedPosition(position);
    }

    /** Draws the ring; subclasses bind the rest after calling this. */
    @Override
    protected void convert(BaseViewHolder holder, T item) {
        holder.itemView.setBackgroundResource(holder.getLayoutPosition() == selectedPosition
                ? R.drawable.panel_item_selected : R.drawable.panel_item_normal);
    }
}
