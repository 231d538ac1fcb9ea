/*
 * Wraps several app open ad units as one group that loads and shows them together. Loading is
 * either sequential under a shared time budget or parallel, as chosen by loadMechanism. Each mode
 * can be started in the background on coroutineScope or awaited as a suspend call. Showing picks
 * the first ready unit, forwards its callbacks with logging, and can reload the group after an
 * impression. Status, enabled, isAdLoading and isAdReady come from the AdUnitGroup parent.
 */
package com.talvinia.app.monetization.adgroup

import android.app.Activity
import android.content.Context
import android.util.Log
import com.example.monetizationexample.monetization.adunit.AppOpenAdUnit
import com.example.monetizationexample.monetization.enums.AdLoadMechanism
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.talvinia.app.monetization.enums.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Each id pair becomes one AppOpenAdUnit built from its first and second values. The order of ids
 * sets the order the Alternative mode tries units in and which ready unit showAds picks. The same
 * scope is handed to the parent and used for every launch here.
 */
class AppOpenAdGroup(
    ids: Array<Pair<String, String>>,
    val name: String,
    private val loadMechanism: AdLoadMechanism = AdLoadMechanism.Alternative,
    internal val defaultReload: Boolean = true,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : AdUnitGroup<AppOpenAd, AppOpenAdUnit>(
    adUnits = ids.map { AppOpenAdUnit(it.first, it.second) },
    coroutineScope = coroutineScope
) {

    companion object {
        private const val TAG = "AppOpenAdGroup"
    }
    // Returns at once; the sequential load keeps running in coroutineScope with the default 30000
    // ms budget.
    private fun loadAlternative(context: Context, timeoutMs: Long = 30000L) {
        Log.i(TAG, "loadAlternative")
        coroutineScope.launch { loadAlternativeBlocking(context, timeoutMs) }
    }

    // Tries the ad units one after another until one loads or the time budget is spent.
    private suspend fun loadAlternativeBlocking(context: Context, timeoutMs: Long = 30000L) {
        Log.i(TAG, "loadAlternativeBlocking")
        var remainingTimeout = timeoutMs
        for (adUnit in adUnits) {
            val startTime = System.currentTimeMillis()
            if (adUnit.loadAd(context, remainingTimeout)) return
            val elapsedTime = System.currentTimeMillis() - startTime
            // Each failed unit's time is taken from the shared budget, e.g. 30000 ms with a first
            // unit failing after 12000 ms leaves 18000 ms for the next; coerceAtLeast keeps an
            // overrunning unit from making it negative.
            remainingTimeout = (remainingTimeout - elapsedTime).coerceAtLeast(0L)
            Log.e(TAG, "loadAlternative: ${adUnit.name} failed to load, remaining time = $remainingTimeout")
            // Remaining units are skipped once 1000 ms or less is left, e.g. 500 ms after 29500 ms
            // spent; if every unit fails the loop just ends with no ad loaded.
            if (remainingTimeout <= 1000L) {
                Log.e(TAG, "loadAlternative: timed out")
                return
            }
        }
    }

    private fun loadSameTime(context: Context) {
        Log.i(TAG, "loadSameTime")
        coroutineScope.launch {
            loadSameTimeBlocking(context)
        }
    }

    // Loads all ad units in parallel and waits for every one of them.
    private suspend fun loadSameTimeBlocking(context: Context) {
        Log.i(TAG, "loadSameTimeBlocking")
        // The loads run as async jobs in coroutineScope with no timeout argument, and their
        // boolean results are discarded.
        adUnits.map { coroutineScope.async { it.loadAd(context) } }.awaitAll()
    }

    fun loadAds(context: Context) {
        // Skips when a load is in progress or an ad is ready, so repeated calls never start
        // overlapping loads.
        if (isAdLoading || isAdReady) {
            Log.i(TAG, "loadAds: $name is either loading or ready: status=${status}")
            return
        }
        Log.i(TAG, "loadAds: $name")
        // Any other mechanism value does nothing.
        when (loadMechanism) {
            AdLoadMechanism.SameTime -> this.loadSameTime(context)
            AdLoadMechanism.Alternative -> this.loadAlternative(context)
            else -> {}
        }
    }

    // Same guard as loadAds, but suspends until the chosen load finishes.
    suspend fun loadAdsBlocking(context: Context) {
        if (isAdLoading || isAdReady) {
            Log.i(TAG, "loadAds: $name is either loading or ready: status=${status}")
            return
        }
        Log.i(TAG, "loadAds: $name")
        when (loadMechanism) {
            AdLoadMechanism.SameTime -> this.loadSameTimeBlocking(context)
            AdLoadMechanism.Alternative -> this.loadAlternativeBlocking(context)
            else -> {}
        }
    }

    fun showAds(
        activity: Activity,
        onAdClosed: () -> Unit,
        onNextAction: () -> Unit,
        onAdShowed: () -> Unit = {},
        onAdFailedToShow: (AdError) -> Unit = {},
        onAdImpression: (id: String) -> Unit = {},
        onAdClicked: (id: String) -> Unit = {},
        reload: Boolean? = null
    ) {
        Log.d(TAG, "showAds group:$name")
        // When disabled or not ready, onNextAction runs at once so the caller can go on;
        // onAdClosed is not called.
        if (enabled.not()) {
            Log.e(TAG, "showAds: ${adUnits.joinToString(",") { it.name }} disabled")
            onNextAction.invoke()
            return
        }
        if (status != AdStatus.Ready) {
            Log.e(TAG, "showAds: $name not ready")
            onNextAction.invoke()
            return
        }
        // If no unit is ready even though the group reports Ready, the trailing elvis starts
        // loadAds and no callback is invoked.
        val readyAdUnit = adUnits.firstOrNull { it.status == AdStatus.Ready }
        val nextAction = onNextAction
        val closeAction = onAdClosed
        readyAdUnit?.apply {
            // After an impression the per-call reload flag, or defaultReload when it is null,
            // decides whether to reload the group with the activity as context; loadAds still
            // skips if the group is loading or ready.
            showAd(
                activity = activity,
                onNextAction = nextAction,
                onAdClosed = closeAction,
                onAdShowed = {
                    Log.d(TAG, "showAds: ${this.name} ${this.id} onAdShowed")
                    onAdShowed.invoke()
                },
                onAdFailedToShow = {
                    Log.e(TAG, "showAds: ${this.name} ${this.id} onAdFailedToShow: ${it.message}")
                    onAdFailedToShow.invoke(it)
                },
                onAdImpression = {
                    Log.i(TAG, "showAds: ${this.name} ${this.id} onAdImpression")
                    onAdImpression.invoke(this.id)
                    if (reload ?: this@AppOpenAdGroup.defaultReload) this@AppOpenAdGroup.loadAds(activity)
                },
                onAdClicked = {
                    Log.i(TAG, "showAds: ${this.name} ${this.id} onAdClicked")
                    onAdClicked.invoke(this.id)
                }
            )
        } ?: loadAds(activity)
    }
}
