/*
 * Applies a version picked from the rotation dialog; null is ignored. Otherwise the version
 * becomes the activity's current selection, the selector adapter is updated if one exists, and the
 * photo adapter's sample files are switched to match.
 */
package com.zenrarix.Intro.view.main

import com.zenrarix.Intro.apiparam.VersionEnhance

internal class RotationVersionSelectAction(private val activity: MainActivityV2) :
    (VersionEnhance?) -> Unit {
    override fun invoke(versionEnhance: VersionEnhance?) {
        if (versionEnhance != null) {
            activity.currentSelected = versionEnhance
            if (activity.selectVersionEnhanceAdapter != null) {
                activity.selectVersionEnhanceAdapter!!.setSelectedWithVersion(activity.currentSelected)
            }
            activity.choosePhotoAdapter.changeSampleFileWithEnhanceVersion(
                activity,
                activity.currentSelected
            )
        }
    }
}
