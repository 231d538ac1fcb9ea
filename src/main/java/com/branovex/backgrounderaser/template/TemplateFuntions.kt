/*
 * Decodes images downsampled toward a requested size by first reading only their bounds and then
 * decoding with an inSampleSize, opens a finished video in an external viewer, and records a
 * Lottie animation into a video file. Recording runs on a fresh thread, and the output path is
 * delivered back through runOnUiThread.
 */
package com.branovex.backgrounderaser.template

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.branovex.backgrounderaser.template.record.FrameCreator
import com.branovex.backgrounderaser.template.record.Recorder
import com.branovex.backgrounderaser.template.record.RecordingOperation
import java.io.File

object TemplateFuntions {

    /**
     * Returns the largest power of two that keeps both halved sides at or above the request; e.g.
     * 4000x3000 for 1000x1000 doubles to 2, then stops because 1500/2 is below 1000.
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Uses the smaller rounded ratio, which need not be a power of two; e.g. 4000x3000 for
     * 1000x1000 gives ratios 4 and 3, so 3. A ratio that rounds to 0 is treated by BitmapFactory
     * like 1.
     */
    fun calculateSampleSize(
        options: BitmapFactory.Options,
        desiredWidth: Int,
        desiredHeight: Int
    ): Int {
        val width = options.outWidth
        val height = options.outHeight
        val inSampleSize: Int
        if (width > desiredWidth || height > desiredHeight) {
            val widthRatio = Math.round(width.toFloat() / desiredWidth.toFloat())
            val heightRatio = Math.round(height.toFloat() / desiredHeight.toFloat())
            inSampleSize = if (widthRatio < heightRatio) widthRatio else heightRatio
        } else {
            inSampleSize = 1
        }
        return inSampleSize
    }


    fun decodeSampledBitmapFromResource(
        file: File,
        reqWidth: Int, reqHeight: Int
    ): Bitmap {

        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and allocates
        // no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(file.path, options)
    }

    fun loadBitmapFromFile(file: File, desiredWidth: Int, desiredHeight: Int): Bitmap {
        // Get width and height without decoding bitmap
        val options = BitmapFactory.Options()
        // The bounds pass must come first, because calculateSampleSize reads outWidth and
        // outHeight from these same options.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        // Calculate ratio
        options.inSampleSize = calculateSampleSize(options, desiredWidth, desiredHeight)
        // Actual bitmap decoding
        options.inJustDecodeBounds = false
        // The !! throws NullPointerException when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.path, options)!!
    }

    fun loadBitmapFromResource(
        context: Context,
        imageId: Int,
        desiredWidth: Int,
        desiredHeight: Int
    ): Bitmap {
        // Get width and height without decoding bitmap
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, imageId, options)
        // Calculate ratio
        options.inSampleSize = calculateSampleSize(options, desiredWidth, desiredHeight)
        // Actual bitmap decoding
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(context.resources, imageId, options)!!
    }

    fun openCreatedVideo(context: Context, videoFile: File) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW

        // The authority must match a FileProvider declared as the package name plus ".provider";
        // otherwise getUriForFile throws IllegalArgumentException.
        val videoURI = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider", videoFile
        )
        intent.setDataAndType(videoURI, "video/*")
        // Lets the receiving viewer read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        context.startActivity(intent)
    }

    fun saveAnimationViewIntoVideo(
        activity: Activity,
        animationView: LottieAnimationView,
        filename: String,
        callback: ((String) -> Unit)
    ) {
        // All file and recording work runs on this new thread, off the caller's thread.
        object : Thread() {
            override fun run() {
                val externalStorageDirectoryPictures =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val dir =
                    File(
                        externalStorageDirectoryPictures,
                        "/Background Eraser"
                    )
                if (!dir.exists()) {
                    // If the directory cannot be created, the thread returns silently and the
                    // callback is never invoked.
                    if (!dir.mkdirs()) {
                        return
                    }
                }
                val f = File(dir.path, filename)
                // The cast throws ClassCastException if the view's drawable is not a
                // LottieDrawable.
                val drawable: LottieDrawable = animationView.drawable as LottieDrawable
                val recorder = Recorder(activity, outputFile = f)
                val frameCreator = FrameCreator(drawable)
                val recordingOperation =
                    RecordingOperation(
                        recorder,
                        frameCreator,
                        listener = {
                            activity.runOnUiThread {
                                // Hands the output file's path to the callback on the UI thread
                                // each time the recording operation calls its listener.
                                callback.invoke(f.toString())
                            }
                        })
                recordingOperation.start()
            }
        }.start()
    }
}
