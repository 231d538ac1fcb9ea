/*
 * Logs one analytics event when the attached full-screen ad is clicked and another when it records
 * an impression; other callbacks keep their default behavior.
 */
package com.branovex.backgrounderaser

import com.branovex.backgrounderaser.utils.TrackingEvent
import com.google.android.gms.ads.FullScreenContentCallback

class OnResumeAdCallback : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        TrackingEvent.logEvent("splash_resume_scr_appopen_click")
    }

    override fun onAdImpression() {
        super.onAdImpression()
        TrackingEvent.logEvent("splash_resume_scr_appopen_view")
    }
}
