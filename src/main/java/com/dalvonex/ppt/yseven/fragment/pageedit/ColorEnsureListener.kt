/*
 * Forwards the color confirmed in ColorPickerDialog as a type-0 PptPageBgEvent, the same event
 * PptBgFragment's solid-color list posts.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.dalvonex.ppt.yseven.view.ColorPickerDialog
import org.greenrobot.eventbus.EventBus

object ColorEnsureListener : ColorPickerDialog.OnColorListener {
    override fun onEnsure(color: Int) {
        EventBus.getDefault().post(PptPageBgEvent(0, color))
    }
}
