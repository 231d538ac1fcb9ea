package com.zenrarix.Intro.view.main

internal class ConfirmExitAction(private val activity: MainActivityV2) : () -> Unit {
    override fun invoke() {
        // Closes this activity and also removes its task from the recents list.
        activity.finishAndRemoveTask()
    }
}
