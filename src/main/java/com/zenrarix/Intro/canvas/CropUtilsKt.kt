/*
 * Recycles a bitmap only if it is not already recycled.
 */
@file:JvmName("CropUtilsKt")

package com.zenrarix.Intro.canvas

import android.graphics.Bitmap

fun Bitmap.release() {
    if (!isRecycled){
        recycle()
    }
}
