/*
 * Chooses the full-screen notification content by cycling through a comma-separated list of
 * version keys read from FirebaseRemote. getContentLanding gets the cleaned list from
 * getVersionEnhance, reads the entry at the index stored through FirebaseRemote, advances and
 * wraps that index, and looks the key up with getContentWithVersion, which scans the fixed
 * catalogue built by createListFullScreenContent. Keys with no catalogue entry are skipped, and
 * "base" is used when the list is empty or no key matches. Because the index is stored outside
 * this object, each call continues where the previous one stopped, so successive calls rotate
 * through the list.
 */
package com.zenrarix.reminder

import android.content.Context
import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.FirebaseRemote

object GetContentFullScreen {
    /**
     * Returns the next content in the remote rotation and leaves the stored index pointing past
     * the key it used. Example with list "4k,foo,v2" and stored index 1: the first attempt reads
     * "foo", stores 2 and finds nothing; the second reads "v2", stores 3, which is reset to 0, and
     * returns the "v2" content.
     */
    fun getContentLanding(context: Context): FullScreenContent {
            var versionEnhance: String
            // Advances through the remote list for about one full pass until an entry names a known
            // version, then falls back to "base".
            // Entries with no matching content are skipped and cost one step of the shared index.
            for (attempt in 0..getVersionEnhance().size) {
                    // An empty remote list (or one of only commas) falls back to "base", which
                    // always has an entry, so this case returns on the first pass.
                    if (getVersionEnhance().isEmpty()){
                        versionEnhance = "base"
                    } else {
                        // Reads at the current shared index, wrapped against the size of the list
                        // being used, since the list may be shorter than when the index was stored.
                        versionEnhance = getVersionEnhance()[FirebaseRemote.getIndexVersionNotiLock() % getVersionEnhance().size]
                    }

                // increase index
                FirebaseRemote.setIndexVersionNotiLock(FirebaseRemote.getIndexVersionNotiLock() + 1)
                // Wrapping here keeps the stored index below the list size for the next read; with
                // an empty list the size is 0, so the index is reset to 0.
                if (FirebaseRemote.getIndexVersionNotiLock() >= getVersionEnhance().size){
                    FirebaseRemote.setIndexVersionNotiLock(0)
                }
                // The log message does its own lookup, so each attempt builds the whole catalogue
                // twice, once here and once below.
                logD(
                    "onReceive: getContentLanding: " + getContentWithVersion(
                        context,
                        versionEnhance
                    )
                )
                // Null means the key names no catalogue entry; the loop then tries the next key,
                // whose index was already advanced above.
                val result = getContentWithVersion(context, versionEnhance)
                if (result != null) {
                    return result
                }
            }
            // Reached only when no attempt in the loop found a match; the catalogue contains a
            // "base" entry, so the non-null assertion holds.
            return getContentWithVersion(context, "base")!!
    }

    /**
     * Turns the remote string into a list of keys. Example: " 4k , v 2,," splits into " 4k ", " v
     * 2", "", "", loses the two trailing empties, and yields "4k" and "v2", since trim removes the
     * outer spaces and replace removes the inner one.
     */
    private fun getVersionEnhance(): ArrayList<String> {
        val listVersionEnhance = arrayListOf<String>()
        // trailing empty entries are dropped, as with Java's split
        val list = FirebaseRemote.getListVersionNotiLock().split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (entry in list){
            // The emptiness test runs before trimming, so an entry of only spaces is kept as an
            // empty key, which matches no catalogue entry and is skipped by getContentLanding.
            if(entry != ""){
                listVersionEnhance.add(entry.trim().replace(" ",""))
            }
        }
        for (i in listVersionEnhance){
            logD("onReceive: getVersionEnhance: $i")
        }
        logD("onReceive: SIZE: ${listVersionEnhance.size}")
        return listVersionEnhance
    }

