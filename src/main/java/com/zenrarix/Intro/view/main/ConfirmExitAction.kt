package com.zenrarix.Intro.view.main

import android.app.Activity

// Taken by both homes, MainActivityV2 and MainActivityV2Duplicate.
internal class ConfirmExitAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        // Closes this activity and also removes its task from the recents list.
        activity.finishAndRemoveTask()
    }
}
