/*
 * Shows a full-screen reminder over the lock screen, with a clock that refreshes every second.
 * createView reads a content version and flags from the launch intent's extras and looks up
 * matching content. It then builds an intent to SplashActivityNewUI that carries that content and
 * markers saying it came from the lock notification. Without extras, the activity finishes at
 * once. A receiver for ACTION_USER_PRESENT starts the prepared intent once the user unlocks. The
 * close icon may open ConfirmDelayPushNotifyLockActivity before it finishes. onDestroy unregisters
 * the receiver, cancels a notification and clears all pending clock callbacks.
 */
package com.bratavel.ui.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import com.zenrarix.Intro.util.logD
import com.zenrarix.reminder.ConfirmDelayPushNotifyLockActivity
import com.zenrarix.reminder.DelayPushNotifyLock
import com.zenrarix.reminder.GetContentFullScreen
import com.zenrarix.reminder.MyNotificationManager
import com.bratavel.ui.activity.SplashActivityNewUI
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityNotiNewui63Binding
import com.branovex.backgrounderaser.utils.TrackingEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FullScreenLockActivity : BaseActivity<ActivityNotiNewui63Binding>() {
    private var splashIntent: Intent? = null
    private val handler = Handler(Looper.getMainLooper())


    /**
     * The first tick runs one second after the call, and each tick reschedules itself, so the loop
     * only stops when onDestroy clears the handler.
     */
    private fun startUpdatingTime() {
        // Start updating time using the handler
        handler.postDelayed(updateTimeTask, 1000)
    }
    private val updateTimeTask: Runnable = object : Runnable {
        override fun run() {
            // Update the time TextView
            val currentTime = Date()
            // "HH:mm" gives 24-hour time, for example 09:05 or 21:05, and the formatter is rebuilt
            // on every tick with the current default locale.
            val dateFormat =
                SimpleDateFormat("HH:mm", Locale.getDefault())
            binding.tvTime.text =
                dateFormat.format(currentTime) // Update time TextView


            // Schedule the task to run every second
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Stays "base" when the extra is absent, because getString falls back to that default.
     */
    private var versionEnhance  = "base"
    override fun createView() {
        showOnLockscreen()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_USER_PRESENT)
        // Registered here and unregistered in onDestroy; this pairing must hold, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        registerReceiver(lockScreenReceiver, filter)

        logD(this, "LOCKLOG =>>>>> createView")
        // Get bundle
        val bundle = intent.extras
        logD(
            this,
            "FullScreenReminderActivity: " + intent.getStringExtra(VERSION_NOTI_LOCK_INTENT)
        )
        if (bundle != null) {
            logD(this, "LOCKLOG =>>>>> extras")
            // Every extra key and its value are logged before any of them is read.
            for (key in bundle.keySet()) {
                logD(
                    this,
                    "FullScreenReminderActivity:  " + key + " . value; " + bundle[key]
                )
            }
            versionEnhance =
                bundle.getString(VERSION_NOTI_LOCK_INTENT, "base")
            isFromNewImages = bundle.getBoolean(FROM_NEW_IMAGES, false)
            isFromSeqNotify = bundle.getBoolean(
                "FROM_SEQ_NOTIFY_LOCK",
                false
            )

            // fullscreenContent may be null, and the safe calls below then put null strings into
            // the landing extras.
            val fullscreenContent =
                GetContentFullScreen.getContentWithVersion(this, versionEnhance)
            logD(
                this,
                "FullScreenReminderActivity: createView check : " + versionEnhance + " , content: " + fullscreenContent?.imageContent
            )
            val intentLanding = Intent(
                this,
                SplashActivityNewUI::class.java
            )
            // NEW_TASK with CLEAR_TASK makes the splash screen the root of a fresh task and clears
            // any existing task for it.
            intentLanding.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intentLanding.putExtra("version_landing", "base")
            intentLanding.putExtra("landing_title", fullscreenContent?.tilte)
            intentLanding.putExtra("landing_description", fullscreenContent?.description)
            intentLanding.putExtra("button_text_landing", fullscreenContent?.buttonContent)
            intentLanding.putExtra("landing_image","")
            intentLanding.putExtra("action", "open_landing")
            intentLanding.putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
            intentLanding.putExtra("FROM_NOTI_LOCK", true)
            intentLanding.putExtra(FROM_FULL_SCREEN_REMINDER_ACTIVITY, true)
            intentLanding.putExtra("FROM_NOTI_STATUS", true)
            intentLanding.putExtra("FROM_NOTI_STATUS_CHECK_FULLSCREEN", true)
            // Kept in a field because lockScreenReceiver starts it later, after the unlock.
            splashIntent = intentLanding

            binding.icClose.setOnClickListener {
                TrackingEvent.init(
                    this@FullScreenLockActivity
                ).logEvent(
                "noti_gift_exit_click"
                     )
                // The confirmation screen opens only when isShow is true and isDelayShowNotifyLock
                // returns false, while finish runs in every case.
                if (DelayPushNotifyLock.getDelayPushNotifyLock().isShow && !ConfirmDelayPushNotifyLockActivity.isDelayShowNotifyLock()) {
                    ConfirmDelayPushNotifyLockActivity.start(this@FullScreenLockActivity)
                }

                finish()
            }
            binding.layoutBelow.setOnClickListener {
                            logD(this@FullScreenLockActivity, "LOCKLOG =>>>>> gggggggggggg")

                // After the user unlocks, the system sends ACTION_USER_PRESENT, and
                // lockScreenReceiver then launches splashIntent.
                dismissKeyguard()}
        } else {
            logD(this, "LOCKLOG =>>>>> else")
            finish()
        }
    }


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_noti_lock_new
    }

    override fun getViewBinding(): ActivityNotiNewui63Binding {
        return ActivityNotiNewui63Binding.inflate(layoutInflater)
    }








    /**
     * Set from the extras in createView; both stay false when their extras are missing.
     */
    private var isFromNewImages = false
    private var isFromSeqNotify = false


    companion object {
        /**
         * The first two keys are read from the launch intent, and
         * FROM_FULL_SCREEN_REMINDER_ACTIVITY is written onto the splash intent.
         */
        const val VERSION_NOTI_LOCK_INTENT: String = "VERSION_NOTI_LOCK_INTENT"
        const val FROM_NEW_IMAGES: String = "FROM_NEW_IMAGES"
        const val FROM_FULL_SCREEN_REMINDER_ACTIVITY: String =
            "FROM_FULL_SCREEN_REMINDER_ACTIVITY"
    }


    /**
     * Only ACTION_USER_PRESENT reaches this receiver, since that is the one action in the filter
     * registered in createView.
     */
    private val lockScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (Intent.ACTION_USER_PRESENT == action) {
                // The user has unlocked the device
                startActivity(splashIntent)
                dismissKeyguard()

                logD(this, "LOCKLOG =>>>>> startActivity")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logD(this, "FullScreenReminderActivity: ==>  onDestroy")
        unregisterReceiver(lockScreenReceiver)
        // Cancels the notification with id 2510 when the screen is destroyed.
        MyNotificationManager.cancelNotification(this@FullScreenLockActivity, 2510)
        logD(this, "LOCKLOG =>>>>> onDestroy")
        // Passing null removes every pending callback and message, which ends updateTimeTask's
        // self-rescheduling loop.
        handler.removeCallbacksAndMessages(null)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, starting the clock loop again after the activity comes back to the
        // foreground.
        startUpdatingTime()
    }

    /**
     * Called when the user leaves by their own choice, such as pressing Home; finishing here keeps
     * the reminder out of the back stack.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finish()
        logD(this, "LOCKLOG =>>>>> onUserLeaveHint")
    }
}
