// Stand-in for the ads SDK's AperoAd: ads never load here; every request reports a failure through
// its callback, and every show of an ad that is not ready moves straight on with onNextAction,
// all on the main thread. init takes the config and ignores it.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.config.AperoAdConfig;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.ref.WeakReference;

public class AperoAd {
    private static final String NO_FILL = "No fill.";

    private static AperoAd instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The splash activity whose splash interstitial failed to load, the only outcome here. */
    private WeakReference<Activity> failedSplashActivity = new WeakReference<>(null);

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    public void init(Application context, AperoAdConfig adConfig, boolean enableDebugMediation) {
    }

    public void initAdsNetwork() {
    }

    public void loadSplashInterstitialAds(Activity activity, String id, long timeOut, long timeDelay,
            boolean showSplashIfReady, AperoAdCallback adListener) {
        mainHandler.post(() -> {
            failedSplashActivity = new WeakReference<>(activity);
            adListener.onAdFailedToLoad(new ApAdError(NO_FILL));
            adListener.onNextAction();
        });
    }

    /**
     * Called when the splash screen comes back to the front: if its splash interstitial has failed,
     * no ad can show now, so the splash moves on after the given delay in milliseconds.
     */
    public void onCheckShowSplashWhenFail(Activity activity, AperoAdCallback callback, int timeDelay) {
        if (failedSplashActivity.get() != activity) {
            return;
        }
        mainHandler.postDelayed(callback::onNextAction, timeDelay);
    }

    public void getInterstitialAds(Context context, String id, AperoAdCallback adListener) {
        mainHandler.post(() -> adListener.onAdFailedToLoad(new ApAdError(NO_FILL)));
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd, AperoAdCallback callback) {
        mainHandler.post(callback::onNextAction);
    }

    /** Returns the reward ad of the request, which here is one whose load failed. */
    public ApRewardAd getRewardAd(Activity activity, String id) {
        return new ApRewardAd();
    }

    public ApRewardAd getRewardAd(Activity activity, String id, AperoAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(new ApAdError(NO_FILL)));
        return new ApRewardAd();
    }

    public ApRewardAd getRewardInterstitialAd(Activity activity, String id, AperoAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(new ApAdError(NO_FILL)));
        return new ApRewardAd();
    }

    /** No reward ad is ever ready, so the user earns nothing and the flow moves on. */
    public void forceShowRewardAd(Activity activity, ApRewardAd rewardAd, AperoAdCallback callback) {
        mainHandler.post(callback::onNextAction);
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative,
            AperoAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(new ApAdError(NO_FILL)));
    }

    public void loadNativePrioritySameTime(Activity activity, String idHighFloor, String idAllPrice,
            int layoutCustomNative, AperoAdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToLoad(new ApAdError(NO_FILL)));
    }

    /** A native ad has no content to show here, so the placeholder is taken away. */
    public void populateNativeAdView(Activity activity, ApNativeAd apNativeAd, FrameLayout adPlaceHolder,
            ShimmerFrameLayout containerShimmerLoading) {
        containerShimmerLoading.stopShimmer();
        containerShimmerLoading.setVisibility(View.GONE);
        adPlaceHolder.setVisibility(View.GONE);
    }
}
