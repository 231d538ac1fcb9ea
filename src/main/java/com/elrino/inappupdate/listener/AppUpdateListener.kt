package com.elrino.inappupdate.listener

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Told when the store reports a newer version of the app.
 */
interface AppUpdateListener {
    fun onConfirmUpdate(appUpdateInfo: AppUpdateInfo)
}
