/*
 * Shows a full-screen popup that can't be cancelled, offering to apply a style, with a premium
 * purchase option and a label for ads or free sessions. init fills in the description from
 * versionName and hides the purchase container and the ad label for buyers. It then sets the ad
 * label from the remote ad flag and the free spin-wheel count left for versionEnhance. The apply
 * and premium buttons run their callbacks and then dismiss, while the close icon only dismisses.
 * onStart stretches the window to match its parent and applies a dimmed background.
 */
package com.bratavel.ui.dialog

import android.content.Context
import android.view.WindowManager
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.bratavel.spinwheel.utils.TextUtils
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogApplyNewStyleBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class DialogApplyStyleNow(
    val mContext: Context,
    val versionEnhance: VersionEnhance,
    val versionName: String,
    val onApplyNow: () -> Unit,
    val onGetPremium: () -> Unit
) : BaseDialog(mContext) {
    init {
        val binding = DialogApplyNewStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Logged on every construction, before any button is pressed.
        TrackingEvent.init(mContext).logEvent("RESULT_STYLE_POPUP_CLICK")
        binding.tvDes.text = String.format(mContext.getString(R.string.apply_style_now,versionName))

        // Purchased users lose both the purchase container and the ad label.
        if(AppPurchase.getInstance().isPurchased()){
            binding.ctnPurchase.beGone()
            binding.tvWatchAnAds.beGone()
        }

        // With ads allowed, a positive free count such as 3 produces "3 " plus the
        // free_session_left string. A count of zero or less shows watch_an_ad instead, and each
        // branch logs its own event.
        if (!isAllowToToShowAds(FirebaseRemote.showAdsRewardGen)){
            binding.tvWatchAnAds.beGone()
        }else{
            binding.tvWatchAnAds.beVisible()
            // The free count is read twice, once for this test and once to build the label text.
            if(FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(versionEnhance)>0){
                binding.tvWatchAnAds.text =
                    FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(versionEnhance)
                        .toString()+" "+mContext.getString(R.string.free_session_left)
                TrackingEvent.init(mContext).logEvent("screen_result_more_style_free_click")
            }else{
                binding.tvWatchAnAds.text = mContext.getText(R.string.watch_an_ad)
                TrackingEvent.init(mContext).logEvent("screen_result_more_style_click")
            }
        }

        TextUtils.setGradientText(mContext,binding.tvRemoveAds,mContext.getString(R.string.get_premium),R.color.start_color,R.color.end_color)
        TextUtils.setGradientText(mContext,binding.tvRemoveAdsDesc,mContext.getString(R.string.unlimated_enhance),R.color.start_color,R.color.end_color)

        // Closing only dismisses; neither callback runs.
        binding.imgRemoveDialog.setOnClickListener{
            dismiss()
        }

        binding.ctnPurchase.setOnClickListener {
            onGetPremium.invoke()
            dismiss()
        }

        binding.ctnApplyNow.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("RESULT_STYLE_ENHANCE_CLICK")
            onApplyNow.invoke()
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Assumes the window exists by onStart. The size is set to full screen before the
        // background and setFullscreen are applied.
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        window!!.setBackgroundDrawableResource(R.color.back_80)
        setFullscreen()
    }
}
