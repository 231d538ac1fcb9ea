/*
 * Opens the system chooser to share one file. The file is exposed through a FileProvider content
 * URI, with read permission granted to the app that receives it.
 */
package com.zenrarix.Intro.utils

import android.content.Context
import android.content.Intent
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import java.io.File

object ShareFile {
    fun shareFile(
        context: Context,
        path: String,
        mimeType: String
    ) {
        val file = File(path)
        // The authority must match a FileProvider declared for this app, and the file must lie in
        // one of its configured paths, or getUriForFile throws.
        val photoURI = FileProvider.getUriForFile(
            context,
            "com.aiphotoeditor.photoenhance.restorephoto.fileprovider",
            file
        )
        val share = ShareCompat.IntentBuilder(context)
            .setStream(photoURI)
            .intent
            .setAction(Intent.ACTION_SEND)
            .setDataAndType(photoURI, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(share, "Share"))
    }
}
