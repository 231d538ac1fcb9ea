/*
 * Builds a full-width exit confirmation dialog and, when remote config allows, fills its ad
 * container with a native ad. Everything is wired in the init block: the layout is set, the
 * buttons are hooked to the caller's onNo and onYes lambdas, and an ad helper is created, given
 * its container and shimmer placeholder, then asked for an ad. CheckOpenDialog.isOpen is set as
 * soon as the dialog is constructed, before it is shown.
 */
package com.bratavel.ui.dialog

import android.app.Activity
import android.widget.FrameLayout
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.dialog.BaseDialog
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.util.logD
import com.zenrarix.aigenerate.popup.beGone
import com.bratavel.extension.Extension.applyTextGradient
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogExitHomeNewBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.lifecycle.LifecycleOwner

class DialogConfirmExit(
    val mContext: BaseActivity,
    val lifecycle: LifecycleOwner,
    onNo: () -> Unit, onYes: () -> Unit
) : BaseDialog(mContext) {
    private val binding = DialogExitHomeNewBinding.inflate(layoutInflater)

    init {
        // MATCH_PARENT width with WRAP_CONTENT height stretches the dialog edge to edge while its
        // height follows the content; the transparent background lets the layout's own shape show.
        window!!.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        window!!.setBackgroundDrawableResource(R.color.transparent)

        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        applyTextGradient(binding.yes)
        CheckOpenDialog.isOpen = true

        // Only onNo runs here, so the dialog stays shown unless the caller dismisses it, unlike
        // the yes button.
        binding.no.setOnClickListener {
            onNo()
        }

        // Dismissal happens before onYes, so the window is already closed when the caller acts on
        // the exit.
        binding.yes.setOnClickListener {
            dismiss()
            onYes()
        }

        val shimmerFrameLayout: ShimmerFrameLayout? = findViewById(R.id.includeNative)
        // When the showNativeExit flag does not allow ads, the ad container is hidden and no
        // helper is created.
        if (!isAllowToToShowAds(FirebaseRemote.showNativeExit)) {
            binding.frAds.beGone()
        } else {
            val nativeAdHelper =
                NativeAdHelper(
                    mContext as Activity,
                    lifecycle,
                    NativeAdConfig(
                        "ca-app-pub-0000000000000000/0000000000",
                        true,
                        true,
                        R.layout.native_ads_exit_new_ui
                    )
                )
            // The shimmer view looked up by includeNative is force-unwrapped, so the layout must
            // contain that id whenever ads are allowed.
            nativeAdHelper.setNativeContentView(binding.frAds).setShimmerLayoutView(shimmerFrameLayout!!)
            nativeAdHelper.registerAdListener(object: AperoAdCallback() {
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
            // A helper that already holds an ad is given it through NativeAdParam.Ready; otherwise
            // a fresh request is made.
            if (nativeAdHelper.nativeAd != null)
                nativeAdHelper.requestAds(NativeAdParam.Ready(nativeAdHelper.nativeAd!!))
            else
                nativeAdHelper.requestAds(NativeAdParam.Request.create())
        }

    }
}
