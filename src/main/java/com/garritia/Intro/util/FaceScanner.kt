/*
 * Finds images in device media that contain a face and records each image's scan status in the app
 * database. scanFace starts a worker thread that passes each media query result through a database
 * lookup. Unscanned images go to checkFaceDetection, which shrinks the image, runs ML Kit face
 * detection and reports through an OnDetectedFace callback. Images already marked DETECTED are
 * collected directly. Meanwhile the calling thread polls until the limit is reached or the query
 * ends, then returns a copy of the list; scanFaceRx wraps that blocking call in a Single, and a
 * stored newest date_added links each scan to the next.
 */
package com.garritia.Intro.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.zenrarix.Intro.dao.AppDatabase
import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.util.OnDetectedImage
import com.zenrarix.Intro.util.model.FaceImage
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.Intro.view.main.MainAibiActivity
import com.zenrarix.Intro.view.main.SCAN_STATE
import com.branovex.backgrounderaser.App
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.resizeWithLimit
import com.branovex.backgrounderaser.utils.toBitmap
import com.branovex.backgrounderaser.utils.toFile
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

object FaceScanner {
    /**
     * Set true when scanFace begins and false when it returns; it is also printed in the detection
     * log line.
     */
    var isStart: Boolean = false

    /**
     * One shared MediaScanner serves every query in this object.
     */
    val mediaScanner = MediaScanner()

    // A face counts only if it covers at least a sixth of the image height or width
    internal fun checkFaceDimension(image: InputImage, face: Face): Boolean {
        // For a 300x240 image the thresholds are 50 and 40 after integer division. A 30x30 box
        // fails because both sides fall short, while a 55x30 box passes on height alone.
        val minFaceHeight = image.height / 6
        val minFaceWidth = image.width / 6

        if (face.boundingBox.height() < minFaceHeight &&
            face.boundingBox.width() < minFaceWidth
        ) {
            return false
        }
        else return true
    }

    /**
     * Returns true when the path has no row yet or its row is still NONE, meaning detection should
     * run for it.
     */
    private fun checkScan(context: Context, faceImage: FaceImage) : Boolean {
        val imgFaceDBCheck = AppDatabase.getInstance(context).faceDao.getById(faceImage.path)

        if (imgFaceDBCheck == null)
            return true
        else {
            return (imgFaceDBCheck.status == FaceScanStatus.NONE.status)
        }
    }

    /**
     * The worker hands false back to MediaScanner at this count even when the caller's limit is
     * larger, as with the 1000 passed by runScanFace.
     */
    val MAX_DETECTED_FACE = 300

