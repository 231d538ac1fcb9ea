/*
 * Receives the sequence-reminder alarm and decides from flags stored in SequenceNotifyRemote
 * whether to show a reminder now or postpone it. When it shows one, it posts a high-priority
 * notification with id 1243, whose custom views and full-screen intent depend on the remote
 * versionEnhance value. After posting, or when postponing, the non-spin-wheel paths rearm the
 * alarm through ReminderUtils, so the sequence continues while the remote isOn switch stays on. A
 * companion helper posts a separate ongoing, lowest-priority notification with id 1247. Top-level
 * helpers round bitmap corners, detect a locked keyguard and check the image-storage permission,
 * which differs before and after API 33.
 */
package com.zenrarix.reminder

import android.Manifest.permission.POST_NOTIFICATIONS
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
import androidx.core.app.NotificationCompat.CATEGORY_SERVICE
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.Intro.view.isAPI33OrHigher
import com.zenrarix.firebaseremote.SequenceNotifyRemote
import com.zenrarix.firebaseremote.newImages
import com.zenrarix.firebaseremote.spinWheel
import com.zenrarix.spinwheel.notify_controller.scheduleFullscreenReminderSpinWheelAt
import com.bratavel.ui.activity.SplashActivityNewUI
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import android.Manifest
import android.app.KeyguardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import com.talvinia.storage.device_api.CurrentAPI

class SeqNotifyReminder : BroadcastReceiver() {

