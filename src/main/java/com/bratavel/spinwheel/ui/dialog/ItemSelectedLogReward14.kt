/*
 * Logs one fixed tracking event through the dialog's context on every call and ignores the string
 * argument.
 */
package com.bratavel.spinwheel.ui.dialog

import com.branovex.backgrounderaser.utils.TrackingEvent

class ItemSelectedLogReward14(private val dialog: RotationLuckDialogV2) : Function1<String, Unit> {
    override fun invoke(it: String) {
        TrackingEvent.init(dialog.requireContext()).logEvent("LANDING_SPIN_AD_REWARD_VIEW")
    }
}
