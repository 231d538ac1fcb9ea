/*
 * Manages scratch image files in an app-private directory and writes bitmaps into them. Both file
 * helpers name files as prefix plus current milliseconds. Two calls in the same millisecond with
 * the same prefix therefore get the same file.
 */
package com.zenrarix.Intro.utils

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.zenrarix.Intro.view.UploadingDialog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object SaveUtils {
    /**
     * Created on demand, so each caller gets an existing directory.
     */
    fun getTempDir(context: Context) = File(context.filesDir, "reduceNoise").apply {
        if (!exists()) {
            mkdirs()
        }

    }

    fun getCropFile(context: Context, pre: String = "crop_") =
        File(getTempDir(context), pre + System.currentTimeMillis() + ".jpg")

    fun getEnhanceFile(context: Context, pre: String = "") =
        File(getTempDir(context), pre + System.currentTimeMillis() + ".jpg")

    fun convertBitmapToFile(bmp: Bitmap, out: File) {
        // Any failure is logged and swallowed, and the caller gets no result telling whether the
        // file was written.
        try {
            val bos: ByteArrayOutputStream
            if (!out.exists()) {
                out.createNewFile()

            }
            // The bitmap is compressed fully into memory before the file stream is opened.
            bos = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, bos)
            val fos = FileOutputStream(out)
            fos.use { it.write(bos.toByteArray()) }
            bos.close()
        } catch (e: Exception) {
            Log.e(UploadingDialog.TAG, "convertBitmapToFile: ${e.message}", e)

        }
    }
}
