// Stand-in for the ads SDK's AperoAppOpenResult: a loaded app-open ad, here only an AdMob one.
// No app-open ad ever loads here.
package com.ads.appopenad.result;

import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class AperoAppOpenResult {
    private AperoAppOpenResult() {
    }

    public static final class Admob extends AperoAppOpenResult {
        public Admob(AppOpenAd appOpenAd) {
        }
    }
}
