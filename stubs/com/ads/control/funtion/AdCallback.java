// Stand-in for the ads SDK's AdCallback: the events of a Google Mobile Ads request made through
// Admob or a banner helper. Here loads report onAdFailedToLoad and shows onAdFailedToShow.
package com.ads.control.funtion;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    public void onAdClosed() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }
}