    /**
     * Counts rows in the external images table. The result is -1 without storage permission, 0
     * when the query returns a null cursor, and otherwise the row count. The callback receives
     * that same value synchronously before the method returns it.
     */
    @SuppressLint("Range")
    private fun countAllPicture(
        context: Context,
        callback: (Int) -> Unit
    ): Int {
        val startTime = System.currentTimeMillis()
        val size = if (hasPermissionStorage(context)) {
            val projection = arrayOf(
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media._ID
            )
            val sortOrder = MediaStore.Images.Media._ID
            // Only the row count is read, so the cursor is closed right after counting.
            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
            )
            val count = cursor?.count ?: 0
            cursor?.close()
            count
        } else {
            -1
        }
        callback.invoke(size)
        logD(
            this,
            "countAllPicture: ===========+++> Time: ${System.currentTimeMillis() - startTime}, count: $size , ${ABTestingUtil.getTotalImages()}"
        )
        return size
    }

    private fun showNotification(context: Context) {
        // The FullScreenContent returned here supplies the version, title, description, button
        // text and images that both notification paths use.
        val contentAds = SequenceNotifyRemote.getContentLanding(context)
        // base_1 and base_2 take the new-layout path. The spin-wheel value hands off to its own
        // scheduler with 0, 0 and posts nothing from this class. Every other value, newImages
        // included, takes the old path.
        when (contentAds.versionEnhance) {
            "base_1", "base_2" -> showNotificationNew(context, contentAds)
            spinWheel -> {
                scheduleFullscreenReminderSpinWheelAt(context, 0, 0)
            }
            else -> showNotificationOld(context, contentAds)
        }
    }

    private fun showNotificationOld(
        context: Context,
        contentAds: FullScreenContent
    ) {
        // This activity is launched as the full-screen intent when the device is locked. NEW_TASK
        // with CLEAR_TASK starts it in a fresh task instead of on top of an existing one.
        val intentActivity = Intent(context, FullScreenReminderActivity::class.java)
        intentActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        logD(intentActivity, "onReceive: getContent: ${contentAds.versionEnhance}")
        // newImages gets a boolean extra instead of the version string, so the activity receives
        // one of these two extras and never both.
        if(contentAds.versionEnhance == newImages){
            intentActivity.putExtra("FROM_NEW_IMAGES",true)
        }else{
            intentActivity.putExtra("VERSION_NOTI_LOCK_INTENT", contentAds.versionEnhance)
        }
        intentActivity.putExtra(FROM_SEQ_NOTIFY_LOCK, true)
        // Request code 0 is also used for the splash PendingIntent below. The two stay separate
        // because their target components differ.
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0, intentActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Tap target for the notification. It opens the splash screen carrying the landing title,
        // description and button text, plus three source flags.
        val intent = Intent(context, SplashActivityNewUI::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("version_landing", contentAds.versionEnhance)
        intent.putExtra(
            "landing_title", contentAds.tilte
        )
        intent.putExtra(
            "action", "open_landing"
        )
        intent.putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
        intent.putExtra("landing_description", contentAds.description)
        intent.putExtra("button_text_landing", contentAds.buttonContent)
        intent.putExtra("landing_image", "")
        intent.putExtra(FROM_FULL_SCREEN_STATUS_BAR_REMINDER, true)
        intent.putExtra(FROM_NOTI_LOCK, true)
        intent.putExtra(FROM_SEQ_NOTIFY_LOCK, true)
        // This one is mutable while the full-screen intent is immutable. FLAG_CANCEL_CURRENT
        // invalidates any earlier copy before the new one is created.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        // The custom-view path sets no content intent, so this root click handler is what opens
        // the splash screen when the collapsed view is tapped.
        val contentView =
            RemoteViews(
                context.packageName, R.layout.layout_custom_landing_type_2
            )
        contentView.setTextViewText(
            R.id.tv_content, contentAds.tilte
        )
        contentView.setOnClickPendingIntent(R.id.root_landing_2, pendingIntent)
        contentView.setImageViewResource(R.id.img_thumb, contentAds.imageThumbnail)
        contentView.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.text_color_notifi))

        // The expanded view adds the description, a fixed button label from resources and a
        // content image, and it has its own root click handler wired to the same splash
        // PendingIntent.
        val contentViewExpand =
            RemoteViews(
                context.packageName,
                R.layout.layout_custom_landing_type_2_expand
            )
        contentViewExpand.setOnClickPendingIntent(R.id.root_landing_2_expand, pendingIntent)
        contentViewExpand.setTextViewText(
            R.id.tv_content_expand, contentAds.tilte
        )
        contentViewExpand.setTextViewText(
            R.id.tv_des_expand, contentAds.description
        )
        contentViewExpand.setTextColor(R.id.tv_content_expand, ContextCompat.getColor(context, R.color.text_color_notifi))
        contentViewExpand.setTextColor(R.id.tv_des_expand, ContextCompat.getColor(context, R.color.text_color_notifi))
        contentViewExpand.setTextColor(R.id.tv_button_content, ContextCompat.getColor(context, R.color.white))
        contentViewExpand.setTextViewText(
            R.id.tv_button_content, context.getText(R.string.try_now)
        )
        contentViewExpand.setImageViewResource(R.id.img_thumb, contentAds.imageThumbnail)
        contentViewExpand.setImageViewResource(R.id.img_content, contentAds.imageContent)

        // The large icon appears only in the newImages variant.
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.img_noti_type_2)

        val builder = NotificationCompat.Builder(context, "Notification Lock Channel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(CATEGORY_SERVICE)
        // newImages uses the standard title and text layout with its own content intent. Every
        // other version uses DecoratedCustomViewStyle with the two RemoteViews built above.
        if(contentAds.versionEnhance == newImages) {
            builder.setContentTitle(context.getString(R.string.title_notify_new_img))
                .setContentText(context.getString(R.string.des_notify_new_img))
                .setLargeIcon(largeIcon)
                .setContentIntent(pendingIntent)
        }else{
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentText(contentAds.tilte)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentViewExpand)
        }

        // The full-screen intent is attached only when the keyguard is locked and
        // ConfirmDelayPushNotifyLockActivity reports no active delay. Otherwise the reminder
        // appears as a normal high-priority notification.
        if (isScreenLocked(context) && !ConfirmDelayPushNotifyLockActivity.isDelayShowNotifyLock()) {
            builder.setFullScreenIntent(fullScreenPendingIntent, true)
        }

        builder.setAutoCancel(true)
        // Cancelling 1243 and then notifying with the same id keeps at most one sequence reminder
        // visible.
        MyNotificationManager.cancelNotification(context, 1243)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (ActivityCompat.checkSelfPermission(
                context, POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && isAPI33OrHigher()
        ) {
            notificationManager.notify(1243, builder.build())
        } else {
            notificationManager.notify(1243, builder.build())
        }
        // Rearming here means each shown reminder is followed by another alarm after the remote
        // interval.
        AppOpenManager.getInstance().disableAppResume()
        ReminderUtils.scheduleFullscreenReminders(context)
    }

    private fun showNotificationNew(
        context: Context,
        contentAds: FullScreenContent
    ) {
        // base_2 opens the video activity and base_1 the other one. Both activities receive the
        // version string as an extra.
        val intentActivity = Intent(context, if(contentAds.versionEnhance == "base_2") FullScreenReminderVideoNewActivity::class.java else FullScreenReminderNewActivity::class.java)
        intentActivity.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        logD(intentActivity, "onReceive: getContent: ${contentAds.versionEnhance}")
        intentActivity.putExtra(FROM_SEQ_NOTIFY_LOCK, true)
        intentActivity.putExtra("VERSION_NOTI_LOCK_INTENT", contentAds.versionEnhance)
        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0, intentActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val intent = Intent(context, SplashActivityNewUI::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Unlike the old path, the splash intent always carries the fixed version base rather than
        // the remote value.
        intent.putExtra("version_landing", "base")
        intent.putExtra(
            "landing_title", contentAds.tilte
        )
        intent.putExtra(
            "action", "open_landing"
        )
        intent.putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
        intent.putExtra("landing_description", contentAds.description)
        intent.putExtra("button_text_landing", contentAds.buttonContent)
        intent.putExtra("landing_image", "")
        intent.putExtra(FROM_FULL_SCREEN_STATUS_BAR_REMINDER, true)
        intent.putExtra(FROM_NOTI_LOCK, true)
        intent.putExtra(FROM_SEQ_NOTIFY_LOCK, true)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val contentView =
            RemoteViews(
                context.packageName, R.layout.layout_custom_landing_type_2
            )
        contentView.setTextViewText(
            R.id.tv_content, contentAds.tilte
        )
        contentView.setOnClickPendingIntent(R.id.root_landing_2, pendingIntent)
        contentView.setImageViewResource(R.id.img_thumb, contentAds.imageThumbnail)
        contentView.setTextColor(R.id.tv_content, ContextCompat.getColor(context, R.color.text_color_notifi))

        val contentViewExpand =
            RemoteViews(
                context.packageName,
                R.layout.layout_custom_landing_type_2_expand
            )
        contentViewExpand.setOnClickPendingIntent(R.id.root_landing_2_expand, pendingIntent)
        contentViewExpand.setTextViewText(
            R.id.tv_content_expand, contentAds.tilte
        )
        contentViewExpand.setTextViewText(
            R.id.tv_des_expand, contentAds.description
        )
        contentViewExpand.setTextColor(R.id.tv_content_expand, ContextCompat.getColor(context, R.color.text_color_notifi))
        contentViewExpand.setTextColor(R.id.tv_des_expand, ContextCompat.getColor(context, R.color.text_color_notifi))
        contentViewExpand.setTextColor(R.id.tv_button_content, ContextCompat.getColor(context, R.color.white))
        contentViewExpand.setTextViewText(
            R.id.tv_button_content, context.getText(R.string.try_it_now)
        )
        // The expanded thumbnail is a fixed drawable, while the collapsed view keeps
        // contentAds.imageThumbnail.
        contentViewExpand.setImageViewResource(R.id.img_thumb, R.drawable.img_content_noti_lock_new)
        contentViewExpand.setImageViewResource(R.id.img_content, contentAds.imageContent)

        val builder = NotificationCompat.Builder(context, "Notification Lock Channel")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(CATEGORY_SERVICE)
        // This path sets no content title and no content intent, so taps go through the root click
        // handlers of both custom views.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(contentView)
            .setCustomBigContentView(contentViewExpand)
            .setContentText(contentAds.tilte)

        // Same lock-screen gate as the old path: the full-screen intent is added only when the
        // device is locked and no delay is active.
        if (isScreenLocked(context) && !ConfirmDelayPushNotifyLockActivity.isDelayShowNotifyLock()) {
            builder.setFullScreenIntent(fullScreenPendingIntent, true)
        }

        builder.setAutoCancel(true)
        MyNotificationManager.cancelNotification(context, 1243)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (ActivityCompat.checkSelfPermission(
                context, POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && isAPI33OrHigher()
        ) {
            notificationManager.notify(1243, builder.build())
        } else {
            notificationManager.notify(1243, builder.build())
        }

        AppOpenManager.getInstance().disableAppResume()
        ReminderUtils.scheduleFullscreenReminders(context)
    }


    /**
     * Runs on each sequence alarm. When the remote isOn switch is off, it returns without showing
     * or rescheduling, so the sequence stops until something else arms ReminderUtils again.
     */
    override fun onReceive(context: Context, intent: Intent) {
        Log.e(
            TAG,
            "SequenceNotifyRemote: onReceive: ===========+++> START -> FullscreenReminderReceiver"
        )
        logE(
            this,
            "SequenceNotifyRemote: index: ${SequenceNotifyRemote.getIndexSeqNotify()}, ${SequenceNotifyRemote.isFirstNotify()} "
        )
        if (SequenceNotifyRemote.getSeqNotifyRemote().isOn) {
            // Index 0 after the first notify is the delay-controlled case. Any other index, or the
            // very first notify, goes to the else branch and shows straight away.
            if (SequenceNotifyRemote.getIndexSeqNotify() == 0 && !SequenceNotifyRemote.isFirstNotify()) {
                // A recorded click skips the delay. Resetting the flag means the next receipt goes
                // through the delay checks again.
                if (SequenceNotifyRemote.isClickSeqNotify()) {
                    SequenceNotifyRemote.setClickSeqNotify(false)
                    showNotification(context)
                    logE(
                        this,
                        "SequenceNotifyRemote: ===> HAS CLICK AND NOT DELAY"
                    )
                } else {
                    // The first receipt without a click opens a delay window. It stores the start
                    // time, removes any visible 1243 reminder and rearms the alarm without showing
                    // anything.
                    if (!SequenceNotifyRemote.isDelaySeqNotify()) {
                        SequenceNotifyRemote.setClickSeqNotify(false)
                        SequenceNotifyRemote.setDelaySeqNotify(true)
                        SequenceNotifyRemote.setLastTimeDelaySeqNotify(System.currentTimeMillis())
                        MyNotificationManager.cancelNotification(context, 1243)
                        ReminderUtils.scheduleFullscreenReminders(context)
                        logE(
                            this,
                            "SequenceNotifyRemote: ===> START DELAY"
                        )
                    } else {
                        // The window is measured in hours. With timeDelay 6, a receipt 7 h after
                        // the stored start (25,200,000 ms > 21,600,000 ms) closes the window and
                        // shows the reminder. A receipt after only 5 h just removes the reminder
                        // and reschedules.
                        if ((System.currentTimeMillis() - SequenceNotifyRemote.getLastTimeDelaySeqNotify()) > (SequenceNotifyRemote.getSeqNotifyRemote().timeDelay*60*60*1000)) {
                            SequenceNotifyRemote.setDelaySeqNotify(false)
                            SequenceNotifyRemote.setClickSeqNotify(false)
                            logE(
                                this,
                                "SequenceNotifyRemote: ===> CANCEL DELAY"
                            )
                            showNotification(context)
                        } else {
                            logE(
                                this,
                                "SequenceNotifyRemote: ===> REMINDER DELAY"
                            )
                            MyNotificationManager.cancelNotification(context, 1243)
                            ReminderUtils.scheduleFullscreenReminders(context)
                        }
                    }
                }
            } else {
                // Clearing first-notify means a later receipt at index 0 enters the delay logic
                // instead of this branch.
                SequenceNotifyRemote.setFirstNotify(false)
                showNotification(context)
                logE(
                    this,
                    "SequenceNotifyRemote: ===> REMINDER SHOW IN STEP"
                )
            }
        }
    }

    companion object {
        private const val TAG = "FullscreenReminderReceiver"
        /**
         * These extra keys are put on the intents this receiver builds, marking that the launch
         * came from this reminder.
         */
        const val FROM_FULL_SCREEN_STATUS_BAR_REMINDER = "FROM_FULL_SCREEN_STATUS_BAR_REMINDER"
        const val FROM_NOTI_LOCK = "FROM_NOTI_LOCK"
        const val FROM_SEQ_NOTIFY_LOCK = "FROM_SEQ_NOTIFY_LOCK"

        /**
         * Posts notification 1247, which is ongoing and not auto-cancelled, so the user cannot
         * swipe it away. Tapping it opens the splash screen with NOTIFY_DO_NOT_GO_TO_LANDING set
         * true. Any exception is printed, recorded in Crashlytics and logged, so a failure does
         * not reach the caller.
         */
        @SuppressLint("RemoteViewLayout")
        fun showNotificationAlways(context: Context) {
            try {
                val intent = Intent(context, SplashActivityNewUI::class.java)
                intent.putExtra("action", "open_landing")
                intent.putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", true)
                intent.putExtra("START_FROM_LANDING", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                val pendingIntent: PendingIntent =
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )


                val contentView =
                    RemoteViews(
                        context.packageName, R.layout.layout_custom_landing_type_2
                    )
                val contentViewExpand =
                    RemoteViews(
                        context.packageName,
                        R.layout.layout_custom_landing_type_2_expand
                    )

                val largeIcon =
                    BitmapFactory.decodeResource(context.resources, R.drawable.img_noti_type_2)
                // Notification channels exist only from API 26, so older releases use the builder
                // without a channel id. PRIORITY_MIN ranks this notification lowest.
                val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.Builder(
                    context, "Landing Service Runtime Channel"
                ) else NotificationCompat.Builder(context))
                    .setContentTitle(context.getString(R.string.title_runtime_noti_2))
                    .setContentText(context.getString(R.string.des_runtime_noti_2))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(largeIcon)
                    .setPriority(NotificationCompat.PRIORITY_MIN).setContentIntent(pendingIntent)

                builder.setOngoing(true)
                builder.setAutoCancel(false)
                MyNotificationManager.cancelNotification(
                    context,
                    1247
                )
                MyNotificationManager.sendNotification(
                    context, 1247, builder.build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
                logD(this, "ShowNotify: FAILURE $e")
            }
        }
    }
}

/**
 * Returns a new ARGB_8888 bitmap with rounded corners. It first draws a rounded rectangle, then
 * SRC_IN keeps source pixels only where that shape is opaque. For a 100 x 100 bitmap with radius
 * 16, each corner loses the pixels outside a 16-px quarter circle. The original bitmap is left
 * unchanged.
 */
fun Bitmap.getRoundedCornerBitmap(cornerRadius: Float): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)

    paint.isAntiAlias = true
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)

    return output
}

/**
 * The nullable cast turns a missing keyguard service into false instead of throwing.
 */
fun isScreenLocked(context: Context): Boolean {
    val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
    return keyguardManager != null && keyguardManager.isKeyguardLocked
}

/**
 * API 33 and later checks READ_MEDIA_IMAGES. Older releases check WRITE_EXTERNAL_STORAGE instead.
 */
fun hasPermissionStorage(context: Context): Boolean {
    return if (CurrentAPI.isApi33orHigher()) {
        hasImageReadPermission(context)
    } else {
        hasStorageWritePermission(context)
    }
}

/**
 * The parameter is nullable but forced with !!, so callers must pass a non-null context or get a
 * NullPointerException.
 */
fun hasStorageWritePermission(context: Context?): Boolean {
    return ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Same non-null requirement as above. READ_MEDIA_IMAGES exists only from API 33, which is why
 * hasPermissionStorage gates on the API level before calling this.
 */
fun hasImageReadPermission(context: Context?): Boolean {
    return ContextCompat.checkSelfPermission(
        context!!,
        Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED
}
