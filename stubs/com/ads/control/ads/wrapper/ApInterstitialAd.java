// Stand-in for the ads SDK's ApInterstitialAd, the wrapper of an interstitial: it is never ready,
// since no interstitial ever loads here.
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ApInterstitialAd {
    private final InterstitialAd interstitialAd;

    public ApInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public boolean isReady() {
        return false;
    }
}
