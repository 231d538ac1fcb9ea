/*
 * Language confirmation dialog with an optional native ad slot. Construction inflates the layout,
 * sizes the window, sets CheckOpenDialog.isOpen, wires the two buttons and then calls
 * showAdsNative. The ad comes from a shared LiveData in StorageCommon. It is observed through the
 * passed lifecycle owner rather than the dialog, so updates keep arriving while that owner is
 * active. The slot is hidden when ads are off or the emitted value is null.
 */
package com.zenrarix.Intro.view.dialog

import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.aigenerate.popup.beGone
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogConfirmLanguageBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon

class ConfirmLanguageDialog(
    val mContext: BaseActivity,
    private val lifecycle: LifecycleOwner,
    val onNo: () -> Unit,
    val onYes: () -> Unit,

) :
    BaseDialog(mContext) {
    private var binding: DialogConfirmLanguageBinding

    init {
        binding = DialogConfirmLanguageBinding.inflate(layoutInflater)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        CheckOpenDialog.isOpen = true
        // No runs onNo before dismissing, while yes dismisses first and then runs onYes, so each
        // callback sees a different dialog state.
        binding.no.setOnClickListener {
            onNo.invoke()
            dismiss()
        }

        binding.yes.setOnClickListener {
            dismiss()
            onYes.invoke()
        }
        showAdsNative()

    }

    /**
     * An ad is shown only when nothing has been purchased and the remote showAdsConfirmLanguage
     * flag is on; if either check fails, frAds is hidden at once and nothing is observed.
     */
    private fun showAdsNative() {
        if (!AppPurchase.getInstance()
                .isPurchased() && FirebaseRemote.showAdsConfirmLanguage
        ) {
            // Every emission runs this block again, so each non-null value repopulates frAds with
            // the shimmer container as its placeholder.
            StorageCommon.getInstance().nativeConfirmLanguage.observe(lifecycle) {
                if (it != null) {
                    AperoAd.getInstance()
                        .populateNativeAdView(
                            mContext,
                            it,
                            binding.frAds,
                            binding.includeNative.shimmerContainerNative
                        )
                } else {
                    binding.frAds.beGone()
                }
            }
        } else {
            binding.frAds.beGone()
        }
    }
}
