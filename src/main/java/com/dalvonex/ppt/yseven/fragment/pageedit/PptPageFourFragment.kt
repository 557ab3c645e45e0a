/*
 * Supplies the fourth page layout to the shared page-edit base class and finds its boom menu, page
 * frame and sticker view by id. Each getter calls requireView(), so it throws if called before the
 * view exists or after it is destroyed.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import android.widget.FrameLayout
import com.dalvonex.ppt.yseven.R
import com.dalvonex.ppt.yseven.view.stickers.StickerView
import com.nightonke.boommenu.BoomMenuButton

class PptPageFourFragment : PptPageEditFragment() {
    companion object Factory {
        fun create(): PptPageFourFragment {
            return PptPageFourFragment()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ppt_page4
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
}
