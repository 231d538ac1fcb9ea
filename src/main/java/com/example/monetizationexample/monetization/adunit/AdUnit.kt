package com.example.monetizationexample.monetization.adunit

import com.talvinia.app.monetization.enums.AdStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One ad unit id and the ad loaded for it. Subclasses load and show; they move the status through
 * None, Loading, then Ready or Failure, and Shown after an impression.
 *
 * A unit starts disabled: nothing loads or shows until config(true) is called.
 */
abstract class AdUnit<T>(val id: String, val name: String) {

    companion object {
        /** A loaded ad older than this is loaded again. */
        const val AD_EXPIRATION_MS = 60 * 60 * 1000L
    }

    var enabled: Boolean = false
        private set

    var ad: T? = null
        protected set

    /** When the current ad finished loading, in System.currentTimeMillis() time. */
    var adLoadedTimestamp: Long = 0L

    protected val _statusFlow = MutableStateFlow(AdStatus.None)
    val statusFlow: StateFlow<AdStatus> = _statusFlow.asStateFlow()
    val status: AdStatus
        get() = _statusFlow.value

    /**
     * True unless a load is running or a fresh ad is waiting to be shown.
     */
    fun shouldLoadAd(): Boolean = when (status) {
        AdStatus.Loading -> false
        AdStatus.Ready -> ad == null ||
                System.currentTimeMillis() - adLoadedTimestamp > AD_EXPIRATION_MS
        AdStatus.None, AdStatus.Failure, AdStatus.Shown -> true
    }

    /**
     * Drops the ad so the next load fetches a new one.
     */
    internal fun release() {
        ad = null
        adLoadedTimestamp = 0L
        _statusFlow.value = AdStatus.None
    }

    /**
     * Enables the unit when ads may be shown (consent given, not purchased), else disables it.
     */
    open fun config(isConsentComplete: Boolean) {
        enabled = isConsentComplete
    }
}
