/*
 * Wraps activity.excuteHome() as a reusable () -> Unit action.
 */
package com.zenrarix.Intro.view

internal class GoHomeAction(
    private val activity: ShareAibiActivityV2,
) : () -> Unit {
    override fun invoke() {
        activity.excuteHome()
    }
}
