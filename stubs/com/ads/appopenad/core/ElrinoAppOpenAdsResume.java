// Stand-in for the ads SDK's ElrinoAppOpenAdsResume: the contract of a manager that preloads an
// app-open ad and shows it when the app comes back to the front. The tree's
// BaseElrinoAppOpenAdsResume builds on it.
package com.ads.appopenad.core;

import android.app.Activity;
import android.app.Application;

import com.ads.appopenad.request.AperoAppOpenRequest;
import com.ads.appopenad.result.AperoAppOpenResult;

public abstract class ElrinoAppOpenAdsResume {
    public abstract void install(Application application);

    public abstract void requestAdIfAvailable(AperoAppOpenRequest request);

    public abstract void showAdIfAvailable(Activity activity);

    public abstract void skipShowAdResumeOneTime();

    public abstract void deniedActivityShowAd(Class<?>... activity);

    public abstract boolean isEnableShowAd();

    protected abstract void requestAd(AperoAppOpenRequest request);

    protected abstract void showAd(Activity activity, AperoAppOpenResult appOpenResult);
}
