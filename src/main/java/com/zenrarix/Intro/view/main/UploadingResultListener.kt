/*
 * Handles the outcome of the upload dialog for the activity. It records a status code, then either
 * shows the result or offers a retry.
 */
package com.zenrarix.Intro.view.main

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.view.UploadingDialog
import com.branovex.backgrounderaser.R

class UploadingResultListener(private val activity: MainActivityV2Duplicate, private val versionEnhance: VersionEnhance) :
    UploadingDialog.OnUploadingResultListener {

    override fun onFail(dialog: AlertDialog, e: Exception) {
        // Failure sets isUploadingToServer to -1, and success sets it to 1.
        activity.isUploadingToServer = -1
        Toast.makeText(activity, activity.getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show()
        dialog.dismiss()

        activity.initDialogRetry {
            if (it) {
                // The retry passes this same listener and version again, so another failure
                // repeats this flow.
                activity.showUploadingDialogWithAnyVersion(versionEnhance, this)
            }
        }
    }

    override fun onSuccess(dialog: AlertDialog, resultPath: String) {
        Log.d("TAG", "onSucess: $resultPath")
        activity.isUploadingToServer = 1
        // The result path is stored before showResult is called.
        activity.resultImagePath = resultPath
        activity.showResult()
        dialog.dismiss()
    }
}
