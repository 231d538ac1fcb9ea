package com.bratavel.monetization.adunit

import android.app.Activity
import android.util.Log
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.example.monetizationexample.monetization.adunit.AdUnit
import com.talvinia.app.monetization.enums.AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

private const val TAG = "RewardAdUnit"

/**
 * Rewarded ad unit, either a rewarded video or a rewarded interstitial. Status moves from Loading
 * to Ready or Failure on load, and from Ready to Shown on impression.
 */
class RewardAdUnit(
    id: String,
    name: String,
    val type: RewardAdType = RewardAdType.RewardVideo,
) : AdUnit<ApRewardAd>(id, name) {

    enum class RewardAdType {
        RewardVideo, RewardInterstitial
    }

    private suspend fun internalLoadAd(activity: Activity): ApRewardAd? =
        suspendCancellableCoroutine { continuation ->
            var rewardAd: ApRewardAd? = null
            val callback = object : AperoAdCallback() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.i(TAG, "loadAd: $name onAdLoaded, id: $id")
                    if (continuation.isActive) continuation.resume(rewardAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "loadAd: $name onAdFailedToLoad: ${adError?.message}, id: $id")
                    if (continuation.isActive) continuation.resume(null)
                }
            }
            rewardAd = when (type) {
                RewardAdType.RewardVideo -> AperoAd.getInstance().getRewardAd(activity, id, callback)
                RewardAdType.RewardInterstitial ->
                    AperoAd.getInstance().getRewardInterstitialAd(activity, id, callback)
            }
            // A timeout in loadAd cancels this wait; a result arriving later is dropped.
            continuation.invokeOnCancellation { Log.e(TAG, "loadAd: $name cancelled: ${it?.message}") }
        }

    /**
     * Returns false when disabled, when loading fails or when timeout passes first; true when an
     * ad was loaded or a fresh one is already waiting.
     */
    suspend fun loadAd(activity: Activity, timeout: Long = 30000L): Boolean {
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
        return withContext(Dispatchers.Main) {
            val loadedAd = withTimeoutOrNull(timeout) { internalLoadAd(activity) }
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
     * Shows the loaded ad. Without one (disabled or not Ready) onShowFailed and then onNextAction
     * run at once, so the caller can go on without the ad.
     */
    fun showAd(
        activity: Activity,
        onAdClicked: () -> Unit,
        onReward: (ApRewardItem) -> Unit,
        onShowFailed: (ApAdError) -> Unit,
        onNextAction: () -> Unit,
        onShowAdComplete: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        Log.d(TAG, "showAd: $name")
        val rewardAd = ad
        if (!enabled || status != AdStatus.Ready || rewardAd == null) {
            Log.e(TAG, "showAd: $name not available: enabled=$enabled, status=$status")
            onShowFailed(ApAdError("Reward ad $name is not available"))
            onNextAction()
            return
        }
        AperoAd.getInstance().forceShowRewardAd(activity, rewardAd, object : AperoAdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                onAdClicked()
            }

            override fun onUserEarnedReward(rewardItem: ApRewardItem?) {
                super.onUserEarnedReward(rewardItem)
                rewardItem?.let(onReward)
            }

            override fun onAdFailedToShow(adError: ApAdError?) {
                super.onAdFailedToShow(adError)
                // A rewarded ad is used once; the group loads a new one.
                release()
                onShowFailed(adError ?: ApAdError("Reward ad $name failed to show"))
            }

            override fun onNextAction() {
                super.onNextAction()
                onNextAction()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                _statusFlow.value = AdStatus.Shown
                onShowAdComplete()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onDismiss()
            }
        })
    }
}
