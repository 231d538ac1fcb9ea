/*
 * Handles the status-bar reminder alarm booked by ReminderUtilsV2. It checks purchase state and
 * the remote status switch. It then builds a custom-layout notification that opens
 * SplashActivityNewUI with landing extras when tapped. The notification is posted only when the
 * spin-wheel limit check passes, and afterwards the next alarm is booked through
 * scheduleNotiNewReminders. The notification reuses
 * MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID and cancels it first, so a new post
 * replaces whatever was shown under that id. As in SeqNotifyReminderV2, an early return skips
 * rescheduling and ends the daily chain.
 */
package com.bratavel.reminder

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.limittimefree.DateUtils
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAPI33OrHigher
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.firebaseremote.SequenceNotifyRemote
import com.zenrarix.reminder.FullScreenContent
import com.zenrarix.reminder.MyNotificationManager
import com.zenrarix.spinwheel.utils.LimitTimesSpinWheel
import com.bratavel.extension.Extension
import com.bratavel.ui.activity.SplashActivityNewUI
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class SeqNotifyReminderV2Status : BroadcastReceiver() {


    @RequiresApi(Build.VERSION_CODES.N)
    override fun onReceive(context: Context, intent: Intent) {
        logD(this , "TANHXXXX =>>>>> onReceive SeqNotifyReminderV2Status")
        showNotification(context)


    }



    private fun showNotification(context: Context) {

        // Purchased users get nothing, and no next alarm is booked.
        if (AppPurchase.getInstance().isPurchased) return
        // When the remote status switch is off, nothing is shown and the chain stops here.
        if (!FirebaseRemote.notiStatus) return

        logD(this,"LC: ===> showNotification: SeqNotifyReminderV2Status, isPurchase: ${AppPurchase.getInstance().isPurchased}")

        val mContent = SequenceNotifyRemote.getContentLanding(context)
        logD(this, "TANHXXXX =>>>>> showNotification")
        showNotification10h29(context, mContent)
        // Logged whenever showNotification10h29 returns, including runs where the limit check
        // skipped the post.
        TrackingEvent.init(context).logEvent("noti_reward_view")
    }


    @RequiresApi(Build.VERSION_CODES.N)
    private fun showNotification10h29(context: Context, contentLanding: FullScreenContent) {
        logD(this, "TANHXXXX =>>>>> show 10h29")
        val intent = Intent(context, SplashActivityNewUI::class.java)
        // NEW_TASK with CLEAR_TASK starts the splash activity in a fresh task and clears any task
        // it would join.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        // Title, description and button text come from the remote landing content. The other
        // extras are fixed values that mark this notification as the origin.
        intent.putExtra("version_landing", "base")
        intent.putExtra("landing_title", contentLanding.tilte)
        intent.putExtra("action", "open_landing")
        intent.putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
        intent.putExtra("landing_description", contentLanding.description)
        intent.putExtra("button_text_landing", contentLanding.buttonContent)
        intent.putExtra("landing_image", "")
        intent.putExtra(FROM_FULL_SCREEN_STATUS_BAR_REMINDER, true)
        intent.putExtra(FROM_NOTI_LOCK, true)
        intent.putExtra(FROM_NOTI_STATUS, true)
        intent.putExtra(FROM_SEQ_NOTIFY_LOCK, true)
        intent.putExtra(FROM_NOTI_STATUS_CHECK_FULLSCREEN, false)


        // Request code 1 with FLAG_UPDATE_CURRENT makes each run overwrite the extras on the same
        // PendingIntent. This one PendingIntent is the tap target of both the collapsed and the
        // expanded layouts.
        val flags = PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        val pendingIntent = PendingIntent.getActivity(context, 1, intent, flags)

        // The collapsed layout shows fixed string resources, not the remote text, and its text
        // colors come from a single color resource.
        val remoteTitle = RemoteViews(context.packageName, R.layout.layout_custom_landing_type_2_new)
        remoteTitle.setOnClickPendingIntent(R.id.root_landing_2, pendingIntent)
        remoteTitle.setTextColor(R.id.tv_content_new, ContextCompat.getColor(context, R.color.no_darkmode_status))
        remoteTitle.setTextColor(R.id.tv_des_landing_new, ContextCompat.getColor(context, R.color.no_darkmode_status))
        remoteTitle.setTextViewText(R.id.tv_content_new, context.getString(R.string.don_miss_out))
        remoteTitle.setTextViewText(R.id.tv_des_landing_new, context.getString(R.string.don_forget_to))

        // The expanded layout only gets its text colors set, so it keeps whatever text the layout
        // defines.
        val remoteExpand =
            RemoteViews(context.packageName, R.layout.layout_custom_landing_type2_expand_new)
        remoteExpand.setOnClickPendingIntent(R.id.root_expend_new, pendingIntent)
        remoteExpand.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.no_darkmode_status))
        remoteExpand.setTextColor(R.id.tv_des_landing, ContextCompat.getColor(context, R.color.no_darkmode_status))

        val builder = NotificationCompat.Builder(context, "Notification Lock Channel")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory("service")
        // DecoratedCustomViewStyle wraps the custom views in the system's standard notification
        // frame, and the remote title is set as the plain content text.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteTitle)
            .setCustomBigContentView(remoteExpand) // set layout khi mỏ rộng ra (layout mới) ( ko co hinh anh )
            .setContentText(contentLanding.tilte)
            .setSmallIcon(com.elrino.inappupdate.R.mipmap.ic_launcher)


        builder.setAutoCancel(true)

        // Clears any notification under the shared id before a new one may be posted with that
        // same id.
        MyNotificationManager.cancelNotification(context, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
        val notificationManager =context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The post happens only when the limit check for "IS_RECEIVE_GIFT" against today's
            // date returns true. The remote status switch is read again here.
            if(LimitTimesSpinWheel.isReceiveLimitTimeUse("IS_RECEIVE_GIFT", DateUtils().timeToday) && FirebaseRemote.notiStatus) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED &&
                    isAPI33OrHigher()
                ) {
                    notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, builder.build())

                } else {
                    notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, builder.build())
                }
            }

            // Called whether or not the notification was posted.
            WrapAdsResume.getInstance().disableAdsResume()




        // If no hour and minute can be extracted, the method returns and the next alarm is not
        // booked.
        val (hour, minute) = Extension.extractHourAndMinute(FirebaseRemote.notiStatusTime) ?: return
        if (FirebaseRemote.notiStatus && !AppPurchase.getInstance().isPurchased) {

            // Example: the alarm fired at 10:29:01 and the remote time is unchanged, so that time
            // has passed today and the next alarm is set for 10:29:01 tomorrow.
            ReminderUtilsV2.scheduleNotiNewReminders(context,hour,minute)
        }

    }

    /**
     * Intent extra keys put on the splash intent. FROM_NOTI_STATUS_CHECK_FULLSCREEN exists only in
     * this class, and the others share their values with the same-named keys in
     * SeqNotifyReminderV2.
     */
    companion object {
        private const val TAG = "FullscreenReminderReceiver"
        const val FROM_NOTI_LOCK = "FROM_NOTI_LOCK"
        const val FROM_SEQ_NOTIFY_LOCK = "FROM_SEQ_NOTIFY_LOCK"
        const val FROM_FULL_SCREEN_STATUS_BAR_REMINDER = "FROM_FULL_SCREEN_STATUS_BAR_REMINDER"
        const val FROM_NOTI_STATUS ="FROM_NOTI_STATUS"
        const val FROM_NOTI_STATUS_CHECK_FULLSCREEN ="FROM_NOTI_STATUS_CHECK_FULLSCREEN"
    }
}
