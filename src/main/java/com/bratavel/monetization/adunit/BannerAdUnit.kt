/*
 * Builds, loads and hands out a Google Mobile Ads banner view for one ad unit id. loadBanner
 * creates a fresh AdView sized to the window width and attaches a listener. The listener moves the
 * shared status flow to Ready, Shown or Failure and records the load time, then the request
 * starts. getLoadedAd returns the view only while status is Ready, detaching it from any old
 * parent first. Otherwise it starts a load and returns null, so callers must ask again later.
 */
package com.bratavel.monetization.adunit

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.ads.control.event.AperoLogEventManager
import com.ads.control.funtion.AdType
import com.example.monetizationexample.monetization.adunit.AdUnit
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.talvinia.app.monetization.enums.AdStatus
import com.zenrarix.Intro.util.logE

private const val TAG = "BannerAdUnit"

class BannerAdUnit(
    id: String,
    name: String = "",
    val isCollapsible: Boolean = false,
) : AdUnit<AdView>(id, name) {

    /**
     * Sends the collapsible extra with value bottom through the AdMob adapter; non-collapsible
     * units use a plain request.
     */
    private fun getAdRequestForCollapsibleBanner(): AdRequest {
        val extras = Bundle().apply {
            putString("collapsible", "bottom")
        }
        return AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
    }

    /**
     * Returns an anchored adaptive size from the usable width in dp, e.g. 1080 px with no side
     * insets at density 2.75 gives 392.7, truncated to 392.
     */
    private fun getAdSize(activity: Activity): AdSize {
        val windowMetrics = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics
        } else {
            null
        }

        val adWidthPixels = if (windowMetrics != null) {
            val bounds = windowMetrics.bounds
            // Ignoring visibility keeps the width the same whether the system bars are shown or
            // hidden.
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars(),
            )
            bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Before API 30, the full display width is used with no inset subtraction.
            displayMetrics.widthPixels
        }

        val density = activity.resources.displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Locks on this instance, so two callers cannot interleave the status check with the detach.
     */
    @Synchronized
    fun getLoadedAd(activity: Activity): AdView? {
        // Loading, Shown and Failure all end up here, and loadBanner may still return early, so
        // the caller gets null either way.
        if (status != AdStatus.Ready) {
            loadBanner(activity)
            return null
        }

        val loaded = this.ad ?: return null
        try {
            // A view can have only one parent; a non-ViewGroup parent makes the cast throw, which
            // is caught, and the view is still returned.
            if (loaded.parent != null) {
                (loaded.parent as ViewGroup).removeView(loaded)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return loaded
    }

    fun loadBanner(
        activity: Activity,
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onAdClicked: () -> Unit = {},
    ) {
        if (!enabled) {
            Log.i(TAG, "loadAd: $name is disabled")
            return
        }
        Log.d(TAG, "loadBanner $name $status")

        // When no ad is stored, a load goes ahead even if shouldLoadAd is false.
        if (shouldLoadAd().not() && ad != null) {
            // An ad already exists and no reload is needed
            Log.d(TAG, "loadBanner: no need to load banner, status=$status")
            return
        }

        try {
            Log.d(TAG, "loadBanner: load new ads: $name, status=$status, id: $id")
            // Set before the request so getLoadedAd returns null until onAdLoaded reports Ready.
            _statusFlow.value = AdStatus.Loading
            val newAd = AdView(activity)
            // The stored ad is replaced at once, so it is non-null while loading or after a
            // failure.
            ad = newAd
            newAd.adUnitId = id
            val adRequest = if (isCollapsible) {
                getAdRequestForCollapsibleBanner()
            } else {
                AdRequest.Builder().build()
            }

            newAd.adSize = getAdSize(activity)
            newAd.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            newAd.adListener = object : AdListener() {

                override fun onAdClicked() {
                    Log.e(TAG, "onAdClicked")
                    onAdClicked.invoke()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    onAdFailedToLoad.invoke()

                    _statusFlow.value = AdStatus.Failure
                    logE("BannerAdUnit loadBanner: onAdFailedToLoad: ${loadAdError.message}")
                }

                override fun onAdImpression() {
                    Log.e(TAG, "onAdImpression: ===> value: $newAd")
                    onAdImpression.invoke()

                    // Shown makes the next getLoadedAd call start a new load instead of returning
                    // this view.
                    _statusFlow.value = AdStatus.Shown
                }

                override fun onAdLoaded() {
                    logE("BannerAdUnit loadBanner: onAdLoaded: $newAd")

                    onAdLoaded.invoke()

                    this@BannerAdUnit.adLoadedTimestamp = System.currentTimeMillis()
                    _statusFlow.value = AdStatus.Ready
                }
            }
            // Forwards each paid event with the unit id and response info, tagged as a banner.
            newAd.setOnPaidEventListener { adValue ->
                Log.d(TAG, "OnPaidEvent banner:" + adValue.valueMicros)
                AperoLogEventManager.logPaidAdImpression(
                    activity,
                    adValue,
                    newAd.adUnitId,
                    newAd.responseInfo,
                    AdType.BANNER,
                )
            }

            newAd.loadAd(adRequest)
        } catch (e: Exception) {
            // An exception here is only printed, so a status already set to Loading stays Loading.
            e.printStackTrace()
        }
    }
}
