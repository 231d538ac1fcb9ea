package com.elrino.inappupdate

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics events of the in-app update flow. Events logged before init are dropped.
 */
object FirebaseAnalyticsUtils {
    private const val EVENT_SHOW_OPTIONAL_UPDATE = "show_optional_update"
    private const val PARAM_VERSION_CODE = "version_code"

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(context: Context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    fun eventShowOptionalUpdate(availableVersionCode: Int) {
        val bundle = Bundle()
        bundle.putInt(PARAM_VERSION_CODE, availableVersionCode)
        firebaseAnalytics?.logEvent(EVENT_SHOW_OPTIONAL_UPDATE, bundle)
    }
}
