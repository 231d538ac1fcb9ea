/*
 * Creates a new RewardDialog, attaches a RewardCallback so that spinning reopens the rotation
 * dialog, and shows it under the tag "RewardDialog".
 */
package com.zenrarix.Intro.view.main

import com.zenrarix.spinwheel.ui.dialog.RewardDialog

internal class RewardDialogLauncher(private val activity: MainActivityV2) : () -> Unit {
    override fun invoke() {
        val rewardDialog = RewardDialog.newInstance()
        rewardDialog.onRewardDialogCallback = RewardCallback(activity)
        rewardDialog.show(activity.supportFragmentManager, "RewardDialog")
    }
}
