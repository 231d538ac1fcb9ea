/*
 * Groups several native ad units, one per id pair, and loads them either one after another until
 * one succeeds or all at once, depending on the load mechanism. A click on any unit sets
 * clickedFlow and is passed on to onClick, and impressions go straight to onImpression.
 * getLoadedAd hands out a usable unit or starts a load and returns null. releaseAll destroys the
 * AdMob ads of shown units before the base class cleanup runs.
 */
package com.talvinia.app.monetization.adgroup

import android.app.Activity
import android.util.Log

import com.ads.control.ads.wrapper.ApNativeAd
import com.bratavel.monetization.adunit.NativeAdUnit
import com.example.monetizationexample.monetization.enums.AdLoadMechanism
import com.talvinia.app.monetization.enums.AdStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class NativeAdGroup(
    ids: Array<Pair<String, String>>,
    val name: String,
    private val onImpression: (String) -> Unit= {},
    private val onClick: (String) -> Unit= {},
    private val loadMechanism: AdLoadMechanism = AdLoadMechanism.Alternative,
    private val defaultReload: Boolean = true,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : AdUnitGroup<ApNativeAd, NativeAdUnit>(ids.map { NativeAdUnit(it.first,it.second) }, coroutineScope) {
    // Set to true by any unit's click callback; nothing in this class sets it back to false.
    val clickedFlow= MutableStateFlow(false)

    // Tries the units one after another and stops at the first that loads.
    private fun loadAlternative(activity: Activity) {
        Log.i(TAG, "loadAlternative")
        // The whole sequence runs in one coroutine, so each loadAd call must finish and return
        // false before the next unit is tried.
        coroutineScope.launch {
            for (nativeAdUnit in adUnits) {
                if (nativeAdUnit.loadAd(activity, onImpression = onImpression)
                    { clickedFlow.value = true
                        onClick(it)
                    }
                )
                    break
            }
        }
    }

    // Launches one coroutine per unit, so all units load at the same time and more than one may
    // end up ready.
    private fun loadSameTime(activity: Activity) {
        Log.i(TAG, "loadSameTime")
        for (nativeAdUnit in adUnits) {
            coroutineScope.launch {
                nativeAdUnit.loadAd(activity, onImpression = onImpression)
                {
                    clickedFlow.value = true
                    onClick(it)
                }
            }
        }
    }

    fun getLoadedAd(activity: Activity,includeShownAds:Boolean=false): NativeAdUnit? {
        for (nativeAdUnit in adUnits) {
            // Units are checked in array order, so the earliest matching unit wins over later
            // ones.
            if (nativeAdUnit.status == AdStatus.Ready||(includeShownAds&&nativeAdUnit.status == AdStatus.Shown)) {
                return nativeAdUnit
            }
        }
        // With no usable unit, a load is started for a later call, but this call still returns
        // null.
        loadAds(activity)
        return null
    }


    fun loadAds(activity: Activity) {
        // Keeps a second round of loads from starting while one is running or an ad is already
        // ready.
        if (isAdLoading||isAdReady) {
            Log.i(TAG, "loadAds: $name is already loading or ready: status=$status")
            return
        }
        Log.i(TAG, "loadAds: $name")

        // Any other mechanism value loads nothing.
        when (loadMechanism) {
            AdLoadMechanism.SameTime -> loadSameTime(activity)
            AdLoadMechanism.Alternative -> loadAlternative(activity)
            else -> {}
        }

    }

    override fun releaseAll() {
        Log.d(TAG, "releaseAll")
        for (nativeAdUnit in adUnits) {
            // Only shown units have their AdMob native ad destroyed here; ready but unshown ads
            // are skipped.
            if(nativeAdUnit.status!=AdStatus.Shown) continue
            Log.d(TAG, "destroying native ads "+name)
            nativeAdUnit.ad?.admobNativeAd?.destroy()
        }
        super.releaseAll()
    }

    fun reloadAds(activity: Activity, reload: Boolean? = null) {
        // An explicit reload argument overrides defaultReload, so reload=false skips loading even
        // when defaultReload is true.
        if (reload ?: defaultReload)
            loadAds(activity)
    }


}
