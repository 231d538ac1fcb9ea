/*
 * When the reward dialog's spin-now action fires, it calls showRotationDialogReloadAds(true) on
 * the activity.
 */
package com.zenrarix.Intro.view.main

import com.zenrarix.spinwheel.ui.dialog.RewardDialog

class RewardCallback internal constructor(private val activity: MainActivityV2) :
    RewardDialog.OnRewardDialogCallback {
    override fun onSpinNow() {
        activity.showRotationDialogReloadAds(true)
    }
}
