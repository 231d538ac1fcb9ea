/*
 * Keeps the activity and, when invoked, calls its actionLoadAdsSplashWhenFetchData.
 */
package com.branovex.backgrounderaser

class SetupRemoteConfigAction(
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        activity.actionLoadAdsSplashWhenFetchData()
    }
}
