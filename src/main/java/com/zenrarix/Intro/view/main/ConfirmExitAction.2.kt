package com.zenrarix.Intro.view.main

internal class ConfirmExitAction(private val activity: MainActivityV2Duplicate) : () -> Unit {
    override fun invoke() {
        // Also removes the task from recents, not just this activity.
        activity.finishAndRemoveTask()
    }
}
