/*
 * Reports whether the keyguard is locked, and returns false when no KeyguardManager is available.
 */
package com.bratavel.reminder

import android.app.KeyguardManager
import android.content.Context

fun isScreenLocked(context: Context): Boolean {
    val myKM = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
    return myKM != null && myKM.isKeyguardLocked
}
