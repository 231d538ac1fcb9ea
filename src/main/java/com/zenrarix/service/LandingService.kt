/*
 * Defines a started, unbound service whose companion holds the live instance and a helper that
 * starts it with the notify action. onStartCommand applies the locale, logs the
 * notification-permission state with the action, and asks the system to restart the service if it
 * is killed.
 */
package com.zenrarix.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.hasPostNotificationGranted
import com.branovex.backgrounderaser.utils.Utility

class LandingService : Service() {
    var isLandingServiceRunning = false

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // mInstance is set here and cleared in onDestroy, so it is non-null only while the service
        // exists.
        mInstance = this
    }

    override fun onDestroy() {
        super.onDestroy()
        mInstance = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Utility.setLocale(this)
        // After a START_STICKY restart the system may pass a null intent, hence this check.
        if (intent != null) {
            logD(
                this,
                "onStartCommand: " + this.hasPostNotificationGranted() + " , action: " + intent.action
            )
            if (intent.action == ACTION_START_NOTIFY) {
            }
        }
        return START_STICKY
    }

    companion object {
        const val START_FROM_LANDING: String = "START_FROM_LANDING"
        val ACTION_START_NOTIFY = "ACTION_START_NOTIFY_LANDING"
        var mInstance: LandingService? = null

        fun startWithNotify(context: Context): Intent {
            val intent = Intent(context, LandingService::class.java)
            intent.action = ACTION_START_NOTIFY
            context.startService(intent)
            return intent
        }
    }
}
