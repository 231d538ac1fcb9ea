package com.zenrarix.reminder

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.talvinia.storage.device_api.CurrentAPI

/**
 * Returns a new ARGB_8888 bitmap of the same size with rounded corners. The receiver is left
 * unchanged.
 */
fun Bitmap.getRoundedCornerBitmap(cornerRadius: Float): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)

    paint.isAntiAlias = true
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
    // SRC_IN keeps bitmap pixels only where the rounded rect was already drawn, so the shape must
    // be painted before the bitmap.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

fun isScreenLocked(context: Context): Boolean {
    // If the service is unavailable, this reports the screen as unlocked.
    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
    return keyguardManager != null && keyguardManager.isKeyguardLocked
}

fun hasPermissionStorage(context: Context): Boolean {
    // On API 33 and above, storage access means READ_MEDIA_IMAGES. Below that it means
    // WRITE_EXTERNAL_STORAGE.
    return if (CurrentAPI.isApi33orHigher()) {
        hasImageReadPermission(context)
    } else {
        hasStorageWritePermission(context)
    }
}

fun hasStorageWritePermission(context: Context?): Boolean {
    // The context is nullable but forced with !!, so passing null throws.
    return ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

fun hasImageReadPermission(context: Context?): Boolean {
    return ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED
}
