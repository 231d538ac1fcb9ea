/*
 * Keeps one reward ad per ad unit id in a process-wide map and hands it out on request. loadReward
 * returns the cached ad unless the entry is missing or flagged as a failed load; in those cases it
 * asks AperoAd for a new one and stores it under the id. clearAdsReward sets the entry to null, so
 * the next loadReward builds a fresh ad.
 */
package com.zenrarix.adswrapper

import android.app.Activity
import android.util.Log
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.zenrarix.Intro.util.logE

object AdsManager {

    val TAG : String = AdsManager::class.java.simpleName
    /**
     * A null value and a missing key are treated alike by loadReward: both lead to a new request.
     */
    private val adsReward = HashMap<String,ApRewardAd?>()

    fun clearAdsReward(adsId : String) {
        adsReward[adsId] = null
    }

    fun getAdsReward(adsId: String): ApRewardAd? {
        return adsReward[adsId]
    }

    fun loadReward(activity: Activity, adsId: String): ApRewardAd {
        Log.i(TAG, "loadReward $adsId")
        var apRewardAd = adsReward[adsId]
        // Reuse a cached ad unless its last load failed
        if(apRewardAd != null && !apRewardAd!!.isLoadFail)
        {
            Log.i(TAG, "loadReward Return  $adsId $apRewardAd")
            return apRewardAd!!
        }

        Log.i(TAG, "loadReward NEW $adsId = $apRewardAd")
        // The callback only logs load failures. The returned ad is cached whether or not it is
        // ready yet.
        apRewardAd = AperoAd.getInstance().getRewardAd(activity, adsId, object : AperoAdCallback(){
            override fun onAdFailedToLoad(adError: ApAdError?) {
                super.onAdFailedToLoad(adError)
                this.logE(TAG + "AD Fail to load: " + adError?.message + ", $adsId")
            }
        })
        adsReward[adsId] = apRewardAd
        Log.i(TAG, "loadReward null or load fail $adsId = $apRewardAd, ready: ${apRewardAd!!.isReady}")
        return apRewardAd!!
    }
}
