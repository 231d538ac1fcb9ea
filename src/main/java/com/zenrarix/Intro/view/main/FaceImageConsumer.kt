/*
 * Receives face scan results from an RxJava stream. Only results whose status matches the detected
 * status are converted to an image and added to the activity's photo adapter, along with its
 * current selection.
 */
package com.zenrarix.Intro.view.main

import com.zenrarix.Intro.util.model.FaceImage
import com.garritia.Intro.util.FaceScanStatus
import io.reactivex.rxjava3.functions.Consumer

internal class FaceImageConsumer(private val activity: MainActivityV2Duplicate) : Consumer<FaceImage> {
    override fun accept(result: FaceImage) {
        if (result.status == FaceScanStatus.DETECTED.status) {
            val image = result.toImage()
            activity.choosePhotoAdapter.addData(image, true, activity.currentSelected)
        }
    }
}
