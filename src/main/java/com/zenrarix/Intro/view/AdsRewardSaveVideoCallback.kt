/*
 * Reward-ad callback for saving a video. It follows the same pattern as the photo callback: every
 * ending event disables app-open resume, resets the open-dialog flag, runs the callback, releases
 * adsRewardSaving and logs the event name. Earning the reward sets the flag to true and does not
 * run the callback.
 */
package com.zenrarix.Intro.view

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.adswrapper.AdsManager

class AdsRewardSaveVideoCallback(
    private val callback: () -> Unit,
    private val activity: ShareAibiActivityV2
) : AperoAdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        callback.invoke()
        AdsManager.clearAdsReward(activity.adsRewardSaving)
        logD(this, "SHAREE: onAdClosed")
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        // In this path the ad is cleared before the callback, while onAdClosed and onNextAction
        // clear it after the callback. Code in the callback can therefore see a different ad state
        // depending on how the ad ended.
        AdsManager.clearAdsReward(activity.adsRewardSaving)
        callback.invoke()
        logD(this, "SHAREE: onAdFailedToShow")
    }

    override fun onNextAction() {
        super.onNextAction()
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = false
        callback.invoke()
        AdsManager.clearAdsReward(activity.adsRewardSaving)
        logD(this, "SHAREE: onNextAction")
    }

    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
        super.onUserEarnedReward(rewardItem)
        CheckOpenDialog.isOpen = true
        AppOpenManager.getInstance().disableAppResume()
        logD(this, "SHAREE: onUserEarnedReward")
    }
}
