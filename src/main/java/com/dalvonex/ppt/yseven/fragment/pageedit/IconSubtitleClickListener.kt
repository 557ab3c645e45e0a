/*
 * Posts an icon-page event with optType 2 for the subtitle, then a UserEvent flagged false with
 * ICON_EVENT, matching the background listener for the icon editor.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import com.dalvonex.ppt.yseven.entity.event.PptPageIconEvent
import com.dalvonex.ppt.yseven.entity.event.UserEvent
import org.greenrobot.eventbus.EventBus

object IconSubtitleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 通知页面显示副标题
        EventBus.getDefault().post(PptPageIconEvent().apply {
            this.optType = 2 // 点击副标题
        })

        EventBus.getDefault().post(UserEvent(false, UserEvent.ICON_EVENT)) // 文字输入框
    }
}
