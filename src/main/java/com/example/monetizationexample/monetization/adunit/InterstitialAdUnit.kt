/*
 * Loads and shows one interstitial ad through the AperoAd SDK and keeps its state in the status
 * flow inherited from AdUnit. loadAd wraps the SDK's callback load in internalLoadAd, repeats it
 * on failure within one timeout, then stores the ad and sets Ready, or sets Failure. showAd only
 * shows an ad whose status is Ready, so loadAd has to succeed first. Every other state, and a
 * disabled unit, goes straight to onNextAction.
 */
package com.example.monetizationexample.monetization.adunit

import android.content.Context
import android.util.Log

import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.example.monetizationexample.monetization.callback.interstitialAdLoadCallback
import com.example.monetizationexample.monetization.callback.interstitialAdsShowCallback
import com.talvinia.app.monetization.enums.AdStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG: String = "InterstitialAdUnit"

class InterstitialAdUnit(id: String, name: String): AdUnit<ApInterstitialAd>(id, name) {

    /**
     * Resumes exactly once with a pair in which one side is null: the loaded ad, or the SDK error.
     */
    private suspend fun internalLoadAd(context: Context): Pair<ApInterstitialAd?, ApAdError?> {
        return suspendCancellableCoroutine<Pair<ApInterstitialAd?, ApAdError?>> { continuation ->
            AperoAd.getInstance()
                .getInterstitialAds(
                    context, id, interstitialAdLoadCallback(
                        onInterstitialLoad = { interstitialAd ->
                            Log.i(TAG, "loadAd: $name onInterstitialLoad, value: $interstitialAd, id: $id")
                            continuation.resume(Pair(interstitialAd, null))
                        },
                        onAdFailedToLoad = { adError ->
                            Log.e(TAG, "loadAd: $name onAdFailedToLoad: ${adError?.message}, id: $id")
                            continuation.resume(Pair(null, adError))
                        }
                    )
                )
            // Cancellation here comes from withTimeoutOrNull in loadAd when time runs out, and
            // this handler only logs it.
            continuation.invokeOnCancellation { cause -> Log.e(TAG, "loadAd: $name cancelled: ${cause?.message}") }
        }
    }

    /**
     * onNextAction lets the caller continue without an ad. It runs directly in each non-Ready
     * branch and is handed to the SDK callback when an ad is shown.
     */
    fun showAd(
        context: Context,
        onAdClosed: () -> Unit,
        onNextAction: () -> Unit,
        onInterstitialShow: () -> Unit = {},
        onAdFailedToShow: (adError: ApAdError) -> Unit = {},
        onAdImpression: () -> Unit = {},
        onAdClicked: () -> Unit = {},
    ) {
        Log.d(TAG, "showAd: $name")

        if (!enabled) {
            Log.e(TAG, "showAd: $name is disabled")
            onNextAction.invoke()
            return
        }

        when (status) {
            AdStatus.None -> {
                Log.e(TAG, "showAd: $name not ready")
                onNextAction.invoke()
            }
            AdStatus.Failure -> {
                Log.e(TAG, "showAd: $name failed to load")
                onNextAction.invoke()
            }
            AdStatus.Ready -> {
                // The inner ad is captured before showing so that a failed show can wrap it in a
                // new ApInterstitialAd. The status is not changed there, so it stays Ready.
                val interAd = ad?.interstitialAd
                // An impression sets the status to Shown, so a second showAd call takes the Shown
                // branch instead of showing again.
                AperoAd.getInstance().forceShowInterstitial(
                    context, ad, interstitialAdsShowCallback(
                        onAdClosed = onAdClosed,
                        onNextAction = onNextAction,
                        onInterstitialShow = onInterstitialShow,
                        onAdFailedToShow = { adError ->
                            onAdFailedToShow.invoke(adError)
                            ad = ApInterstitialAd(interAd)
                        },
                        onAdImpression = {
                            _statusFlow.value = AdStatus.Shown
                            onAdImpression.invoke()
                        },
                        onAdClicked = {
                            onAdClicked.invoke()
                        }
                    )
                )
            }
            AdStatus.Loading -> {
                Log.e(TAG, "showAd: $name not ready")
                onNextAction.invoke()
            }
            AdStatus.Shown -> {
                Log.e(TAG, "showAd: $name already shown")
                onNextAction.invoke()
            }
        }
    }

    /**
     * Returns false when disabled or when no ad arrived in time, and true when an ad loaded or no
     * load was needed.
     */
    suspend fun loadAd(context: Context, timeout: Long = 30000L, retries: Int = 0): Boolean {
        Log.i(TAG, "loadAd $name")

        if (!enabled) {
            Log.i(TAG, "loadAd: $name is disabled")
            return false
        }

        if (shouldLoadAd()) {
            Log.i(TAG, "loadAd: $name loading")
            _statusFlow.value = AdStatus.Loading

            // The timeout covers all attempts together. With timeout 30000 and retries 2, up to
            // three SDK requests share those 30 seconds.
            return withContext(Dispatchers.Main) {
                val loadedAd = withTimeoutOrNull(timeout) {
                    // one initial attempt plus up to `retries` more until an ad is returned
                    var tries = retries
                    var result = internalLoadAd(context)
                    // With retries 2, the attempts are 1, 2 and 3. The loop stops at the first
                    // attempt that returns an ad.
                    while (result.first == null && tries > 0) {
                        result = internalLoadAd(context)
                        tries--
                    }
                    result.first
                }
                // A null result covers both a timeout and every attempt failing, so both cases set
                // Failure.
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

        // Reached only when shouldLoadAd is false. The existing ad and status are left as they
        // are.
        Log.i(TAG, "loadAd: $name doesn't need to be loaded")
        return true
    }
}
