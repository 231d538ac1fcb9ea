// Stand-in for the ads SDK's AperoAdCallback: the events of one ad request. Here loads report
// onAdFailedToLoad and shows report onNextAction; the other events never happen.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardItem;
import com.google.android.gms.ads.LoadAdError;

public class AperoAdCallback {
    public void onNextAction() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(ApAdError adError) {
    }

    public void onAdLoadFailed(LoadAdError error) {
    }

    public void onAdFailedToShow(ApAdError adError) {
    }

    public void onAdLoaded() {
    }

    public void onAdSplashReady() {
    }

    public void onNormalInterSplashLoaded() {
    }

    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
    }

    public void onInterstitialShow() {
    }

    public void onNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onUnifiedNativeAdLoaded(ApNativeAd nativeAd) {
    }

    public void onUserEarnedReward(ApRewardItem rewardItem) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
