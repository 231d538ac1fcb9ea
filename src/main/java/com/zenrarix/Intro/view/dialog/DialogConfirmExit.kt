/*
 * Exit confirmation dialog that can show a native ad. The init block inflates the layout, sizes
 * the window, sets CheckOpenDialog.isOpen and wires the buttons. Yes dismisses and then runs
 * onYes, while no only runs onNo and leaves the dialog open unless that callback closes it. When
 * isAllowToToShowAds accepts the remote showNativeExit value, a NativeAdHelper bound to the given
 * lifecycle owner is pointed at frAds with a shimmer placeholder. It is then given a listener that
 * only logs and is asked for an ad; otherwise frAds is hidden.
 */
package com.zenrarix.Intro.view.dialog

import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogExitHomeBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.facebook.shimmer.ShimmerFrameLayout

class DialogConfirmExit(
    val mContext: BaseActivity,
    val lifecycle: LifecycleOwner,
    onNo: () -> Unit,
    onYes: () -> Unit
) :
    BaseDialog(mContext) {
    private var binding: DialogExitHomeBinding

    init {
        binding = DialogExitHomeBinding.inflate(layoutInflater)
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
        window!!.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        CheckOpenDialog.isOpen = true
        // Unlike yes, this handler does not call dismiss().
        binding.no.setOnClickListener {
            onNo.invoke()
        }

        binding.yes.setOnClickListener {
            dismiss()
            onYes.invoke()
        }
        // This lookup has to come after setContentView, because the dialog has no views before
        // that. If the id is missing, the !! below throws, but only on the branch where ads are
        // allowed.
        val shimmerFrameLayout = findViewById<ShimmerFrameLayout>(R.id.includeNative)

        if (!isAllowToToShowAds(FirebaseRemote.showNativeExit)) {
            binding.frAds.beGone()
        } else {
            val nativeAd = NativeAdHelper(
                mContext,
                lifecycle,
                NativeAdConfig(
                    "ca-app-pub-0000000000000000/0000000000",
                    true,
                    true,
                    R.layout.native_ads_exit
                )
            )
            // The helper renders into frAds and uses the shimmer layout while the ad loads.
            nativeAd.setNativeContentView(binding.frAds)
                .setShimmerLayoutView(shimmerFrameLayout!!)
            // Each override calls super and then only logs through logD, so load, failure and
            // impression events leave the dialog's views unchanged here.
            nativeAd.registerAdListener(object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    logD("LC: ====> Main: onNativeAdLoaded $nativeAd")
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    logD("LC: ====> Main: onAdFailedToLoad")
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    logD("LC: ====> Main: onAdImpression")
                }
            })
            // If the helper already holds an ad, that ad is passed as Ready so it is shown without
            // loading again; otherwise a new Request asks for a fresh ad.
            if (nativeAd.nativeAd == null) {
                nativeAd.requestAds(NativeAdParam.Request.create())
            } else {
                nativeAd.requestAds(NativeAdParam.Ready(nativeAd.nativeAd!!))
            }
        }
    }
}
