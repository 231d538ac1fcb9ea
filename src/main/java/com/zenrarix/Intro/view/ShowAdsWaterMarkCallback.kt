/*
 * Runs when the watermark reward ad finishes. It marks the watermark as removed on the activity
 * and logs the reward event. For photo saves, it also copies the unwatermarked image to external
 * storage and shows that image in the activity's image view.
 */
package com.zenrarix.Intro.view

import android.net.Uri

import com.zenrarix.Intro.util.logD
import com.zenrarix.utils.ImagesUtils
import com.branovex.backgrounderaser.utils.TrackingEvent

import java.io.File

internal class ShowAdsWaterMarkCallback(
    private val listener: RemoveWaterMarkActionListener,
    private val activity: ShareAibiActivityV2,
) : () -> Unit {
    override fun invoke() {
        logD(listener, "SHAREE: callback DONE")
        activity.isRemoveWaterMark = true
        TrackingEvent.init(activity).logEvent("WATER_MARK_WATCH_REWARD")
        activity.handlerShowImages.postDelayed({
            if (!activity.isDestroyed && !activity.isFinishing) {
            }
        }, 100)
        // For video saves, only the flag and the event change here.
        if (!activity.isSaveWithVideo) {
            logD(
                listener,
                "SHAREE: WATH ADS  DONE: ${
                    ImagesUtils.copyImageToExternalStorage(
                        activity,
                        activity.pathImageAfter
                    )
                }"
            )
            activity.binding.image
                .setImageURI(Uri.fromFile(File(activity.pathImageAfter)))
        }
    }
}
