// Stand-in for the ads SDK's AdsConsentManager, which runs Google's consent (UMP) flow. No consent
// form applies here, so the answer is always that ads may be requested, given on the main thread.
package com.ads.control.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdsConsentManager {
    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    public AdsConsentManager(Activity activity) {
    }

    public void requestUMP(UMPResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCheckUMPSuccess(true));
    }
}
