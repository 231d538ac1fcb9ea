// Stand-in for the ads SDK's NativeAdCallback: the listeners registered for a native ad slot, and a
// callback that passes each event of a request on to them.
package com.ads.control.helper.adnative.callback;

import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardItem;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class NativeAdCallback {
    private final List<AperoAdCallback> listeners = new CopyOnWriteArrayList<>();

    public void registerAdListener(AperoAdCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterAdListener(AperoAdCallback listener) {
        listeners.remove(listener);
    }

    /** A callback that gives each event to the given callback first, then to every registered listener. */
    public AperoAdCallback invokeListenerAdCallback(AperoAdCallback callback) {
        return new AperoAdCallback() {
            private void each(Consumer<AperoAdCallback> event) {
                event.accept(callback);
                for (AperoAdCallback listener : listeners) {
                    event.accept(listener);
                }
            }

            @Override
            public void onNextAction() {
                each(AperoAdCallback::onNextAction);
            }

            @Override
            public void onAdClosed() {
                each(AperoAdCallback::onAdClosed);
            }

            @Override
            public void onAdFailedToLoad(ApAdError adError) {
                each(c -> c.onAdFailedToLoad(adError));
            }

            @Override
            public void onAdLoadFailed(LoadAdError error) {
                each(c -> c.onAdLoadFailed(error));
            }

            @Override
            public void onAdFailedToShow(ApAdError adError) {
                each(c -> c.onAdFailedToShow(adError));
            }

            @Override
            public void onAdLoaded() {
                each(AperoAdCallback::onAdLoaded);
            }

            @Override
            public void onAdSplashReady() {
                each(AperoAdCallback::onAdSplashReady);
            }

            @Override
            public void onNormalInterSplashLoaded() {
                each(AperoAdCallback::onNormalInterSplashLoaded);
            }

            @Override
            public void onInterstitialLoad(ApInterstitialAd interstitialAd) {
                each(c -> c.onInterstitialLoad(interstitialAd));
            }

            @Override
            public void onInterstitialShow() {
                each(AperoAdCallback::onInterstitialShow);
            }

            @Override
            public void onNativeAdLoaded(ApNativeAd nativeAd) {
                each(c -> c.onNativeAdLoaded(nativeAd));
            }

            @Override
            public void onUnifiedNativeAdLoaded(ApNativeAd nativeAd) {
                each(c -> c.onUnifiedNativeAdLoaded(nativeAd));
            }

            @Override
            public void onUserEarnedReward(ApRewardItem rewardItem) {
                each(c -> c.onUserEarnedReward(rewardItem));
            }

            @Override
            public void onAdImpression() {
                each(AperoAdCallback::onAdImpression);
            }

            @Override
            public void onAdClicked() {
                each(AperoAdCallback::onAdClicked);
            }
        };
    }
}
