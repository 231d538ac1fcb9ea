/*
 * Runs when a PhotoType is picked and records it on the activity. ALL_PHOTO loads listAllPhoto
 * into the adapter. Any other value loads faceImageArrayList. Both use PAINT_4, and the type label
 * text changes to match.
 */
package com.zenrarix.aigenerate.activity

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.branovex.backgrounderaser.R

internal class PhotoTypeSelector(private val activity: MainActivityOp3) : (PhotoType) -> Unit {
    override fun invoke(it: PhotoType): Unit {

        activity.photoType = it
        if (it == PhotoType.ALL_PHOTO) {
            activity.choosePhotoAdapter.setData(activity, activity.listAllPhoto, VersionEnhance.PAINT_4)
            activity.binding.tvType.text = activity.getString(R.string.all_photo)
        } else {
            activity.choosePhotoAdapter.setData(activity, activity.faceImageArrayList, VersionEnhance.PAINT_4)
            activity.binding.tvType.text = activity.getString(R.string.face_photo)
        }

    }
}
