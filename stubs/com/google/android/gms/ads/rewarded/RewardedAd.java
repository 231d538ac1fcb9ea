// Stand-in for Google Mobile Ads' RewardedAd. No rewarded ad ever loads here, so no instance exists.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAd {
}
