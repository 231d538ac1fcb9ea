package com.zenrarix.spinwheel.notify_controller

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.zenrarix.spinwheel.activity.SpinWheelDailyActivity
import java.util.Calendar

private const val TAG = "SpinWheelNotify"

/**
 * Request code of the spin-wheel reminder alarm; ReminderUtils uses 10101 to 10103.
 */
private const val spinWheelReminderRequestCode = 10104

/**
 * Sets the alarm that opens SpinWheelDailyActivity at the next hour:minute (today if that time is
 * still ahead, else tomorrow). The activity shows itself over the lock screen and schedules the
 * next sequence reminder. Calling again replaces the pending alarm (same request code and target).
 */
fun scheduleFullscreenReminderSpinWheelAt(context: Context, hour: Int, minute: Int) {
    val intent = Intent(context, SpinWheelDailyActivity::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    val pendingIntent = PendingIntent.getActivity(
        context, spinWheelReminderRequestCode, intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val targetMillis = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        if (timeInMillis <= System.currentTimeMillis()) add(Calendar.DAY_OF_YEAR, 1)
    }.timeInMillis
    Log.d(TAG, "scheduleFullscreenReminderSpinWheelAt: $hour:$minute -> $targetMillis")
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Exact only on API 31+ with exact-alarm access, as ReminderUtils does.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, targetMillis, pendingIntent)
    } else {
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, targetMillis, pendingIntent)
    }
}
