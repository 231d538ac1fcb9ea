/*
 * Handles a scheduled broadcast that decides whether to post the interest reminder notification
 * now or hold it back, using flags and a timestamp stored in InterestNotifyRemote. While
 * isFirstNotifyInterest is true, the broadcast posts at once. After that, a click on the previous
 * notification posts again, while no click starts a delay window, cancels notification 1244 and
 * reschedules through ReminderUtils. Once timeDelay hours have passed since the stored start, the
 * flags are cleared and the notification is posted. showNotification builds the notification,
 * posts it under id 1244 and schedules the next round itself.
 */
package com.zenrarix.reminder

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import com.ads.control.admob.AppOpenManager
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logI
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.bratavel.ui.activity.SplashActivityNewUI
import com.branovex.backgrounderaser.R

class FullscreenListReminderReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "FullscreenListReminderReceiver"
        const val CLICK_FROM_INTEREST_NOTIFY = "CLICK_FROM_INTEREST_NOTIFY"
    }

    /**
     * Checks run in this order: first-run flag, click flag, delay flag, then elapsed time. Every
     * path ends in a reschedule, either directly or through showNotification.
     */
    @SuppressLint("MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        logD("FullscreenListReminderReceiver onReceive")

        if (!InterestNotifyRemote.isFirstNotifyInterest){

            if (InterestNotifyRemote.isClickInterestNotify){
                // nếu người dùng click notify thì sẽ
                // bật full screen activity
                InterestNotifyRemote.isClickInterestNotify = false
                // The click flag is cleared before posting, so the next broadcast needs a fresh
                // click to skip the delay.
                showNotification(context)
                logI("InterestNotifyRemote: ===> HAS CLICK AND NOT DELAY")
            }else{
                // nếu người dùng ko click
                // chưa bật chế độ delay
                // thì bật chế độ delay,
                // đánh lịch nhắc
                if (!InterestNotifyRemote.isDelayInterestNotify){
                    // Entering the delay; the timestamp recorded here is the start point for the
                    // elapsed-time check below.
                    InterestNotifyRemote.isClickInterestNotify = false
                    InterestNotifyRemote.isDelayInterestNotify = true
                    InterestNotifyRemote.lastTimeDelayInterestNotify = System.currentTimeMillis()

                    // Any notification already shown under 1244 is removed while the delay runs.
                    MyNotificationManager.cancelNotification(
                        context,
                        1244
                    )

                    // Đặt lịch hẹn giờ cho các thông báo toàn màn hình
                    ReminderUtils.scheduleFullscreenListReminders(context)


                    logI("InterestNotifyRemote: ===> START DELAY")
                }else{

                    // check thời gian dãn để cả đếm ngược
                    if ((System.currentTimeMillis() - InterestNotifyRemote.lastTimeDelayInterestNotify) > (InterestNotifyRemote.getSeqNotifyRemote().timeDelay*60*60*1000)){
                        // timeDelay is converted from hours to milliseconds. With timeDelay 2 the
                        // window is 7,200,000 ms, so a broadcast 2.5 hours after the start ends
                        // the delay, and one after 1 hour reschedules instead.
                        InterestNotifyRemote.isDelayInterestNotify = false
                        InterestNotifyRemote.isClickInterestNotify = false
                        logI("InterestNotifyRemote: ===> CANCEL DELAY")
                        // hết thời gian đếm ngược bật thông báo
                        showNotification(context)
                    }else{
                        // Still inside the window: same cancel and reschedule as when the delay
                        // began, with the start time left unchanged.
                        logI("InterestNotifyRemote: ===> REMINDER DELAY")
                        // chưa hết thời gian đếm ngược thì đặt lịch hẹn
                        MyNotificationManager.cancelNotification(
                            context,
                            1244
                        )

                        // Đặt lịch hẹn giờ cho các thông báo toàn màn hình
                        ReminderUtils.scheduleFullscreenListReminders(context)
                    }
                }



            }

        }else{
            // The first broadcast clears this flag and posts, so later broadcasts go through the
            // click and delay checks.
            InterestNotifyRemote.isFirstNotifyInterest = false
            showNotification(context)
        }

    }

    @SuppressLint("MissingPermission")
    private fun showNotification(context: Context){
        // SINGLE_TOP, NEW_TASK and CLEAR_TASK launch the list screen as a fresh task; the extra
        // marks the launch as coming from this notification.
        val fullScreenIntent = Intent(
            context,
            FullScreenListVersionEnhance::class.java
        ).apply {
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(
                CLICK_FROM_INTEREST_NOTIFY,
                true
            )
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
        // request code 0; FLAG_IMMUTABLE satisfies the mutability flag that Android 12 and later
        // require.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context, 0,
            fullScreenIntent,
            // for full screen intent
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Target for a tap on the notification body: the splash screen in a new, cleared task,
        // with NOTIFY_DO_NOT_GO_TO_LANDING set to true.
        val intent2 = Intent(context, SplashActivityNewUI::class.java).apply {
            putExtra("version_landing", "base")
            putExtra("START_FROM_LANDING", true)

            putExtra(
                CLICK_FROM_INTEREST_NOTIFY,
                true
            )


            putExtra("action", "open_landing")
            putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", true)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("FROM_NOTI_LOCK", true)
        }

        val contentIntent2 =
            PendingIntent.getActivity(
                context, 0, intent2,
                PendingIntent.FLAG_IMMUTABLE
            )


        val originalBitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.img_list_enhance_noti_1)

        // The channel id must match a channel that already exists, since on Android 8 and later a
        // notification posted to an unknown channel is not shown.
        val builder = NotificationCompat.Builder(context, "Notification Lock Channel")
            .setSmallIcon(com.elrino.inappupdate.R.mipmap.ic_launcher)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setContentTitle(context.getString(R.string.try_it_now_with_amazing_features))
            .setLargeIcon(originalBitmap)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory("service")
            .setContentIntent(
                contentIntent2
            )
            .setAutoCancel(true)

        //kiểm tra nếu màn đang khoá thì mới bật lockscreen
        if (isScreenLocked(context) && !ConfirmDelayPushNotifyLockActivity.isDelayShowNotifyLock()) {
            // Đặt ý định toàn màn hình
            builder.setFullScreenIntent(
                fullScreenPendingIntent,
                true
            )
        }

        // Cancelling 1244 before notifying under the same id posts the notification fresh instead
        // of updating one already on screen.
        MyNotificationManager.cancelNotification(
            context,
            1244
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(
            1244,
            builder.build()
        )

        AppOpenManager.getInstance().disableAppResume()


        // Đặt lịch hẹn giờ cho các thông báo toàn màn hình
        ReminderUtils.scheduleFullscreenListReminders(context)
    }
}
