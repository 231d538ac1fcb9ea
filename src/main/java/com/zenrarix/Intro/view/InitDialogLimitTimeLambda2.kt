/*
 * Invokes the activity's reloadListVersionEnhance as a no-argument callback.
 */
package com.zenrarix.Intro.view

internal class InitDialogLimitTimeLambda2(private val activity: AibiActivity) : Function0<Unit> {
    override fun invoke() {
        activity.reloadListVersionEnhance()
    }
}
