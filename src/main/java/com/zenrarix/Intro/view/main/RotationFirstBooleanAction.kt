/*
 * Passes the flag to the spin-wheel dot toggle, then reloads the activity's enhance version list.
 */
package com.zenrarix.Intro.view.main

internal class RotationFirstBooleanAction(private val activity: MainActivityV2) : (Boolean) -> Unit {
    override fun invoke(firstBoolean: Boolean) {
        activity.showHideDotInSpinWheel(firstBoolean)
        activity.reloadListVersionEnhance()
    }
}
