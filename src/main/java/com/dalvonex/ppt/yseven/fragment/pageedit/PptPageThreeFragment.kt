/*
 * Binds the third page layout to the shared page-edit base class and keeps the placeholder
 * tv_ppt_text in step with the text sticker: adding that sticker hides the placeholder, and
 * deleting it shows the placeholder again.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.view.stickers.Sticker
import com.dalvonex.ppt.yseven.view.stickers.StickerView
import com.nightonke.boommenu.BoomMenuButton

class PptPageThreeFragment : PptPageEditFragment() {
    companion object Factory {
        fun create(): PptPageThreeFragment {
            return PptPageThreeFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ppt_page3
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
            // The when branch matches by equality, so a null sticker also matches while no text
            // sticker is held.
            textSticker -> {
                requireView().findViewById<TextView>(R.id.tv_ppt_text).visibility = View.VISIBLE
                // The field is cleared before the base class runs, so later deletions are not
                // matched to this sticker again.
                textSticker = null
            }
        }
        super.onStickerDeleted(sticker)
    }

    override fun addTextSticker(content: String) {
        super.addTextSticker(content)
        // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
        requireView().findViewById<TextView>(R.id.tv_ppt_text).visibility = View.INVISIBLE
    }
}
