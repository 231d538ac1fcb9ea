/*
 * Receives native ad load results for one ad unit and publishes them through a LiveData, so an
 * observer gets either the loaded ad or null after a failure. Click and impression analytics are
 * logged only when idAds equals one hard-coded unit id. For every other id, those callbacks do
 * nothing beyond the base class.
 */
package com.branovex.backgrounderaser

import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.branovex.backgrounderaser.utils.TrackingEvent

class InitAdsNativeLanguageOldCallback(
    private val valueAds: MutableLiveData<ApNativeAd>,
    private val idAds: String,
    private val activity: BaseActivity
) : AperoAdCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        if (idAds == "ca-app-pub-0000000000000000/0000000001") TrackingEvent.init(activity)
            .logEvent("language_fo2_scr_native_click")
    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)

        // Posting null still notifies observers, so they learn this load ended without an ad;
        // postValue may be called from any thread and delivers on the main thread.
        valueAds.postValue(null)

    }


    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        valueAds.postValue(nativeAd)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // A single impression produces two separate tracking events.
        if (idAds == "ca-app-pub-0000000000000000/0000000001") {
            TrackingEvent.init(activity)
                .logEvent("language_fo2_scr_native_view")
            TrackingEvent.init(activity)
                .logEvent("NATIVE_LFO_2_VIEW")
        }
    }
}
