package com.zenrarix.Intro.view

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.ads.control.admob.AppOpenManager
import com.bratavel.service.CallApiEnhance
import com.bratavel.service.OnCallApiEnhance
import com.bumptech.glide.Glide
import com.zenrarix.Intro.apiparam.ApiParam
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.DialogUploadBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

import java.io.File

/**
 * Uploads one photo to the image API of an [ApiParam] through [CallApiEnhance] while showing a
 * progress dialog, and hands the saved answer or the error to [listener] on the main thread.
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

        worker = CallApiEnhance(activity, activity, apiParam, object : OnCallApiEnhance {
            override fun onSuccess(pathImage: String) =
                deliver(alertDialog) { listener.onSuccess(alertDialog, pathImage) }

            override fun onFailure(e: Throwable) =
                deliver(alertDialog) { listener.onFail(alertDialog, e as? Exception ?: Exception(e)) }
        }, color).post(apiParam.urlEnhance, File(path), path)
    }

    /**
     * The form part `color` sent with `img`; null sends none.
     */
    protected open val color: String? = null

    /**
     * Runs on the main thread; an upload stopped by the close button ends silently.
     */
    private fun deliver(alertDialog: AlertDialog, action: () -> Unit) {
        if (worker == null) return
        AppOpenManager.getInstance().enableAppResume()
        CheckOpenDialog.isOpen = false
        if (activity.isFinishing || activity.isDestroyed) {
            if (alertDialog.isShowing) alertDialog.dismiss()
            return
        }
        action()
    }

    companion object {
        const val TAG = "UploadingDialog"
    }
}
