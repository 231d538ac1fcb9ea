package com.zenrarix.Intro.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

fun Bitmap.mix(bitmap2: Bitmap, percentInput: Int): Bitmap {
    val bitmap1 = this.copy(Bitmap.Config.RGB_565, true)
    var percent = percentInput
    if (percent <= 0) {
        percent = 0
    } else if (percent >= 100) {
        percent = 100
    }
    val canvas = Canvas(bitmap1)
    canvas.drawBitmap(this, 0f, 0f, null)
    val paint = Paint()
    // Percent is clamped to 0..100 and scaled to alpha 0..255; 50 gives 127.
    paint.alpha = percent * 255 / 100
    canvas.drawBitmap(bitmap2, 0f, 0f, paint)
    return bitmap1
}
