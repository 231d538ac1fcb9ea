/*
 * Shows a full-screen lock-screen reminder. It reads a version from the intent extras, looks up
 * matching content through GetContentFullScreen, and shows either a fixed "new images" message or
 * that content's title, description, before/after banner and images. createView builds
 * splashIntent, and the ACTION_USER_PRESENT receiver starts it after the user unlocks, so the
 * intent must be ready before unlock. onDestroy unregisters that receiver and cancels the reminder
 * notification. When there are no extras, the screen finishes at once.
 */
package com.zenrarix.reminder

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.zenrarix.Intro.util.logD
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.ui.activity.SplashActivityNewUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityNotiLockBinding
import com.branovex.backgrounderaser.utils.DominantColor
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class FullScreenReminderActivity : BaseActivity<ActivityNotiLockBinding>() {
    override fun getLayoutResourceId(): Int = R.layout.activity_noti_lock

    override fun getViewBinding(): ActivityNotiLockBinding {
        return ActivityNotiLockBinding.inflate(layoutInflater)
    }

    /**
     * Holds the version key from the extras, "base" when absent; it drives the content lookup and
     * becomes version_landing in the splash intent.
     */
    private var versionEnhance = "base"
    /**
     * Built in createView and launched by lockScreenReceiver on unlock; it stays null until the
     * extras have been read.
     */
    private var splashIntent: Intent? = null
    /**
     * Selects between the new-images variant and the content variant for both the visible texts
     * and the splash intent.
     */
    private var isFromNewImages = false
    /**
     * Taken from the FROM_SEQ_NOTIFY_LOCK extra, defaulting to false.
     */
    private var isFromSeqNotify = false

    /**
     * ACTION_USER_PRESENT is broadcast after the user unlocks, so the prepared splash intent
     * starts at that moment.
     */
    private val lockScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (
                intent.action.equals(Intent.ACTION_USER_PRESENT)
            ) {
                startActivity(splashIntent)
                dismissKeyguard()
            }
        }
    }

    /**
     * On API 26 and above this asks the keyguard to dismiss and runs onDismissSuccess only when
     * dismissal succeeds; cancel and error only call super. Below API 26 nothing happens.
     */
    private fun dismissKeyguard(onDismissSuccess: () -> Unit) {
        val myKM = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            myKM.requestDismissKeyguard(
                this,
                object : KeyguardManager.KeyguardDismissCallback() {
                    override fun onDismissCancelled() {
                        super.onDismissCancelled()
                    }

                    override fun onDismissError() {
                        super.onDismissError()
                    }

                    override fun onDismissSucceeded() {
                        super.onDismissSucceeded()
                        onDismissSuccess.invoke()
                    }
                },
            )
        }
    }

    /**
     * Decodes both drawables only if both ids are non-null, loads them into the before/after view,
     * and optionally sets its background to a gradient from the before bitmap's dominant colour.
     * Returns true only when both decoded; for example, a null resourceAfter gives false, and the
     * caller then hides the banner.
     */
    private fun showResult(resource: Int?, resourceAfter: Int?): Boolean {
        var bm: Bitmap? = null
        var bmAfter: Bitmap? = null

        if (resource != null && resourceAfter != null) {
            bm = BitmapFactory.decodeResource(
                resources,
                resource,
            )
            bmAfter = BitmapFactory.decodeResource(
                resources,
                resourceAfter,
            )
        }
        if (bm != null && bmAfter != null) {
            binding.beforeAfter.reset()
            binding.beforeAfter.setBeforeImage(bm)
            binding.beforeAfter.setAfterImage(bmAfter)
        }
        if (FirebaseRemote.isShowBackgroundColorInResultScreen && bm != null) {
            binding.beforeAfter.backgroundImageView.background =
                DominantColor.genGradientBackgroundFromBitmap(bm)
        }
        bm?.recycle()
        bmAfter?.recycle()
        return bm != null && bmAfter != null
    }

    override fun createView() {
        showOnLockscreen()
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        val intentFilter = IntentFilter().apply {
            addAction(Intent.ACTION_USER_PRESENT)
        }
        registerReceiver(
            lockScreenReceiver,
            intentFilter,
        )
        logD("FullScreenReminderActivity: " + intent.getStringExtra(VERSION_NOTI_LOCK_INTENT))
        val bundle = intent.extras
        if (bundle != null) {
            bundle.keySet().forEach {
                logD("FullScreenReminderActivity:  $it . value; ${bundle.get(it)}")
            }
            // The "base" default applies only when the key is missing from the bundle.
            versionEnhance = bundle.getString(VERSION_NOTI_LOCK_INTENT, "base")
            isFromNewImages =
                bundle.getBoolean(FROM_NEW_IMAGES, false)
            isFromSeqNotify = bundle.getBoolean("FROM_SEQ_NOTIFY_LOCK", false)
            // content may be null; every later use goes through ?., so missing content yields null
            // texts and extras rather than a crash.
            val content = GetContentFullScreen.getContentWithVersion(this, versionEnhance)
            logD("FullScreenReminderActivity: createView check : $versionEnhance , content: ${content?.imageContent}")
            binding.icClose.setOnClickListener {
                TrackingEvent.init(this).logEvent("NOTI_LOCK_SCREEN_CLOSE")
                if (DelayPushNotifyLock.getDelayPushNotifyLock().isShow &&
                    !ConfirmDelayPushNotifyLockActivity.isDelayShowNotifyLock()
                ) {
                    ConfirmDelayPushNotifyLockActivity.start(this)
                }
                finish()
            }
            // The new-images variant opens landing without any version and sets
            // NOTIFY_DO_NOT_GO_TO_LANDING to true.
            if (isFromNewImages) {
                splashIntent =
                    Intent(this, SplashActivityNewUI::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("action", "open_landing")
                        putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", true)
                    }
            } else {
                // The content variant passes the version and the content's texts so the splash can
                // open that landing page, flagged as coming from the lock screen.
                splashIntent = Intent(this, SplashActivityNewUI::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("version_landing", versionEnhance)
                    putExtra("landing_title", content?.tilte)
                    putExtra("landing_description", content?.description)
                    putExtra("button_text_landing", content?.buttonContent)
                    putExtra("landing_image", "")
                    putExtra("action", "open_landing")
                    putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
                    putExtra("FROM_NOTI_LOCK", true)
                    putExtra(FROM_FULL_SCREEN_REMINDER_ACTIVITY, true)
                }
            }
            binding.tvButtonContent.setOnClickListener {
                dismissKeyguard()
            }
            // A tap outside the button dismisses the keyguard only when the random draw is below
            // the remote threshold; with a threshold of 30, a draw of 12 dismisses and a draw of
            // 42 does nothing.
            binding.root.setOnClickListener {
                val random = randomFrom0To100()
                logD("LC: check: ===> random:$random")
                if (random < FirebaseRemote.getNumberRandomClickNotiLock()) {
                    dismissKeyguard()
                }
            }
            binding.tvButtonContent.text = getString(R.string.try_now)
            // New-images mode uses fixed strings and the launcher icon and hides the content card.
            if (isFromNewImages) {
                binding.tvTitle.text = getString(R.string.title_notify_new_img)
                binding.tvDes.text = getString(R.string.des_notify_new_img)
                binding.icLauncher.setImageResource(com.elrino.inappupdate.R.mipmap.ic_launcher)
                binding.cardContent.beGone()
            } else {
                binding.tvTitle.text = content?.tilte
                binding.tvDes.text = content?.description
                val isSuccessShowBanner = showResult(content?.resourceBefore, content?.resourceAfter)
                // If either banner bitmap fails to decode, the before/after view is hidden and the
                // plain content image is shown instead.
                if (!isSuccessShowBanner) {
                    binding.beforeAfter.beGone()
                    binding.imgContent.beVisible()
                }
                // Each Glide load has its own error drawable: the launcher icon for the thumbnail
                // and the default landing image for the content.
                Glide.with(this)
                    .load(content?.imageThumbnail)
                    .error(com.elrino.inappupdate.R.mipmap.ic_launcher)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.icLauncher)
                Glide.with(this)
                    .load(content?.imageContent)
                    .error(R.drawable.img_landing_default)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.imgContent)
            }
        } else {
            // With no extras there is nothing to show, so the screen closes immediately.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        logD("FullScreenReminderActivity: ==>  onDestroy")
        unregisterReceiver(lockScreenReceiver)
        // The reminder's notification is removed whichever way the screen closed.
        MyNotificationManager.cancelNotification(this, MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID)
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finish()
    }

    companion object {
        /**
         * Extra keys shared between the senders of this activity's intent and the splash intent
         * built here.
         */
        const val VERSION_NOTI_LOCK_INTENT = "VERSION_NOTI_LOCK_INTENT"
        const val FROM_NEW_IMAGES = "FROM_NEW_IMAGES"
        const val FROM_FULL_SCREEN_REMINDER_ACTIVITY = "FROM_FULL_SCREEN_REMINDER_ACTIVITY"
    }
}
