package com.talvinia.views.utils

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Scales down so that the width is at most limit, keeping the aspect ratio. A bitmap already
 * within the limit is returned itself, not a copy.
 */
fun Bitmap.resizeWithLimitWidth(limit: Int): Bitmap {
    if (width <= limit) return this
    val height = max(1, (height.toFloat() * limit / width).roundToInt())
    return Bitmap.createScaledBitmap(this, limit, height, true)
}
