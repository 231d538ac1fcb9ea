/*
 * Native ad callback for the main screen: each hook keeps the base behavior and adds a debug log
 * line when an ad fails to load, records an impression, or loads.
 */
package com.zenrarix.Intro.view.main

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.zenrarix.Intro.util.logD

class HomeAdCallback internal constructor() : AperoAdCallback() {
    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        logD("LC: ====> Main: onAdFailedToLoad")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        logD("LC: ====> Main: onAdImpression")
    }

    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        logD("LC: ====> Main: onNativeAdLoaded $nativeAd")
    }
}
