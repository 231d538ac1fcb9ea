/*
 * Handles an earned reward by marking the watch-ads spin event ready, first in shared preferences,
 * then on the dialog's matching event model and adapter.
 */
package com.bratavel.spinwheel.ui.dialog

import com.ads.control.ads.wrapper.ApRewardItem
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.branovex.backgrounderaser.utils.SharePreferencesManager

class ItemSelectedRewardReady12(private val dialog: RotationLuckDialogV2) : Function1<ApRewardItem, Unit> {
    override fun invoke(it: ApRewardItem) {
        SharePreferencesManager.getInstance()
            .setEventRewardReady(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, true)
        // Only the first match changes; with no match, only preferences are updated.
        val model = dialog.eventStatusList.firstOrNull {
            it.eventSpinWheelId == EventSpinWheelId.EVENT_SpinWheel_Watch_Ads
        }
        model?.isReady = true
        if (model != null) {
            dialog.rewardLuckyWheelAdapterV2?.changeItemWithId(EventSpinWheelId.EVENT_SpinWheel_Watch_Ads, model)
        }
    }
}
