// Stand-in for the ads SDK's Admob, its direct Google Mobile Ads layer: settings are accepted and
// ignored, every load reports "no fill" and every show reports a failure, on the main thread.
package com.ads.control.admob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.List;

public class Admob {
    private static Admob instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    public void init(Context context, List<String> testDevices) {
    }

    public void setFan(boolean fan) {
    }

    public void setAppLovin(boolean appLovin) {
    }

    public void setColony(boolean colony) {
    }

    public void setNumToShowAds(int numShowAds) {
    }

    public void setOpenActivityAfterShowInterAds(boolean openActivityAfterShowInterAds) {
    }

    public void setDisableAdResumeWhenClickAds(boolean disableAdResumeWhenClickAds) {
    }

    public void getInterstitialAds(Context context, String id, AdCallback adCallback) {
        mainHandler.post(() -> adCallback.onAdFailedToLoad(LoadAdError.noFill()));
    }

    /** No interstitial is ever loaded, so there is none to show. */
    public void forceShowInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        mainHandler.post(() -> callback.onAdFailedToShow(
                new AdError(0, "The ad is not ready.", "com.google.android.gms.ads")));
    }

    /** The load fails, so getRewardedAd stays null. */
    public void initRewardAds(Context context, String id) {
    }

    public RewardedAd getRewardedAd() {
        return null;
    }

    /** There is never a native ad to put into the view. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }
}
