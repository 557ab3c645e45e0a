package com.dalvonex.ppt.yseven.entity

import android.graphics.Bitmap
import com.dalvonex.ppt.yseven.fragment.pageedit.PptPageEditFragment

/** One page of the editor: its fragment and its latest thumbnail. */
class PptPageModel(val fragment: PptPageEditFragment) {
    var bitmap: Bitmap? = null
}
