/*
 * Draws the editor's page strip: each PptPageModel's bitmap with a 1-based page number, and the
 * selected page on a different background colour. setSelectedPosition redraws only the old and the
 * new rows.
 */
package com.dalvonex.ppt.yseven.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.entity.PptPageModel

/** The editor's page strip: thumbnail and page number, the selected page framed. */
class PptPageAdapter(data: MutableList<PptPageModel>) :
    BaseQuickAdapter<PptPageModel, BaseViewHolder>(R.layout.item_ppt_page, data) {

    /**
     * -1 means no page is selected yet.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Redraws the previously selected row so its frame is removed.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: PptPageModel) {
        // The position is found by looking the item up in the list, so numbering follows list
        // order: the first page shows "1".
        val position = getItemPosition(item)
        holder.setImageBitmap(R.id.iv_ppt_page, item.bitmap)
            .setText(R.id.tv_ppt_page_num, (position + 1).toString())
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (position == selectedPosition) R.color.editor_page_selected else R.color.editor_page_normal
            )
        )
    }
}
