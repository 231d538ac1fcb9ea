/*
 * Receives LoadAdsHighFloor's onboarding native-ad events: the loaded ad, a failed load, clicks
 * and impressions.
 */
package com.zenrarix.Intro.util

import com.ads.control.ads.wrapper.ApNativeAd

interface OnLoadAdsOnBoarding {
    fun onLoadAdsFinish(nativeAd: ApNativeAd)

    fun onLoadAdsFail()

    fun onAdsClicked()

    fun onAdsImpression()
}
