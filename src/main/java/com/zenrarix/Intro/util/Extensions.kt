/*
 * Maps each VersionEnhance feature to two free-use counters in TimeLimitUtils: a configured total
 * and the uses still left. It also turns the uses left into the label shown to the user. Both
 * lookups list the same features and return -1L for any other value, which getTextTimeLimit turns
 * into no label.
 */
package com.zenrarix.Intro.util

import android.content.Context
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.branovex.backgrounderaser.R

object Extensions {
    /**
     * Returns the configured free total for the feature; PAINT_1 to PAINT_5 read the apiArtV4Total
     * to apiArtV8Total fields in that order.
     */
    fun getTimeFreeTotalWithVersion(versionEnhance: VersionEnhance) = when (versionEnhance) {
        VersionEnhance.V2 -> TimeLimitUtils.apiV2FreeNumberTotal
        VersionEnhance.V3 -> TimeLimitUtils.apiV3FreeNumberTotal
        VersionEnhance.ART_V1 -> TimeLimitUtils.apiArtV1FreeNumberTotal
        VersionEnhance.ART_V2 -> TimeLimitUtils.apiArtV2FreeNumberTotal
        VersionEnhance.ART_V3 -> TimeLimitUtils.apiArtV3FreeNumberTotal
        VersionEnhance.ANIM -> TimeLimitUtils.apiArtV1FreeNumberTotal
        VersionEnhance.PAINT_1 -> TimeLimitUtils.apiArtV4Total
        VersionEnhance.PAINT_2 -> TimeLimitUtils.apiArtV5Total
        VersionEnhance.PAINT_3 -> TimeLimitUtils.apiArtV6Total
        VersionEnhance.PAINT_4 -> TimeLimitUtils.apiArtV7Total
        VersionEnhance.PAINT_5 -> TimeLimitUtils.apiArtV8Total
        VersionEnhance.COLOR -> TimeLimitUtils.apiColorV1Total
        VersionEnhance._4K -> TimeLimitUtils.api4kTotal
        VersionEnhance.VAR -> TimeLimitUtils.apiVarTotal
        VersionEnhance.ANIME -> TimeLimitUtils.apiAnimeTotal
        VersionEnhance.HAIR_COLOR -> TimeLimitUtils.apiHairColorTotal
        VersionEnhance.ART -> TimeLimitUtils.apiArtTotal
        VersionEnhance.REMOVE_OBJ -> TimeLimitUtils.apiRemoveObjectTotal
        else -> -1L
    }

    /**
     * Asks TimeLimitUtils for the free uses still left for the feature. Unlisted features give
     * -1L, so a new feature needs a branch here and in the total lookup before it can get a label.
     */
    fun getTimeFreeLeftWithVersion(versionEnhance: VersionEnhance) = when (versionEnhance) {
        VersionEnhance.V2 -> TimeLimitUtils.timeFreeV2Left()
        VersionEnhance.V3 -> TimeLimitUtils.timeFreeV3Left()
        VersionEnhance.ART_V1 -> TimeLimitUtils.timeFreeArtV1Left()
        VersionEnhance.ART_V2 -> TimeLimitUtils.timeFreeArtV2Left()
        VersionEnhance.ART_V3 -> TimeLimitUtils.timeFreeArtV3Left()
        VersionEnhance.ANIM -> TimeLimitUtils.timeFreeAnimationLeft()
        VersionEnhance.PAINT_1 -> TimeLimitUtils.timeFreeArtV4Left()
        VersionEnhance.PAINT_2 -> TimeLimitUtils.timeFreeArtV5Left()
        VersionEnhance.PAINT_3 -> TimeLimitUtils.timeFreeArtV6Left()
        VersionEnhance.PAINT_4 -> TimeLimitUtils.timeFreeArtV7Left()
        VersionEnhance.PAINT_5 -> TimeLimitUtils.timeFreeArtV8Left()
        VersionEnhance.COLOR -> TimeLimitUtils.timeFreeColorV1Left()
        VersionEnhance._4K -> TimeLimitUtils.timeFree4kLeft()
        VersionEnhance.VAR -> TimeLimitUtils.timeFreeVarLeft()
        VersionEnhance.ANIME -> TimeLimitUtils.timeFreeAnimeLeft()
        VersionEnhance.HAIR_COLOR -> TimeLimitUtils.timeFreeHairColorLeft()
        VersionEnhance.ART -> TimeLimitUtils.timeFreeArtLeft()
        VersionEnhance.REMOVE_OBJ -> TimeLimitUtils.timeFreeRemoveObjLeft()
        else -> -1L
    }

    /**
     * Builds the label for the uses left. -1L gives an empty string, and exactly 1 uses the
     * singular string. Any other count, including 0, is formatted into try_free_time_left, so 3
     * left fills its placeholder with 3.
     */
    fun getTextTimeLimit(context: Context, versionEnhance: VersionEnhance) =
        getTimeFreeLeftWithVersion(versionEnhance).let { times ->
            if (times != -1L)
                if (times == 1L)
                    context.getString(R.string.try_free_time_left_1)
                else
                    context.getString(R.string.try_free_time_left, times)
            else
                ""
        }
}
