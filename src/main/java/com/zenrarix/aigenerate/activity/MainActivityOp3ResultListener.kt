/*
 * Reacts to the outcome of an upload dialog for one VersionEnhance. On failure it sets the
 * activity's upload state to -1, shows a toast and closes the dialog. It then offers a retry that
 * reopens the upload with the same version and this same listener. On success it sets the state to
 * 1, stores the result path, shows the result and closes the dialog.
 */
package com.zenrarix.aigenerate.activity

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.view.UploadingDialog
import com.branovex.backgrounderaser.R

internal class MainActivityOp3ResultListener(
    private val activity: MainActivityOp3,
    private val versionEnhance: VersionEnhance
) : UploadingDialog.OnUploadingResultListener {

    override fun onFail(dialog: AlertDialog, e: Exception) {
        activity.isUploadingToServer = -1

        Toast.makeText(activity, activity.getString(R.string.is_not_detect), Toast.LENGTH_SHORT).show()
        dialog.dismiss()
        activity.initDialogRetry { onRetry ->
            if (onRetry) {
                activity.showUploadingDialogWithAnyVersion(versionEnhance, this@MainActivityOp3ResultListener)
            }

        }
    }

    override fun onSuccess(dialog: AlertDialog, resultPath: String) {
        Log.d("TAG", "onSucess: $resultPath")
        activity.isUploadingToServer = 1
        activity.resultImagePath = resultPath
        activity.showResult()
        dialog.dismiss()


    }

}
