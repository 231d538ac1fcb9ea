package com.branovex.backgrounderaser.utils

import android.util.Log
import com.branovex.backgrounderaser.App
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends timestamped lines to log.txt in the app's files dir. App.onCreate clears the file at
 * each start, so it holds the current run only. It needs App.instance, which App.onCreate sets
 * before clearLog. A failed write is only reported to logcat; logging never stops the caller.
 */
object FileLog {
    private const val TAG = "FileLog"
    private const val FILE_NAME = "log.txt"
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    private fun logFile() = File(App.instance.filesDir, FILE_NAME)

    @Synchronized
    fun writeLog(message: String) {
        try {
            logFile().appendText("${dateFormat.format(Date())} $message\n")
        } catch (e: Exception) {
            Log.e(TAG, "writeLog: ${e.message}")
        }
    }

    @Synchronized
    fun clearLog() {
        try {
            logFile().delete()
        } catch (e: Exception) {
            Log.e(TAG, "clearLog: ${e.message}")
        }
    }
}
