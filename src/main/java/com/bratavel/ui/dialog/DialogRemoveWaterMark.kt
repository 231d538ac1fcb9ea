/*
 * Shows a full-screen remove-watermark offer with a purchase button, two dismiss taps and a
 * rewarded-video option that also starts by itself after a countdown. Each show() resets the
 * counter to 6 and ticks it once a second on the main thread. Reaching zero calls onShowAds, the
 * same callback as tapping the countdown area. The purchase tap pauses the countdown and
 * returnCountDown resumes it. CheckOpenDialog.isOpen stays set while the dialog is up and is
 * cleared on dismiss, which also drops every pending tick; the back key goes to onBackPress.
 */
package com.bratavel.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.ViewGroup
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogRemoveWaterMarkNewUiBinding
import com.branovex.backgrounderaser.utils.TrackingEvent

class DialogRemoveWaterMark (
    val mContext: Context,
    val onBackPress : () -> Unit,
    val onActionRemoveWaterMark: OnActionRemoveWaterMark
) : BaseDialog(mContext) {
    val binding = DialogRemoveWaterMarkNewUiBinding.inflate(layoutInflater)
    private var handler = Handler(Looper.getMainLooper())
    private lateinit var updateRunnable: Runnable
    private var timeCountDown: Int = 6

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        CheckOpenDialog.isOpen = true
        binding.icPremium.setOnClickListener {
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
        setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on the release of a back press that was not cancelled keeps one
                // press from firing twice. Returning true consumes the event, so the dialog's
                // default cancel does not run.
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    onBackPress.invoke()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun dismiss() {
        super.dismiss()
        CheckOpenDialog.isOpen = false
        // A null token removes every queued callback, so no tick can call onShowAds after the
        // dialog is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(R.color.back_80)
        setFullscreen()
    }

    fun pauseCountDown() {
        handler.removeCallbacks(updateRunnable)
    }

    fun returnCountDown() {
        // Posting runs a tick at once, so resuming lowers the count by one right away before the
        // one-second rhythm continues.
        handler.post(updateRunnable)
    }

    override fun show() {
        super.show()
        CheckOpenDialog.isOpen = true
        timeCountDown = 6
        updateRunnable = object : Runnable {
            override fun run() {
                // The next tick is queued first and is removed again below once the count hits
                // zero. Trace: ticks at 0 s through 5 s show 5, 4, 3, 2, 1 and 0, and the tick
                // that shows 0 calls onShowAds.
                handler.postDelayed(this, 1000)
                timeCountDown--
                binding.tvCountDown.text = String.format(mContext.getString(R.string.video_starting_in_seconds), timeCountDown)
                if (timeCountDown == 0) {
                    handler.removeCallbacks(this)
                    onActionRemoveWaterMark.onShowAds()
                }
                logD(this,"check : $timeCountDown")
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
