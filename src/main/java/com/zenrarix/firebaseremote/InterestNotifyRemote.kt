/*
 * Reads and parses the remotely supplied interest-notification settings kept in the preferences
 * store. Each companion property reads and writes its own key through the SharePreferencesManager
 * singleton on every access, with no caching. The raw config is JSON under interested_noti. When
 * that value is null or empty, both parsers fall back to interestNotifyRemoteDefault.
 * getListVersionFromFirebase turns the items field into the matching full-screen content models.
 */
package com.zenrarix.firebaseremote

import android.content.Context
import com.zenrarix.reminder.FullScreenListVersionContent
import com.zenrarix.reminder.FullScreenListVersionEnhanceModel
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class InterestNotifyRemote(
    @SerializedName("timeInterval") val timeInterval: Int,
    @SerializedName("timeDelay") val timeDelay: Int,
    @SerializedName("items") val items: String,
) {

    companion object {

        const val NOTIFY_REMOTE_INTEREST = "interested_noti"
        private const val IS_FIRST_INTEREST_NOTIFY = "IS_FIRST_INTEREST_NOTIFY"
        private const val LAST_TIME_INTEREST_DELAY_NOTIFY = "LAST_TIME_INTEREST_DELAY_NOTIFY"
        private const val IS_DELAY_INTEREST_NOTIFY = "IS_DELAY_INTEREST_NOTIFY"
        private const val IS_CLICK_INTEREST_NOTIFY = "IS_CLICK_INTEREST_NOTIFY"
        /**
         * Holds the raw JSON string; a null read means nothing has been stored.
         */
        var interestNotifyRemote
            get() = SharePreferencesManager.getInstance()
                .getValue(NOTIFY_REMOTE_INTEREST, null)
            set(value) {
                SharePreferencesManager.getInstance().setValue(NOTIFY_REMOTE_INTEREST, value)
            }

        /**
         * Defaults to true until first written; the delay and click flags default to false and the
         * timestamp to 0L.
         */
        var isFirstNotifyInterest
            get() = SharePreferencesManager.getInstance()
                .getValueBool(IS_FIRST_INTEREST_NOTIFY, true)
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_FIRST_INTEREST_NOTIFY, value)
            }
        var lastTimeDelayInterestNotify
            get() = SharePreferencesManager.getInstance()
                .getLongValue(LAST_TIME_INTEREST_DELAY_NOTIFY, 0L)
            set(value) {
                SharePreferencesManager.getInstance()
                    .setLongValue(LAST_TIME_INTEREST_DELAY_NOTIFY, value)
            }
        var isDelayInterestNotify
            get() = SharePreferencesManager.getInstance()
                .getValueBool(IS_DELAY_INTEREST_NOTIFY, false)
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_DELAY_INTEREST_NOTIFY, value)
            }
        var isClickInterestNotify
            get() = SharePreferencesManager.getInstance()
                .getValueBool(IS_CLICK_INTEREST_NOTIFY, false)
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_CLICK_INTEREST_NOTIFY, value)
            }

        /**
         * Gson errors on a malformed stored string are not caught here, so they reach the caller.
         */
        fun getListVersionFromFirebase(context: Context): List<FullScreenListVersionEnhanceModel> {
            val list = ArrayList<FullScreenListVersionEnhanceModel>()
            val items =
                Gson().fromJson(
                    interestNotifyRemote.orEmpty().ifEmpty {
                        interestNotifyRemoteDefault
                    },
                    InterestNotifyRemote::class.java
                ).items
            // Example: "base,4k,var,art" gives four versions. For "base,4k," dropLastWhile strips
            // the trailing empty piece. Spaces are not trimmed, so " 4k" matches nothing.
            val listVersion =
                items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Output follows the order of items, a repeated version is added twice, and an unknown
            // version adds nothing. The content list is rebuilt for each item.
            listVersion.forEach { item ->
                val listFullScreenContent =
                    FullScreenListVersionContent.createListFullScreenContent(context)
                listFullScreenContent.forEach {
                    if (item == it.version) list.add(it)
                }
            }
            return list
        }

        /**
         * Same null-or-empty fallback as above, but returns the whole parsed config.
         */
        fun getSeqNotifyRemote(): InterestNotifyRemote {
            return Gson().fromJson(
                interestNotifyRemote.orEmpty().ifEmpty {
                    interestNotifyRemoteDefault
                },
                InterestNotifyRemote::class.java
            )
        }
    }
}
