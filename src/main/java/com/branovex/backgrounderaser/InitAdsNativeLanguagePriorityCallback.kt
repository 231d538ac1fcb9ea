/*
 * Receives native ad load results for the high-floor unit and publishes them through a LiveData,
 * so an observer gets either the loaded ad or null after a failure. Click and impression analytics
 * fire only when idHighFloor equals one hard-coded unit id. The logic matches the other language
 * native callback apart from the id it compares against.
 */
package com.branovex.backgrounderaser

import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.branovex.backgrounderaser.utils.TrackingEvent

class InitAdsNativeLanguagePriorityCallback(
    private val valueAds: MutableLiveData<ApNativeAd>,
    private val idHighFloor: String,
    private val activity: BaseActivity
) : AperoAdCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        if (idHighFloor == "ca-app-pub-0000000000000000/0000000002") TrackingEvent.init(activity)
            .logEvent("language_fo2_scr_native_click")
    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)

        // Posting null still notifies observers that this load ended without an ad; postValue may
        // be called off the main thread.
        valueAds.postValue(null)

    }


    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        valueAds.postValue(nativeAd)
    }


    override fun onAdImpression() {
        super.onAdImpression()
        // A single impression logs two separate tracking events.
        if (idHighFloor == "ca-app-pub-0000000000000000/0000000002") {
            TrackingEvent.init(activity)
                .logEvent("language_fo2_scr_native_view")
            TrackingEvent.init(activity)
                .logEvent("NATIVE_LFO_2_VIEW")
        }
    }
}
