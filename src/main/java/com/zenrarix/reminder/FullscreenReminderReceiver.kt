/*
 * Handles a broadcast that decides whether to post the lock-screen reminder notification, then
 * schedules the next check. onReceive reads the sequence flags kept by SequenceNotifyRemote
 * (index, first notify, click, delay and delay start time), updates them, and either posts through
 * showNotification or only cancels and reschedules. showNotification picks a builder from the
 * remote content's versionEnhance: showNotificationNew for "base_1" and "base_2", and
 * showNotificationOld for any other value. Both builders post under the one id
 * FULLSCREEN_REMINDER_NOTIFICATION_ID. They attach a full-screen activity intent only when
 * isScreenLocked is true and isDelayShowNotifyLock is false, and they finish by calling
 * scheduleFullscreenReminders.
 */
package com.zenrarix.reminder

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.ads.control.admob.AppOpenManager
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.Intro.view.SplashActivityV2
import com.zenrarix.Intro.view.isAPI33OrHigher
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.firebaseremote.SequenceNotifyRemote
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.getIndexSeqNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.isClickSeqNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.isDelaySeqNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.isFirstNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.getLastTimeDelaySeqNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.getSeqNotifyRemote
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setClickSeqNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setDelaySeqNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setFirstNotify
import com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setLastTimeDelaySeqNotify
import com.zenrarix.firebaseremote.newImages
import com.zenrarix.reminder.ConfirmDelayPushNotifyLockActivity.Companion.isDelayShowNotifyLock
import com.zenrarix.reminder.ReminderUtils.Companion.scheduleFullscreenReminders
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.ABTestingUtil

/**
 * Every path through onReceive ends in exactly one call to scheduleFullscreenReminders, either
 * directly or at the end of a show method, so each broadcast is followed by a reschedule whether
 * or not a notification is posted.
 */
class FullscreenReminderReceiver : BroadcastReceiver() {

