/*
 * Callback that receives a FaceImage once its scan status is set.
 */
package com.garritia.Intro.util

import com.zenrarix.Intro.util.model.FaceImage

interface OnDetectedFace {
    fun onDetectedFace(faceImage: FaceImage)
}
