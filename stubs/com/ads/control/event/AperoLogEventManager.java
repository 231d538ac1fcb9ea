// Stand-in for the ads SDK's AperoLogEventManager: paid ad impressions are only logged locally.
package com.ads.control.event;

import android.content.Context;
import android.util.Log;

import com.ads.control.funtion.AdType;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

public class AperoLogEventManager {
    private static final String TAG = "AperoLogEventManager";

    public static void logPaidAdImpression(Context context, AdValue adValue, String adUnitId,
            ResponseInfo responseInfo, AdType adType) {
        Log.d(TAG, "paid impression " + adType + " " + adUnitId + ": " + adValue.getValueMicros() + " micros");
    }
}
