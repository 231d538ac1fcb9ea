/*
 * Groups several interstitial ad units behind one load-and-show interface, with an optional
 * cooldown after each show. loadAds picks a loading strategy: either the units are tried one after
 * another within a shared time budget, or they are all launched at once. showAds checks the
 * enabled flag, the cooldown and the group status, then shows the first ready unit. It wraps that
 * unit's callbacks so that a show starts the cooldown and an impression can trigger a reload.
 * Loading and the cooldown timer both run in the injected coroutine scope.
 */
package com.talvinia.app.monetization.adgroup

import android.content.Context
import android.util.Log
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.example.monetizationexample.monetization.adunit.InterstitialAdUnit
import com.example.monetizationexample.monetization.enums.AdLoadMechanism
import com.talvinia.app.monetization.enums.AdStatus
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Each pair in ids becomes one InterstitialAdUnit, built from its first and second strings in
 * array order. That order sets the priority for sequential loading and decides which ready unit is
 * shown.
 */
class InterstitialAdGroup(
    ids: Array<Pair<String, String>>,
    val name: String,
    private val cooldown: Long = 0,
    private val loadMechanism: AdLoadMechanism = AdLoadMechanism.Alternative,
    private val defaultReload: Boolean = true,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) :
    AdUnitGroup<ApInterstitialAd, InterstitialAdUnit>(
        adUnits = ids.map { InterstitialAdUnit(it.first, it.second) },
        coroutineScope = coroutineScope
    ) {
    // Runs in a single coroutine so the units load strictly in order, and the timeout is a budget
    // shared by all attempts, not a limit per unit.
    private fun loadAlternative(context: Context, timeout: Long = 30000L) {
        Log.i("InterstitialAdGroup", "loadAlternative")

        coroutineScope.launch {
            var remainingTimeout = timeout

            for (adUnit in adUnits) {
                val startTime = System.currentTimeMillis()
                val adLoaded = adUnit.loadAd(context, remainingTimeout)

                // Elapsed wall-clock time is subtracted and the result is clamped at zero. For
                // example, with a 30000 ms budget and a first unit that fails after 12500 ms, the
                // second unit gets 17500 ms.
                remainingTimeout =
                    (remainingTimeout - (System.currentTimeMillis() - startTime)).coerceAtLeast(0)

                if (adLoaded) {
                    break
                } else {
                    Log.e(
                        "InterstitialAdGroup",
                        "loadAlternative: ${adUnit.name} failed to load, remaining time = $remainingTimeout"
                    )

                    // Stops once 1000 ms or less remain instead of starting an attempt with almost
                    // no time. With 800 ms left, the loop ends even if untried units remain.
                    if (remainingTimeout > 1000) {
                        continue
                    } else {
                        Log.e(
                            "InterstitialAdGroup",
                            "loadAlternative: timed out"
                        )
                        break
                    }
                }
            }
        }
    }

    // Each unit loads in its own coroutine with loadAd's default timeout, so the units race and
    // several may end up ready at once.
    private fun loadSameTime(context: Context) {
        Log.i("InterstitialAdGroup", "loadSameTime")

        for (adUnit in adUnits) {
            coroutineScope.launch {
                adUnit.loadAd(context)
            }
        }
    }

    fun loadAds(context: Context) {
        // Prevents duplicate loads: a call while the group is loading or already ready does
        // nothing.
        if (isAdLoading || isAdReady) {
            Log.i(
                "InterstitialAdGroup",
                "loadAds: $name is either loading or ready: status=$status"
            )
            return
        }

        Log.i("InterstitialAdGroup", "loadAds: $name")

        // Any mechanism other than these two falls to the empty branch, so nothing loads.
        when (loadMechanism) {
            AdLoadMechanism.SameTime -> loadSameTime(context)
            AdLoadMechanism.Alternative -> loadAlternative(context)
            else -> {}
        }
    }

    // The mutable cooldown state stays private and is exposed read-only as a StateFlow. onCooldown
    // reads its current value.
    private val _onCooldownFlow = MutableStateFlow(false)
    val onCooldownFlow = _onCooldownFlow.asStateFlow()
    val onCooldown: Boolean
        get() = onCooldownFlow.value

    fun showAds(
        context: Context,
        onAdClosed: () -> Unit,
        onNextAction: () -> Unit,
        onInterstitialShow: () -> Unit = {},
        onAdFailedToShow: (ApAdError?) -> Unit = {},
        onAdImpression: (String) -> Unit = {},
        onAdClicked: (String) -> Unit = {},
        reload: Boolean? = null
    ) {
        Log.d("InterstitialAdGroup", "showAds group:$name")
        if (!enabled) {
            Log.e(
                "InterstitialAdGroup",
                "showAds: ${adUnits.joinToString(",") { it.name }} disabled"
            )
            onNextAction()
            return
        }

        // Every early exit calls onNextAction so the caller can continue its flow without an ad.
        if (onCooldown) {
            Log.d("InterstitialAdGroup", "showAds: $name on cooldown")
            onNextAction()
            return
        }

        if (status != AdStatus.Ready) {
            Log.e("InterstitialAdGroup", "showAds: $name not ready")
            onNextAction()
            return
        }

        // The first ready unit in ids order wins.
        val readyAdUnit = adUnits.firstOrNull { it.status == AdStatus.Ready }
        if (readyAdUnit != null) {
            readyAdUnit.showAd(
                context,
                onAdClosed = onAdClosed,
                onNextAction = onNextAction,
                onInterstitialShow = {
                    Log.d(
                        "InterstitialAdGroup",
                        "showAds: ${readyAdUnit.name} ${readyAdUnit.id} onInterstitialShow: value: ${readyAdUnit.ad}"
                    )
                    onInterstitialShow()
                    if (cooldown != 0L) {
                        // The cooldown starts when the ad is shown, not when it is closed. With a
                        // cooldown of 60000, showAds calls during the next minute go straight to
                        // onNextAction. A zero cooldown never sets the flag.
                        _onCooldownFlow.value = true
                        coroutineScope.launch {
                            delay(cooldown)
                            _onCooldownFlow.value = false
                        }
                    }
                },
                onAdFailedToShow = {
                    Log.e(
                        "InterstitialAdGroup",
                        "showAds: ${readyAdUnit.name} ${readyAdUnit.id} onAdFailedToShow: ${it?.message}"
                    )
                    onAdFailedToShow(it)
                },
                onAdImpression = {
                    Log.i(
                        "InterstitialAdGroup",
                        "showAds: ${readyAdUnit.name} ${readyAdUnit.id} onAdImpression"
                    )
                    onAdImpression(readyAdUnit.id)
                    if (reload ?: defaultReload) {
                        // A non-null reload argument overrides defaultReload. Reloading happens at
                        // impression time, and loadAds' guard skips it if the group still counts
                        // as loading or ready.
                        loadAds(context)
                    }
                },
                onAdClicked = {
                    Log.i(
                        "InterstitialAdGroup",
                        "showAds: ${readyAdUnit.name} ${readyAdUnit.id} onAdClicked"
                    )
                    onAdClicked(readyAdUnit.id)
                }
            )
        } else {
            // Reached when the group status is Ready but no unit is. It only starts a load; none
            // of the caller's callbacks, including onNextAction, are invoked on this path.
            loadAds(context)
        }
    }

}
