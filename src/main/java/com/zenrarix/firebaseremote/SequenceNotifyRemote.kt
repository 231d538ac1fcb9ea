/*
 * Keeps a JSON config for a sequence of notification contents in shared preferences, and picks the
 * next content to show on each call. The raw string is saved by setSeqNotifyRemote and parsed with
 * Gson on every getSeqNotifyRemote call, with seqNotifyRemoteDefault used when nothing is stored.
 * The comma-separated items of that config become the ordered list that getContentLanding walks. A
 * persisted index, shared by all calls, advances through that list and wraps at its end, so
 * successive notifications rotate through the entries. The other flags and the timestamp are only
 * stored and read here, each with its own default.
 */
package com.zenrarix.firebaseremote

import android.content.Context
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.reminder.FullScreenContent
import com.zenrarix.reminder.GetContentFullScreen
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * This tag and spinWheel are handled directly by getContentLanding instead of being resolved
 * through GetContentFullScreen.
 */
val newImages : String = "new_images"
val spinWheel : String = "spin_wheel"
/**
 * Used whenever no config is stored or the stored string is empty; it turns the feature on and
 * lists four identical entries.
 */
val seqNotifyRemoteDefault : String = "{\"turnOn\" : true, \"timeInterval\":24,\"timeDelay\":72,\"items\":\"hair_color,hair_color,hair_color,hair_color\"}"
/**
 * Gson fills each field from the JSON key named in its SerializedName; items stays one
 * comma-separated string until getListVersionSeq splits it.
 */
class SequenceNotifyRemote ( @SerializedName("turnOn") val isOn: Boolean, @SerializedName("timeInterval") val timeInterval: Int,@SerializedName("timeDelay")  val timeDelay: Int,   @SerializedName("items") val items: String   ): Serializable {
    companion object {
        /**
         * Public key under which the raw JSON config string is stored.
         */
        const val NOTIFY_REMOTE_SEQ: String = "sequence_noti"
        private const val LAST_TIME_DELAY_SEQ_NOTIFY: String = "LAST_TIME_DELAY_SEQ_NOTIFY"

        private const val INDEX_SEQ_NOTIFY: String = "INDEX_SEQ_NOTIFY"
        private const val IS_FIRST_SEQ_NOTIFY: String = "IS_FIRST_SEQ_NOTIFY"
        private const val IS_CLICK_SEQ_NOTIFY: String = "IS_CLICK_SEQ_NOTIFY"
        private const val IS_DELAY_SEQ_NOTIFY: String = "IS_DELAY_SEQ_NOTIFY"


        /**
         * Returns the raw stored JSON, or null when none has been saved.
         */
        fun getSeqNotifyRemote_2(): String? {
            return SharePreferencesManager.getInstance()
                .getValue(NOTIFY_REMOTE_SEQ, null)
        }

        fun getSeqNotifyRemote(): SequenceNotifyRemote {
            val gson = Gson()

            // A missing or empty value falls back to the default, but a stored string that is not
            // valid JSON makes Gson throw to the caller.
            return gson.fromJson<SequenceNotifyRemote>(
                getSeqNotifyRemote_2().takeIf { !it.isNullOrEmpty() } ?: seqNotifyRemoteDefault,
                SequenceNotifyRemote::class.java
            ).also { logD("SequenceNotifyRemote: ===> CHECK: ${it.isOn}") }
        }

        /**
         * Stores the string as given, and later reads parse it; an empty value makes those reads
         * use the default.
         */
        fun setSeqNotifyRemote(remote: String?) {
            SharePreferencesManager.getInstance().setValue(
                NOTIFY_REMOTE_SEQ, remote
            )
        }

        /**
         * Returns 0 when no time has been stored yet.
         */
        fun getLastTimeDelaySeqNotify(): Long {
            return SharePreferencesManager.getInstance().getLongValue(LAST_TIME_DELAY_SEQ_NOTIFY, 0)
        }

        fun setLastTimeDelaySeqNotify(time: Long) {
            SharePreferencesManager.getInstance().setLongValue(LAST_TIME_DELAY_SEQ_NOTIFY, time)
        }

        /**
         * Re-reads and re-parses the stored config on every call. For example, items "a, b,,c,"
         * splits to a, " b", "", c once the trailing empty entry is dropped; the empty entry is
         * then skipped, giving [a, b, c].
         */
        private fun getListVersionSeq(): ArrayList<String> {
            val listVersion = ArrayList<String>()
            getSeqNotifyRemote().items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().forEach {
                    if (it != "") {
                        // Removes every space, not only the ends, so "hair color" becomes
                        // "haircolor".
                        listVersion.add(it.trim().replace(" ", ""))
                    }
                }

            listVersion.apply {
                forEach {
                }
            }
            return listVersion
        }

        /**
         * Position in the list that the next getContentLanding call reads first; it defaults to 0.
         */
        fun getIndexSeqNotify(): Int {
            return SharePreferencesManager.getInstance().getIntValue(INDEX_SEQ_NOTIFY, 0)
        }

        fun setIndexSeqNotify(index: Int) {
            SharePreferencesManager.getInstance().setIntValue(INDEX_SEQ_NOTIFY, index)
        }

        /**
         * Reads true until something stores false.
         */
        fun isFirstNotify(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_FIRST_SEQ_NOTIFY, true)
        }

