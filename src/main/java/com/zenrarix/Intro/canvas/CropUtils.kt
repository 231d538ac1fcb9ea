/*
 * Center-crops a bitmap to an exact width and height: it first scales the bitmap so it covers the
 * target, then draws it at a negative offset into a new RGB_565 bitmap.
 */
package com.zenrarix.Intro.canvas

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Size
import kotlin.math.abs

object CropUtils {
    fun crop(b: Bitmap, w:Int, h:Int): Bitmap {
        val ratioXY = b.width / b.height.toFloat()
        val ratioWH = w / h.toFloat()
        val scaledBitmap: Bitmap
        val bmpCrop: Bitmap
        var extraW = 0.0f
        var extraH = 0.0f
        // Example: 400 by 200 into 100 by 100 gives ratioXY 2, so the bitmap is scaled to 200 by
        // 100 and drawn at x -50, keeping the middle.
        if (ratioXY>ratioWH){
            scaledBitmap = Bitmap.createScaledBitmap(b, (h*ratioXY).toInt(), h, false)
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(b, w, (w/ratioXY).toInt(), false)
        }
        bmpCrop = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bmpCrop)
        extraW = abs(scaledBitmap.width - w)/-2.0f
        extraH = abs(scaledBitmap.height- h)/-2.0f;
        canvas.drawBitmap(scaledBitmap, extraW, extraH, null);
        // The scaled copy is recycled unless it is the source itself; b is never recycled here.
        if (b !== scaledBitmap) {
            scaledBitmap.release()
        }
        return bmpCrop
    }

    /**
     * Returns null instead of cropping when either dimension is not positive.
     */
    fun crop(b: Bitmap, sizeCanvas: Size):Bitmap?{
        if (sizeCanvas.height>0&& sizeCanvas.width>0){
            return crop(b,sizeCanvas.width,sizeCanvas.height)
        }
        return null
    }
}
