package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import com.dalvonex.ppt.yseven.entity.event.PptPageIconEvent
import com.dalvonex.ppt.yseven.entity.event.UserEvent
import org.greenrobot.eventbus.EventBus

object IconTitleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 通知页面显示 输入框
        EventBus.getDefault().post(PptPageIconEvent().apply {
            this.optType = 1 // 主标题
        })

        // true for the main title; IconSubtitleClickListener sends false.
        EventBus.getDefault().post(UserEvent(true, UserEvent.ICON_EVENT)) // 文字输入框
    }
}
