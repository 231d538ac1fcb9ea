/*
 * Builds a list of device images from MediaStore, either across the whole library or for one album
 * matched by bucket display name. Cursor rows are walked from the last row backwards. Only paths
 * that exist, are non-empty and end in a JPEG or PNG extension are kept. The list is prefixed with
 * a camera placeholder entry unless the call is for animation.
 */
package com.zenrarix.Intro.utils

import android.app.Activity
import android.database.Cursor
import android.provider.MediaStore
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.utils.FileLog
import java.io.File

class GetAllPhotos {

    /**
     * Column order matters: rows are read by index 0, 1 and 2 of this array as id, name and path.
     */
    private val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
    )

    fun destroyCursor() {
    }

    fun getImgFromAlbum(
        albumName: String,
        isLoadAllPhoto: Boolean,
        context: Activity,
        isFromAnimation:Boolean = false
    ): ArrayList<Image> {
        FileLog.writeLog("getImgFromAlbum - start")
        val listPath = ArrayList<Image>()
        // The album query sorts by date_added ascending, so walking backwards gives newest first.
        // A null cursor returns the empty list, with no camera entry.
        val cursor: Cursor = (if (isLoadAllPhoto) context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, null, null, null
        ) else context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " =?", arrayOf(albumName), "date_added"
        )) ?: return listPath

        return cursor.use { c ->
            val totalImg = ArrayList<Image>(c.count)
            // When moveToLast fails there are no rows, and only the camera entry, if wanted, is
            // returned.
            if (c.moveToLast()) {
                while (true) {
                    // A failure while reading a row skips just that row and moves on.
                    try {
                        // Stops when the loading thread is interrupted, keeping the images
                        // gathered so far. Thread.interrupted also clears the flag.
                        if (Thread.interrupted()) {
                            break
                        }
                        val id = c.getLong(c.getColumnIndex(projection[0]))
                        val name = c.getString(c.getColumnIndex(projection[1]))
                        val path = c.getString(c.getColumnIndex(projection[2]))
                        if (path != null && File(path).exists() && File(path).length() != 0L && CheckPathImageExtension.checkImageExtension(
                                path
                            )
                        ) {
                            totalImg.add(Image(id, name, path, false, false))


                        }
                    } catch (e: Exception) {
                    }
                    // moveToPrevious fails once the first row has been handled, which ends the
                    // loop.
                    if (!c.moveToPrevious()) {
                        break
                    }

                }
            }

            // For example, three matching files with isFromAnimation false give four entries: the
            // camera at index 0, then the three images.
            with(listPath) {
                clear()
                if(!isFromAnimation){
                    add(Image(0, "camera", "", false, false))
                }
                addAll(totalImg)
            }

            FileLog.writeLog("Choose file - path : ${listPath.size}")
            listPath
        }
    }


}
