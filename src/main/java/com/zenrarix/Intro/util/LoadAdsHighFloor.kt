/*
 * Loads one native onboarding ad through the AperoAd singleton, using the ad unit from AdsRemote
 * and the native_ads_onboarding layout. It relays the ad's load, failure, click and impression
 * events to the listener passed in the constructor. The class keeps no reference to the loaded ad,
 * so the listener owns it.
 */
package com.zenrarix.Intro.util

import android.app.Activity
import android.content.Context
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.zenrarix.config.AdsRemote
import com.branovex.backgrounderaser.R

class LoadAdsHighFloor(
    val context: Context,
    val activity: Activity,
    val onLoadAdsOnBoarding: OnLoadAdsOnBoarding
) {
    private val TAG: String = LoadAdsHighFloor::class.java.getName()

    private var apNativeAdOld: ApNativeAd? = null
    private var isFinishLoadAdsOld = false
    private var isFinishLoadAdsHighFloor = false

    fun initAdsNativeOld() {
        AperoAd.getInstance()
            .loadNativeAdResultCallback(
                activity, AdsRemote.getNativeOnboarding(), R.layout.native_ads_onboarding,
                object : AperoAdCallback() {
                    override fun onAdClicked() {
                        super.onAdClicked()

                        onLoadAdsOnBoarding.onAdsClicked()
                    }

                    // A failed load only triggers onLoadAdsFail; the ApAdError is not passed on to
                    // the listener.
                    override fun onAdFailedToLoad(adError: ApAdError?) {
                        super.onAdFailedToLoad(adError)
                        onLoadAdsOnBoarding.onLoadAdsFail()
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()

                        onLoadAdsOnBoarding.onAdsImpression()
                    }

                    // The loaded ad goes straight to onLoadAdsFinish, and the listener must keep
                    // it in order to show it.
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        onLoadAdsOnBoarding.onLoadAdsFinish(nativeAd)
                    }

                }

            )
    }
}
