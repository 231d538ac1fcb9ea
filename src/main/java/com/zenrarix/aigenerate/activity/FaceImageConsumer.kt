/*
 * Handles face scan results. Only results whose status equals DETECTED are added to the activity's
 * photo adapter, at the activity's currentSelected. All other results are dropped.
 */
package com.zenrarix.aigenerate.activity

import com.zenrarix.Intro.util.model.FaceImage
import com.garritia.Intro.util.FaceScanStatus
import io.reactivex.rxjava3.functions.Consumer

internal class FaceImageConsumer(private val activity: MainActivityOp3) : Consumer<FaceImage> {

    override fun accept(result: FaceImage) {
        if (result.status == FaceScanStatus.DETECTED.status) {

            activity.choosePhotoAdapter.addData(result.toImage(), true, activity.currentSelected)
        }


    }
}
