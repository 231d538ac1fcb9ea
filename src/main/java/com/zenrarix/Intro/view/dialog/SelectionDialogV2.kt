/*
 * Shows a prompt over an image that offers either a subscription or watching an ad, and reports
 * the choice through OnSelectionDialogV2CallBack. newInstance packs the image path and a
 * VersionEnhance name into the arguments, and initView reads them back before wiring the buttons.
 * When isAllowToToShowAds(true) holds, a main-thread Handler runs a self-reposting countdown that
 * fires onWatchADS at zero; otherwise a limit message built from the version is shown. Dismiss,
 * dismissAllowingStateLoss and cancel each clear the handler and then call onDismiss, so a button
 * press reports its action first and onDismiss second.
 */
package com.zenrarix.Intro.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.Extensions
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSelectionV3Binding

class SelectionDialogV2 : BaseDialogFragment<DialogSelectionV3Binding>() {
    private var onSelectionDialogV2CallBack: OnSelectionDialogV2CallBack? = null
    /**
     * Seconds left on the ad countdown; the first tick runs at once, so the label reads 4
     * immediately and reaches 0 on the fifth run, about four seconds later.
     */
    private var timeCountDown = 5
    private var updateRunnable: Runnable? = null
    /**
     * Bound to the main looper so the countdown runnable can write to the views.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var versionEnhance: VersionEnhance = VersionEnhance.BASE

    interface OnSelectionDialogV2CallBack {
        fun onWatchADS()
        fun onSub()
        fun onDismiss()

    }

    override fun dismiss() {
        super.dismiss()
        // Drops the countdown's pending repost; without this the runnable would keep ticking and
        // firing callbacks after the dialog is gone.
        handler.removeCallbacksAndMessages(null)
        onSelectionDialogV2CallBack?.onDismiss()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        handler.removeCallbacksAndMessages(null)
        onSelectionDialogV2CallBack?.onDismiss()
    }

    /**
     * Same cleanup and onDismiss report when closed by back press or an outside touch.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        handler.removeCallbacksAndMessages(null)
        onSelectionDialogV2CallBack?.onDismiss()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogSelectionV3Binding {
        return DialogSelectionV3Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            val imagePath = it.getString(PATH_IMAGE_SELECTION_V2)
            Glide.with(binding.imgContent).load(imagePath).into(binding.imgContent)
            // The stored name must match a VersionEnhance constant, because valueOf throws on any
            // other string.
            versionEnhance = VersionEnhance.valueOf(
                it.getString(VERSION_SELECTION_DIALOG) ?: "ENHANCE_BASE"
            )
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.llPremium.setOnClickListener {
            onSelectionDialogV2CallBack?.onSub()
            dismiss()

        }
        binding.llCountDown.setOnClickListener {
            onSelectionDialogV2CallBack?.onWatchADS()
            dismiss()
        }
        // allow to show ads
        if (isAllowToToShowAds(true)) {
            updateRunnable = object : Runnable {
                override fun run() {
                    // Reposts before doing the work, so a tick that reaches zero still leaves one
                    // pending run behind, which dismiss then removes through
                    // removeCallbacksAndMessages.
                    handler.postDelayed(this, 1000) // schedule to run again in 1 second
                    timeCountDown -= 1
                    binding.tvCountDown.text = String.format(
                        getString(R.string.video_starting_in_seconds), timeCountDown
                    )
                    if (timeCountDown == 0) {
                        // callBack action
                        onSelectionDialogV2CallBack?.onWatchADS()
                        dismiss()
                    }
                }
            }

            binding.llCountDown.beVisible()
            handler.post(updateRunnable!!)
            binding.tvCountDown.isSelected = true
            binding.tvLimit.beGone()
        } else {
            // no show count down
            binding.llCountDown.beGone()
            val time = Extensions.getTimeFreeTotalWithVersion(versionEnhance)
            binding.tvLimit.text = String.format(
                getString(
                    R.string.des_limit_time
                ),
                time
            )
            binding.tvLimit.beVisible()
        }
    }

    fun pauseCountDown() {
        // Removes only the pending tick; timeCountDown keeps its value, so returnCountDown resumes
        // from there.
        updateRunnable?.let { handler.removeCallbacks(it) }
    }

    fun returnCountDown() {
        // Posts for immediate execution, so resuming drops the count by one at once rather than
        // after a second.
        updateRunnable?.let { handler.post(it) }
    }

    fun getOnSelectionDialogV2CallBack(): OnSelectionDialogV2CallBack? {
        return onSelectionDialogV2CallBack
    }

    fun setOnSelectionDialogV2CallBack(onSelectionDialogV2CallBack: OnSelectionDialogV2CallBack?) {
        this.onSelectionDialogV2CallBack = onSelectionDialogV2CallBack
    }


    companion object {
        const val TAG = "SelectionDialogV2"
        private const val PATH_IMAGE_SELECTION_V2 = "PATH_IMAGE_SELECTION_V2"
        private const val VERSION_SELECTION_DIALOG = "VERSION_SELECTION_DIALOG"
        /**
         * versionEnahnce is expected to be a VersionEnhance constant name, read back in initView.
         */
        fun newInstance(orgPath: String, versionEnahnce: String): SelectionDialogV2 {
            val dialogV2 = SelectionDialogV2()
            val bundle = Bundle().apply {
                putString(PATH_IMAGE_SELECTION_V2, orgPath)
                putString(VERSION_SELECTION_DIALOG, versionEnahnce)
            }
            dialogV2.arguments = bundle

            return dialogV2
        }
    }
}
