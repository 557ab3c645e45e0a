package com.dalvonex.ppt.yseven.util

import java.io.File

object PptFileUtils {
    /** Creates the folder and any missing parents. */
    fun createDir(path: String) {
        File(path).mkdirs()
    }
}
