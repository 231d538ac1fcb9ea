package com.elrino.inappupdate

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored state of the in-app update prompt. initSharedPreferences must run before any property is
 * read or written.
 */
object SharePreferenceUtils {
    private const val PREF_NAME = "in_app_update"
    private const val KEY_NEW_UPDATE_VERSION = "new_update_version"
    private const val KEY_TIMES_SHOWED_UPDATE_DIALOG = "times_showed_update_dialog"

    private lateinit var sharedPreferences: SharedPreferences

    fun initSharedPreferences(context: Context) {
        sharedPreferences =
            context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /** Newest version code the store has offered; 0 until one is seen. */
    var newUpdateVersion: Int
        get() = sharedPreferences.getInt(KEY_NEW_UPDATE_VERSION, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_NEW_UPDATE_VERSION, value).apply()

    /** How many times the optional update prompt was shown for newUpdateVersion. */
    var timesShowedUpdateDialog: Int
        get() = sharedPreferences.getInt(KEY_TIMES_SHOWED_UPDATE_DIALOG, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_TIMES_SHOWED_UPDATE_DIALOG, value).apply()
}
