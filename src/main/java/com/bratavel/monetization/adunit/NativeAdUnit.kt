/*
 * Loads a native ad through AperoAd into the inherited AdUnit slot and turns the SDK's callback
 * API into a suspend call. loadAd checks enabled and shouldLoadAd, then sets the status to
 * Loading. It runs internalLoadAd under a single timeout. On success it stores the ad and its load
 * time and sets Ready; otherwise it sets Failure. The impression callback later moves the status
 * to Shown.
 */
package com.bratavel.monetization.adunit

import android.app.Activity
import android.util.Log

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.zenrarix.Intro.util.logD
import com.example.monetizationexample.monetization.adunit.AdUnit
import com.example.monetizationexample.monetization.callback.nativeAdsLoadCallback
import com.talvinia.app.monetization.enums.AdStatus

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

private const val TAG = "NativeAdUnit"

class NativeAdUnit(
    id: String,
    name: String,
) :
    AdUnit<ApNativeAd>(id, name) {

    /**
     * Returns true when an ad loaded or shouldLoadAd declined a load, and false when disabled,
     * failed or timed out. One timeout covers all attempts: with timeout 30000 and retries 2, up
     * to three loads run within 30 s together.
     */
    suspend fun loadAd(
        activity: Activity,
        timeout: Long = 30000L,
        retries: Int = 0,
        onImpression: (id: String) -> Unit,
        onClick: (id: String) -> Unit,
    ): Boolean {
        Log.i(TAG, "loadAd: $name")
        if (!enabled) {
            Log.i(TAG, "loadAd: $name is disabled")
            return false
        }

        if (!shouldLoadAd()) {
            Log.i(TAG, "loadAd: $name doesn't need to be loaded")
            // Returns true without touching the status flow.
            return true
        }

        Log.i(TAG, "loadAd: $name loading")
        _statusFlow.value = AdStatus.Loading

        val ad = withTimeoutOrNull(timeout) {
            var resultPair = internalLoadAd(activity, onImpression, onClick)
            var currentRetry = retries

            // Retries only after a null ad result, and each retry uses one of retries.
            while (resultPair.first == null && currentRetry > 0) {
                resultPair = internalLoadAd(activity, onImpression, onClick)
                currentRetry -= 1
            }
            resultPair
        }?.first

        // A timeout makes withTimeoutOrNull return null, so it lands in Failure just like
        // exhausted retries.
        if (ad != null) {
            this.ad = ad
            adLoadedTimestamp = System.currentTimeMillis()
            _statusFlow.value = AdStatus.Ready
        } else {
            logD("NativeAdGroup: NativeAdUnit loadAd: $name: Failure: $ad")
            _statusFlow.value = AdStatus.Failure
        }
        return ad != null
    }

    /**
     * Suspends until the SDK reports loaded or failed, resuming once with (ad, null) or (null,
     * error). The click and impression callbacks stay attached and fire after this returns.
     */
    private suspend fun internalLoadAd(
        activity: Activity,
        onImpression: (id: String) -> Unit,
        onClick: (id: String) -> Unit,
    ) = suspendCancellableCoroutine { continuation: CancellableContinuation<Pair<ApNativeAd?, ApAdError?>> ->
        AperoAd.getInstance().loadNativeAdResultCallback(
            activity, id, 0, nativeAdsLoadCallback(
                onLoaded = {
                    Log.i(TAG, "loadAd: $name ===> onNativeAdLoaded, id: $id ==> value: $it")
                    continuation.resume(Pair(it, null))
                },
                onFailedToLoad = {
                    Log.e(TAG, "loadAd: $name ===> onAdFailedToLoad: id: $id, ERROR =  ${it?.message}")
                    continuation.resume(Pair(null, it))
                },
                onClicked = {
                    Log.i(TAG, "$name ===>  onAdClicked: $id")
                    onClick(id)
                    AppOpenManager.getInstance().setDisableAdResumeByClickAction(false)
                },
                onImpression = {
                    Log.i(TAG, "$name ===>  onAdImpression: $id")
                    _statusFlow.value = AdStatus.Shown
                    onImpression(id)
                }
            )
        )
        // Runs when the timeout cancels a pending load, and a later resume from the SDK is then
        // ignored.
        continuation.invokeOnCancellation {
            Log.e(TAG, "loadAd: $name canceled: ${it?.message}")
        }
    }
}
