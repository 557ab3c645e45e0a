/*
 * Posts UserEvent(false, 0) on the default EventBus on each click; the private constructor leaves
 * instance as the one shared listener.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.view.View
import com.dalvonex.ppt.yseven.entity.event.UserEvent
import org.greenrobot.eventbus.EventBus

internal class UserEventClickListener private constructor() : View.OnClickListener {

    companion object {
        val instance = UserEventClickListener()
    }

    override fun onClick(v: View?) {
        EventBus.getDefault().post(UserEvent(false, 0))
    }
}
