/*
 * Reads and writes app settings in SharedPreferences: language, rating counters and flags, a
 * first-open flag, a rating schedule string and a tooltip flag. Most accessors use the main file
 * opened at construction. The accessors that take a context open a second file, so the two
 * language getters read different stores with different defaults. Writes use apply, so later reads
 * see them at once while the disk write happens in the background.
 */
package com.zenrarix.Intro.utils

import android.content.Context

class SharePreferenceUtils(context: Context) {
    private val pref = context.getSharedPreferences(
        SHARE_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    fun getLanguage(): String? {
        // Defaults to en when no language is stored in the main file.
        return pref.getString(KEY_LANGUAGE_NEWS, "en")
    }

    fun getLanguage(context: Context): String? {
        // Reads the language key from the second file, with a different default than the getter
        // above.
        return context.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString("language", "")
    }

    fun setLanguage(value: String?) {
        pref.edit().putString(KEY_LANGUAGE_NEWS, value).apply()
    }

    fun setLanguage(context: Context, value: String?) {
        context.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("language", value).apply()
    }

    fun getRatingTime(): Int {
        return pref.getInt(SET_RATING, 0)
    }

    fun setRatingTime(value: Int) {
        try {
            pref.edit().putInt(SET_RATING, value).apply()
        } catch (ignored: StackOverflowError) {
        }
    }

    fun getTemplateTap(): Int {
        return pref.getInt(TEMPLATE_TAP, 0)
    }

    fun setTemplateTap(value: Int) {
        try {
            pref.edit().putInt(TEMPLATE_TAP, value).apply()
        } catch (ignored: StackOverflowError) {
        }
    }

    fun isRating(): Boolean {
        return pref.getBoolean(IS_RATING, false)
    }

    fun setRating(value: Boolean) {
        pref.edit().putBoolean(IS_RATING, value).apply()
    }

    fun isChangeMainObject(): Boolean {
        // Stored under IS_FIRST_LOAD and false when absent.
        return pref.getBoolean(IS_FIRST_LOAD, false)
    }

    fun setChangeMainObject(value: Boolean) {
        pref.edit().putBoolean(IS_FIRST_LOAD, value).apply()
    }

    fun isFirstOpen(): Boolean {
        // Defaults to true, so a fresh install reads as first open until setFirstOpen(false) is
        // stored.
        return pref.getBoolean(FIRST_OPEN, true)
    }

    fun setFirstOpen(value: Boolean) {
        pref.edit().putBoolean(FIRST_OPEN, value).apply()
    }

    fun getRateConfig(): String? {
        // Returns the stored comma-separated string, or 1,2,4,5,7,9 when none is stored.
        return (pref.getString(KEY_DATE_RATE, "1,2,4,5,7,9")).toString()
    }

    fun setRateConfig(data: String) {
        pref.edit().putString(KEY_DATE_RATE, data).apply()
    }

    fun setShowToolTips(context: Context, value: Boolean) {
        context.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(IS_SHOW_TOOL_TIPS, value).apply()
    }

    fun getShowToolTips(context: Context): Boolean {
        // False when absent, so tooltips stay off until true is stored through setShowToolTips.
        return context.getSharedPreferences(
            KEY_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        ).getBoolean(IS_SHOW_TOOL_TIPS, false)
    }

    companion object {
        /**
         * Name of the main preferences file, opened once in the constructor.
         */
        private const val SHARE_PREFERENCES_NAME = "SHARE_PREFERENCES_NAME"
        private const val IS_FIRST_LOAD = "IS_FIRST_LOAD"
        private const val KEY_LANGUAGE_NEWS = "data_news"
        private const val SET_RATING = "SET_RATING_KEY"
        private const val TEMPLATE_TAP = "TEMPLATE_TAP_KEY"
        private const val IS_RATING = "IS_RATING_KEY"
        private const val IS_SHOW_TOOL_TIPS = "IS_SHOW_TOOL_TIPS"
        /**
         * Name of the second preferences file, which the accessors taking a context open on each
         * call.
         */
        private const val KEY_PREFERENCES_NAME = "data"
        private const val FIRST_OPEN: String = "FIRST_OPEN"

        private const val KEY_DATE_RATE: String = "rate_data"
    }
}
