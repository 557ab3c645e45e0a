/*
 * Posts a subtitle background event (optType 2), then a BG_EVENT UserEvent flagged false, so
 * subscribers can open the subtitle text input.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.dalvonex.ppt.yseven.entity.event.UserEvent
import org.greenrobot.eventbus.EventBus

object BgSubtitleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 通知页面显示副标题
        EventBus.getDefault().post(PptPageBgEvent(0).apply {
            this.optType = 2 // 副标题
        })

        EventBus.getDefault().post(UserEvent(false, UserEvent.BG_EVENT)) // 文字输入框
    }
}
