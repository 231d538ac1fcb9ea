/*
 * Callback that finishes saving through excuteDone, marking the reward as seen.
 */
package com.zenrarix.Intro.view

internal class OnSaveVideoLambda(private val activity: AibiActivity) : Function0<Unit> {
    override fun invoke() {
        activity.excuteDone(true)
    }
}
