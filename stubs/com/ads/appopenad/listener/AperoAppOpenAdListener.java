// Stand-in for the ads SDK's AperoAppOpenAdListener: the events of an app-open ad.
package com.ads.appopenad.listener;

import com.ads.appopenad.error.AperoAdError;
import com.ads.appopenad.result.AperoAppOpenResult;

public interface AperoAppOpenAdListener {
    void onAdFailToLoad(AperoAdError error);

    void onAdFailToShow();

    void onAdLoaded(AperoAppOpenResult appOpenResult);

    void onAdClose();

    void onAdClick();

    void onAdImpression();
}
