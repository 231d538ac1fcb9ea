/*
 * Reward-ad callback for the save-video path that runs a caller's action once the ad ends.
 * Closing, failing to show, or the next-action event each turn app-open resume off, clear
 * CheckOpenDialog.isOpen, drop the cached reward under the activity's adsRewardSaving key and
 * invoke the callback. Earning the reward only keeps the dialog flag set. The activity's key is
 * read when the callback fires, so it must still name the unit that was shown.
 */
package com.zenrarix.Intro.view

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.adswrapper.AdsManager

class ShowAdsRewardSaveVideoCallback(
    private val callback: () -> Unit, private val activity: AibiActivity
) : AperoAdCallback() {

    override fun onAdClosed() {
        super.onAdClosed()
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        callback()
        AdsManager.clearAdsReward(activity.adsRewardSaving)
        logD("SHAREE: onAdClosed")
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        AdsManager.clearAdsReward(activity.adsRewardSaving)
        callback()
        logD("SHAREE: onAdFailedToShow")
    }

    override fun onNextAction() {
        super.onNextAction()
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        callback()
        AdsManager.clearAdsReward(activity.adsRewardSaving)
        logD("SHAREE: onNextAction")
    }

    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
        super.onUserEarnedReward(rewardItem)
        CheckOpenDialog.isOpen = true
        AppOpenManager.getInstance().disableAppResume()
        logD("SHAREE: onUserEarnedReward")
    }
}
