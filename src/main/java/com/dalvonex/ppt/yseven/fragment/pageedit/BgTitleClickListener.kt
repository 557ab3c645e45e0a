package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.dalvonex.ppt.yseven.entity.event.UserEvent
import org.greenrobot.eventbus.EventBus

object BgTitleClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 通知页面显示 输入框
        EventBus.getDefault().post(PptPageBgEvent(0).apply {
            this.optType = 1 // 主标题
        })

        // true for the main title; BgSubtitleClickListener sends false.
        EventBus.getDefault().post(UserEvent(true, UserEvent.BG_EVENT)) // 文字输入框
    }
}
