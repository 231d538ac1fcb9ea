/*
 * Shows a remove-watermark offer with a countdown that runs on its own and asks the host to show
 * ads when it reaches zero. show() resets the count and starts a main-thread ticker.
 * pauseCountDown, returnCountDown and dismiss stop or restart that ticker through the shared
 * handler and runnable. Every button and the back key only log events and call back to the host;
 * none of them closes the dialog itself. The shared CheckOpenDialog.isOpen flag is set while the
 * dialog exists and cleared on dismiss.
 */
package com.zenrarix.Intro.view.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRemoveWaterMarkBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class DialogRemoveWaterMark(
    val mContext: Context,
    val onBackPress: () -> Unit,
    val onActionRemoveWaterMark: OnActionRemoveWaterMark,
) : BaseDialog(
    mContext,
) {
    val binding = DialogRemoveWaterMarkBinding.inflate(layoutInflater)
    private val handler: Handler = Handler(Looper.getMainLooper())
    private lateinit var updateRunnable: Runnable
    /**
     * Seconds shown. The first tick runs at once, so show() displays 5 immediately and reaches 0
     * about five seconds later.
     */
    private var timeCountDown = 6

    init {
        with(window!!) {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            setBackgroundDrawableResource(R.color.transparent)
        }

        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Set at construction too, so the flag reads open even before show() is called.
        CheckOpenDialog.isOpen = true
        binding.icPremium.setOnClickListener {
            // Stops the ticker so ads do not start on their own while the purchase flow runs; the
            // ads button below leaves it running.
            pauseCountDown()
            TrackingEvent.init(mContext).logEvent("WATER_MARK_CLICK_SUB")
            TrackingEvent.init(mContext).logEvent("pop_up_rw_sub_click")
            onActionRemoveWaterMark.onPurchase()
        }
        binding.noThanks.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("WATER_MARK_NO_THANKS")
            TrackingEvent.init(mContext).logEvent("pop_up_rw_no_thank_click")
            onActionRemoveWaterMark.onDismiss()
        }

        binding.imgRemoveDialog.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("WATER_MARK_CLICK_X")
            onActionRemoveWaterMark.onDismiss()
        }
        binding.llAdsCountDown.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("pop_up_video_start_click")
            onActionRemoveWaterMark.onShowAds()
        }

        setOnKeyListener()
    }

    private fun setOnKeyListener() {
        setOnKeyListener { _, keyCode, event ->
            when {
                // Acts only on a key release that was not canceled, and consumes it so the dialog
                // does not close by default.
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && !event.isCanceled -> {
                    onBackPress()
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        CheckOpenDialog.isOpen = false
        // Clears every pending tick, so a dismissed dialog never triggers onShowAds from the
        // countdown.
        handler.removeCallbacksAndMessages(null)
    }

    fun pauseCountDown() {
        // Needs show() to have run first, since updateRunnable is only assigned there.
        handler.removeCallbacks(updateRunnable)
    }

    fun returnCountDown() {
        // Posts with no delay, so resuming drops the count by one at once rather than after a
        // second.
        handler.post(updateRunnable)
    }

    override fun show() {
        super.show()
        CheckOpenDialog.isOpen = true
        timeCountDown = 6
        updateRunnable =
            object : Runnable {
                override fun run() {
                    // Rescheduled before the update, so ticks keep coming until the count reaches
                    // 0 or pauseCountDown or dismiss removes them.
                    handler.postDelayed(this, 1000L)
                    timeCountDown -= 1
                    binding.tvCountDown.text =
                        java.lang.String.format(
                            mContext.getString(R.string.video_starting_in_seconds),
                            timeCountDown,
                        )
                    if (timeCountDown == 0) {
                        handler.removeCallbacks(this)
                        onActionRemoveWaterMark.onShowAds()
                    }
                    logD("check : $timeCountDown")
                }
            }
        handler.post(updateRunnable)
    }

    interface OnActionRemoveWaterMark {
        fun onPurchase()

        fun onShowAds()

        fun onDismiss()
    }
}
