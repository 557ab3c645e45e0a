package com.dalvonex.ppt.yseven.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.io.FileOutputStream

object PptImageSaver {
    private const val DEFAULT_WIDTH = 640
    private const val DEFAULT_HEIGHT = 360

    /** Draws the view into a bitmap of its size; a view not laid out yet gets a default size first. */
    fun viewToBitmap(view: View): Bitmap {
        if (view.width == 0 || view.height == 0) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(DEFAULT_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DEFAULT_HEIGHT, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, DEFAULT_WIDTH, DEFAULT_HEIGHT)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the bitmap as JPEG (quality 90) to dirPath/fileName; a null bitmap writes nothing. */
    fun saveBitmap(context: Context, bitmap: Bitmap?, dirPath: String, fileName: String) {
        if (bitmap == null) return
        FileOutputStream(File(dirPath, fileName)).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }
}
