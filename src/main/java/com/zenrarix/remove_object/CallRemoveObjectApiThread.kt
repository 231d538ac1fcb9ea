/*
 * Uploads an image and its mask as a multipart POST on a background thread and applies the
 * returned image to EraserObjectActivity. Network work stays on this thread, while every change to
 * the activity goes through runOnUiThread. On success the bytes are decoded, saved as result.png
 * and as a timestamped JPEG pushed onto the editor's undo stack, and then shown. A non-200 reply,
 * an undecodable body or an IOException instead shows the is_not_detect toast. Each outcome ends
 * by switching the tool back to ERASER and refreshing the menu.
 */
package com.zenrarix.remove_object

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast

import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.toFile

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CallRemoveObjectApiThread(var file: File, var maskFile: File, var url: String, var activity: EraserObjectActivity) : Thread() {
    override fun run() {
        // One remotely configured value, in seconds, bounds connect, write and read alike; with
        // 30, each of those phases may take up to 30 s.
        val client = OkHttpClient().newBuilder()
            .connectTimeout(FirebaseRemote.connectionRemoveObjTimeOut.toLong(), TimeUnit.SECONDS)
            .writeTimeout(FirebaseRemote.connectionRemoveObjTimeOut.toLong(), TimeUnit.SECONDS)
            .readTimeout(FirebaseRemote.connectionRemoveObjTimeOut.toLong(), TimeUnit.SECONDS)
            .build()
        val mediaType = "application/octet-stream".toMediaTypeOrNull()
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("img", file.name, file.asRequestBody(mediaType))
            .addFormDataPart("mask", maskFile.name, maskFile.asRequestBody(mediaType))
            .build()

        logD("LC: ====> api: url: $url")
        val request: Request = Request.Builder()
            .url(url)
            .method("POST", body)
            .build()
        try {
            val response = client.newCall(request).execute()
            if (response.code == 200) {
                // Starts empty so a failed read still reaches the decode step, where an empty
                // array decodes to null and takes the toast path.
                var bytes = byteArrayOf()
                try {
                    bytes = response.body!!.bytes()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val byteArray = bytes
                activity.runOnUiThread {
                    // Only this branch marks the API as called; the failure paths leave isCallApi
                    // unchanged.
                    activity.isCallApi = true
                    activity.hideLoading()
                    val decodedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                    if (decodedBitmap == null) {
                        Toast.makeText(activity, activity.getString(R.string.is_not_detect), Toast.LENGTH_SHORT)
                            .show()
                        activity.currentTool = activity.ERASER
                        activity.updateMenuController()
                        return@runOnUiThread
                    }
                    val resultFile = File(activity.folderTemp,"result.png")
                    activity.convertBitmapToFile(decodedBitmap, resultFile)
                    // The millisecond timestamp gives each undo snapshot its own name, while
                    // result.png is overwritten on every success.
                    val undoFile =  File(activity.folderTemp,System.currentTimeMillis().toString() + ".jpg")
                    decodedBitmap.toFile(undoFile.absolutePath, Bitmap.CompressFormat.JPEG)
                    activity.dv.saveImageToUndoStack(undoFile)
                    activity.dv.setImageBitmap(decodedBitmap)
                    activity.currentTool = activity.ERASER
                    activity.updateMenuController()
                }
            } else {
                activity.runOnUiThread {
                    activity.hideLoading()
                    Toast.makeText(activity, activity.getString(R.string.is_not_detect), Toast.LENGTH_SHORT)
                        .show()

                    activity.currentTool = activity.ERASER
                    activity.updateMenuController()
                }
            }
            // Closes the response once either branch has posted its UI work; the success branch
            // has already copied the body into a local array.
            response.close()
            file.deleteOnExit()
            maskFile.deleteOnExit()

        } catch (e: IOException) {
            e.printStackTrace()
            activity.runOnUiThread {
                activity.hideLoading()
                Toast.makeText(activity, activity.getString(R.string.is_not_detect), Toast.LENGTH_SHORT)
                    .show()
                activity.currentTool = activity.ERASER
                activity.updateMenuController()
            }
        }
    }
}
