package com.example.monetizationexample.monetization.callback

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd

/**
 * AperoAdCallback for an interstitial load; exactly one of the two lambdas runs per load.
 */
fun interstitialAdLoadCallback(
    onInterstitialLoad: (ApInterstitialAd?) -> Unit,
    onAdFailedToLoad: (ApAdError?) -> Unit,
): AperoAdCallback = object : AperoAdCallback() {
    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
        super.onInterstitialLoad(interstitialAd)
        onInterstitialLoad(interstitialAd)
    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        onAdFailedToLoad(adError)
    }
}

/**
 * AperoAdCallback for showing an interstitial. A failure without an error object only reaches
 * onNextAction.
 */
fun interstitialAdsShowCallback(
    onAdClosed: () -> Unit,
    onNextAction: () -> Unit,
    onInterstitialShow: () -> Unit,
    onAdFailedToShow: (ApAdError) -> Unit,
    onAdImpression: () -> Unit,
    onAdClicked: () -> Unit,
): AperoAdCallback = object : AperoAdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        onAdClosed()
    }

    override fun onNextAction() {
        super.onNextAction()
        onNextAction()
    }

    override fun onInterstitialShow() {
        super.onInterstitialShow()
        onInterstitialShow()
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        adError?.let(onAdFailedToShow)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        onAdImpression()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        onAdClicked()
    }
}

/**
 * AperoAdCallback for a native ad load; onLoaded or onFailedToLoad runs once per load, and the
 * other two when the shown ad is seen or tapped.
 */
fun nativeAdsLoadCallback(
    onLoaded: (ApNativeAd?) -> Unit,
    onFailedToLoad: (ApAdError?) -> Unit,
    onClicked: () -> Unit,
    onImpression: () -> Unit,
): AperoAdCallback = object : AperoAdCallback() {
    override fun onNativeAdLoaded(nativeAd: ApNativeAd?) {
        super.onNativeAdLoaded(nativeAd)
        onLoaded(nativeAd)
    }

    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        onFailedToLoad(adError)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        onClicked()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        onImpression()
    }
}
