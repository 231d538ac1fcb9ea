/*
 * Runs after a successful save. It shows a toast and starts an external copy: the clean image for
 * purchasers, or the watermarked image when ads are allowed. It then swaps the save controls for
 * the upscale button and logs screen events.
 */
package com.zenrarix.Intro.view

import android.widget.Toast

import com.ads.control.billing.AppPurchase
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.TrackingEvent

internal class SaveSuccessAction(
    private val activity: ShareAibiActivityV2,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, activity.getString(R.string.save_successfully), Toast.LENGTH_SHORT).show()
        if (AppPurchase.getInstance().isPurchased) {
            activity.saveImageToExternal(activity.pathImageAfter).start()
        } else if (isAllowToToShowAds(true)) {
            activity.saveImageToExternal(activity.pathImageWithWaterMark).start()
        }
        beGone(activity.binding.ctnSavePhoto)
        beVisible(activity.binding.btnUpScale)
        TrackingEvent.logEvent("SCEEN_SAVED_UPSCALE")
        if (AppPurchase.getInstance().isPurchased) {
            TrackingEvent.logEvent("SCREEN_SAVED_PURCHASED_UPSCALE")
        }
    }
}
