/*
 * Listens to native ad events for the home screen. Clicks and impressions send tracking events,
 * while load failures, impressions and successful loads write debug logs.
 */
package com.zenrarix.Intro.view.main

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.utils.TrackingEvent

class HomeNativeAdCallback : AperoAdCallback() {
    override fun onAdClicked() {
        // Each override calls the superclass first, so the base callback's handling still runs
        // before the extra tracking or logging.
        super.onAdClicked()
        TrackingEvent.logEvent("home_copy_native_click")

    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        logD("LC: ====> Main: onAdFailedToLoad")

    }

    override fun onAdImpression() {
        super.onAdImpression()
        TrackingEvent.logEvent("home_copy_native_view")
        logD("LC: ====> Main: onAdImpression")

    }

    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        logD("LC: ====> Main: onNativeAdLoaded $nativeAd")
    }
}
