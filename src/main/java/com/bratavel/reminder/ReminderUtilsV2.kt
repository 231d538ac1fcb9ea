/*
 * Schedules and cancels the one-shot alarms that wake the two reminder receivers:
 * SeqNotifyReminderV2 for the lock-screen reminder and SeqNotifyReminderV2Status for the
 * status-bar reminder. The public entry points fix the request code and pass a second value of 1
 * to private helpers. The helpers build a broadcast PendingIntent, move the target forward to the
 * next time that clock time occurs, and hand it to AlarmManager. Each alarm fires once, and the
 * receivers call back into this object to book the next one. Cancelling works by rebuilding the
 * same PendingIntent, so the request code and receiver class used to cancel must match the ones
 * used to schedule.
 */
package com.bratavel.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi

class ReminderUtilsV2 {

    companion object {

        private const val TAG = "ReminderUtils"
        /**
         * Request code for the lock-screen reminder alarm. Scheduling and both cancel paths build
         * their PendingIntent with it, which is how a cancel finds the booked alarm.
         */
        const val fullscreenReminderRequestCode = 251002
        /**
         * Request code for the status-bar reminder alarm, used only by scheduleNotiNewReminders.
         */
        const val notiReminderRequestCode = 10104


        /**
         * Rebuilds the PendingIntent with the same receiver class and request code used for
         * scheduling, so AlarmManager matches and removes the booked lock-screen alarm. It has the
         * same effect as cancelFullscreenReminders.
         */
        fun cancelAlarmReminderUsedApp(context: Context) {
            val intent = Intent(context, SeqNotifyReminderV2::class.java)
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getBroadcast(context, fullscreenReminderRequestCode, intent, flags)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }


        @RequiresApi(Build.VERSION_CODES.KITKAT)
        private fun scheduleFullscreenReminder(context: Context, requestCode: Int, atHour: Int, atMinute: Int,atSecond : Int) {
            Log.d("TANHXXXX", "scheduleFullscreenReminder")
            val intent = Intent(context, SeqNotifyReminderV2::class.java)

            // With a fixed request code and FLAG_UPDATE_CURRENT, a repeat call gets the same
            // PendingIntent back, so AlarmManager replaces the earlier alarm instead of adding a
            // second one.
            val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.HOUR_OF_DAY] = atHour
            calendar[Calendar.MINUTE] = atMinute
            calendar[Calendar.SECOND] = atSecond


            // Nếu thời gian đã qua trong ngày hiện tại, đặt lịch cho ngày hôm sau
            if (calendar.timeInMillis < System.currentTimeMillis()) {
                // Example: at 20:00, a target of 19:18:01 falls earlier today, so 24 hours are
                // added and the alarm is set for 19:18:01 tomorrow. A target still ahead today is
                // kept unchanged.
                calendar.add(Calendar.HOUR_OF_DAY, 24)
            }

            val selectedTimestamp = calendar.timeInMillis


            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // set chính xác giờ và cho phép khi ở chế độ idle
            // khi thiết bị đang ở chế độ idle API 23+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                // Exact delivery is used only on API 31 and above, and only when the app may
                // schedule exact alarms.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, selectedTimestamp, pendingIntent)
            } else {
                // In every other case the alarm is inexact, so it can arrive after
                // selectedTimestamp.
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, selectedTimestamp, pendingIntent)
            }
        }


        // fullscreen reminders
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        private fun scheduleFullscreenReminderStatus(context: Context, requestCode: Int, atHour: Int, atMinute: Int,atSecond : Int) {
            Log.d(TAG, "scheduleFullscreenReminder")
            // The steps match scheduleFullscreenReminder except the broadcast targets
            // SeqNotifyReminderV2Status, so this alarm and the lock-screen alarm never replace
            // each other.
            val intent = Intent(context, SeqNotifyReminderV2Status::class.java)

            val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.HOUR_OF_DAY] = atHour
            calendar[Calendar.MINUTE] = atMinute
            calendar[Calendar.SECOND] = atSecond


            // Nếu thời gian đã qua trong ngày hiện tại, đặt lịch cho ngày hôm sau
            if (calendar.timeInMillis < System.currentTimeMillis()) {
                calendar.add(Calendar.HOUR_OF_DAY, 24)
            }

            val selectedTimestamp = calendar.timeInMillis

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // set chính xác giờ và cho phép khi ở chế độ idle
            // khi thiết bị đang ở chế độ idle API 23+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, selectedTimestamp, pendingIntent)
            } else {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, selectedTimestamp, pendingIntent)
            }
        }




        /**
         * Only matches SeqNotifyReminderV2 broadcasts. Alarms for SeqNotifyReminderV2Status are
         * not touched here.
         */
        private fun cancelFullscreenReminder(context: Context, requestCode: Int) {
            val intent = Intent(context, SeqNotifyReminderV2::class.java)
            val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        /**
         * Books the lock-screen reminder for atHour:atMinute:01 at its next occurrence and
         * replaces any pending alarm under fullscreenReminderRequestCode.
         */
        fun scheduleFullscreenReminders(context: Context, atHour: Int, atMinute: Int) {
            scheduleFullscreenReminder(context, fullscreenReminderRequestCode, atHour, atMinute, 1)
        }

        /**
         * Ignores its arguments and schedules nothing.
         */
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        fun scheduleFullscreenReminderForTest(context: Context, requestCode: Int) {
            // No-op
        }



        /**
         * Books the status-bar reminder for atHour:atMinute:01 at its next occurrence under
         * notiReminderRequestCode.
         */
        fun scheduleNotiNewReminders(context: Context, atHour: Int, atMinute : Int) {
            scheduleFullscreenReminderStatus(context, notiReminderRequestCode, atHour, atMinute,1)
        }

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        fun scheduleFullscreenReminderStatusForTest(context: Context, requestCode: Int) {
            // No-op
        }

        /**
         * Public way to cancel the lock-screen reminder alarm booked by
         * scheduleFullscreenReminders.
         */
        fun cancelFullscreenReminders(context: Context) {
            cancelFullscreenReminder(context, fullscreenReminderRequestCode)
        }
    }

}
