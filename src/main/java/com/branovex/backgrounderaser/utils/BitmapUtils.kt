package com.branovex.backgrounderaser.utils

import android.graphics.Bitmap
import android.graphics.Matrix

object BitmapUtils {

    // Remote config keys of the largest image area (in pixels) uploaded for free and premium users
    const val REMOTE_UPLOADED_IMAGE_AREA = "max_uploaded_image_area"
    const val REMOTE_UPLOADED_IMAGE_AREA_PRO = "max_uploaded_image_area_pro"

    /**
     * Note the order: height first, then width. The two scales are independent, so the aspect
     * ratio changes unless the caller keeps it. Returns a new bitmap; bm is left as it is.
     */
    fun getResizedBitmap(bm: Bitmap, newHeight: Float, newWidth: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(newWidth / bm.width, newHeight / bm.height)
        return Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
    }

    /**
     * Writes bitmap as a JPEG of quality 100 to path, replacing any file there.
     */
    fun saveBitMap(bitmap: Bitmap, path: String) = bitmap.toFile(path)
}
