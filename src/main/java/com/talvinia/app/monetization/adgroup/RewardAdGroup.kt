package com.talvinia.app.monetization.adgroup

import android.app.Activity
import android.content.Context
import android.util.Log
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.bratavel.monetization.adunit.RewardAdUnit
import com.talvinia.app.monetization.AdsProvider
import com.talvinia.app.monetization.enums.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Rewarded ads for one placement. Each id pair becomes one RewardAdUnit; the units are tried one
 * after another, in array order, until one loads.
 */
class RewardAdGroup(
    ids: Array<Pair<String, String>>,
    val name: String,
    type: RewardAdUnit.RewardAdType = RewardAdUnit.RewardAdType.RewardVideo,
    private val defaultReload: Boolean = true,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : AdUnitGroup<ApRewardAd, RewardAdUnit>(
    adUnits = ids.map { RewardAdUnit(it.first, it.second, type) },
    coroutineScope = coroutineScope
) {

    companion object {
        private const val TAG = "RewardAdGroup"

        /** How long showAd waits for a running load when asked to wait. */
        private const val SHOW_WAIT_TIMEOUT_MS = 5000L
    }

    /**
     * Rewarded ads need an Activity; any other context loads nothing.
     */
    fun loadAds(context: Context) {
        if (isAdLoading || isAdReady) {
            Log.i(TAG, "loadAds: $name is either loading or ready: status=$status")
            return
        }
        val activity = context as? Activity
        if (activity == null) {
            Log.e(TAG, "loadAds: $name needs an Activity")
            return
        }
        Log.i(TAG, "loadAds: $name")
        coroutineScope.launch {
            var remainingTimeout = 30000L
            for (adUnit in adUnits) {
                val startTime = System.currentTimeMillis()
                if (adUnit.loadAd(activity, remainingTimeout)) return@launch
                remainingTimeout =
                    (remainingTimeout - (System.currentTimeMillis() - startTime)).coerceAtLeast(0L)
                Log.e(TAG, "loadAds: ${adUnit.name} failed to load, remaining time = $remainingTimeout")
                if (remainingTimeout <= 1000L) return@launch
            }
        }
    }

    /**
     * Shows the first ready unit. When none can show, onShowFailed and then onNextAction run, so
     * the caller goes on without the ad. With onShowTimeOut, a load still running is first waited
     * for (up to 5 s) behind the loading dialog. After the ad is dismissed a new one is loaded.
     */
    fun showAd(
        activity: Activity,
        onAdClicked: () -> Unit,
        onReward: (ApRewardItem) -> Unit,
        onShowFailed: (ApAdError) -> Unit,
        onNextAction: () -> Unit,
        onShowAdComplete: () -> Unit,
        onDismiss: () -> Unit,
        onShowTimeOut: Boolean = false,
    ) {
        Log.d(TAG, "showAd group:$name")
        val show = {
            val adUnit = adUnits.firstOrNull { it.status == AdStatus.Ready } ?: adUnits.first()
            adUnit.showAd(
                activity,
                onAdClicked = onAdClicked,
                onReward = onReward,
                onShowFailed = {
                    Log.e(TAG, "showAd: ${adUnit.name} ${adUnit.id} onShowFailed: ${it.message}")
                    onShowFailed(it)
                },
                onNextAction = onNextAction,
                onShowAdComplete = onShowAdComplete,
                onDismiss = {
                    onDismiss()
                    if (defaultReload) loadAds(activity)
                }
            )
        }
        if (onShowTimeOut && isAdLoading) {
            AdsProvider.showLoadingAdsDialog(activity)
            CoroutineScope(Dispatchers.Main).launch {
                withTimeoutOrNull(SHOW_WAIT_TIMEOUT_MS) { statusFlow.first { it != AdStatus.Loading } }
                AdsProvider.dismissLoadingAdsDialog()
                if (!activity.isFinishing && !activity.isDestroyed) show()
            }
        } else {
            show()
        }
    }
}
