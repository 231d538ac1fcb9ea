package com.branovex.backgrounderaser.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import com.branovex.backgrounderaser.config.DirConfig
import com.zenrarix.Intro.canvas.release as releaseBitmap
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

private const val TAG = "BitmapExt"

/**
 * Null when the file is missing or is not an image.
 */
fun File.toBitmap(): Bitmap? = BitmapFactory.decodeFile(absolutePath)

/**
 * Writes the bitmap to path at quality 100 (ignored for PNG), replacing any file there. Errors
 * are thrown to the caller.
 */
fun Bitmap.toFile(path: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG) {
    FileOutputStream(path).use {
        compress(format, 100, it)
    }
}

/**
 * Recycles only once; later calls do nothing.
 */
fun Bitmap.release() = releaseBitmap()

/**
 * Scales down so that the longer side is at most limit, keeping the aspect ratio. A bitmap
 * already within the limit is returned itself, not a copy.
 */
fun Bitmap.resizeWithLimit(limit: Int): Bitmap {
    val longSide = max(width, height)
    if (longSide <= limit) return this
    return scaleBy(limit.toFloat() / longSide)
}

@JvmName("resizeBitmapWithLimit")
fun resizeWithLimit(bitmap: Bitmap, limit: Int): Bitmap = bitmap.resizeWithLimit(limit)

/**
 * The drawing screens' limit: like resizeWithLimit, only scales down, so a photo already fitted to
 * the drawing area keeps its size there and strokes in view pixels land on the same bitmap pixels.
 */
fun Bitmap.resizeWithLimit2(limit: Int): Bitmap = resizeWithLimit(limit)

/**
 * Scales down so that width × height is at most area, keeping the aspect ratio. A bitmap
 * already within the area, or an area of 0 or less (no limit set), returns the bitmap itself.
 */
fun resizeByArea(bitmap: Bitmap, area: Int): Bitmap {
    val pixels = bitmap.width.toLong() * bitmap.height
    if (area <= 0 || pixels <= area) return bitmap
    return bitmap.scaleBy(sqrt(area.toDouble() / pixels).toFloat())
}

/**
 * Saves a JPEG copy in the app's crop folder and returns its path, or null if it could not be
 * written.
 */
fun Bitmap.saveImageToFile(context: Context): String? {
    return try {
        val file = File(DirConfig.getCropDir(context), "img_${System.currentTimeMillis()}.jpg")
        toFile(file.absolutePath)
        file.absolutePath
    } catch (e: Exception) {
        Log.e(TAG, "saveImageToFile: ${e.message}")
        null
    }
}

private fun Bitmap.scaleBy(scale: Float): Bitmap {
    val w = max(1, (width * scale).roundToInt())
    val h = max(1, (height * scale).roundToInt())
    return Bitmap.createScaledBitmap(this, w, h, true)
}
