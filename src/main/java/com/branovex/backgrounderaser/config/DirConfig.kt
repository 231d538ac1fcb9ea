/*
 * Resolves the Crop folder inside the app's private files directory, creating it on the first
 * request.
 */
package com.branovex.backgrounderaser.config

import android.content.Context

import java.io.File

object DirConfig {


    fun getCropDir(context: Context): File {
        val file = File(context.filesDir, "Crop")
        if (!file.exists())
            file.mkdir()
        return file
    }


}
