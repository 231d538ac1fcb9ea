/*
 * Computes the largest size with a given width-to-height ratio that fits inside an original size.
 */
package com.zenrarix.Intro.canvas

import android.util.Size

object CanvasUtils {
    fun changeRatio(orgWidth: Int, orgHeight: Int, wr: Float, hr: Float): Size {
        if (wr > 0 && hr > 0) {
            val ratioImage = wr * orgHeight / (hr * orgWidth)
            var w1: Int
            var h1: Int
            // Example: 1000 by 500 with ratio 1:1 gives ratioImage 0.5, so w1 1000 and h1 1000,
            // then ratioCrop 2 and a result of 500 by 500; a non-positive wr or hr returns the
            // original size.
            if (ratioImage < 1) {
                w1 = orgWidth
                h1 = (orgHeight / ratioImage).toInt()
            } else {
                w1 = (orgWidth * ratioImage).toInt()
                h1 = orgHeight
            }

            val ratioCrop = (h1 * orgWidth).toFloat() / (w1 * orgHeight)
            var width: Int
            var height: Int
            if (ratioCrop < 1) {
                width = orgWidth
                height = (orgHeight * ratioCrop).toInt()
            } else {
                width = (orgWidth / ratioCrop).toInt()
                height = orgHeight
            }


            return Size(width, height)
        }

        return Size(orgWidth, orgHeight)
    }
}
