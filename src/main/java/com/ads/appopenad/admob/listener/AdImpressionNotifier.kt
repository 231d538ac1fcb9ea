package com.ads.appopenad.admob.listener

import com.ads.appopenad.listener.AperoAppOpenAdListener

/** Forwards impression events to the listener */
internal object AdImpressionNotifier : (AperoAppOpenAdListener) -> Unit {
    /**
     * Holds no state, so one shared instance serves every impression.
     */
    override fun invoke(listener: AperoAppOpenAdListener) {
        listener.onAdImpression()
    }
}
