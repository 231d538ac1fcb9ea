/*
 * Wraps Play Core in-app updates in one singleton. checkForAppUpdate must run first: it creates
 * the shared AppUpdateManager and, when an update is available, records its version code and hands
 * the info to the caller's listener, which may call startAppUpdate. Flexible updates register one
 * install-state listener that shows a downloading dialog and completes the install once
 * downloaded; checkNewAppVersionState finishes a downloaded update or resumes an immediate one.
 * Each new check or flexible start first unregisters the previous listener.
 */
package com.elrino.inappupdate

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.util.Log
import android.view.View
import com.elrino.inappupdate.listener.AppUpdateListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE

object AppUpdate {

    private var dialog: DownloadingUpdateDialog? = null

    const val REQ_CODE_VERSION_UPDATE = 1000
    const val TAG = "AppUpdate"

    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    fun checkForAppUpdate(
        activity: Activity,
        appUpdateListener: AppUpdateListener
    ) {
        Log.i(TAG, "start checking update in app ")

        // Drops any listener from a previous check before the manager is replaced, so it is not
        // left registered on the old instance.
        unregisterInstallStateUpdListener()
        appUpdateManager = AppUpdateManagerFactory.create(activity.applicationContext)

        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { info ->
            Log.i(TAG, "addOnSuccessListener: ${info.updateAvailability()}")

            // Other states, such as no update or an update already in progress, end the check
            // without calling the listener.
            val isUpdateAvailable = info.updateAvailability() == UPDATE_AVAILABLE
            if (isUpdateAvailable) {
                val newUpdateVersion: Int = info.availableVersionCode()
                // A newer version resets the count of shown update dialogs
                if (newUpdateVersion > SharePreferenceUtils.newUpdateVersion) {
                    // Example: with 5 stored and 7 available, 7 is saved and the count goes to 0;
                    // a later check seeing 7 again keeps the count.
                    SharePreferenceUtils.newUpdateVersion = newUpdateVersion
                    SharePreferenceUtils.timesShowedUpdateDialog = 0
                }
                appUpdateListener.onConfirmUpdate(info)
            }
        }
    }

    /**
     * Completes an already downloaded update
     * and resumes an immediate update that is in progress
     */
    fun checkNewAppVersionState(
        activity: Activity,
        isImmediateUpdate: Boolean
    ) {
        // Uses the manager from checkForAppUpdate; if none was created, the safe call skips the
        // whole check.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                Log.i(TAG, "checkForAppUpdate: InstallStatus.DOWNLOADED")
                completeUpdateAndUnregister()
            }

            if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                Log.i(TAG, "checkForAppUpdate: DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS")
                /**
                 * Force start update popup if on immediate mode
                 */
                if (isImmediateUpdate) {
                    startAppUpdate(
                        activity,
                        appUpdateInfo,
                        isImmediateUpdate
                    )
                }
            }
        }
    }

    fun startAppUpdate(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo,
        isImmediateUpdate: Boolean
    ) {
        Log.i(TAG, "startAppUpdate: ")
        if (isImmediateUpdate) {
            startImmediateUpdate(activity, appUpdateInfo)
        } else {
            startFlexibleUpdate(activity, appUpdateInfo)
        }
    }



    /**
     * Immediate update
     */
    private fun startImmediateUpdate(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            // The flow starts only if checkForAppUpdate has already created the manager; a failed
            // intent send is logged and the update is not started.
            appUpdateManager?.run {
                startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    REQ_CODE_VERSION_UPDATE
                )
            }
        } catch (e: IntentSender.SendIntentException) {
            Log.e(TAG, "startImmediateUpdate: ", e)
        }
    }

    /**
     * Flexible update
     */
    private fun startFlexibleUpdate(
        activity: Activity,
        appUpdateInfo: AppUpdateInfo
    ) {
        try {
            // Replaces any earlier listener, so progress from only one flexible flow drives the
            // dialog.
            unregisterInstallStateUpdListener()
            installStateUpdatedListener =
                InstallStateUpdatedListener { installState ->
                    Log.i(TAG, "startFlexibleUpdate:  ${installState.installStatus()}")
                    try {
                        if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                            // DOWNLOADING can arrive many times as progress updates, so the null
                            // check shows the dialog once; any other status, such as installing or
                            // failed, dismisses it.
                            if (dialog == null) {
                                dialog = DownloadingUpdateDialog(activity)
                                dialog?.show()
                            }
                        } else {
                            if (dialog != null) {
                                dialog?.dismiss()
                                dialog = null
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "startFlexibleUpdate: downloading", e)
                    }
                    // Because DOWNLOADED also takes the else branch above, the dialog is normally
                    // gone already; this step then completes the install and unregisters the
                    // listener.
                    if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                        try {
                            if (dialog != null) {
                                dialog?.dismiss()
                                dialog = null
                            }
                        } catch (e: Exception) {
                            Log.e(TAG, "startFlexibleUpdate: downloaded", e)
                        }
                        completeUpdateAndUnregister()
                    }
                }
            // The listener is registered before the flow starts so status updates from the very
            // start are received.
            appUpdateManager?.registerListener(installStateUpdatedListener!!)
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            Log.e(TAG, "startFlexibleUpdate: ", e)
            // If the flow could not start, the new listener is removed so it does not linger.
            unregisterInstallStateUpdListener()
        }
    }

    /**
     * Displays the snackbar notification and call to action.
     * Needed only for Flexible app update
     */
    private fun popupSnackbarForCompleteUpdateAndUnregister(
        drawerLayout: View,
        context: Context
    ) {
        Snackbar.make(
            drawerLayout,
            context.getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            // The Restart action calls completeUpdate to install the downloaded flexible update;
            // LENGTH_INDEFINITE keeps the banner up until acted on.
            setAction(R.string.restart) { appUpdateManager?.completeUpdate() }
            setActionTextColor(context.resources.getColor(R.color.colorAccent))
            show()
        }
        unregisterInstallStateUpdListener()
    }

    // Completes the update and unregister the install state listener
    private fun completeUpdateAndUnregister() {
        Log.i(TAG, "completeUpdateAndUnregister ")
        // The listener is removed before completeUpdate, since completing the update restarts the
        // app and no further install states are needed.
        unregisterInstallStateUpdListener()
        appUpdateManager?.completeUpdate()
    }

    private fun  unregisterInstallStateUpdListener() {
        // Skips the call when no listener was ever created; the field keeps its old value after
        // unregistering.
        if (installStateUpdatedListener != null) appUpdateManager?.unregisterListener(
            installStateUpdatedListener!!
        )
    }
}
