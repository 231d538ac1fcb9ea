/*
 * Schedules one-shot wake-up alarms for three broadcast receivers: the sequence reminder, the list
 * reminder and CancelDelayShowNotifyLockScreenBroadcast. Each public entry point builds a
 * broadcast PendingIntent with a fixed request code. It hands that PendingIntent to AlarmManager
 * to fire at now plus a delay, read from a remote config object or from
 * ConfirmDelayPushNotifyLockActivity. AlarmManager replaces an alarm whose PendingIntent matches,
 * so calling an entry point again moves that receiver's pending alarm rather than adding a second
 * one. Alarms for the other receivers are left in place.
 */
package com.zenrarix.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.util.Log
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.zenrarix.firebaseremote.SequenceNotifyRemote

/**
 * Request codes and alarm scheduling for [SeqNotifyReminder],
 * [FullscreenListReminderReceiver] and [CancelDelayShowNotifyLockScreenBroadcast].
 */
class ReminderUtils {
    companion object {
        private const val TAG = "ReminderUtils"

        /** Request code for the initial reminder. */
        const val fullscreenReminderRequestCode = 10101

        /** Request code for list reminders (FullscreenListReminderReceiver). */
        const val fullscreenListReminderRequestCode = 10102

        /**
         * Schedules the initial reminder after the remote sequence interval (in hours).
         * Does not cancel or update any list reminder alarm.
         */
        private fun scheduleFullscreenReminder(
            context: Context, requestCode: Int, atHour: Int, atMinute: Int = 0
        ) {
            Log.d(TAG, "scheduleFullscreenReminder")
            val intent = Intent(context, SeqNotifyReminder::class.java)
            intent.putExtra("test", "kfasldfa")
            // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and refreshes its extras.
            // FLAG_IMMUTABLE states the mutability that API 31 and later demand for every
            // PendingIntent.
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The hour/minute time is computed but not used for the alarm trigger time.
            Calendar.getInstance().apply {
                timeInMillis = System.currentTimeMillis()
                set(Calendar.HOUR_OF_DAY, atHour)
                set(Calendar.MINUTE, atMinute)
                if (this.timeInMillis < System.currentTimeMillis()) add(Calendar.HOUR_OF_DAY, 24)
            }
            // The remote timeInterval is in hours; for example 2 gives 2*60*60*1000 = 7,200,000
            // ms, so the alarm fires two hours after this call. The trailing 1000L makes the final
            // product a Long.
            val targetMillis = System.currentTimeMillis()+SequenceNotifyRemote.getSeqNotifyRemote().timeInterval*60*60*1000L
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Exact alarms need API 31 or later plus granted exact-alarm access. Older releases,
            // or a missing grant, fall back to an inexact alarm that the system may defer, though
            // both variants can fire while the device idles.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    targetMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    targetMillis,
                    pendingIntent
                )
            }
        }

        fun scheduleCancelDelayShowNotifyLockScreen(context: Context){
            val intent = Intent(context, CancelDelayShowNotifyLockScreenBroadcast::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context, REQUEST_CODE_REMINDER_CANCEL_SHOW_NOTIFY_LOCK, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // timeDelayToMillis() is already in milliseconds, so unlike the reminder alarms no
            // hour conversion is applied here.
            val timeDelayMillis = System.currentTimeMillis()+ConfirmDelayPushNotifyLockActivity.timeDelayToMillis()
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeDelayMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    timeDelayMillis,
                    pendingIntent
                )
            }
        }

        /**
         * SeqNotifyReminder calls this after each shown or postponed reminder, which keeps the
         * sequence going. The hour and minute arguments do not change the trigger time.
         */
        fun scheduleFullscreenReminders(context: Context,hour: Int = 3, minute: Int = 49) {
            scheduleFullscreenReminder(context, fullscreenReminderRequestCode, hour, minute)
        }

        /**
         * Request code for the CancelDelayShowNotifyLockScreenBroadcast alarm, kept apart from
         * 10101 and 10102.
         */
        const val REQUEST_CODE_REMINDER_CANCEL_SHOW_NOTIFY_LOCK = 10103
        /**
         * Schedules the list reminder after the interval (in hours) from [InterestNotifyRemote].
         * Does not cancel or update the initial reminder alarm.
         */
        private fun scheduleFullscreenListReminder(context: Context, requestCode: Int) {
            Log.d(TAG, "scheduleFullscreenReminder")
            val intent = Intent(context, FullscreenListReminderReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Uses the same hours-to-milliseconds conversion as the initial reminder, but reads
            // the interval from InterestNotifyRemote. An interval of 0 makes the alarm fire almost
            // at once.
            val targetMillis = System.currentTimeMillis()+InterestNotifyRemote.getSeqNotifyRemote().timeInterval*60*60*1000L
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    targetMillis,
                    pendingIntent
                )
            } else {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, targetMillis, pendingIntent
                )
            }
        }

        /**
         * Public wrapper that pins the request code, so every list alarm replaces the previous
         * one.
         */
        fun scheduleFullscreenListReminders(context: Context) {
            scheduleFullscreenListReminder(
                context,
                fullscreenListReminderRequestCode
            )
        }
    }
}
