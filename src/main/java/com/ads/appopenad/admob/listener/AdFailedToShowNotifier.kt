/*
 * Stateless function object that reports a failed show to the given listener.
 */
package com.ads.appopenad.admob.listener

import com.ads.appopenad.listener.AperoAppOpenAdListener

internal object AdFailedToShowNotifier : (AperoAppOpenAdListener) -> Unit {
    override fun invoke(listener: AperoAppOpenAdListener) {
        listener.onAdFailToShow()
        // The close call follows the failure, so listeners also run their close handling when the
        // ad never appeared.
        listener.onAdClose()
    }
}
