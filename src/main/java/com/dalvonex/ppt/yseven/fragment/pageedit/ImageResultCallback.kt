/*
 * Handles the result of the album picker that PptBgFragment launches: on RESULT_OK with data, it
 * reads the "MediaModel" extra and posts its path as a type-3 PptPageBgEvent.
 */
package com.dalvonex.ppt.yseven.fragment.pageedit

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dalvonex.ppt.yseven.entity.event.PptPageBgEvent
import com.quexin.pickmedialib.MediaModel
import org.greenrobot.eventbus.EventBus

// 相册选图返回后,发送图片地址替换背景
object ImageResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Cancelled or empty results post nothing, and this null check is what makes the !! below
        // hold.
        if (result.resultCode == Activity.RESULT_OK && null != result.data) {

            val media: MediaModel? = result.data!!.getParcelableExtra<MediaModel>("MediaModel")
            if (null != media) {

                EventBus.getDefault().post(PptPageBgEvent(3, media.path))
            }
        }
    }
}
