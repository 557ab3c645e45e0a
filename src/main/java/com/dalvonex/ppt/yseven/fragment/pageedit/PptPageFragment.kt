/*
 * Supplies PptPageEditFragment with the sticker view, boom menu and page frame from
 * fragment_ppt_page1. It keeps the page's title and subtitle TextViews in step with their
 * stickers: adding a sticker hides the text, and deleting it shows the text again.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.view.stickers.Sticker
import com.dalvonex.ppt.yseven.view.stickers.StickerView
import com.nightonke.boommenu.BoomMenuButton

class PptPageFragment : PptPageEditFragment() {

    override fun getStickerView(): StickerView {
        return requireView().findViewById<StickerView>(R.id.sticker_view)
    }

    override fun getBoomMenuButton(): BoomMenuButton =
        requireView().findViewById<BoomMenuButton>(R.id.boom_menu_btn)

    override fun getPageView(): View =
        requireView().findViewById<FrameLayout>(R.id.fl_ppt_page)


    /**
     * Deleted stickers are matched against the inherited title and subtitle references, which are
     * cleared before the parent handles the deletion; any other sticker goes straight to super.
     */
    override fun onStickerDeleted(sticker: Sticker?) {
        // 标题贴纸被删除后,重新显示对应的文本
        if (sticker == titleSticker) { // 主标题
            requireView().findViewById<TextView>(R.id.tv_ppt_title).visibility = View.VISIBLE

            titleSticker = null

        } else if (sticker == subtitleSticker) { // 副标题
            requireView().findViewById<TextView>(R.id.tv_ppt_subtitle).visibility = View.VISIBLE

            subtitleSticker = null
        }
        super.onStickerDeleted(sticker)

    }

    // 重写父类方法,添加副标题后,隐藏页面的 副标题文本
    override fun addSubtitleSticker(content: String, isRecord: Boolean) {
        super.addSubtitleSticker(content, isRecord)

        // INVISIBLE rather than GONE keeps the text's layout space, so the rest of the page does
        // not shift.
        requireView().findViewById<TextView>(R.id.tv_ppt_subtitle).visibility = View.INVISIBLE
    }

    // 重写父类方法 ,添加主标题后,将页面的 主标题文本设为不可见
    override fun addTitleSticker(content: String, isRecord: Boolean) {
        super.addTitleSticker(content, isRecord)

        requireView().findViewById<TextView>(R.id.tv_ppt_title).visibility = View.INVISIBLE

    }

    override fun getLayoutResId(): Int = R.layout.fragment_ppt_page1

    companion object {
        fun newInstance() = PptPageFragment()
    }
}
