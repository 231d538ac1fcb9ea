/*
 * Builds version entries for the lock screen notification list and picks which ones to show.
 * createListFullScreenContent builds a new list on every call, and both lookup functions filter
 * that list. getContentWithVersion returns a single entry by its version key.
 * getListVersionFromFirebase orders and filters the entries using a JSON array from
 * FirebaseRemote, and falls back to a fixed order when no remote value exists.
 */
package com.zenrarix.reminder

import android.content.Context

import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.google.gson.Gson

object FullScreenListVersionContent {

    /**
     * Returns five entries keyed base, 4k, var, anime and art. Each has localized text and the
     * same icon.
     */
    fun createListFullScreenContent(context: Context): ArrayList<FullScreenListVersionEnhanceModel> {
        val mockList = ArrayList<FullScreenListVersionEnhanceModel>().apply {
            add(FullScreenListVersionEnhanceModel(
                version = "base",
                content = context.getString(R.string.face_enhance),
                resourceIcon = R.drawable.img_list_enhance_noti_1
            ))
            add(FullScreenListVersionEnhanceModel(
                version = "4k",
                content = context.getString(R.string.face_beauty),
                resourceIcon = R.drawable.img_list_enhance_noti_1
            ))

            add(FullScreenListVersionEnhanceModel(
                version = "var", // avatar
                content = context.getString(R.string.face_avatar),
                resourceIcon = R.drawable.img_list_enhance_noti_1
            ))
            add(FullScreenListVersionEnhanceModel(
                version = "anime",
                content = context.getString(R.string.face_anime),
                resourceIcon = R.drawable.img_list_enhance_noti_1
            ))
            add(FullScreenListVersionEnhanceModel(
                version = "art",
                content = context.getString(R.string.face_art),
                resourceIcon = R.drawable.img_list_enhance_noti_1
            ))
        }
        return mockList
    }

    /*Content với version chỉ định */
    fun getContentWithVersion(context: Context, version: String) :FullScreenListVersionEnhanceModel{
        val mockList = createListFullScreenContent(context = context)
        return mockList.find { it.version == version } ?:
        FullScreenListVersionEnhanceModel(
            version = "base",
            content = context.getString(R.string.face_enhance),
            resourceIcon = R.drawable.img_list_enhance_noti_1
        )
    }

    fun getListVersionFromFirebase(context: Context): List<FullScreenListVersionEnhanceModel>{
        val mockList = createListFullScreenContent(context = context)
        // Default order used when FirebaseRemote gives null. Anime and art are swapped compared
        // with the built list.
        val listVersionFromFirebase = arrayListOf("base","4k","var","art","anime")
        var listDefault : MutableList<String> = listVersionFromFirebase
        // A non-null remote value must be a JSON string array; Gson throws on malformed JSON.
        FirebaseRemote.listVersionNotifyLock48h?.let {strings->
            listDefault = Gson().fromJson(strings,Array<String>::class.java).toMutableList()
        }

        val resultList = ArrayList<FullScreenListVersionEnhanceModel>()
        logD(this, "check Size: ${listDefault.size}, ${listDefault}")
        // Output follows the remote order, drops unknown names and repeats duplicates. For
        // example, ["art","xyz","base","art"] yields art, base, art.
        listDefault.forEach { it1 ->
            mockList.forEach { it2 ->
                if (it1 == it2.version){
                    resultList.add(it2)
                }
            }
        }
        logD(this, "check Size: ${resultList.size}")

        return resultList

    }

}