    private fun scanFace(
        context: Context,
        limit: Int = MAX_DETECTED_FACE,
        selection: String? = null,
        selectionArg: Array<String>? = null,
        isPublishIfHasNewFace: Boolean = false
    ): List<Image> {
        // Synchronized because the worker thread, the detection callbacks and the waiting thread
        // all read or add to it.
        val faceImages: MutableList<Image> = Collections.synchronizedList(mutableListOf<Image>())
        // onFinish sets this to false, so the wait loop can exit when the query ends with fewer
        // faces than the limit.
        val isRunning = AtomicBoolean(true)

        isStart = true
        Thread {
            // Tracks the latest date_added seen, so later scans can restrict their query to newer
            // media through the stored value.
            var newestTimeScan = SharePreferenceUtils.getNewestTimeScanImage(context)

            mediaScanner.queryMedia(context, object : OnDetectedImage {
                override fun onDetectedImage(image: Image): Boolean {
                    // The value is saved on every increase, so a scan that stops early still moves
                    // forward the start point of the next incremental scan.
                    if (newestTimeScan < image.dateAdded) {
                        newestTimeScan = image.dateAdded
                        SharePreferenceUtils.setNewestTimeScanImage(context, newestTimeScan)
                    }

                    val imgFace = FaceImage.fromImage(image)
                    var imgFaceDBCheck: FaceImage? = null
                    // A failed lookup is swallowed and treated as no row, so the image is scanned
                    // again.
                    try {
                        imgFaceDBCheck =
                            AppDatabase.getInstance(context).faceDao.getById(imgFace.path)
                    } catch (e: Exception) {
                    }

                    if (imgFaceDBCheck == null || imgFaceDBCheck.status == FaceScanStatus.NONE.status) {
                        // The row is inserted before detection and then overwritten by the update
                        // in the callback once detection reports.
                        AppDatabase.getInstance(context).faceDao.insert(imgFace)

                        // Detection is asynchronous, so faces found here are added to faceImages
                        // after this method has returned. Images served from the cache are added
                        // at once.
                        checkFaceDetection(imgFace, context, object : OnDetectedFace {
                            override fun onDetectedFace(img: FaceImage) {
                                AppDatabase.getInstance(context).faceDao.update(img)
                                if (img.status == FaceScanStatus.DETECTED.status) {
                                    // An image whose file no longer exists loses its database row
                                    // instead of being returned.
                                    val file = File(img.path)
                                    if (file.exists())
                                        faceImages.add(image)
                                    else
                                        AppDatabase.getInstance(context).faceDao.delete(img)

                                    // In publish mode the method returns before detection
                                    // finishes, so each new face is delivered only through this
                                    // RxBus event.
                                    if (isPublishIfHasNewFace) {
                                        RxBus.publish(RxBusEvent.NewFaceDetected(image))
                                    }
                                    Log.i(
                                        "FaceScanner",
                                        "isStart $isStart publish $isPublishIfHasNewFace new Face: Scan ${faceImages.size} ${img.path}"
                                    )
                                }

                            }
                        })
                    } else {
                        Log.i("FaceScanner", "No scan ${imgFace.path}")
                        // Rows marked NOT_RECORGNITE are skipped without rescanning; only DETECTED
                        // rows are returned from the cache.
                        if (imgFaceDBCheck.status == FaceScanStatus.DETECTED.status) {
                            val file = File(imgFace.path)
                            if (file.exists())
                                faceImages.add(image)
                            else
                                AppDatabase.getInstance(context).faceDao.delete(imgFace)
                            Log.i("FaceScanner", "New face: No need scan ${faceImages.size}")
                        }
                    }

                    // Both screens' scan states are set to DONE after each image, not only when
                    // the query finishes.
                    MainAibiActivity.scanState = SCAN_STATE.DONE
                    MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                    if(faceImages.size >= MAX_DETECTED_FACE) {
                        return false
                    }
                    return true
                }

                override fun onFinish() {
                    isRunning.set(false)
                }

            }, selection, selectionArg)
        }.start()

        // Waits until enough faces are found or the media query has finished
        while (true) {
            // Publish mode returns at once, with whatever the list holds at that moment.
            if (isPublishIfHasNewFace) {
                break
            }
            try {
                // The loop does not sleep, so it writes a log entry on every pass while it polls
                // the list size and the running flag.
                FileLog.writeLog("scanFace waiting....${Thread.currentThread().id}")
                // Detections still pending when the loop exits are not part of the returned copy.
                if (faceImages.size >= limit || !isRunning.get() || Thread.currentThread().isInterrupted) {
                    break
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        Log.i("FaceScanner", "scanFace new size....${faceImages.size}")
        isStart = false
        // Callers cast the result to ArrayList, so a plain copy is handed back.
        return ArrayList(faceImages)
    }

    fun checkFaceDetection(img: FaceImage, context: Context, onDetectedFace: OnDetectedFace) {
        // The original file URI is the fallback when decoding, resizing or writing the temp copy
        // throws.
        var pathUri = Uri.fromFile(File(img.path))
        var tempFile: File? = null
        try {
            val bitmap = File(img.path).toBitmap()
            var resBitmap: Bitmap? = null
            if (bitmap != null) {
                // The bitmap is capped with a limit of 300 before detection, which works with
                // PERFORMANCE_MODE_FAST to keep each scan short.
                resBitmap = resizeWithLimit(bitmap, 300)
            }
            // An unreadable image is marked NOT_RECORGNITE and reported at once, and no detector
            // is created for it.
            if (resBitmap == null) {
                img.status = FaceScanStatus.NOT_RECORGNITE.status
                onDetectedFace.onDetectedFace(img)
                return
            }
            // The temp name uses img.id. Media store images each get their own copy in filesDir;
            // an image built from a path alone has id 0, so those share temp_0.
            tempFile = File(context.filesDir, "temp_${img.id}")

            resBitmap.toFile(tempFile.absolutePath)
            pathUri = Uri.fromFile(tempFile)
        } catch (e: Exception) {
        }

        // If building the InputImage throws, the exception is only printed and onDetectedFace is
        // not called, so no update follows the caller's insert.
        try {
            val image = InputImage.fromFilePath(context, pathUri)
            val options = FaceDetectorOptions.Builder()
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .build()

            val detector = FaceDetection.getClient(options)

            // Start timestamp for the timing that is logged as detectTime.
            img.startTime = System.currentTimeMillis()
            detector.process(image)
                .addOnSuccessListener { faces ->
                    img.calTimeFaceDetection()
                    Log.i("FaceImage", "Result: faces: ${faces.size} + time = ${img.detectTime}" )
                    // Only the first face in the list is size-checked; any other faces are
                    // ignored.
                    if (faces.size >= 1) {
                        if (checkFaceDimension(image, faces[0])) {
                            img.status = FaceScanStatus.DETECTED.status
                        } else {
                            img.status = FaceScanStatus.NOT_RECORGNITE.status
                        }
                    } else
                        img.status = FaceScanStatus.NOT_RECORGNITE.status

                    onDetectedFace.onDetectedFace(img)
                }
                .addOnFailureListener { e ->
                    img.status = FaceScanStatus.NOT_RECORGNITE.status
                    onDetectedFace.onDetectedFace(img)
                }
                .addOnCompleteListener {
                    // Closing in the complete listener releases the detector after either success
                    // or failure.
                    detector.close()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block removes the temp copy whether or not detection could be started.
            tempFile?.delete()
        }
    }

    /**
     * Runs an incremental scan on a new thread with a wait limit of 1000 and discards the returned
     * list. The stored date is read before the worker starts raising it.
     */
    fun runScanFace() {
        Thread {
            scanFace(
                App.instance.applicationContext,
                1000,
                "date_added > ?",
                arrayOf(
                    SharePreferenceUtils.getNewestTimeScanImage(App.instance.applicationContext)
                        .toString()
                ),
                false
            )
        }.start()

    }

    /**
     * Updates database status for each unscanned image without collecting results, caching
     * existence checks or stopping early.
     */
    fun scanFaceAsync(context: Context) {
        mediaScanner.queryMedia(context, object : OnDetectedImage {
            override fun onDetectedImage(image: Image): Boolean {
                val imgFace = FaceImage.fromImage(image)
                // Unlike scanFace, a failed lookup here is not caught.
                val imgFaceDBCheck = AppDatabase.getInstance(context).faceDao.getById(imgFace.path)

                if (imgFaceDBCheck == null || imgFaceDBCheck.status == FaceScanStatus.NONE.status) {
                    AppDatabase.getInstance(context).faceDao.insert(imgFace)

                    checkFaceDetection(imgFace, context, object : OnDetectedFace {
                        override fun onDetectedFace(img: FaceImage) {
                            AppDatabase.getInstance(context).faceDao.update(img)
                        }
                    })
                } else {
                    Log.i("FaceScanner", "No scan ${imgFace.path}")
                }
                // Always continues, so the query runs over every matching image.
                return true
            }

            override fun onFinish() {

            }
        })
    }

    fun scanFaceRx(
        context: Context,
        limit: Int = MAX_DETECTED_FACE,
        selection: String? = null,
        selectionArg: Array<String>? = null,
        isPublishIfHasNewFace: Boolean = false
    ): Single<List<Image>> {
        FileLog.writeLog("scanFaceRx start")
        // Work starts on subscription and blocks the subscribing thread until scanFace returns.
        return Single.create { emitter ->
            try {
                FileLog.writeLog("scanFaceRx subscribe background start")
                // Uses the application context rather than the context parameter.
                val imageFaces = scanFace(
                    App.instance.applicationContext,
                    limit, selection, selectionArg, isPublishIfHasNewFace
                )
                FileLog.writeLog("scanFaceRx subscribe background faceImages : ${imageFaces.size}")
                // After disposal, a late result or error is dropped instead of emitted.
                if (!emitter.isDisposed) {
                    emitter.onSuccess(
                        imageFaces
                    )
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }
    }

    /**
     * The stored date is embedded in the selection text, so no selection args are passed. Publish
     * mode makes the Single succeed almost at once while faces arrive as RxBus events.
     */
    fun scanNewestFaceRx(
        context: Context,
        limit: Int = MAX_DETECTED_FACE
    ): Single<List<Image>> {
        return scanFaceRx(
            context = context,
            limit = limit,
            selection = "date_added > ${SharePreferenceUtils.getNewestTimeScanImage(context)}",
            isPublishIfHasNewFace = true
        )
    }
}
