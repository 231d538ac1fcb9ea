/*
 * Reads images from the device MediaStore and hands them out newest first. They go either one by
 * one to an OnDetectedImage listener, which can stop the scan, or all at once in an RxJava Single
 * built on the same scan. A row is kept only if its file exists, has data and passes
 * CheckPathImageExtension. A separate lookup returns just the newest row.
 */
package com.zenrarix.Intro.util

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import com.zenrarix.Intro.utils.CheckPathImageExtension
import com.branovex.backgrounderaser.model.Image
import io.reactivex.rxjava3.core.Single
import java.io.File

class MediaScanner {
    /**
     * Both queries use this projection, so every column index looked up below is present.
     */
    private val projection = arrayOf(
        MediaStore.Images.Media.BUCKET_ID,
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DATE_ADDED,
    )

    private val faceArrayList = ArrayList<Image>()

    private var imageArrayList = ArrayList<Image>()

    /**
     * selection and selectionArg go to the query unchanged to narrow the rows; with the defaults,
     * every external image is scanned.
     */
    fun queryMedia(
        context: Context, listener: OnDetectedImage, selection: String? = null,
        selectionArg: Array<String>? = null
    ) {
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArg,
            "${MediaStore.Images.Media.DATE_ADDED} ASC"  // oldest first; the loop walks back from the newest
        )?.use { cursor ->
            var continueDetected = true
            // The cursor is sorted oldest first, so starting at the last row and stepping back
            // gives newest first. An empty cursor returns only from use, so onFinish below still
            // runs.
            if (!cursor.moveToLast())
                return@use
            do {
                // Thread.interrupted also clears the interrupt flag, so a cancelled background
                // scan stops here.
                if (Thread.interrupted()) {
                    break
                }

                val colBUCKET_ID =
                    cursor.getLong(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.BUCKET_ID
                        )
                    )
                val colBUCKET_DISPLAY_NAME =
                    cursor.getString(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                        )
                    )
                val colDATA =
                    cursor.getString(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.DATA
                        )
                    )
                val colID =
                    cursor.getLong(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media._ID
                        )
                    )
                val colDATE_ADDED =
                    cursor.getLong(
                        cursor.getColumnIndex(
                            MediaStore.Images.Media.DATE_ADDED
                        )
                    )

                val file = colDATA?.let { File(it) }
                // Rows whose file is missing, empty or not an accepted image are skipped without
                // calling the listener and without changing continueDetected.
                if (file != null && file.exists() &&
                    file.length() != 0L && CheckPathImageExtension.checkImageExtension(colDATA)  /* file have data*/
                ) {
                    val image = Image(colID, colDATA, colDATE_ADDED, false)
                    Log.i("MediaScanner", "scan media $image")
                    // A false return ends the loop after this image.
                    continueDetected =
                        listener.onDetectedImage(image)
                }
            } while (continueDetected && cursor.moveToPrevious())

        }
        // Runs on every way out: a null cursor, an empty cursor, an interrupt, a listener stop or
        // the last row reached.
        listener.onFinish()
    }

    /**
     * Runs the scan synchronously on subscribe and keeps every accepted image, since the listener
     * always returns true. It then emits the list newest first; an exception from the query
     * reaches onError through Single.create.
     */
    fun queryMediaRx(context: Context) = Single.create<List<Image>> { emitter ->
        val arrList = ArrayList<Image>()
        queryMedia(context, object : OnDetectedImage {
            override fun onDetectedImage(image: Image): Boolean {
                arrList.add(image)
                return true
            }

            override fun onFinish() {

            }

        })
        emitter.onSuccess(arrList)
    }


    /**
     * Returns the newest row by DATE_ADDED if its file exists, else null. Unlike queryMedia, it
     * checks neither file size nor extension, and a null cursor throws through !!.
     */
    fun readLastDateFromMediaStore(context: Context): Image? {
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder
        )!!.use { cursor ->
            if (cursor.moveToNext()) {
                val colBUCKET_ID = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))
                val colBUCKET_DISPLAY_NAME =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                val colDATA = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                val colID = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))
                val colDATE_ADDED =
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED))
                val f = colDATA?.let { File(it) }
                Log.i("javaClass", "readLastDateFromMediaStore $colDATA")
                return if (f?.exists() == true)
                    Image(colID, colDATA, colDATE_ADDED, false)
                else
                    null
            }
        }
        return null
    }
}
