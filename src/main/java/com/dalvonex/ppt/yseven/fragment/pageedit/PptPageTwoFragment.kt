/*
 * Binds the second page layout to the shared page-edit base class and keeps two placeholders,
 * tv_ppt_title and tv_ppt_text, in step with the title and text stickers. Adding a sticker hides
 * its placeholder; deleting it shows the placeholder again and clears the field.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.view.stickers.Sticker
import com.dalvonex.ppt.yseven.view.stickers.StickerView
import com.nightonke.boommenu.BoomMenuButton

class PptPageTwoFragment : PptPageEditFragment() {
    companion object Factory {
        fun create(): PptPageTwoFragment {
            return PptPageTwoFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ppt_page2
    }

    override fun getBoomMenuButton(): BoomMenuButton {
        return requireView().findViewById<BoomMenuButton>(R.id.boom_menu_btn)
    }

    override fun getPageView(): View {
        return requireView().findViewById<FrameLayout>(R.id.fl_ppt_page)
    }

    override fun getStickerView(): StickerView {
        return requireView().findViewById(R.id.sticker_view)
    }

    override fun onStickerDeleted(sticker: Sticker?) {
        // Show the placeholder text again once its sticker has been removed
        when (sticker) {
            // Only the first matching branch runs: if both fields are null and a null sticker
            // arrives, only the title placeholder is shown.
            titleSticker -> {
                requireView().findViewById<TextView>(R.id.tv_ppt_title).visibility = View.VISIBLE
                titleSticker = null
            }
            textSticker -> {
                requireView().findViewById<TextView>(R.id.tv_ppt_text).visibility = View.VISIBLE
                textSticker = null
            }
        }
        // The base class handles the deletion only after the matching field has been cleared.
        super.onStickerDeleted(sticker)
    }

    override fun addTextSticker(content: String) {
        super.addTextSticker(content)
        requireView().findViewById<TextView>(R.id.tv_ppt_text).visibility = View.INVISIBLE
    }

    override fun addTitleSticker(content: String, isRecord: Boolean) {
        super.addTitleSticker(content, isRecord)
        // The title placeholder is hidden whatever the value of isRecord.
        requireView().findViewById<TextView>(R.id.tv_ppt_title).visibility = View.INVISIBLE
    }
}
