/*
 * Reads the lock screen notification delay settings, isShow and timeDelay in hours, as JSON stored
 * under one preference key. setDelayPushNotifyLock stores a raw string, and getDelayPushNotifyLock
 * parses it on every call with a new Gson. When nothing is stored, or the stored string is empty,
 * the getter parses the package-level default JSON instead.
 */
package com.zenrarix.reminder

import androidx.annotation.Keep
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class DelayPushNotifyLock(
    @SerializedName("isShow") val isShow: Boolean,
    @SerializedName("timeDelay") val timeDelay: Int
) : Serializable {
    companion object {
        const val DELAY_PUSH_NOTIFY_LOCK = "noti_lock_close"
        fun getDelayPushNotifyLock(): DelayPushNotifyLock {
            val gson = Gson()
            val jsonStr = getDelayPushNotifyLock_2()
            // Gson throws JsonSyntaxException if the stored string is malformed; the default is
            // used only for null or empty values.
            return gson.fromJson(
                if (jsonStr.isNullOrEmpty()) delayPushNotifyLockDefaut else jsonStr,
                DelayPushNotifyLock::class.java
            )
        }

        fun getDelayPushNotifyLock_2(): String? {
            return SharePreferencesManager.getInstance()
                .getValue(DELAY_PUSH_NOTIFY_LOCK, null)
        }

        fun setDelayPushNotifyLock(value: String?) {
            SharePreferencesManager.getInstance().setValue(DELAY_PUSH_NOTIFY_LOCK, value)
        }
    }
}
