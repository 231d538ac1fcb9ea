/*
 * Stateless function object that reports the ad closing by calling onAdClose on the given
 * listener.
 */
package com.ads.appopenad.admob.listener

import com.ads.appopenad.listener.AperoAppOpenAdListener

internal object AdDismissedNotifier : (AperoAppOpenAdListener) -> Unit {
    override fun invoke(listener: AperoAppOpenAdListener) {
        listener.onAdClose()
    }
}
