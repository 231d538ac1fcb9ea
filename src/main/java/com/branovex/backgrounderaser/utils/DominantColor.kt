package com.branovex.backgrounderaser.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object DominantColor {
    private const val SAMPLE_SIZE = 32

    /**
     * A top-to-bottom gradient from the dominant colour of the bitmap's upper half to that of its
     * lower half. The bitmap is only read, so callers may recycle it afterwards.
     */
    fun genGradientBackgroundFromBitmap(bitmap: Bitmap): Drawable {
        val sample = Bitmap.createScaledBitmap(bitmap, SAMPLE_SIZE, SAMPLE_SIZE, true)
        val pixels = IntArray(SAMPLE_SIZE * SAMPLE_SIZE)
        sample.getPixels(pixels, 0, SAMPLE_SIZE, 0, 0, SAMPLE_SIZE, SAMPLE_SIZE)
        if (sample != bitmap) {
            sample.recycle()
        }
        val half = pixels.size / 2
        val top = dominantColor(pixels, 0, half)
        val bottom = dominantColor(pixels, half, pixels.size)
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, bottom))
    }

    /**
     * Groups the pixels into coarse colour boxes (4 bits per channel) and returns the mean colour
     * of the fullest box. Fully transparent pixels are skipped; with none left, black.
     */
    private fun dominantColor(pixels: IntArray, from: Int, to: Int): Int {
        val count = IntArray(4096)
        val sumR = LongArray(4096)
        val sumG = LongArray(4096)
        val sumB = LongArray(4096)
        for (i in from until to) {
            val p = pixels[i]
            if (Color.alpha(p) == 0) continue
            val r = Color.red(p)
            val g = Color.green(p)
            val b = Color.blue(p)
            val box = (r shr 4 shl 8) or (g shr 4 shl 4) or (b shr 4)
            count[box]++
            sumR[box] += r.toLong()
            sumG[box] += g.toLong()
            sumB[box] += b.toLong()
        }
        var best = 0
        for (box in count.indices) {
            if (count[box] > count[best]) best = box
        }
        val n = count[best]
        if (n == 0) return Color.BLACK
        return Color.rgb((sumR[best] / n).toInt(), (sumG[best] / n).toInt(), (sumB[best] / n).toInt())
    }
}
