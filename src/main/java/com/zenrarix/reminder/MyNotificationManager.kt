/*
 * Holds the channel names and notification ids used by the reminder code and wraps posting and
 * cancelling through NotificationManagerCompat. Both wrappers check POST_NOTIFICATIONS only when
 * isAPI33OrHigher() returns true; without that permission, sending returns without posting and
 * cancelling only writes a log line.
 */
package com.zenrarix.reminder

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAPI33OrHigher

/**
 * Class quản lý mọi thông báo
 */

object MyNotificationManager {

    /**
     * Notification: ServiceLoading
     */
    const val CHANNEL_LANDING_SERVICE_ID = "Landing Service Channel"
    const val CHANNEL_LANDING_SERVICE_RUNTIME = "Landing Service Runtime Channel"
    const val CHANNEL_LANDING_SERVICE_NAME = "Landing Service"

    /**
     * Notification: Snapshot Reminder
     */
    const val CHANNEL_SNAPSHOT_REMINDER_SERVICE_ID = "Snapshot Reminder Channel"
    const val CHANNEL_SNAPSHOT_REMINDER_NAME = "Snapshot Reminder"
    const val SPIN_WHEEL_REMINDER_PENDING_INTENT_ID = 1246
    /**
     * The notification ids here are distinct, because posting with an id that is already shown
     * replaces that notification.
     */
    const val SNAPSHOT_REMINDER_NOTIFICATION_ID = 1241

    /**
     * Notification: Used app Reminder
     */
    const val USED_APP_REMINDER_NOTIFICATION_ID = 1242

    /**
     * Notification: FullScreen Reminder For User
     */
    const val FULLSCREEN_REMINDER_NOTIFICATION_ID = 1243

    /**
     * Notification: FullScreen Reminder For every version enhance
     */
    const val FULLSCREEN_LIST_VERSION_ENHANCE_REMINDER_NOTIFICATION_ID = 1244

    /**
     * Notification: FullScreen Reminder Open Gift
     */
    const val FULLSCREEN_REMINDER_NOTIFICATION_ID_OPEN_GIFT = 2510

    /**
     * Notification Main
     */
    const val CHANNEL_NOTIFICATION_LOCK_ID = "Notification Lock Channel"

    const val ALWAYS_SHOW_NOTIFY_ID = 1247


    /**
     * Cancels only when posting is allowed, by the same permission rule as sendNotification;
     * otherwise the notification stays and only a log line is written.
     */
    fun cancelNotification(context: Context, notificationId: Int) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
//        Check permission
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED || !isAPI33OrHigher()
        ) {
            notificationManagerCompat.logD("cancelNotification : HAVE PERMISSION")
            notificationManagerCompat.cancel(notificationId)
        } else {
            notificationManagerCompat.logD("cancelNotification : NOT PERMISSION")
        }

    }

    /**
     * Posts under the given id, so a second send with the same id updates the first notification
     * rather than adding another.
     */
    fun sendNotification(context: Context, notificationId: Int, notification: Notification) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && isAPI33OrHigher()
        ) {
            Log.d("TAG", "sendNotification: NOT PERMISSION")
            return
        } else {
            Log.d("TAG", "sendNotification: HAVE PERMISSION")
        }

        notificationManagerCompat.notify(notificationId, notification)
    }
}
