/*
 * When invoked, sets the activity's isShowingRewardAds to 1 and branches on currentVersionEnhance.
 * REMOVE_OBJ and HAIR_COLOR go straight to nextActivity, and every other version opens the
 * uploading dialog with that version's result listener. Afterwards it clears StorageCommon's
 * interRewardEnhance and calls initAdsInterReward on the activity.
 */
package com.zenrarix.Intro.view

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.branovex.backgrounderaser.utils.StorageCommon

internal class WatchAdsAction(private val activity: SelectedImageActivity) : () -> Unit {
    override fun invoke() {
        activity.isShowingRewardAds = 1
        if(activity.currentVersionEnhance != VersionEnhance.REMOVE_OBJ){
            if(activity.currentVersionEnhance != VersionEnhance.HAIR_COLOR){
                activity.showUploadingDialogWithAnyVersion(activity.currentVersionEnhance, activity.getResultListener(activity.currentVersionEnhance))
            }else{
                activity.nextActivity()
            }
        }else{
            activity.nextActivity()
        }

        StorageCommon.getInstance()
            .interRewardEnhance = null
        activity.initAdsInterReward()
    }
}