    /**
     * Builds a new catalogue on every call, reading each text from the given Context's resources.
     * Each entry passes its key first, which getContentWithVersion compares, then three string
     * resources and four drawable resource ids. Keys must stay unique, since a lookup returns the
     * first match.
     */
    private fun createListFullScreenContent(context: Context): ArrayList<FullScreenContent> {
        val list = arrayListOf<FullScreenContent>()

        // getContentLanding's final fallback asserts that this "base" entry exists, so removing or
        // renaming it would make that path throw.
        list.add(
            FullScreenContent(
                "base",
                context.getString(R.string.title_noti_lock_base),
                context.getString(R.string.des_noti_lock_base),
                context.getString(R.string.button_content_noti_lock_base)
                ,R.drawable.img_thumb_noti_lock_base,
                R.drawable.img_content_noti_lock_base,
                R.drawable.sample_base_2,
                R.drawable.sample_base_2_after
            )
        )

        list.add(
            FullScreenContent(
                "4k",
                context.getString(R.string.title_noti_lock_4k),
                context.getString(R.string.des_noti_lock_4k),
                context.getString(R.string.button_content_noti_lock_4k)
                ,R.drawable.img_thumb_noti_lock_4k,
                R.drawable.img_content_noti_lock_4k,
                R.drawable.sample_base_3,
                R.drawable.sample_base_3_after
            )
        )

        list.add(
            FullScreenContent(
                "v2",
                context.getString(R.string.title_noti_lock_v2),
                context.getString(R.string.des_noti_lock_v2),
                context.getString(R.string.button_content_noti_lock_v2)
                ,R.drawable.img_thumb_noti_lock_v2,
                R.drawable.img_content_noti_lock_v2,
                R.drawable.sample_v2_3,
                R.drawable.sample_v2_3_after
            )
        )

        list.add(
            FullScreenContent(
                "v3",
                context.getString(R.string.title_noti_lock_v3),
                context.getString(R.string.des_noti_lock_v3),
                context.getString(R.string.button_content_noti_lock_v3)
                ,R.drawable.img_thumb_noti_lock_v3,
                R.drawable.img_content_noti_lock_v3,
                R.drawable.sample_v3_2,
                R.drawable.sample_v3_2_after
            )
        )


        list.add(
            FullScreenContent(
                "paint1",
                context.getString(R.string.title_noti_lock_paint1),
                context.getString(R.string.des_noti_lock_paint1),
                context.getString(R.string.button_content_noti_lock_paint1)
                ,R.drawable.img_thumb_noti_lock_paint_1,
                R.drawable.img_content_noti_lock_paint_1,
                R.drawable.sample_paint_v1_3,
                R.drawable.sample_paint_v1_3_after
            )
        )

        list.add(
            FullScreenContent(
                "paint2",
                context.getString(R.string.title_noti_lock_paint2),
                context.getString(R.string.des_noti_lock_paint2),
                context.getString(R.string.button_content_noti_lock_paint2)
                ,R.drawable.img_thumb_noti_lock_paint_2,
                R.drawable.img_content_noti_lock_paint_2,
                R.drawable.sample_paint_v2_2,
                R.drawable.sample_paint_v2_2_after
            )
        )

        list.add(
            FullScreenContent(
                "paint3",
                context.getString(R.string.title_noti_lock_paint3),
                context.getString(R.string.des_noti_lock_paint3),
                context.getString(R.string.button_content_noti_lock_paint3)
                ,R.drawable.img_thumb_noti_lock_paint_3,
                R.drawable.img_content_noti_lock_paint_3,
                R.drawable.sample_paint_v3_2,
                R.drawable.sample_paint_v3_2_after
            )
        )

        list.add(
            FullScreenContent(
                "paint4",
                context.getString(R.string.title_noti_lock_paint4),
                context.getString(R.string.des_noti_lock_paint4),
                context.getString(R.string.button_content_noti_lock_paint4)
                ,R.drawable.img_thumb_noti_lock_paint_4,
                R.drawable.img_content_noti_lock_paint_4,
                R.drawable.sample_paint_v4_1,
                R.drawable.sample_paint_v4_3_after
            )
        )

        list.add(
            FullScreenContent(
                "paint5",
                context.getString(R.string.title_noti_lock_paint5),
                context.getString(R.string.des_noti_lock_paint5),
                context.getString(R.string.button_content_noti_lock_paint5)
                ,R.drawable.img_thumb_noti_lock_paint_5,
                R.drawable.img_content_noti_lock_paint_5,
                R.drawable.sample_paint_v5_2,
                R.drawable.sample_paint_v5_2_after
            )
        )

        list.add(
            FullScreenContent(
                "color",
                context.getString(R.string.title_noti_lock_color),
                context.getString(R.string.des_noti_lock_color),
                context.getString(R.string.button_content_noti_lock_color)
                ,R.drawable.img_thumb_noti_lock_color,
                R.drawable.img_content_noti_lock_color,
                R.drawable.color_1_1,
                R.drawable.color_1_1_after
            )
        )

        // From here on several entries share a generic button label rather than one per version.
        list.add(
            FullScreenContent(
                "var",
                context.getString(R.string.title_noti_lock_var),
                context.getString(R.string.des_noti_lock_var),
                context.getString(R.string.try_now)
                ,R.drawable.img_thumb_noti_lock_var,
                R.drawable.img_content_noti_lock_var,
                R.drawable.sample_var_1,
                R.drawable.sample_var_1_after
            )
        )


        list.add(
            FullScreenContent(
                "art",
                context.getString(R.string.title_noti_lock_art),
                context.getString(R.string.des_noti_lock_art),
                context.getString(R.string.try_now)
                ,R.drawable.img_thumb_noti_lock_art,
                R.drawable.img_content_noti_lock_art,
                R.drawable.sample_art_1_before,
                R.drawable.sample_art_1_affter
            )
        )

        list.add(
            FullScreenContent(
                "anime",
                context.getString(R.string.title_noti_lock_anime),
                context.getString(R.string.des_noti_lock_anime),
                context.getString(R.string.try_now)
                ,R.drawable.img_thumb_noti_lock_anime,
                R.drawable.img_content_noti_lock_anime,
                R.drawable.sample_anm_2_before,
                R.drawable.sample_anm_2_affter
            )
        )

        list.add(
            FullScreenContent(
                "remove_obj",
                context.getString(R.string.title_noti_lock_remove_obj),
                context.getString(R.string.des_noti_lock_remove_obj),
                context.getString(R.string.try_now)
                ,R.drawable.img_thumb_noti_lock_remove_obj,
                R.drawable.img_content_noti_lock_remove_obj,
                R.drawable.sample_remove_obj_before,
                R.drawable.sample_remove_obj_after
            )
        )

        // base_1 and base_2 carry identical texts and images, so the remote list can name either
        // key and get the same content.
        list.add(
            FullScreenContent(
                "base_1",
                context.getString(R.string.title_noti_lock_new),
                context.getString(R.string.des_noti_lock_new),
                context.getString(R.string.try_it_now)
                ,R.drawable.img_thumb_noti_lock_new,
                R.drawable.img_content_noti_lock_new,
                R.drawable.sample_remove_obj_before,
                R.drawable.sample_remove_obj_after
            )
        )
        list.add(
            FullScreenContent(
                "base_2",
                context.getString(R.string.title_noti_lock_new),
                context.getString(R.string.des_noti_lock_new),
                context.getString(R.string.try_it_now)
                ,R.drawable.img_thumb_noti_lock_new,
                R.drawable.img_content_noti_lock_new,
                R.drawable.sample_remove_obj_before,
                R.drawable.sample_remove_obj_after
            )
        )

        // Reuses the shared "new" texts but supplies its own thumbnail, content and sample images.
        list.add(
            FullScreenContent(
                "hair_color",
                context.getString(R.string.title_noti_lock_new),
                context.getString(R.string.des_noti_lock_new),
                context.getString(R.string.try_it_now)
                ,R.drawable.thumb_noti_lock_hair,
                R.drawable.img_content_noti_lock_hair_color,
                R.drawable.sample_hair_color_before,
                R.drawable.sample_hair_color_after
            )
        )

        return list
    }

    /**
     * Linear scan by exact, case-sensitive key match; returns null for an unknown key, including
     * an empty one, and leaves the fallback to the caller.
     */
    fun getContentWithVersion(
        context: Context,
        versionEnhance: String
    ): FullScreenContent? {
        val listFullScreenContent = createListFullScreenContent(context)
        for (content in listFullScreenContent) {
            if (content.versionEnhance == versionEnhance) {
                return content
            }
        }
        return null
    }
}
