package com.bratavel.ui.fragment

import com.bratavel.spinwheel.ui.dialog.RewardDialogV2

/**
 * A reward dialog callback whose spin-now action starts the home fragment's spin wheel flow.
 */
class RewardDialogCallback(private val homeFragment: HomeFragment) :
    RewardDialogV2.OnRewardDialogCallback {
    override fun onSpinNow() {
        homeFragment.showSpinWheelAndHandlerIt()
    }
}
