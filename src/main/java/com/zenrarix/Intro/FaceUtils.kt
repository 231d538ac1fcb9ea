/*
 * Runs face detection on an image file path and reports the result through one of two callbacks. A
 * fresh Thread wraps the path in an Image, converts it to a FaceImage and hands it to FaceScanner
 * along with the activity. The scanner reports back through OnDetectedFace, and the returned
 * status decides which callback fires.
 */
package com.zenrarix.Intro

import android.app.Activity
import android.util.Log
import com.zenrarix.Intro.util.model.FaceImage
import com.zenrarix.Intro.view.main.MainAibiActivity
import com.branovex.backgrounderaser.model.Image
import com.garritia.Intro.util.FaceScanStatus
import com.garritia.Intro.util.FaceScanner
import com.garritia.Intro.util.OnDetectedFace

object FaceUtils {

    /**
     * The scan runs on a new background thread. Both callbacks run on the UI thread. Nothing is
     * posted if the activity is already finishing or destroyed.
     */
    fun dectectFace(activity: Activity, path: String, onNoFace: () -> Unit, onFace: () -> Unit) {
        object : Thread() {
            override fun run() {
                FaceScanner.checkFaceDetection(
                    FaceImage.fromImage(Image(path, false)),
                    activity,
                    object : OnDetectedFace {
                        override fun onDetectedFace(faceImage: FaceImage) {
                            Log.d(MainAibiActivity.TAG, "showDialogImageSelectionSpecialVersion - onDetectedFace : status = ${faceImage.status}, path: ${faceImage.path}")
                            // The lifecycle check comes before posting, so a screen that is
                            // closing gets neither callback.
                            if (activity.isFinishing || activity.isDestroyed) return
                            activity.runOnUiThread {
                                // Any status other than the DETECTED value, not only an explicit
                                // no-face result, leads to onNoFace.
                                if (faceImage.status != FaceScanStatus.DETECTED.status) {
                                    onNoFace()
                                } else {
                                    onFace()
                                }
                            }
                        }
                    }
                )
            }
        }.start()
    }

}
