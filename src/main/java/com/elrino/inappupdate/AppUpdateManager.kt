/*
 * Drives the Play in-app update flow through AppUpdate according to a style set by setupUpdate:
 * off, force or optional. In force mode, each check starts an immediate update, and a non-OK
 * result for request code 1000 starts the check again with the stored activity. In optional mode,
 * the prompt is shown at most once per session, only while the persisted count of shown dialogs is
 * below the configured limit, and never when the session was started from another app. The
 * singleton initializes preferences and analytics only on the first getInstance call. With the
 * default style, checkUpdateApp does nothing until setupUpdate changes it.
 */
package com.elrino.inappupdate

import android.app.Activity
import android.content.Context
import android.util.Log
import com.elrino.inappupdate.listener.AppUpdateListener
import com.google.android.play.core.appupdate.AppUpdateInfo

class AppUpdateManager {

    companion object {
        const val TAG = "AppUpdateManager"

        const val STYLE_OFF_UPDATE = "off_pop_up_update"

        const val STYLE_FORCE_UPDATE = "force_update"

        const val STYLE_OPTIONAL_UPDATE = "optional_update"

        private var appUpdateManager: AppUpdateManager? = null

        /**
         * The context is used only on the first call; later calls ignore it and return the same
         * instance.
         */
        fun getInstance(context: Context): AppUpdateManager {
            if (appUpdateManager == null) {
                appUpdateManager = AppUpdateManager()
                SharePreferenceUtils.initSharedPreferences(context)
                FirebaseAnalyticsUtils.init(context)
            }
            return appUpdateManager!!
        }
    }

    private var styleUpdate = STYLE_OFF_UPDATE

    /**
     * Lifetime limit for the optional dialog, compared against the count stored in preferences.
     */
    private var timesShowUpdateDialog = 1

    var activityCurrent: Activity? = null

    /**
     * Held in memory only, so it resets when the process restarts or when setupUpdate is called.
     */
    private var isShowedOptionalUpdateDialogInSession: Boolean = false

    var isStartSessionFromOtherApp: Boolean = false


    fun getStyleUpdate(): String {
        return styleUpdate
    }

    /**
     * The update is treated as immediate only when the style is force.
     */
    fun checkNewAppVersionState(activity: Activity) {
        AppUpdate.checkNewAppVersionState(activity, styleUpdate == STYLE_FORCE_UPDATE)
    }

    /**
     * Stores the activity so that onCheckResultUpdate can restart a force update after a failure.
     * onShowInAppUpdate runs just before the update flow starts.
     */
    fun checkUpdateApp(activity: Activity, onShowInAppUpdate: () -> Unit) {
        Log.e(TAG, "checkUpdateApp: $styleUpdate ")
        activityCurrent = activity
        if (styleUpdate == STYLE_FORCE_UPDATE) {
            AppUpdate.checkForAppUpdate(activityCurrent!!, object : AppUpdateListener {
                override fun onConfirmUpdate(appUpdateInfo: AppUpdateInfo) {
                    onShowInAppUpdate.invoke()
                    AppUpdate.startAppUpdate(activityCurrent!!, appUpdateInfo, true)
                }
            })
        } else if (styleUpdate == STYLE_OPTIONAL_UPDATE) {
            AppUpdate.checkForAppUpdate(activityCurrent!!, object : AppUpdateListener {
                override fun onConfirmUpdate(appUpdateInfo: AppUpdateInfo) {
                    // Worked case: with times = 2 and a stored count of 1, the prompt shows and
                    // the count becomes 2, so later sessions skip it.
                    if (isStartSessionFromOtherApp) return
                    if (isShowedOptionalUpdateDialogInSession) return
                    if (SharePreferenceUtils.timesShowedUpdateDialog < timesShowUpdateDialog) {
                        if (isShowedOptionalUpdateDialogInSession) {
                            return
                        } else {
                            // Set before the flow starts, so a second confirm callback in the same
                            // session returns early.
                            isShowedOptionalUpdateDialogInSession = true
                        }
                        onShowInAppUpdate()
                        val availableVersionCode = appUpdateInfo.availableVersionCode()
                        FirebaseAnalyticsUtils.eventShowOptionalUpdate(availableVersionCode)
                        SharePreferenceUtils.timesShowedUpdateDialog += 1
                        AppUpdate.startAppUpdate(activityCurrent!!, appUpdateInfo, false)
                    }
                }
            })
        }
    }

    /**
     * Only request code 1000 is handled. A non-OK result restarts the check in force mode and is
     * only logged in optional mode.
     */
    fun onCheckResultUpdate(requestCode: Int, resultCode: Int, onShowInAppUpdate: () -> Unit) {
        if (requestCode == 1000) {
            if (resultCode != Activity.RESULT_OK) {
                Log.e(TAG, "Update flow failed! Result code: $resultCode")
                if (styleUpdate == STYLE_FORCE_UPDATE) {
                    checkUpdateApp(activityCurrent!!, onShowInAppUpdate)
                }
            }
        }
    }

    /**
     * Clears the session flag so that a new configuration can show the optional prompt again in
     * this session.
     */
    fun setupUpdate(style: String, times: Int) {
        this.styleUpdate = style
        this.timesShowUpdateDialog = times
        isShowedOptionalUpdateDialogInSession = false
    }

}
