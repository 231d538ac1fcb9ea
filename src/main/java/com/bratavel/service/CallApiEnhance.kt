package com.bratavel.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.resizeByArea
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zenrarix.Intro.apiparam.ApiParam
import com.zenrarix.Intro.utils.SaveUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

/**
 * EXIF orientation 6, 3 and 8 map to 90, 180 and 270 degree turns. Any other value, including a
 * missing tag read as 0, returns the unrotated mutable copy.
 */
fun Bitmap.rotateBitmapEXIF(fileName: String): Bitmap {
    val exif = ExifInterface(fileName)
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
    val bmRotated = copy(Bitmap.Config.ARGB_8888, true)
    val matrix = Matrix()
    when (orientation) {
        6 -> {
            matrix.postRotate(90f)
            return Bitmap.createBitmap(bmRotated, 0, 0, bmRotated.width, bmRotated.height, matrix, true)
        }

        3 -> {
            matrix.postRotate(180f)
            return Bitmap.createBitmap(bmRotated, 0, 0, bmRotated.width, bmRotated.height, matrix, true)
        }

        8 -> {
            matrix.postRotate(270f)
            return Bitmap.createBitmap(bmRotated, 0, 0, bmRotated.width, bmRotated.height, matrix, true)
        }

        else -> return bmRotated
    }
}

/**
 * Sends one image to an enhance URL on a worker thread and hands the answer back on the UI
 * thread. The image is turned upright from its EXIF tag and scaled to the upload area of
 * [apiParam] before it goes out as the form part "img"; [color], when given, goes with it as the
 * form part "color". Like the upload in MainAibiActivity, a failed or non-200 attempt is retried
 * after 1 s, at most 4 attempts in all. The answer's bytes are saved as SaveUtils.getEnhanceFile and
 * their path goes to [listener]. The API key of [apiParam], when it has one, goes as the header
 * x-api-key.
 */
class CallApiEnhance(
    private val context: Context,
    private val activity: Activity,
    private val apiParam: ApiParam,
    private val listener: OnCallApiEnhance,
    private val color: String?
) {

    /**
     * Returns the worker thread; interrupting it stops the tries.
     */
    fun post(url: String, file: File, path: String): Thread =
        Thread {
            var response: Response? = null
            var lastException: Exception? = null
            var counter = 1
            val version = apiParam.versionEnhance.name
            val startTime = System.currentTimeMillis()
            TrackingEvent.logConnectionStart(version, startTime, url)
            try {
                val upload = prepareUpload(file, path)
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("img", upload.name, upload.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
                    .apply { if (color != null) addFormDataPart("color", color) }
                    .build()
                val request = Request.Builder().url(url).post(body)
                    .apply { apiParam.apiKey?.let { header("x-api-key", it) } }.build()
                val timeOut = apiParam.timeOutConnectEnhance.toLong()
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeOut, TimeUnit.SECONDS)
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .writeTimeout(timeOut, TimeUnit.SECONDS)
                    .protocols(listOf(Protocol.HTTP_1_1, Protocol.HTTP_2))
                    .build()
                while (true) {
                    response?.close()
                    response = null
                    try {
                        response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                        Log.i(TAG, "counter $counter, response: $response")
                    } catch (e: Exception) {
                        lastException = e
                        TrackingEvent.logConnection(e.toString())
                        Log.e(TAG, "try - counter $counter, $e")
                    }
                    if (response != null && response.code == 200) break
                    if (response != null) lastException = IOException("HTTP ${response.code}")
                    TrackingEvent.logConnectionRetry(version, startTime, url, counter, lastException.toString())
                    counter++
                    Thread.sleep(1000)
                    if (counter >= 5) {
                        TrackingEvent.logConnectionError(version, startTime, url, counter, lastException.toString(), System.currentTimeMillis() - startTime)
                        throw lastException ?: IOException("no response")
                    }
                }
                TrackingEvent.logConnectionSuccess(version, startTime, url, counter, System.currentTimeMillis() - startTime)
                TrackingEvent.logConnection(response!!.code)
                val bytes = response.body!!.bytes()
                val result = SaveUtils.getEnhanceFile(context)
                result.writeBytes(bytes)
                activity.runOnUiThread { listener.onSuccess(result.absolutePath) }
            } catch (e: Exception) {
                Log.e(TAG, "post: $e")
                activity.runOnUiThread { listener.onFailure(e) }
            } finally {
                response?.close()
            }
        }.apply { start() }

    /**
     * Writes the upright, area-limited JPEG that is sent. When the image can't be decoded, the
     * file goes out as it is.
     */
    private fun prepareUpload(file: File, path: String): File {
        val src = BitmapFactory.decodeFile(file.absolutePath) ?: return file
        val upright = src.rotateBitmapEXIF(path)
        val bitmap = resizeByArea(upright, apiParam.uploadAreaEnhance)
        val outputDir = File(context.filesDir, "aibi")
        if (!outputDir.exists()) outputDir.mkdirs()
        val upload = File(outputDir, "temp_enhance.jpg")
        if (upload.exists()) upload.delete()
        FileOutputStream(upload).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return upload
    }

    companion object {
        private const val TAG = "CallApiEnhance"
    }
}
