/*
 * Offers three choices for a result: save it, get premium, or close. Save and premium run their
 * callback and then dismiss, while close and the back key only dismiss. The premium button is
 * hidden for users who have purchased, and the watch-ads label follows the remote reward-ads
 * setting.
 */
package com.bratavel.ui.dialog

import android.content.Context
import android.view.KeyEvent
import android.view.ViewGroup
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.extension.Extension
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogSaveNewuiBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class DialogSave(
    val mContext: Context,
    val onSave: () -> Unit,
    val onGetPremium: () -> Unit
) : BaseDialog(mContext) {
    val binding = DialogSaveNewuiBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        Extension.applyTextGradient(binding.tvGetpre)
        Extension.applyTextGradient(binding.tvUnlock)

        binding.btnSave.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("RESULT_DOWNLOAD_CLICK")
            onSave()
            dismiss()
        }
        binding.btnGetpremium.setOnClickListener {
            onGetPremium.invoke()
            dismiss()
        }
        binding.btnClose.setOnClickListener { dismiss() }

        if (AppPurchase.getInstance().isPurchased) {
            binding.tvWatchAds.beGone()
            binding.btnGetpremium.beGone()
        }

        // This runs after the purchase check, so it sets the label's final visibility in every
        // case, based on the remote showAdsRewardSaved value.
        if (isAllowToToShowAds(FirebaseRemote.showAdsRewardSaved)) binding.tvWatchAds.beVisible() else binding.tvWatchAds.beGone()
        setOnKeyListener()
    }

    private fun setOnKeyListener() {
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only a key release that was not cancelled dismisses, and returning true stops
                // the default back handling.
                if (event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
                    dismiss()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here rather than in init, so the full-screen layout is applied again
        // on every start.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawableResource(R.color.back_80)
        setFullscreen()
    }

    override fun show() {
        super.show()
    }
}
