package com.bratavel.service

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

/**
 * EXIF orientation 6, 3 and 8 map to 90, 180 and 270 degree turns. Any other value, including a
 * missing tag read as 0, returns the unrotated mutable copy.
 */
fun Bitmap.rotateBitmapEXIF(fileName: String): Bitmap {
    val exif = ExifInterface(fileName)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val bmRotated = copy(Bitmap.Config.ARGB_8888, true)
    val matrix = Matrix()
    when (orientation) {
        6 -> {
            matrix.postRotate(90f)
            return Bitmap.createBitmap(bmRotated, 0, 0, bmRotated.width, bmRotated.height, matrix, true)
        }

        3 -> {
            matrix.postRotate(180f)
            return Bitmap.createBitmap(bmRotated, 0, 0, bmRotated.width, bmRotated.height, matrix, true)
        }

        8 -> {
            matrix.postRotate(270f)
            return Bitmap.createBitmap(bmRotated, 0, 0, bmRotated.width, bmRotated.height, matrix, true)
        }

        else -> return bmRotated
    }
}
