/*
 * Stateless function object that forwards a click to whichever app-open listener it is invoked
 * with.
 */
package com.ads.appopenad.admob.listener

import com.ads.appopenad.listener.AperoAppOpenAdListener

internal object AdClickedNotifier : (AperoAppOpenAdListener) -> Unit {
    override fun invoke(listener: AperoAppOpenAdListener) {
        listener.onAdClick()
    }
}
