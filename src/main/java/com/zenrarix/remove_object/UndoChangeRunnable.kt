/*
 * Undoes the last change on the UI thread, waits half a second, then dismisses the progress
 * dialog.
 */
package com.zenrarix.remove_object

import android.app.ProgressDialog

class UndoChangeRunnable(var activity: EraserObjectActivity, var ringProgressDialog: ProgressDialog) : Runnable {
    override fun run() {
        try {
            activity.runOnUiThread { activity.dv.undoChange() }
            Thread.sleep(500)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        // Sits outside the try, so the dialog closes even if the sleep is interrupted.
        ringProgressDialog.dismiss()
    }
}
