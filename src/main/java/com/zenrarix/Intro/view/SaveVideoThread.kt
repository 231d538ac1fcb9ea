package com.zenrarix.Intro.view

import android.content.Intent
import android.net.Uri
import android.os.Environment

import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.copyTo
import com.branovex.backgrounderaser.App
import com.branovex.backgrounderaser.utils.TrackingEvent

import java.io.File

class SaveVideoThread(private val path: String, private val activity: ShareAibiActivityV2) :
    Thread() {
    override fun run() {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "/Aibi Photo"
        )
        var success = true
        if (!folder.exists()) {
            // If folder creation fails, the copy and the tracking event are skipped without any
            // log.
            success = folder.mkdirs()
        }
        if (success) {
            val time = System.currentTimeMillis()
            val video = File(folder, "Aibi_Video$time.mp4")
            try {
                if (!video.exists()) {
                    video.createNewFile()
                }
                // An exception here skips the gallery steps, but execution still reaches the
                // tracking event below.
                File(path).copyTo(video)
                activity.addImageGallery(App.instance.applicationContext, video, "video/*")
                activity.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(video))
                )
                logD(this, "SHAREE: SAVE VIDEO SUCCESS: $path")
            } catch (e: Exception) {
                e.printStackTrace()
                logD(this, "SHAREE: SAVE VIDEO ERROR: $e")
            }
            TrackingEvent.init(App.instance.applicationContext).logEvent("ENHANCE_SAVE")
        }
    }
}
