/*
 * Rx consumer for face-scan results. Only results whose status equals FaceScanStatus.DETECTED's
 * status are turned into an Image and added to the activity's photo adapter, along with the
 * activity's current selection.
 */
package com.zenrarix.Intro.view.main

import com.zenrarix.Intro.util.model.FaceImage
import com.garritia.Intro.util.FaceScanStatus
import io.reactivex.rxjava3.functions.Consumer

internal class ContentObserverFaceConsumer(private val activity: MainActivityV2) :
    Consumer<FaceImage> {
    override fun accept(result: FaceImage) {
        if (result.status == FaceScanStatus.DETECTED.status) {
            activity.choosePhotoAdapter.addData(
                result.toImage(),
                true,
                activity.currentSelected
            )
        }
    }
}