    /**
     * Counts the rows in the external images MediaStore table. The result is passed to callback
     * synchronously and also returned, so both see the same value. When hasPermissionStorage is
     * false, no query runs and the count is -1. A null cursor gives 0. Example: with 250 images,
     * callback(250) runs and 250 is returned.
     */
    private fun countAllPicture(context: Context, callback: (Int) -> Unit): Int {
        var count = 0
        val t1 = System.currentTimeMillis()
        if (hasPermissionStorage(context)) {
            // Only the row count is read, so the projection and sort order do not change the
            // result.
            val projections = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
            )
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projections,
                null,
                null,
                MediaStore.Images.Media._ID
            )
            count = cursor?.count ?: 0
            // The cursor is closed as soon as its count is read, because no rows are accessed.
            cursor?.close()
        } else {
            count = -1
        }
        callback.invoke(count)
        // The measured time covers both the query and the callback, because the callback runs
        // before this line.
        val duration = System.currentTimeMillis() - t1
        logD(this, "countAllPicture: ===========+++> Time: ${duration}, count: ${count} , ${ABTestingUtil.getTotalImages()}")
        return count
    }

    private fun showNotification(context: Context) {
        val contentLanding = SequenceNotifyRemote.getContentLanding(context)
        // This is an exact string match: "base_1" or "base_2" goes to the new builder, and any
        // other value, such as "base_3", goes to the old one.
        if (contentLanding.versionEnhance == "base_1" || contentLanding.versionEnhance == "base_2") {
            showNotificationNew(context, contentLanding)
        } else showNotificationOld(context, contentLanding)
    }

    /**
     * Posts a plain-text notification about new images with a fixed title, description and large
     * icon. Tapping it opens MainActivityV2. On a locked screen, FullScreenReminderActivity is
     * launched as the full-screen intent with FROM_NEW_IMAGES set. Unlike the two other builders,
     * it does not check isDelayShowNotifyLock.
     */
    private fun showNotificationImages(context: Context) {
        // Tạo Intent để mở Activity đầy màn hình
        val fullScreenIntent = Intent(context, FullScreenReminderActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a receiver context. CLEAR_TASK works
            // only together with NEW_TASK and clears any existing task for that activity before it
            // starts.
            flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("FROM_NEW_IMAGES", true)

        }
        // The request code is 0 and FLAG_UPDATE_CURRENT is set. A PendingIntent for the same
        // component reuses the existing slot and takes these new extras, because extras are not
        // part of PendingIntent matching.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullScreenIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val intent = Intent(context, MainActivityV2::class.java).apply {
            putExtra("START_FROM_LANDING", true)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.img_noti_type_2)
        // Channel ids exist only from API 26. On older versions the builder without a channel is
        // used, and from API 26 the channel with this id must already be registered for the
        // notification to appear.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, "Notification Lock Channel")
        } else {
            NotificationCompat.Builder(context)
        }
            .setContentTitle(context.getString(R.string.title_notify_new_img))
            .setContentText(context.getString(R.string.des_notify_new_img))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(largeIcon)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // The full-screen intent is attached only while isScreenLocked returns true. Otherwise the
        // notification is an ordinary high-priority one.
        if (isScreenLocked(context)) {
            notification.setFullScreenIntent(fullScreenPendingIntent, true)
        }
        AppOpenManager.getInstance().disableAppResume()
        // Removes any reminder already shown under the shared id before the new one is posted.
        MyNotificationManager.cancelNotification(context, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, notification.build())
        scheduleFullscreenReminders(context)

    }

    /**
     * Builds the custom-layout reminder for "base_1" and "base_2". The full-screen target is
     * FullScreenReminderVideoNewActivity for "base_2" and FullScreenReminderNewActivity for
     * "base_1". The version string is forwarded as VERSION_NOTI_LOCK_INTENT so the opened activity
     * receives it.
     */
    private fun showNotificationNew(
        context: Context,
        contentLanding: FullScreenContent
    ) {
        // Tạo Intent để mở Activity đầy màn hình
        val fullScreenIntent =
            Intent(
                context,
                if (contentLanding.versionEnhance == "base_2") FullScreenReminderVideoNewActivity::class.java else FullScreenReminderNewActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                logD(this, "onReceive: getContent: ${contentLanding.versionEnhance}")
                putExtra(FROM_SEQ_NOTIFY_LOCK, true)
                putExtra("VERSION_NOTI_LOCK_INTENT", contentLanding.versionEnhance)

            }
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullScreenIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Tapping either custom view opens SplashActivityV2 with the landing text fields, the
        // three source flags, and NOTIFY_DO_NOT_GO_TO_LANDING set to false. The "action" value is
        // an extra, not the Intent action, so it plays no part in PendingIntent matching.
        val landingIntent = Intent(context, SplashActivityV2::class.java).apply {
            flags =  Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("version_landing", contentLanding.versionEnhance)
            putExtra("landing_title", contentLanding.tilte)
            putExtra("action", "open_landing")
            putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
            putExtra("landing_description", contentLanding.description)
            putExtra("button_text_landing", contentLanding.buttonContent)
            putExtra("landing_image", "")

            putExtra(FROM_FULL_SCREEN_STATUS_BAR_REMINDER, true)
            putExtra(FROM_NOTI_LOCK, true)
            putExtra(FROM_SEQ_NOTIFY_LOCK, true)

        }
        // This uses the same request code 0 as the full-screen PendingIntent, but the two stay
        // separate because their target components differ.
        val landingPendingIntent = PendingIntent.getActivity(
            context,
            0,
            landingIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The collapsed and expanded layouts each bind landingPendingIntent to their root view. No
        // setContentIntent is set in this method, so taps are handled only through these root
        // views.
        val collapsedView =
            RemoteViews(context.packageName, R.layout.layout_custom_landing_type_2).apply {
                setTextViewText(R.id.tv_content, contentLanding.tilte)
                setOnClickPendingIntent(R.id.root_landing_2, landingPendingIntent)
                // imageThumbnail and imageContent are passed as drawable resource ids.
                setImageViewResource(R.id.img_thumb, contentLanding.imageThumbnail)
                setTextColor(
                    R.id.tv_content,
                    ContextCompat.getColor(context, R.color.text_color_notifi)
                )
            }
        val expandedView =
            RemoteViews(context.packageName, R.layout.layout_custom_landing_type_2_expand).apply {
                setOnClickPendingIntent(R.id.root_landing_2_expand, landingPendingIntent)
                setTextViewText(R.id.tv_content_expand, contentLanding.tilte)
                setTextViewText(R.id.tv_des_expand, contentLanding.description)
                setTextColor(
                    R.id.tv_content_expand,
                    ContextCompat.getColor(context, R.color.text_color_notifi)
                )
                setTextColor(
                    R.id.tv_des_expand,
                    ContextCompat.getColor(context, R.color.text_color_notifi)
                )
                // The button text colour comes from the sg.bigo.ads library's resources, not from
                // this app's R.
                setTextColor(
                    R.id.tv_button_content,
                    ContextCompat.getColor(context, sg.bigo.ads.R.color.white)
                )
                setTextViewText(R.id.tv_button_content, context.getText(R.string.try_it_now))
                // In the expanded view the thumbnail is a fixed drawable, while the collapsed view
                // uses contentLanding.imageThumbnail.
                setImageViewResource(R.id.img_thumb, R.drawable.img_content_noti_lock_new)
                setImageViewResource(R.id.img_content, contentLanding.imageContent)
            }
        val notification =
            NotificationCompat.Builder(context, "Notification Lock Channel").setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE).apply {
                    // DecoratedCustomViewStyle keeps the system header around the custom views.
                    // setContentText also supplies the title as plain text.
                    setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    setCustomContentView(collapsedView)
                    setCustomBigContentView(expandedView)
                    setContentText(contentLanding.tilte)
                }
        // The full-screen intent is attached only when the screen is locked and
        // isDelayShowNotifyLock is false. In every other case the reminder is posted as a plain
        // high-priority notification.
        if (isScreenLocked(context) && !isDelayShowNotifyLock()) {
            notification.setFullScreenIntent(fullScreenPendingIntent, true)
        }
        notification.setAutoCancel(true)
        // Cancelling under the shared id first means at most one reminder from this receiver is
        // visible at a time.
        MyNotificationManager.cancelNotification(context, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (ActivityCompat.checkSelfPermission(
                context,
                permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && isAPI33OrHigher()
        ) {
            notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, notification.build())
        } else {
            notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, notification.build())
        }
        AppOpenManager.getInstance().disableAppResume()
        // Runs only after notify, so the next check is scheduled once this reminder has been
        // posted.
        scheduleFullscreenReminders(context)
    }

    /**
     * Handles every versionEnhance other than "base_1" and "base_2". If the value equals
     * newImages, the notification is plain text with a large icon, and its content intent opens
     * SplashActivityV2 with NOTIFY_DO_NOT_GO_TO_LANDING set to true. Any other value uses the
     * custom landing layouts and forwards the version to FullScreenReminderActivity.
     */
    @SuppressLint("MissingPermission")
    private fun showNotificationOld(
        context: Context,
        contentLanding: FullScreenContent
    ) {

        // Tạo Intent để mở Activity đầy màn hình
        val fullScreenIntent = Intent(context, FullScreenReminderActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            logD(this, "onReceive: getContent: ${contentLanding.versionEnhance}")
            // newImages sends only FROM_NEW_IMAGES, and every other version sends only
            // VERSION_NOTI_LOCK_INTENT, so the activity never receives both.
            if (contentLanding.versionEnhance == newImages) {
                putExtra("FROM_NEW_IMAGES", true)
            } else {
                putExtra("VERSION_NOTI_LOCK_INTENT", contentLanding.versionEnhance)
            }
            putExtra(FROM_SEQ_NOTIFY_LOCK, true)

        }
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullScreenIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val landingIntent = Intent(context, SplashActivityV2::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("version_landing", contentLanding.versionEnhance)
            putExtra("landing_title", contentLanding.tilte)
            putExtra("action", "open_landing")
            putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
            putExtra("landing_description", contentLanding.description)
            putExtra("button_text_landing", contentLanding.buttonContent)
            putExtra("landing_image", "")

            putExtra(FROM_FULL_SCREEN_STATUS_BAR_REMINDER, true)
            putExtra(FROM_NOTI_LOCK, true)
            putExtra(FROM_SEQ_NOTIFY_LOCK, true)

        }
        // Used only in the newImages case, and it carries no landing text.
        val intent = Intent(context, SplashActivityV2::class.java).apply {
            putExtra("START_FROM_LANDING", true)
            putExtra("action", "open_landing")
            putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", true)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // Picks one of the two SplashActivityV2 intents. Both share a component and request code 0
        // with the landing intent of showNotificationNew. FLAG_UPDATE_CURRENT therefore gives any
        // earlier PendingIntent for SplashActivityV2 the extras chosen here.
        val landingPendingIntent = PendingIntent.getActivity(
            context,
            0,
            if (contentLanding.versionEnhance == newImages) intent else landingIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Thiết lập nội dung của Notification tùy chỉnh
        val collapsedView =
            RemoteViews(context.packageName, R.layout.layout_custom_landing_type_2).apply {
                setTextViewText(R.id.tv_content, contentLanding.tilte)
                setOnClickPendingIntent(R.id.root_landing_2, landingPendingIntent)
                setImageViewResource(R.id.img_thumb, contentLanding.imageThumbnail)
                setTextColor(
                    R.id.tv_content,
                    ContextCompat.getColor(context, R.color.text_color_notifi)
                )
            }

        val expandedView =
            RemoteViews(context.packageName, R.layout.layout_custom_landing_type_2_expand).apply {
                setOnClickPendingIntent(R.id.root_landing_2_expand, landingPendingIntent)
                setTextViewText(R.id.tv_content_expand, contentLanding.tilte)
                setTextViewText(R.id.tv_des_expand, contentLanding.description)
                setTextColor(
                    R.id.tv_content_expand,
                    ContextCompat.getColor(context, R.color.text_color_notifi)
                )
                setTextColor(
                    R.id.tv_des_expand,
                    ContextCompat.getColor(context, R.color.text_color_notifi)
                )
                setTextColor(
                    R.id.tv_button_content,
                    ContextCompat.getColor(context, sg.bigo.ads.R.color.white)
                )
                // The old layout's button uses R.string.try_now, and the new one uses
                // R.string.try_it_now.
                setTextViewText(R.id.tv_button_content, context.getText(R.string.try_now))
                setImageViewResource(R.id.img_thumb, contentLanding.imageThumbnail)
                setImageViewResource(R.id.img_content, contentLanding.imageContent)
            }
        // Cấu hình NotificationCompat.Builder
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.img_noti_type_2)
        val notification =
            NotificationCompat.Builder(context, "Notification Lock Channel").setSmallIcon(R.mipmap.ic_launcher)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SERVICE).apply {
                    // Both custom views are built in every case but are attached only when
                    // versionEnhance is not newImages. The content intent is set only for
                    // newImages, because the custom views carry their own click targets.
                    if (contentLanding.versionEnhance == newImages) {
                        setContentTitle(context.getString(R.string.title_notify_new_img))
                            .setContentText(context.getString(R.string.des_notify_new_img))
                            .setLargeIcon(largeIcon).setContentIntent(landingPendingIntent)
                    } else {
                        setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        setCustomContentView(collapsedView)
                        setCustomBigContentView(expandedView)
                        setContentText(contentLanding.tilte)
                    }
                }


        // The same lock-screen rule as in showNotificationNew applies here, and it holds for the
        // newImages case too.
        if (isScreenLocked(context) && !isDelayShowNotifyLock()) {
            notification.setFullScreenIntent(fullScreenPendingIntent, true)
        }
        notification.setAutoCancel(true)
        MyNotificationManager.cancelNotification(context, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (ActivityCompat.checkSelfPermission(
                context,
                permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && isAPI33OrHigher()
        ) {
            notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, notification.build())
        } else {
            notificationManager.notify(MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID, notification.build())
        }
        AppOpenManager.getInstance().disableAppResume()
        scheduleFullscreenReminders(context)
    }

    /**
     * Runs the sequence state machine over the SequenceNotifyRemote flags. The click and delay
     * checks apply only when the index is 0 and the first notify has already been used. In every
     * other case the reminder is shown at once.
     */
    override fun onReceive(context: Context, intent: Intent) {

        Log.e(
            "FullscreenReminderReceiver",
            "SequenceNotifyRemote: onReceive: ===========+++> START -> FullscreenReminderReceiver"
        )
        logE(
            this,
            "SequenceNotifyRemote: index: ${getIndexSeqNotify()}, ${isFirstNotify()} "
        )
        // Both conditions must hold. For example, index 2, or isFirstNotify being true, goes
        // straight to the else branch and shows the reminder.
        if (getIndexSeqNotify() == 0 && !isFirstNotify()) {
            // A recorded click clears itself and shows the reminder at once, without starting a
            // delay.
            if (isClickSeqNotify()) {
                setClickSeqNotify(false)
                showNotification(context)
                logE(this, "SequenceNotifyRemote: ===> HAS CLICK AND NOT DELAY")
            } else {
                // With no click and no delay running, a delay window starts: its start time is
                // recorded, any visible reminder is removed, and the receiver only reschedules.
                if (!isDelaySeqNotify()) {
                    setClickSeqNotify(false)
                    setDelaySeqNotify(true)
                    setLastTimeDelaySeqNotify(System.currentTimeMillis())
                    MyNotificationManager.cancelNotification(context, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
                    scheduleFullscreenReminders(context)
                    logE(this, "SequenceNotifyRemote: ===> START DELAY")

                } else {
                    val currentTime = System.currentTimeMillis()
                    // timeDelay is counted in hours. For timeDelay 3 the window is 3*60*60*1000 =
                    // 10,800,000 ms. A broadcast 11,000,000 ms after the recorded start ends the
                    // delay and shows the reminder, while one at 10,000,000 ms only reschedules.
                    if (currentTime - getLastTimeDelaySeqNotify() > getSeqNotifyRemote().timeDelay * 60 * 60 * 1000) {
                        // Both flags are reset before showing. A later broadcast at index 0 with
                        // no click therefore starts a fresh delay window.
                        setDelaySeqNotify(false)
                        setClickSeqNotify(false)
                        logE(this, "SequenceNotifyRemote: ===> CANCEL DELAY")

                        showNotification(context)

                    } else {
                        logE(this, "SequenceNotifyRemote: ===> REMINDER DELAY")

                        // Still inside the window: any visible reminder is removed and the next
                        // check is scheduled, with no notification posted.
                        MyNotificationManager.cancelNotification(context, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
                        scheduleFullscreenReminders(context)
                    }
                }

            }
        } else {
            // Clearing the first-notify flag sends later broadcasts at index 0 through the click
            // and delay checks.
            setFirstNotify(false)
            showNotification(context)
            logE(this, "SequenceNotifyRemote: ===> REMINDER SHOW IN STEP")

        }
    }

    /**
     * Public keys, each put as a boolean true extra on the intents built in this receiver.
     */
    companion object {
        private const val TAG = "FullscreenReminderReceiver"
        const val FROM_NOTI_LOCK = "FROM_NOTI_LOCK"
        const val FROM_SEQ_NOTIFY_LOCK = "FROM_SEQ_NOTIFY_LOCK"
        const val FROM_FULL_SCREEN_STATUS_BAR_REMINDER = "FROM_FULL_SCREEN_STATUS_BAR_REMINDER"

    }
}
