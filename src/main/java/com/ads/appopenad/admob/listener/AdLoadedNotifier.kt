package com.ads.appopenad.admob.listener

import com.ads.appopenad.listener.AperoAppOpenAdListener
import com.ads.appopenad.result.AperoAppOpenResult
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Adapter: Admob AppOpenAd → Elrino AppOpenAd
 */
internal class AdLoadedNotifier(
    private val ad: AppOpenAd
) : (AperoAppOpenAdListener) -> Unit {

    /**
     * Wraps the loaded AdMob ad in an Elrino result before the listener receives it.
     */
    override fun invoke(listener: AperoAppOpenAdListener) {
        listener.onAdLoaded(
            AperoAppOpenResult.Admob(ad)
        )
    }
}
