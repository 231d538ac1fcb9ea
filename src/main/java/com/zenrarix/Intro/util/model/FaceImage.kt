/*
 * Models one image scanned for faces, holding its id, path, added date, a scan status and
 * detection timing, and converts to and from the shared Image model, where only id, path and the
 * added date carry over.
 */
package com.zenrarix.Intro.util.model

import android.util.Log
import com.branovex.backgrounderaser.model.Image
import com.garritia.Intro.util.FaceScanStatus

class FaceImage(var id: Long, var path: String) {

    var date: Long = 0
    var startTime: Long = 0
    var detectTime: Long = 0
    var status = FaceScanStatus.NONE.status
    fun calTimeFaceDetection(){
        // Elapsed milliseconds since startTime, so startTime must be set before this call.
        detectTime =System.currentTimeMillis()- startTime
        Log.i("FaceImage", "$id: time detection : $detectTime")
    }
    override fun toString(): String {
        return "FaceImage $id, $path, $status"
    }

    companion object {

        fun fromImage(image: Image): FaceImage {
            val result = FaceImage(image.id, image.path)
            result.date = image.dateAdded
            return result
        }
    }

    fun toImage(): Image {
        return Image(id, path, date, false)
    }
}
