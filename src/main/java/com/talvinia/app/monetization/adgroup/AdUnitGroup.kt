package com.talvinia.app.monetization.adgroup

import com.example.monetizationexample.monetization.adunit.AdUnit
import com.talvinia.app.monetization.enums.AdStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Several ad units for one placement, in priority order. The group's status is the best status of
 * its units: Ready, then Loading, then Shown, then Failure, then None.
 */
abstract class AdUnitGroup<T, U : AdUnit<T>>(
    val adUnits: List<U>,
    coroutineScope: CoroutineScope,
) {

    val status: AdStatus
        get() = groupStatus(adUnits.map { it.status })

    val statusFlow: StateFlow<AdStatus> =
        combine(adUnits.map { it.statusFlow }) { statuses -> groupStatus(statuses.asList()) }
            .stateIn(coroutineScope, SharingStarted.Eagerly, status)

    /** True while at least one unit is enabled. */
    val enabled: Boolean
        get() = adUnits.any { it.enabled }

    val isAdLoading: Boolean
        get() = status == AdStatus.Loading

    val isAdReady: Boolean
        get() = status == AdStatus.Ready

    /**
     * Enables every unit when the placement may show ads (isNative) and consent allows it;
     * otherwise disables them all. The second flag defaults to the first.
     */
    open fun config(isNative: Boolean, isConsentComplete: Boolean = isNative) {
        adUnits.forEach { it.config(isNative && isConsentComplete) }
    }

    /**
     * Drops every unit's ad; the next loadAds starts from scratch.
     */
    open fun releaseAll() {
        adUnits.forEach { it.release() }
    }

    private fun groupStatus(statuses: List<AdStatus>): AdStatus = when {
        AdStatus.Ready in statuses -> AdStatus.Ready
        AdStatus.Loading in statuses -> AdStatus.Loading
        AdStatus.Shown in statuses -> AdStatus.Shown
        AdStatus.Failure in statuses -> AdStatus.Failure
        else -> AdStatus.None
    }
}
