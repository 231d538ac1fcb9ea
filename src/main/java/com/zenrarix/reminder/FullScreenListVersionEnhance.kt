/*
 * Shows a lock-screen list built from the remote config entries, with one inflated row per entry
 * showing its icon and text. Tapping a row restarts the app at the splash screen, carrying that
 * entry's version as a landing extra. The close button logs an event and may open the
 * delay-confirmation screen. The activity finishes whenever the user acts or leaves, and on
 * destroy it cancels notification 1244.
 */
package com.zenrarix.reminder

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.zenrarix.Intro.util.logD
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.bratavel.ui.activity.SplashActivityNewUI
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityFullScreenListEnhanceBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class FullScreenListVersionEnhance : BaseActivity<ActivityFullScreenListEnhanceBinding>() {
    override fun getLayoutResourceId(): Int = R.layout.activity_full_screen_list_enhance

    override fun getViewBinding(): ActivityFullScreenListEnhanceBinding {
        return ActivityFullScreenListEnhanceBinding.inflate(layoutInflater)
    }

    /**
     * The row container is emptied before filling, so running createView again rebuilds the list
     * instead of appending duplicates.
     */
    override fun createView() {
        showOnLockscreen()
        val bundle = intent.extras
        binding.icClose.setOnClickListener {
            TrackingEvent.init(this).logEvent("NOTI_LOCK_SCREEN_CLOSE")
            // The delay-confirmation screen opens only when DelayPushNotifyLock reports isShow and
            // isDelayShowNotifyLock() is false; this activity finishes in every case.
            if (DelayPushNotifyLock.getDelayPushNotifyLock().isShow &&
                !ConfirmDelayPushNotifyLockActivity.isDelayShowNotifyLock()
            ) {
                ConfirmDelayPushNotifyLockActivity.start(this)
            }
            finish()
        }
        binding.llContent.removeAllViews()
        for (item in InterestNotifyRemote.getListVersionFromFirebase(this)) {
            // The row is inflated with a null parent, so llContent applies its layout params only
            // when addView runs.
            val view = layoutInflater.inflate(R.layout.layout_item_version_enhance_list, null)
            val tvName = view.findViewById<TextView>(R.id.text_content)
            val ivContet = view.findViewById<ImageView>(R.id.img_content)

            ivContet.setImageResource(item.resourceIcon)
            tvName.text = item.content
            binding.llContent.addView(view)
            view.tag = Unit

            view.setOnClickListener {
                logD("onClickItem: =======> ${item.version}")
                startActivity(
                    Intent(this, SplashActivityNewUI::class.java).apply {
                        // NEW_TASK with CLEAR_TASK replaces the app's existing task, so the splash
                        // starts fresh and Back cannot return to this list.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtra("action", "open_landing")
                        putExtra("NOTIFY_DO_NOT_GO_TO_LANDING", false)
                        putExtra("version_landing", item.version)
                        putExtra("landing_image", "")
                        putExtra("FROM_NOTI_LOCK", true)
                        putExtra("FROM_NOTI_LOCK", true)
                        putExtra("FROM_FULL_SCREEN_REMINDER_ACTIVITY", true)
                        putExtra("CLICK_FROM_INTEREST_NOTIFY", true)
                    },
                )
                finish()
                dismissKeyguard()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notification 1244 is cancelled however the screen ends: close, row tap or Home.
        MyNotificationManager.cancelNotification(this, 1244)
    }

    /**
     * Switching away or pressing Home finishes the screen instead of leaving it in the back stack.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        finish()
    }
}