        fun setFirstNotify(isFirst: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_FIRST_SEQ_NOTIFY, isFirst)
        }

        fun setClickSeqNotify(isClick: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_CLICK_SEQ_NOTIFY, isClick)
        }

        fun isClickSeqNotify(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_CLICK_SEQ_NOTIFY, false)
        }

        fun setDelaySeqNotify(isDelay: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_DELAY_SEQ_NOTIFY, isDelay)
        }

        fun isDelaySeqNotify(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_DELAY_SEQ_NOTIFY, false)
        }

        /**
         * Loops until some entry yields content, making at most one attempt more than the list
         * has entries, and falling back to the new_images content. The stored index persists
         * across calls, so each call starts where the previous one left off.
         */
        fun getContentLanding(context: Context): FullScreenContent {
            var content: FullScreenContent? = null
            var attempts = 0
            // Allows one attempt per entry plus one more. If reading the list throws, only a
            // single attempt is made.
            val maxAttempts = runCatching { getListVersionSeq().size }.getOrDefault(0) + 1
            // Walk the configured version sequence until one of them yields content
            while (content == null && attempts++ < maxAttempts) {

                try {
                    // An empty list yields "base". If the stored index is past the end of a
                    // shorter list, the lookup throws IndexOutOfBoundsException; the catch below
                    // then resets the index and the loop retries.
                    val versionLanding =
                        if (getListVersionSeq().isNullOrEmpty()) {
                            "base"
                        } else {
                            getListVersionSeq()[getIndexSeqNotify()]

                        }
                    // The index advances before the content is resolved, so the next call starts
                    // after this entry even when this one returns early. For example, with four
                    // items, index 3 becomes 4 and wraps to 0. With an empty list the size is 0,
                    // so the index stays 0.
                    setIndexSeqNotify(getIndexSeqNotify() + 1)
                    if (getIndexSeqNotify() >= getListVersionSeq().size) {
                        setIndexSeqNotify(0)
                    }
                    logE("SequenceNotifyRemote: getContentLanding: ==> versionLanding: $versionLanding ")

                    // These two tags return at once and end the loop without consulting
                    // GetContentFullScreen.
                    if (versionLanding == newImages) {
                        return newImagesContent(context)
                    } else if (versionLanding == spinWheel) {
                        return FullScreenContent(
                            spinWheel,
                            context.getString(R.string.title_notify_new_img),
                            context.getString(R.string.des_notify_new_img),
                            context.getString(R.string.try_now),
                            com.elrino.inappupdate.R.mipmap.ic_launcher,
                            -1,
                            -1,
                            -1
                        )
                    }
                    // A null result leaves content null, so the loop moves on to the next entry.
                    content = GetContentFullScreen.getContentWithVersion(context, versionLanding)
                } catch (e: Exception) {
                    logE("SequenceNotifyRemote: ERROR:  $e ")
                    // Resets the index so the next attempt starts from the first entry.
                    setIndexSeqNotify(0)

                }
            }
            logE("SequenceNotifyRemote: getContentLanding: ==> content: $content")

            // Example: with items "a,b", stored index 1 and neither entry resolving, the three
            // attempts read b, a, b. This fallback is then returned, and the stored index ends at
            // 0.
            return content ?: newImagesContent(context)
        }

        /**
         * The fixed new_images content, which getContentLanding also falls back to.
         */
        private fun newImagesContent(context: Context) = FullScreenContent(
            newImages,
            context.getString(R.string.title_notify_new_img),
            context.getString(R.string.des_notify_new_img),
            context.getString(R.string.try_now),
            com.elrino.inappupdate.R.mipmap.ic_launcher,
            -1,
            -1,
            -1
        )
    }
}
