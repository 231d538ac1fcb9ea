// Stand-in for the ads SDK's NativeAdHelper, which fills a native ad slot: no native ad ever loads
// here, so each request takes the slot's placeholder away and tells the listeners
// onAdFailedToLoad, on the main thread.
package com.ads.control.helper.adnative;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ads.control.ads.AperoAdCallback;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.helper.adnative.callback.NativeAdCallback;
import com.ads.control.helper.adnative.params.NativeAdParam;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NativeAdHelper {
    private final LifecycleOwner lifecycleOwner;
    private final NativeAdConfig config;
    private final NativeAdCallback adCallback = new NativeAdCallback();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FrameLayout nativeContentView;
    private ShimmerFrameLayout shimmerLayoutView;
    private ApNativeAd nativeAd;
    /** Counts requests and cancels, so a pending result of an older request is dropped. */
    private int requestGeneration;

    public NativeAdHelper(Activity activity, LifecycleOwner lifecycleOwner, NativeAdConfig config) {
        this.lifecycleOwner = lifecycleOwner;
        this.config = config;
    }

    public NativeAdHelper setNativeContentView(FrameLayout nativeContentView) {
        this.nativeContentView = nativeContentView;
        return this;
    }

    public NativeAdHelper setShimmerLayoutView(ShimmerFrameLayout shimmerLayoutView) {
        this.shimmerLayoutView = shimmerLayoutView;
        return this;
    }

    public void registerAdListener(AperoAdCallback adListener) {
        adCallback.registerAdListener(adListener);
    }

    public ApNativeAd getNativeAd() {
        return nativeAd;
    }

    /** A ready ad is kept, but a stand-in ad has no content to show, so the slot stays empty. */
    public void requestAds(NativeAdParam param) {
        int generation = ++requestGeneration;
        if (param instanceof NativeAdParam.Ready) {
            nativeAd = ((NativeAdParam.Ready) param).getNativeAd();
            hideAdViews();
            return;
        }
        if (!config.getCanShowAds()) {
            hideAdViews();
            return;
        }
        mainHandler.post(() -> {
            if (generation != requestGeneration
                    || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            hideAdViews();
            adCallback.invokeListenerAdCallback(new AperoAdCallback()).onAdFailedToLoad(new ApAdError("No fill."));
        });
    }

    public void cancel() {
        requestGeneration++;
        hideAdViews();
    }

    private void hideAdViews() {
        if (shimmerLayoutView != null) {
            shimmerLayoutView.stopShimmer();
            shimmerLayoutView.setVisibility(View.GONE);
        }
        if (nativeContentView != null) {
            nativeContentView.setVisibility(View.GONE);
        }
    }
}
