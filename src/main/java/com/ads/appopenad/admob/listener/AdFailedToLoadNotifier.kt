package com.ads.appopenad.admob.listener

import com.ads.appopenad.error.AperoAdError
import com.ads.appopenad.listener.AperoAppOpenAdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Adapter: Admob Error → Elrino Error
 */
internal class AdFailedToLoadNotifier(
    private val error: LoadAdError
) : (AperoAppOpenAdListener) -> Unit {

    /**
     * Wraps the AdMob load error so listeners only see the Elrino error type.
     */
    override fun invoke(listener: AperoAppOpenAdListener) {
        listener.onAdFailToLoad(
            AperoAdError.AdmobAdError(error)
        )
    }
}
