/*
 * Reacts to the result of a reward-dialog eligibility check. When the result is true, it logs a
 * home-popup tracking event and shows a RewardDialogV2 whose spin-now callback leads back into the
 * fragment's spin wheel flow. When it is false, it only writes the debug log.
 */
package com.bratavel.ui.fragment

import com.zenrarix.Intro.util.logD
import com.bratavel.spinwheel.ui.dialog.RewardDialogV2
import com.branovex.backgrounderaser.utils.TrackingEvent

class CheckRewardDialogSpinWheelAction(private val homeFragment: HomeFragment) :
    (Boolean) -> Unit {
    override fun invoke(checkIfAllowShowRewardDialog: Boolean) {
        homeFragment.logD("LC: checkIfAllowShowRewardDialogSpinWheel: ===> $checkIfAllowShowRewardDialog")
        if (checkIfAllowShowRewardDialog) {
            TrackingEvent.init(homeFragment.mContext).logEvent("screen_home_popup_reward")
            RewardDialogV2.newInstance().apply {
                onRewardDialogCallback = RewardDialogCallback(homeFragment)
            }.show(homeFragment.mActivity.supportFragmentManager, "RewardDialog")
        }
    }
}
