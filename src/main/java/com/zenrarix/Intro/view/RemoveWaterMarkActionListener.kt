/*
 * Handles the three choices in the remove-watermark dialog. Dismissing saves the watermarked image
 * unless the save is a video. Purchasing marks the activity as waiting and opens the purchase
 * dialog. Watching an ad shows a reward ad whose completion runs ShowAdsWaterMarkCallback.
 */
package com.zenrarix.Intro.view

import com.zenrarix.Intro.view.dialog.DialogRemoveWaterMark

class RemoveWaterMarkActionListener(
    private val activity: ShareAibiActivityV2,
) : DialogRemoveWaterMark.OnActionRemoveWaterMark {
    override fun onDismiss() {
        activity.dialogRemoveWaterMark?.dismiss()
        if (!activity.isSaveWithVideo) {
            activity.saveImageToExternal(activity.pathImageWithWaterMark).start()
        }
    }

    override fun onPurchase() {
        // The flag is set before the dialog opens so the activity can recognise a watermark
        // purchase when it returns.
        activity.isWaitPurchaseWaterMark = true
        activity.showPurchaseDialog("FROM_REMOVE_WATER_MARK")
    }

    override fun onShowAds() {
        activity.dialogRemoveWaterMark?.dismiss()
        // This listener is passed along only so that the callback can log under it.
        activity.showAdsRewardWaterMark(ShowAdsWaterMarkCallback(this, activity))
    }
}
