/*
 * Reward-ad callback for the enhance flow. Closing, failing to show and the next-action signal all
 * end the same way: they turn off app-open resume, clear the open-dialog flag, release the reward
 * ad returned by AdsRemote.getRewardV2(), and then run the caller's callback. Earning the reward
 * only sets the flag to true and leaves the callback to those ending events.
 */
package com.zenrarix.Intro.view

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.config.AdsRemote

class AdsRewardEnhanceCallback(
    private val callback: () -> Unit
) : AperoAdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        // The !! throws if getRewardV2() returns null, and because this comes before callback(),
        // the caller's continuation would then not run.
        AdsManager.clearAdsReward(AdsRemote.getRewardV2()!!)
        callback()
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        AdsManager.clearAdsReward(AdsRemote.getRewardV2()!!)
        callback()
    }

    override fun onNextAction() {
        super.onNextAction()
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        AdsManager.clearAdsReward(AdsRemote.getRewardV2()!!)
        callback()
    }

    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
        super.onUserEarnedReward(rewardItem)
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
    }
}
