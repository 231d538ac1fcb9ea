/*
 * A background thread copies the image at path into the public DCIM "Aibi Photo" folder as a
 * timestamped PNG. It then registers the file with the gallery through the activity and a
 * media-scanner broadcast, and flags a new image in StorageCommon. Callers must call start(), not
 * run(), so the file work stays off the main thread. Because run() is off the UI thread, failure
 * toasts are posted to the main looper.
 */
package com.zenrarix.Intro.view

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.copyTo
import com.branovex.backgrounderaser.App
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent

import java.io.File

class SaveImageThread(
    private val path: String,
    private val activity: ShareAibiActivityV2,
) : Thread() {
    override fun run() {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "/Aibi Photo"
        )
        var success = true
        if (!folder.exists()) {
            // If the folder cannot be created, nothing is written, no toast appears and the save
            // event is not logged.
            success = folder.mkdirs()
        }

        if (success) {
            // The name comes from the millisecond clock, so a time of 123 gives Aibi123.png.
            val time = System.currentTimeMillis()
            val fileImage = File(folder, "Aibi$time.png")

            try {
                if (!fileImage.exists()) {
                    fileImage.createNewFile()
                }
                File(path).copyTo(fileImage)
                activity.addImageGallery(App.instance.applicationContext, fileImage)
                activity.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fileImage))
                )
                StorageCommon.getInstance().isNewImage.postValue(true)
                logD(this, "SHAREEE: SAVE IMAGE EXTERNAL DONE: ${fileImage.absolutePath}")
            } catch (e: Exception) {
                logD(this, "SHAREEE: SAVE IMAGE EXTERNAL FAILURE")
                e.printStackTrace()
                // Toast needs the main thread, so the message is posted there rather than shown
                // from this worker thread.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(activity, activity.getString(R.string.sorry_some_thing_went_wrong), Toast.LENGTH_SHORT).show()
                }
            }
            // This runs after both success and failure, as long as the folder was available.
            TrackingEvent.init(App.instance.applicationContext).logEvent("ENHANCE_SAVE")
        }
    }
}
