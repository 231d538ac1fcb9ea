// Stand-in for Google Mobile Ads' InterstitialAd. No interstitial ever loads here, so no instance
// exists.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
