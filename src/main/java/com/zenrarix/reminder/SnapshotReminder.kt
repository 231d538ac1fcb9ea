/*
 * Runs a one-hour countdown in a started service and, when it ends, posts a notification that
 * opens AibiActivity. Callers use the companion helpers. The start helper sends an intent whose
 * action onStartCommand routes to startCountdown, while the stop helper stops the service
 * outright. The timer and the isCountingDown flag are the shared state, and stopCountdown and
 * onDestroy both reset them, so a later start begins a fresh hour. Removing the app's task cancels
 * the reminder notification and stops the service.
 */
package com.zenrarix.reminder

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.AibiActivity
import com.elrino.inappupdate.R

class SnapshotReminder : Service() {
    private var timer: CountDownTimer? = null
    private var isCountingDown = false
    private fun showNotification(context: Context, data: Intent?) {
        // Clears any earlier reminder first, so only one stays on screen under the fixed ID.
        MyNotificationManager.cancelNotification(context, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)

        try {
            val intent = Intent(context, AibiActivity::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse and update the same
            // pending intent instead of creating another.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            val mNotificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From Android O the builder is tied to a channel ID; older versions take no channel.
            val mBuilder: NotificationCompat.Builder =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationCompat.Builder(context, "Snapshot Reminder Channel")
                } else {
                    NotificationCompat.Builder(context)
                }
            mBuilder.setContentTitle(context.getString(com.branovex.backgrounderaser.R.string.content_snapp_shot))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setStyle(NotificationCompat.BigTextStyle())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            mNotificationManager.notify(MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID, mBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startCountdown() {
        logD("Reminder: startCountdown: ")
        // A second start request while the timer runs is ignored, so the original one-hour
        // deadline stands.
        if (isCountingDown) {
            return
        }
        isCountingDown = true

        // 3,600,000 ms is one hour, ticking every 1,000 ms; onTick only logs the remaining time.
        timer = object : CountDownTimer(3600000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                logD("Reminder: startCountdown: onTick:  $millisUntilFinished")
            }

            override fun onFinish() {
                // Clears the flag before notifying, so a start that arrives afterwards begins a
                // new hour.
                stopCountdown()
                showNotification(this@SnapshotReminder, null)
            }
        }.start()
    }

    private fun stopCountdown() {
        timer?.cancel()
        timer = null
        isCountingDown = false
        stopSelf()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        isCountingDown = false
        super.onDestroy()
    }

    /**
     * Intents with no action or another action are ignored. START_NOT_STICKY keeps the system from
     * restarting the service after it is killed, so a countdown in progress is then lost.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (intent.action) {
                ACTION_START_SNAPSHOT_REMINDER -> startCountdown()
                ACTION_STOP_SNAPSHOT_REMINDER -> stopCountdown()
            }
        }

        return START_NOT_STICKY
    }

    companion object {
        val ACTION_START_SNAPSHOT_REMINDER = "ACTION_START_SNAPSHOT_REMINDER"
        val ACTION_STOP_SNAPSHOT_REMINDER = "ACTION_STOP_SNAPSHOT_REMINDER"

        fun startSnapshotReminder(context: Context) =
            Intent(context, SnapshotReminder::class.java).also {
                it.action = ACTION_START_SNAPSHOT_REMINDER
                context.startService(it)
            }

        /**
         * Context.stopService does not deliver this intent to onStartCommand; it ends the service,
         * and onDestroy cancels the timer.
         */
        fun stopService(context: Context) = Intent(context, SnapshotReminder::class.java).also {
            it.action = ACTION_STOP_SNAPSHOT_REMINDER
            context.stopService(it)
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        logD("cancelNotification : onTaskRemoved")
        MyNotificationManager.cancelNotification(this, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)
        stopService(this)
    }
}
