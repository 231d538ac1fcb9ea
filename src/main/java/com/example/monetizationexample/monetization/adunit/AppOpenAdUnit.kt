package com.example.monetizationexample.monetization.adunit

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.talvinia.app.monetization.enums.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

private const val TAG = "AppOpenAdUnit"

/**
 * App-open ad unit: status moves from Loading to Ready or Failure on load, and from Ready to Shown
 * on impression.
 */
class AppOpenAdUnit(id: String, name: String) : AdUnit<AppOpenAd>(id, name) {

    private suspend fun internalLoadAd(context: Context): AppOpenAd? =
        suspendCancellableCoroutine { continuation ->
            AppOpenAd.load(
                context,
                id,
                AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        Log.i(TAG, "loadAd: $name onAdLoaded, id: $id")
                        if (continuation.isActive) continuation.resume(appOpenAd)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "loadAd: $name onAdFailedToLoad: ${loadAdError.message}, id: $id")
                        if (continuation.isActive) continuation.resume(null)
                    }
                }
            )
            // A timeout in loadAd cancels this wait; a result arriving later is dropped.
            continuation.invokeOnCancellation { Log.e(TAG, "loadAd: $name cancelled: ${it?.message}") }
        }

    /**
     * Returns false when disabled, when loading fails or when timeout passes first; true when an
     * ad was loaded or a fresh one is already waiting.
     */
    suspend fun loadAd(context: Context, timeout: Long = 30000L): Boolean {
        Log.i(TAG, "loadAd $name")
        if (!enabled) {
            Log.i(TAG, "loadAd: $name is disabled")
            return false
        }
        if (!shouldLoadAd()) {
            Log.i(TAG, "loadAd: $name doesn't need to be loaded")
            return true
        }
        _statusFlow.value = AdStatus.Loading
        // The ad SDK expects to be called on the main thread.
        return withContext(Dispatchers.Main) {
            val loadedAd = withTimeoutOrNull(timeout) { internalLoadAd(context) }
            if (loadedAd != null) {
                ad = loadedAd
                adLoadedTimestamp = System.currentTimeMillis()
                _statusFlow.value = AdStatus.Ready
                true
            } else {
                _statusFlow.value = AdStatus.Failure
                false
            }
        }
    }

    /**
     * Shows the loaded ad. Without one (disabled or not Ready) only onNextAction runs. With one,
     * onNextAction runs once the ad is on screen or has failed to show, and onAdClosed once it is
     * dismissed or has failed to show, so the caller's flow always goes on.
     */
    fun showAd(
        activity: Activity,
        onNextAction: () -> Unit,
        onAdClosed: () -> Unit,
        onAdShowed: () -> Unit = {},
        onAdFailedToShow: (AdError) -> Unit = {},
        onAdImpression: () -> Unit = {},
        onAdClicked: () -> Unit = {},
    ) {
        Log.d(TAG, "showAd: $name")
        val appOpenAd = ad
        if (!enabled || status != AdStatus.Ready || appOpenAd == null) {
            Log.e(TAG, "showAd: $name not available: enabled=$enabled, status=$status")
            onNextAction()
            return
        }
        appOpenAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                onAdShowed()
                onNextAction()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // The ad cannot be shown again, so the unit must load a new one.
                ad = null
                _statusFlow.value = AdStatus.Failure
                onAdFailedToShow(adError)
                onNextAction()
                onAdClosed()
            }

            override fun onAdImpression() {
                _statusFlow.value = AdStatus.Shown
                onAdImpression()
            }

            override fun onAdClicked() {
                onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                ad = null
                onAdClosed()
            }
        })
        appOpenAd.show(activity)
    }
}
