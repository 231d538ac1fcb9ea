@file:JvmName("FullscreenReminderReceiverKt")

package com.zenrarix.reminder

import android.Manifest
import android.annotation.SuppressLint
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
 * Returns a new ARGB_8888 bitmap the same size as the receiver, with corners of cornerRadius made
 * transparent. The receiver itself is not modified.
 */
@SuppressLint("NewApi")
fun Bitmap.getRoundedCornerBitmap(cornerRadius: Float): Bitmap {
    val width: Int = width
    val height: Int = height
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)

    paint.isAntiAlias = true
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)

    // SRC_IN keeps source pixels only where the rounded rectangle was drawn, so the corners stay
    // clear.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)
    return output
}
/**
 * Throws on a null context because of the non-null assertion.
 */
fun hasImageReadPermission(context: Context?): Boolean {
    return ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED
}
/**
 * API 33+ checks image read access, and older versions check write storage access.
 */
fun hasPermissionStorage(context: Context): Boolean {
    return if (CurrentAPI.isApi33orHigher)
        hasImageReadPermission(context)
    else
        hasStorageWritePermission(context)
}
fun hasStorageWritePermission(context: Context?): Boolean {
    return ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}
fun isScreenLocked(context: Context): Boolean {
    // Returns false when no keyguard service is returned.
    val kgm = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
    return kgm?.isKeyguardLocked == true
}
