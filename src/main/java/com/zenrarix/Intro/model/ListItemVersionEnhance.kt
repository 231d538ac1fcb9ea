/*
 * Builds the list of enhancement options the user can pick from, and decides which of them are
 * shown and in what order. createListAllItemVersionEnhance makes a new, fixed catalogue of every
 * option, with its localized name, drawables and, for some options, a boolean flag.
 * getListItemFromFireBase chooses and orders options from that catalogue using a key list from
 * FirebaseRemote, or a built-in default list. It then swaps in names from NameServiceRemote and
 * attaches spin-wheel free-use counts. The other two methods filter or sample the resulting lists.
 */
package com.zenrarix.Intro.model

import android.content.Context
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.firebaseremote.NameServiceRemote
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.google.gson.Gson
import java.util.Random

object ListItemVersionEnhance {

    /**
     * Every call creates new ItemVersionEnhance objects, so a caller can change one (for example
     * its name) without affecting later calls. Items appear in the order they are added. Only
     * BASE, 4K, ART_V1 and PAINT_1 pass the third boolean argument; all others use the
     * constructor's default.
     */
    fun createListAllItemVersionEnhance(context: Context): List<ItemVersionEnhance> {
        val listItemVersionEnhance = mutableListOf<ItemVersionEnhance>()
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.BASE,
                context.getString(R.string.base),
                false,
                resourceRandomService = R.drawable.random_4k
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance._4K,
                context.getString(R.string._4k),
                true,
                resourceRandomService = R.drawable.random_4k,
                resourceChooseStyle = R.drawable.content_chooset_style_4k
            )
        )

        // The flag is the negation of the A/B check: if ABTestingUtil reports Art V1 as free, the
        // flag is false, otherwise true. PAINT_1 does the same with the Art V4 check.
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.ART_V1,
                context.getString(R.string.art1),
                ABTestingUtil.isFreeEnhanceArtV1().not(),
                resourceRandomService = R.drawable.random_4k,
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.PAINT_1,
                context.getString(R.string.art4),
                ABTestingUtil.isFreeEnhanceArtV4().not(),
                resourceRandomService = R.drawable.random_paint_1,
                resourceChooseStyle = R.drawable.content_chooset_style_paint1
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.COLOR,
                context.getString(R.string.art9),
                resourceRandomService = R.drawable.random_4k
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.ANIM,
                context.getString(R.string.anim),
                resourceRandomService = R.drawable.random_4k
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.V2,
                context.getString(R.string.v2),
                resourceRandomService = R.drawable.random_v2,
                resourceChooseStyle = R.drawable.content_chooset_style_upscale
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.ART_V2,
                context.getString(R.string.art2),
                resourceRandomService = R.drawable.random_4k
            )
        )

        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.PAINT_2,
                context.getString(R.string.art5),
                resourceRandomService = R.drawable.random_paint_2,
                resourceChooseStyle = R.drawable.content_chooset_style_paint2
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.V3,
                context.getString(R.string.v3),
                resourceRandomService = R.drawable.random_4k
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.ART_V3,
                context.getString(R.string.art3),
                resourceRandomService = R.drawable.random_4k
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.PAINT_3,
                context.getString(R.string.art6),
                resourceRandomService = R.drawable.random_paint_3,
                resourceChooseStyle = R.drawable.content_chooset_style_paint3
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.PAINT_4,
                context.getString(R.string.art7),
                resourceRandomService = R.drawable.random_paint_4,
                resourceChooseStyle = R.drawable.content_chooset_style_paint4
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.PAINT_5,
                context.getString(R.string.art8),
                resourceRandomService = R.drawable.random_paint_5,
                resourceChooseStyle = R.drawable.content_chooset_style_paint5
            )
        )

        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.VAR,
                context.getString(R.string._var),
                resourceRandomService = R.drawable.random_var,
                resourceChooseStyle = R.drawable.content_chooset_style_var
            ))
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.ANIME,
                context.getString(R.string._anime),
                resourceRandomService = R.drawable.random_anime,
                resourceChooseStyle = R.drawable.content_chooset_style_anime
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.ART,
                context.getString(R.string._art),
                resourceRandomService = R.drawable.random_art,
                resourceChooseStyle = R.drawable.content_chooset_style_art
            )
        )
        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.REMOVE_OBJ,
                context.getString(R.string._remove_obj),
                resourceRandomService = R.drawable.random_remove_object,
                resourceChooseStyle = R.drawable.content_chooset_style_removeobj
            )
        )

        listItemVersionEnhance.add(
            ItemVersionEnhance(
                VersionEnhance.HAIR_COLOR,
                context.getString(R.string.hair),
                resourceRandomService = R.drawable.random_hair,
                resourceChooseStyle = R.drawable.content_chooset_style_hair,
            )
        )


        return listItemVersionEnhance
    }

    /**
     * The returned list follows the order of the key list, not the catalogue order. Keys that
     * match no item's versionEnhance.value are skipped. Because the catalogue is rebuilt for each
     * key, a key listed twice gives two separate item objects.
     */
    fun getListItemFromFireBase(context: Context): MutableList<ItemVersionEnhance> {

        //ban dau neu remote not work
        val defaultListVersionEnhanceShow = arrayListOf<String>(
            "base",
            "4k",
            "paint1",
            "color",
            "v2",
            "paint2",
            "v3",
            "paint3",

            "paint4",
            "paint5",

            "var",
            "art",
            "anime",
            "remove_obj",
            "hair_color",

            )
        logD(ListItemVersionEnhance, "LC: ===> listVersionEnhanceShow: ${FirebaseRemote.listVersionEnhanceShow}")
        //neu remote work
        val listVersionEnhanceShow = run {
            // The default list is used only when the remote value is null. Any non-null value
            // replaces it completely, even if it matches fewer items.
            var list: List<String> = defaultListVersionEnhanceShow
            //=== remote work: ====
            if (FirebaseRemote.listVersionEnhanceShow != null) {
                // The remote value must be a JSON array of strings. For example, ["v2","base"]
                // puts the item whose value is "v2" before the one whose value is "base".
                // Malformed JSON makes Gson throw, and nothing here catches it.
                val listFromFirebaseRemote = Gson().fromJson(
                    FirebaseRemote.listVersionEnhanceShow,
                    Array<String>::class.java
                )
                list = listFromFirebaseRemote.toMutableList()
            }
            list
        }

        val listItemVersionEnhanceShow = mutableListOf<ItemVersionEnhance>()

        //Bo sung name Remote, neu remote not work, thi dung default
        val listNameServiceReomte = NameServiceRemote.convertJsonToNameServiceList()
        // The full catalogue is rebuilt once for each key, so the work grows as keys × catalogue
        // size.
        listVersionEnhanceShow.forEach { versionShow ->
            for (item in createListAllItemVersionEnhance(context)) {
                if (item.versionEnhance.value == versionShow) {
                    // The loop does not stop at the first match, so if several remote entries
                    // share a key, the last one sets the name. Items with no remote entry keep
                    // their localized string.
                    listNameServiceReomte.forEach { itemNameServiceReomte ->
                        if (itemNameServiceReomte.key == item.versionEnhance.value) {
                            item.name = itemNameServiceReomte.name
                        }
                    }
                    listItemVersionEnhanceShow.add(item)
                }
            }
        }

        listItemVersionEnhanceShow.forEach {
            logD(ListItemVersionEnhance, "LC: --->itemVersionEnhanceShow: ${it.name}")
        }
        listItemVersionEnhanceShow.forEach {
            logD(ListItemVersionEnhance, "--->itemVersionEnhanceShow: ${it.name}")
        }

        //add time free use
        listItemVersionEnhanceShow.forEach {
            // Each call overwrites this field with the value FreeTimesSpinWheel returns for the
            // item's version, so the count reflects the moment the list is built.
            it.timeFreeUsedFromSpinWheel = FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(it.versionEnhance)
            if (it.versionEnhance == VersionEnhance.ANIME) {
            }
        }
        return listItemVersionEnhanceShow
    }


    /**
     * Runs the whole remote lookup again, then drops the ANIM and REMOVE_OBJ items and keeps the
     * order of the rest.
     */
    fun getListItemFromFireBaseNoAnimation(context: Context): MutableList<ItemVersionEnhance> {
        val list = mutableListOf<ItemVersionEnhance>()
        getListItemFromFireBase(context).forEach {
            if (it.versionEnhance != VersionEnhance.ANIM
                && it.versionEnhance != VersionEnhance.REMOVE_OBJ
            ) {
                list.add(it)
            }
        }
        return list
    }



    /**
     * Returns at most three items whose versionEnhance differs from the given one. If three or
     * fewer remain, all of them are returned in their original order. Otherwise three distinct
     * items are picked at random, in random order. For example, 5 items with one match leave 4,
     * and three of those 4 are returned.
     */
    fun getRandomItemsWithDifferentVersionEnhance(
        itemList: List<ItemVersionEnhance>, versionEnhance: VersionEnhance
    ): List<ItemVersionEnhance> {
        val filteredList = itemList.filter { it.versionEnhance != versionEnhance }
        val result = mutableListOf<ItemVersionEnhance>()
        if (filteredList.size <= 3) {
            result.addAll(filteredList)
        } else {
            val randomIndices = mutableListOf<Int>()
            val random = Random()
            while (randomIndices.size < 3) {
                val index = random.nextInt(filteredList.size)
                // Indices already drawn are rejected and drawn again, which keeps the picks
                // distinct. This branch only runs with at least four candidates, so three distinct
                // indices can always be found.
                if (index !in randomIndices) {
                    randomIndices.add(index)
                    result.add(filteredList[index])
                }
            }
        }
        return result
    }
}
