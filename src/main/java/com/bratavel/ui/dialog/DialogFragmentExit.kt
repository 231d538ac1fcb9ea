/*
 * Shows an exit dialog as a DialogFragment with a cancel button that only closes it and a discard
 * button that logs an event, tells an optional listener, then closes. initView wires both buttons
 * and then runs initAdsNative. That method either hides the ad container or builds a
 * NativeAdHelper tied to this fragment and requests an ad. The caller must register a listener
 * through setOnExitFragmentDismiss before the user taps discard to hear about it.
 */
package com.bratavel.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.bratavel.extension.Extension.applyTextGradient
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.FragmentDialogExitBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class DialogFragmentExit :
    BaseDialogFragment<FragmentDialogExitBinding>() {
    private var nativeAdHelper: NativeAdHelper? = null

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentDialogExitBinding {
        // attachToRoot is false because the fragment returns this root view and the framework
        // attaches it.
        return FragmentDialogExitBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        applyTextGradient(binding.btnCancel)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The RESULT_EXIT_CLICK event is logged and the listener notified before dismissal; with
        // no listener set, the tap only logs and closes.
        binding.btnDiscard.setOnClickListener {
            TrackingEvent.init(mContext).logEvent("RESULT_EXIT_CLICK")
            onExitFragmentDismiss?.onDiscard()
            dismiss()
        }

        initAdsNative()
    }

    /**
     * Nullable holder for the discard callback, read and written through the getter and setter
     * below.
     */
    private var onExitFragmentDismiss: OnExitFragmentListener? = null

    fun getOnExitFragmentDismiss(): OnExitFragmentListener? {
        return onExitFragmentDismiss
    }

    fun setOnExitFragmentDismiss(onExitFragmentDismiss: OnExitFragmentListener?) {
        this.onExitFragmentDismiss = onExitFragmentDismiss
    }

    /**
     * Only discard is reported; cancel closes the dialog without notifying the listener.
     */
    interface OnExitFragmentListener {
        fun onDiscard()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle, so arguments is non-null but
         * carries nothing.
         */
        fun newInstance(): DialogFragmentExit {
            val bundle = Bundle()
            val fragment = DialogFragmentExit()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun initAdsNative() {
        if (isAllowToToShowAds(FirebaseRemote.showNativeExitResult)) {
            // The fragment itself is passed as the LifecycleOwner, and this dialog uses the
            // native_ads_exit_result_new_ui layout.
            nativeAdHelper = NativeAdHelper(
                mActivity,
                this, NativeAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    true,
                    true,
                    R.layout.native_ads_exit_result_new_ui
                )
            )
            nativeAdHelper?.setNativeContentView(binding.frAds)
                ?.setShimmerLayoutView(binding.includeNative.shimmerContainerNative)
            nativeAdHelper?.registerAdListener(object: AperoAdCallback() {
                override fun onAdImpression() {
                    super.onAdImpression()
                    logD(this, "LC: ====> Main: onAdImpression")
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    logD(this, "LC: ====> Main: onAdFailedToLoad")
                }

                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    logD(this, "LC: ====> Main: onNativeAdLoaded $nativeAd")
                }
            })

            // Reuses an ad the helper already holds via Ready, or else asks for a new one;
            // nativeAdHelper was assigned just above, so every ?. call reaches it.
            if (nativeAdHelper?.nativeAd != null)
                nativeAdHelper?.requestAds(NativeAdParam.Ready(nativeAdHelper?.nativeAd!!))
            else
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        } else {
            // When showNativeExitResult disallows ads, the container is hidden and nativeAdHelper
            // stays null.
            binding.frAds.beGone()
        }
    }
}
