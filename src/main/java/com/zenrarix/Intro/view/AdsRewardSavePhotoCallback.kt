/*
 * Reward-ad callback for saving a photo from ShareAibiActivityV2. On close, on failure to show or
 * on the next-action signal, it disables app-open resume, runs the callback, clears the
 * open-dialog flag and releases the activity's adsRewardSaving ad. Earning the reward only sets
 * the flag to true.
 */
package com.zenrarix.Intro.view

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.adswrapper.AdsManager

class AdsRewardSavePhotoCallback(
    private val callback: () -> Unit,
    private val activity: ShareAibiActivityV2
) : AperoAdCallback() {
    override fun onAdClosed() {
        super.onAdClosed()
        AppOpenManager.getInstance().disableAppResume()
        // The callback runs before the flag is reset and the ad is cleared, so code inside it
        // still sees isOpen as it was.
        callback.invoke()
        CheckOpenDialog.isOpen = false
        AdsManager.clearAdsReward(activity.adsRewardSaving)
    }

    /**
     * Load failure and load success only defer to the base class, so neither of them runs the
     * callback.
     */
    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
    }

    override fun onAdFailedToShow(adError: ApAdError?) {
        super.onAdFailedToShow(adError)
        AppOpenManager.getInstance().disableAppResume()
        callback.invoke()
        CheckOpenDialog.isOpen = false
        AdsManager.clearAdsReward(activity.adsRewardSaving)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }

    override fun onNextAction() {
        super.onNextAction()
        AppOpenManager.getInstance().disableAppResume()
        callback.invoke()
        CheckOpenDialog.isOpen = false
        AdsManager.clearAdsReward(activity.adsRewardSaving)
    }

    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
        super.onUserEarnedReward(rewardItem)
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
    }
}
