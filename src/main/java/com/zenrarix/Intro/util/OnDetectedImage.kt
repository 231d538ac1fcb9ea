/*
 * Callback for queryMedia: returning false from onDetectedImage stops the scan, and onFinish then
 * follows.
 */
package com.zenrarix.Intro.util

import com.branovex.backgrounderaser.model.Image

interface OnDetectedImage {
    fun onDetectedImage(image: Image):Boolean
    fun onFinish()
}
