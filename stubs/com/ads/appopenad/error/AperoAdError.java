// Stand-in for the ads SDK's AperoAdError: why an app-open ad failed, here only as an AdMob error.
package com.ads.appopenad.error;

import com.google.android.gms.ads.LoadAdError;

public abstract class AperoAdError {
    private AperoAdError() {
    }

    public static final class AdmobAdError extends AperoAdError {
        private final LoadAdError error;

        public AdmobAdError(LoadAdError error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "AdmobAdError(" + error + ")";
        }
    }
}
