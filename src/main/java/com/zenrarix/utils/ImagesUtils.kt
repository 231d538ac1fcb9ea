/*
 * Saves images into the shared MediaStore image collection and lists the device's images back.
 * copyImageToExternalStorage inserts a new JPEG row aimed at the folder in SHARED_STORAGE_FOLDER,
 * streams a local file into it and signals StorageCommon. getListImagePath queries every image
 * newest first and resolves each row's file path through getImagePathFromUri. It uses a different
 * projection and null handling depending on whether the API level is 29 or higher.
 */
package com.zenrarix.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.utils.StorageCommon
import com.talvinia.storage.device_api.CurrentAPI

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

object ImagesUtils {

    private const val TAG = "ImagesUtils"
    const val directoryName = "AiBi Photo"
    /**
     * Declared var, so it can be reassigned at runtime, and on API 29 and higher it becomes the
     * RELATIVE_PATH of new entries, giving DCIM/AiBi Photo by default.
     */
    var SHARED_STORAGE_FOLDER = Environment.DIRECTORY_DCIM + "/${directoryName}"

    /**
     * Runs a separate query for one content Uri and reads the DATA column from its first row; it
     * returns null when the resolver gives back no cursor.
     */
    private fun getImagePathFromUri(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        var imagePath: String? = null

        cursor?.use {
            it.moveToFirst()
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            imagePath = it.getString(columnIndex)
        }
        cursor?.close()

        return imagePath
    }


    /**
     * Copies the file at sourceImagePath into a new MediaStore image and returns the new content
     * Uri as a string. It returns null when the insert yields no Uri or the copy throws an
     * IOException, which includes a missing source file.
     */
    fun copyImageToExternalStorage(context: Context, sourceImagePath: String) : String?{
        var currentTimeMillis = System.currentTimeMillis()

        // Create the destination Uri for the image
        val destContentValues = ContentValues()
        // The same timestamp feeds the name and DATE_ADDED, which is in seconds: at 1234567 ms the
        // file is named AiBi Photo_1234567.jpg and DATE_ADDED is 1234.
        val fileName = "${directoryName}_$currentTimeMillis.jpg"
        val destinationContentResolver = context.contentResolver
        destContentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        destContentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        destContentValues.put(MediaStore.MediaColumns.DATE_ADDED, currentTimeMillis / 1000)
        // RELATIVE_PATH is only set on API 29 and higher, so on older versions the row carries no
        // folder hint.
        if (CurrentAPI.isApi29orHigher()) {
            destContentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, SHARED_STORAGE_FOLDER)
        }

        // insert creates the row before any bytes exist, so the IOException handler below deletes
        // it rather than leave an empty entry behind.
        val destUri = destinationContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, destContentValues)

       if(destUri != null) {
           // Open input and output streams to copy the content
           try {
                val destinationStream: OutputStream? = destinationContentResolver.openOutputStream(destUri)
                destinationStream.use {
                val sourceStream = FileInputStream(sourceImagePath)
                sourceStream.use {

                // Copies in 1024-byte chunks until read returns -1 at end of file; bytesRead
                // limits each write to what was actually read, so a short last chunk is not
                // padded.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (sourceStream.read(buffer).also { bytesRead = it } != -1) {
                    destinationStream?.write(buffer, 0, bytesRead)
                }

                sourceStream.close()
                destinationStream?.close()
                }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                destinationContentResolver.delete(destUri, null, null)
                return null
            }

            // Notify the MediaScannerConnection about the new image
            MediaScannerConnection.scanFile(
                context,
                arrayOf(destUri.path),
                null,
                null
            )

           // Only reached after the copy finished without an IOException, so observers of
           // isNewImage are told about a complete image.
           StorageCommon.getInstance().isNewImage.postValue(true)
        } else {
           return null
       }
       val myFile = destUri.path?.let { File(it) }
        val contentUri: Uri = Uri.fromFile(myFile)
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri))
       return destUri.toString()
    }

    /**
     * Returns every image in the external MediaStore collection, newest first by DATE_ADDED. Each
     * row's path comes from a separate getImagePathFromUri query, so the work grows by one extra
     * query per image.
     */
    fun getListImagePath(context: Context): ArrayList<Image> {

        logD("getListImagePath")

        val listImage = ArrayList<Image>()
        val contentResolver = context.contentResolver

        // On API 29 and higher, rows are kept even when their path resolves to null; the older
        // branch below drops such rows.
        if(CurrentAPI.isApi29orHigher()) {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.RELATIVE_PATH,
                MediaStore.Images.Media.DATE_ADDED
            )

            // Query all images, newest first
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )

            cursor?.use {
                while (it.moveToNext()) {
                    val columnIndex =
                        it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val id =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    // Rebuilds each item's own content Uri from its _ID, so the path lookup
                    // targets just that row.
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val dateAdded =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                    val path = getImagePathFromUri(context, contentUri)
                    listImage.add(Image(id, path, dateAdded, false))
                }
                it.close()
            }


            // getOrNull logs null instead of throwing when no images were found.
            Log.i(TAG, "getListImagePath: ${listImage.getOrNull(0)}")
        } else {
            // Projection to select only the necessary columns
            val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_ADDED)

            val selectionArgs = arrayOf("%/DCIM/%")

            // Query all images, newest first
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )

            cursor?.use {
                while (it.moveToNext()) {
                    val id =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    val dateAdded =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED))
                    val path = getImagePathFromUri(context, contentUri)
                    // Only rows with a resolvable path are added here.
                    if (path != null) {
                        listImage.add(
                            Image(
                                id,
                                path,
                                dateAdded,
                                false
                            )
                        )
                    }
                }
            }
        }

        // Logs every collected entry before returning the list.
        for (item in listImage) {
            logD("ImagesUtils --------------> path: $item")
        }
        return listImage
    }

}
