// Stand-in for the ads SDK's BannerAdHelper, which fills a banner slot: no banner ever loads here,
// so each request takes the slot away and tells the listeners onAdFailedToLoad ("no fill"), on the
// main thread. The app only ever sends BannerAdParam.Request; any other param is ignored.
package com.ads.control.helper.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.params.BannerAdParam;
import com.google.android.gms.ads.LoadAdError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BannerAdHelper {
    private final LifecycleOwner lifecycleOwner;
    private final BannerAdConfig config;
    private final List<AdCallback> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FrameLayout bannerContentView;

    public BannerAdHelper(Activity activity, LifecycleOwner lifecycleOwner, BannerAdConfig config) {
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
    }

    public void setBannerContentView(FrameLayout bannerContentView) {
        this.bannerContentView = bannerContentView;
    }

    public void registerAdListener(AdCallback adListener) {
        if (!listeners.contains(adListener)) {
            listeners.add(adListener);
        }
    }

    public void requestAds(BannerAdParam param) {
        if (!(param instanceof BannerAdParam.Request)) {
            return;
        }
        if (!config.getCanShowAds()) {
            hideBanner();
            return;
        }
        mainHandler.post(() -> {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            hideBanner();
            for (AdCallback listener : listeners) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    private void hideBanner() {
        if (bannerContentView != null) {
            bannerContentView.setVisibility(View.GONE);
        }
    }
}
