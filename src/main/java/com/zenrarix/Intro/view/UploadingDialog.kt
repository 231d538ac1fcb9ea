package com.zenrarix.Intro.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.ads.control.admob.AppOpenManager
import com.bumptech.glide.Glide
import com.zenrarix.Intro.apiparam.ApiParam
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogUploadBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.resizeByArea
import com.branovex.backgrounderaser.utils.toBitmap
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * Uploads one photo to the image API of an [ApiParam] while showing a progress dialog, and hands
 * the saved answer (filesDir/reduceNoise/<ms>.jpg) or the error to [listener] on the main thread.
 * The photo goes as the multipart part `img`, shrunk to the version's upload area first.
 */
open class UploadingDialog(
    protected val activity: Activity,
    protected val apiParam: ApiParam,
    protected val listener: OnUploadingResultListener,
) {
    interface OnUploadingResultListener {
        fun onSuccess(dialog: AlertDialog, resultPath: String)
        fun onFail(dialog: AlertDialog, e: Exception)
    }

    private var dialog: AlertDialog? = null
    private var worker: Thread? = null

    /**
     * Opens the dialog and starts the upload of the file at [path] on a worker thread.
     */
    fun show(path: String) {
        val binding = DialogUploadBinding.inflate(activity.layoutInflater)
        binding.root.addView(
            ProgressBar(activity),
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        )
        val alertDialog = AlertDialog.Builder(activity)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog = alertDialog

        Glide.with(binding.imgPreview).load(path).thumbnail(0.35f).override(400, 400)
            .into(binding.imgPreview)
        if (!FirebaseRemote.showCloseButtonOnUploadingDialog) {
            binding.imgClose.visibility = View.GONE
        }
        // Closing stops the upload; no result or error is reported for an abandoned upload.
        binding.imgClose.setOnClickListener {
            TrackingEvent.logEvent("ENHANCE_CLOSE_UPLOADING_DIALOG")
            worker?.interrupt()
            worker = null
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            alertDialog.dismiss()
        }

        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        alertDialog.show()

        val thread = Thread { upload(path, alertDialog) }
        worker = thread
        thread.start()
    }

    /**
     * Adds the form parts after `img`; subclasses add their own.
     */
    protected open fun addParts(builder: MultipartBody.Builder) {}

    private fun upload(path: String, alertDialog: AlertDialog) {
        val current = Thread.currentThread()
        try {
            val uploadFile = prepareUpload(File(path))
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(
                    "img", uploadFile.name,
                    uploadFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
                .also { addParts(it) }
                .build()
            val requestBuilder = Request.Builder().url(apiParam.urlEnhance).post(body)
            apiParam.apiKey?.let { requestBuilder.header(API_KEY_HEADER, it) }
            val request = requestBuilder.build()
            val timeOut = apiParam.timeOutConnectEnhance.toLong()
            val client = OkHttpClient.Builder()
                .connectTimeout(timeOut, TimeUnit.SECONDS)
                .readTimeout(timeOut, TimeUnit.SECONDS)
                .writeTimeout(timeOut, TimeUnit.SECONDS)
                .build()

            val bytes = callWithRetries(client, request)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw IOException("the answer is not an image")
            val outputDir = File(activity.filesDir, "reduceNoise")
            if (!outputDir.exists()) outputDir.mkdirs()
            val result = File(outputDir, "${System.currentTimeMillis()}.jpg")
            FileOutputStream(result).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            bitmap.recycle()
            Log.i(TAG, "upload ${apiParam.versionEnhance}: saved ${result.absolutePath}")
            if (!current.isInterrupted) deliver(alertDialog) { listener.onSuccess(alertDialog, result.absolutePath) }
        } catch (e: Exception) {
            Log.e(TAG, "upload ${apiParam.versionEnhance}: $e")
            // An upload stopped by the close button ends silently.
            if (e is InterruptedException || e is InterruptedIOException || current.isInterrupted) return
            deliver(alertDialog) { listener.onFail(alertDialog, e) }
        }
    }

    /**
     * Up to four tries, one second apart; a try fails on an I/O error or a status other than 200.
     */
    private fun callWithRetries(client: OkHttpClient, request: Request): ByteArray {
        var lastException: Exception = IOException("no answer from ${apiParam.urlEnhance}")
        for (counter in 1..MAX_TRIES) {
            var response: Response? = null
            try {
                response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                if (response.code == 200) {
                    return response.body!!.bytes()
                }
                lastException = IOException("HTTP ${response.code} from ${apiParam.urlEnhance}")
            } catch (e: InterruptedIOException) {
                throw e
            } catch (e: IOException) {
                lastException = e
            } finally {
                response?.close()
            }
            Log.i(TAG, "try $counter failed: $lastException")
            if (counter < MAX_TRIES) Thread.sleep(RETRY_DELAY_MS)
        }
        throw lastException
    }

    /**
     * Writes the photo at most at the version's upload area to filesDir/aibi/temp_upload.jpg.
     */
    private fun prepareUpload(source: File): File {
        val src = source.toBitmap() ?: throw IOException("cannot read ${source.absolutePath}")
        val resized = resizeByArea(src, apiParam.uploadAreaEnhance)
        val outputDir = File(activity.filesDir, "aibi")
        if (!outputDir.exists()) outputDir.mkdirs()
        val imgFile = File(outputDir, "temp_upload_${System.nanoTime()}.jpg")
        FileOutputStream(imgFile).use { resized.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        if (resized !== src) resized.recycle()
        src.recycle()
        return imgFile
    }

    private fun deliver(alertDialog: AlertDialog, action: () -> Unit) {
        activity.runOnUiThread {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            if (activity.isFinishing || activity.isDestroyed) {
                if (alertDialog.isShowing) alertDialog.dismiss()
                return@runOnUiThread
            }
            action()
        }
    }

    companion object {
        const val TAG = "UploadingDialog"
        private const val MAX_TRIES = 4
        private const val RETRY_DELAY_MS = 1000L
        private const val API_KEY_HEADER = "x-api-key"
    }
}
