/*
 * Scales a bitmap so it fully covers a target width and height while keeping its aspect ratio,
 * then centres it on a new RGB_565 bitmap of exactly that size, cutting the overflowing side
 * equally at both ends.
 */
package com.branovex.backgrounderaser.template

import android.graphics.Bitmap
import android.graphics.Canvas
import com.branovex.backgrounderaser.utils.release
import kotlin.math.abs

object CropUtils {
    fun crop(b: Bitmap, w: Int, h: Int): Bitmap {
        val bitmapRatio = b.width.toFloat() / b.height
        val viewRatio = w.toFloat() / h

        val returnedBitmap: Bitmap
        // Find the new width/height based on aspect fill
        if (bitmapRatio > viewRatio) {
            // The source is wider than the target, so heights are matched and the width overflows;
            // e.g. 1000x500 into 300x300 gives ratio 2, scaledWidth 600 and xOffset -150.
            val scaledWidth = (h * bitmapRatio).toInt()
            val scaleBitmap = Bitmap.createScaledBitmap(b, scaledWidth, h, false)
            returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(returnedBitmap)
            val xOffset = java.lang.Float.valueOf(
                (abs(
                    (scaledWidth - w).toDouble()
                ) / -2).toFloat()
            )
            canvas.drawBitmap(scaleBitmap, xOffset, 0.0f, null)
            // Both the scaled copy and the input are released, so callers must not touch b after
            // crop returns.
            scaleBitmap.release()
            b.release()
        } else {
            val scaledHeight = (w / bitmapRatio).toInt()
            val scaleBitmap = Bitmap.createScaledBitmap(b, w, scaledHeight, false)
            returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(returnedBitmap)
            val yOffset = (abs((scaledHeight - h).toDouble()) / -2).toFloat()
            canvas.drawBitmap(scaleBitmap, 0f, yOffset, null)
            scaleBitmap.release()
            b.release()
        }
        return returnedBitmap
    }
}
