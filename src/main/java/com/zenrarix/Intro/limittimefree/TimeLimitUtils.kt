/*
 * Tracks free-use quotas for a set of image features, keeping a "used" count and a "total"
 * allowance for each one in persistent key-value storage reached through
 * SharePreferencesManager.getInstance(). Each property getter reads its value from storage on
 * every access and each setter writes it straight back, so the object keeps no counters in memory
 * and every value survives restarts. A feature's remaining uses are its total minus its used
 * count. Callers report one use through plusTimeUseWithVersion, which maps a VersionEnhance value
 * to the matching counter. Totals can be set from outside (for example from a remote JSON config),
 * and the same storage also holds the stored year, the stored day and a first-click flag.
 */
package com.zenrarix.Intro.limittimefree

import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.util.logD
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import org.json.JSONObject

/**
 * Every key below is a plain string into the shared preferences, so two constants with equal text
 * address the same stored entry.
 */
object TimeLimitUtils {
    const val API_BASE_FREE_NUMBER = "api_base_free_number"
    private const val API_BASE_FREE_NUMBER_USED = "API_BASE_FREE_NUMBER_USED"

    /**
     * Backs currentYear; the stored text differs from the constant's name, so other code must use
     * this constant, not its name, to reach the same entry.
     */
    private const val CURRENT_YEAR = "CURRENT_YEAR_AIBI"

    private const val ANIMATION_FREE_NUMBER_USED = "ANIMATION_FREE_NUMBER_USED"

    /**
     * The *_TOTAL keys are public while each *_USED key is private, so code outside this object
     * can read or write allowances by key but reaches used counts only through this object's
     * members.
     */
    const val ANIMATION_FREE_NUMBER_TOTAL = "ANIMATION_FREE_NUMBER_TOTAL"

    // api art v  1
    private const val API_ART_1_FREE_NUMBER_USED = "API_ART_1_FREE_NUMBER_USED"
    const val API_ART_1_FREE_NUMBER_TOTAL = "API_ART_1_FREE_NUMBER_TOTAL"

    // api art v 2
    private const val API_ART_2_FREE_NUMBER_USED = "API_ART_2_FREE_NUMBER_USED"
    const val API_ART_2_FREE_NUMBER_TOTAL = "API_ART_2_FREE_NUMBER_TOTAL"

    // api art v 3
    private const val API_ART_3_FREE_NUMBER_USED = "API_ART_3_FREE_NUMBER_USED"
    const val API_ART_3_FREE_NUMBER_TOTAL = "API_ART_3_FREE_NUMBER_TOTAL"

    // paint-v1
    private const val API_ART_4_FREE_NUMBER_USED = "API_ART_4_FREE_NUMBER_USED"
    const val API_ART_4_FREE_NUMBER_TOTAL = "API_ART_4_FREE_NUMBER_TOTAL"


    // paint-v2
    private const val API_ART_5_FREE_NUMBER_USED = "API_ART_5_FREE_NUMBER_USED"
    const val API_ART_5_FREE_NUMBER_TOTAL = "API_ART_5_FREE_NUMBER_TOTAL"

    // paint-v3
    private const val API_ART_6_FREE_NUMBER_USED = "API_ART_6_FREE_NUMBER_USED"
    const val API_ART_6_FREE_NUMBER_TOTAL = "API_ART_6_FREE_NUMBER_TOTAL"

    // paint-v4
    private const val API_ART_7_FREE_NUMBER_USED = "API_ART_7_FREE_NUMBER_USED"
    const val API_ART_7_FREE_NUMBER_TOTAL = "API_ART_7_FREE_NUMBER_TOTAL"

    // paint-v5
    private const val API_ART_8_FREE_NUMBER_USED = "API_ART_8_FREE_NUMBER_USED"
    const val API_ART_8_FREE_NUMBER_TOTAL = "API_ART_8_FREE_NUMBER_TOTAL"


    // api art v normal
    private const val API_ART_FREE_NUMBER_USED = "API_ART_FREE_NUMBER_USED"
    const val API_ART_FREE_NUMBER_TOTAL = "API_ART_FREE_NUMBER_TOTAL"

    private const val API_ANIME_FREE_NUMBER_USED = "API_ANIME_FREE_NUMBER_USED"
    const val API_ANIME_FREE_NUMBER_TOTAL = "API_ANIME_FREE_NUMBER_TOTAL"

    /**
     * Backs currentDay, which reads it with a default of 0 when nothing has been stored.
     */
    const val DATE_TIME_TODAY = "DATE_TIME_TODAY"

    private const val API_V2_FREE_NUMBER_USED = "API_V2_FREE_NUMBER_USED"
    const val API_V2_FREE_NUMBER_TOTAL = "api_v2_free_number"

    private const val API_V3_FREE_NUMBER_USED = "API_V3_FREE_NUMBER_USED"
    const val API_V3_FREE_NUMBER_TOTAL = "api_v3_free_number"

    private const val API_COLOR_1_FREE_NUMBER_USED = "API_COLOR_1_FREE_NUMBER_USED"
    const val API_COLOR_1_FREE_NUMBER_TOTAL = "API_COLOR_1_FREE_NUMBER_TOTAL"

    private const val API_4K_FREE_NUMBER_USED= "API_4K_FREE_NUMBER_USED"
    const val API_4K_FREE_NUMBER_TOTAL = "API_4K_FREE_NUMBER_TOTAL"

    /**
     * Holds the same text as API_4K_FREE_NUMBER_TOTAL, so a value written under either constant is
     * what api4kTotal and timeFree4kLeft read.
     */
    const val API_AI_FREE_NUMBER_TOTAL = "API_4K_FREE_NUMBER_TOTAL"
    private const val API_VAR_FREE_NUMBER_USED = "API_VAR_FREE_NUMBER_USED"
    const val API_VAR_FREE_NUMBER_TOTAL = "API_VAR_FREE_NUMBER_TOTAL"

    private const val API_REMOVE_OBJ_FREE_NUMBER_USED= "API_REMOVE_OBJ_FREE_NUMBER_USED"
    const val API_REMOVE_OBJ_FREE_NUMBER_TOTAL= "API_REMOVE_OBJ_FREE_NUMBER_TOTAL"

    private const val API_HAIR_COLOR_FREE_NUMBER_USED= "API_HAIR_COLOR_FREE_NUMBER_USED"
    const val API_HAIR_COLOR_FREE_NUMBER_TOTAL= "API_HAIR_COLOR_FREE_NUMBER_TOTAL"

    /**
     * When the key has never been written, the getter returns 3; that default is not stored until
     * the setter runs.
     */
    var api4kTotal: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_4K_FREE_NUMBER_TOTAL, 3)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_4K_FREE_NUMBER_TOTAL, value)
        }

    var apiAnimeTotal: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ANIME_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ANIME_FREE_NUMBER_TOTAL, value)
        }

    /**
     * The type is taken from getLongValue; this pair feeds timeFreeArtLeft and is counted by the
     * VersionEnhance.ART branch.
     */
    var apiArtTotal
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_FREE_NUMBER_TOTAL, value)
        }

    /**
     * Art slots 4 to 8 are counted by VersionEnhance.PAINT_1 to PAINT_5 in plusTimeUseWithVersion,
     * one to one and in order.
     */
    var apiArtV4Total: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_4_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_4_FREE_NUMBER_TOTAL, value)
        }

    var apiArtV5Total: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_5_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_5_FREE_NUMBER_TOTAL, value)
        }

    var apiArtV6Total: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_6_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_6_FREE_NUMBER_TOTAL, value)
        }

    var apiArtV7Total: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_7_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_7_FREE_NUMBER_TOTAL, value)
        }

    var apiArtV8Total: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_8_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_8_FREE_NUMBER_TOTAL, value)
        }

    /**
     * Counted by VersionEnhance.COLOR; like the other var allowances it defaults to 3.
     */
    var apiColorV1Total: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_COLOR_1_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_COLOR_1_FREE_NUMBER_TOTAL, value)
        }

    var apiColorV1Used: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_COLOR_1_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_COLOR_1_FREE_NUMBER_USED, value)
        }

    /**
     * Mutable default for the V2 and V3 totals; it is read on every getter call, so reassigning it
     * changes what an unwritten key reports. With this at 2, nothing stored and a used count of 0,
     * timeFreeV2Left returns 2.
     */
    var TIME_FREE_NOT_AVAILABLE = 5L
    var DATE_IS_EMPTY = -999L

    /**
     * Incremented inline by the VersionEnhance.ANIME branch rather than through a private helper.
     */
    var apiAnimeUsed: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ANIME_FREE_NUMBER_USED, 0)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ANIME_FREE_NUMBER_USED, value)
        }

    var apiArtUsed
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_FREE_NUMBER_USED, 0)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_FREE_NUMBER_USED, value)
        }

    var apiArtV4Used: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_ART_4_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_4_FREE_NUMBER_USED, value)
        }

    var apiArtV5Used: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_ART_5_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_5_FREE_NUMBER_USED, value)
        }

    var apiArtV6Used: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_ART_6_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_6_FREE_NUMBER_USED, value)
        }

    var apiArtV8Used: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_ART_8_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_8_FREE_NUMBER_USED, value)
        }

    var apiArtV7Used: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_ART_7_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_ART_7_FREE_NUMBER_USED, value)
        }

    /**
     * Counted by VersionEnhance._4K and paired with api4kTotal, whose key is shared with
     * API_AI_FREE_NUMBER_TOTAL.
     */
    var api4kUsed: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_4K_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_4K_FREE_NUMBER_USED, value)
        }

    var apiVarUsed: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_VAR_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_VAR_FREE_NUMBER_USED, value)
        }

    var apiVarTotal: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_VAR_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_VAR_FREE_NUMBER_TOTAL, value)
        }


    /**
     * Raised by the REMOVE_OBJ branch of plusTimeUseWithVersion and lowered by
     * removeTimeUsedRemoveObj, so this is the one count here that can move in both directions.
     */
    var apiRemoveObjUsed: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_REMOVE_OBJ_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_REMOVE_OBJ_FREE_NUMBER_USED, value)
        }

    var apiRemoveObjectTotal: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_REMOVE_OBJ_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_REMOVE_OBJ_FREE_NUMBER_TOTAL, value)
        }

    /**
     * Counted inline by VersionEnhance.HAIR_COLOR; its total defaults to 3.
     */
    var apiHairColorUsed: Long
        get() {
            return SharePreferencesManager.getInstance().getLongValue(API_HAIR_COLOR_FREE_NUMBER_USED, 0)
        }
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_HAIR_COLOR_FREE_NUMBER_USED, value)
        }

    var apiHairColorTotal: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_HAIR_COLOR_FREE_NUMBER_TOTAL, 3)
        set(value) {
            SharePreferencesManager.getInstance().setLongValue(API_HAIR_COLOR_FREE_NUMBER_TOTAL, value)
        }

    /**
     * Plain subtraction with no clamping: total 3 and used 5 give -2, so a result of 0 or below
     * means the allowance is spent.
     */
    private fun getTimeFreeLeft(timeTotal: Long, timeUsed: Long): Long = timeTotal - timeUsed

    /**
     * The stored Long is narrowed with toInt, raised by one, then widened again by the setter; for
     * counts inside the Int range this is a plain increment.
     */
    private fun plusTimeUsedAnim() {
        setAnimationFreeNumberUsed(animFreeNumberUsed.toInt() + 1)
    }

    private fun plusTimeUsedArtV1() {
        setApiArtV1FreeNumberUsed(apiArtV1FreeNumberUsed.toInt() + 1)
    }

    private fun plusTimeUsedArtV2() {
        setApiArtV2FreeNumberUsed(apiArtV2FreeNumberUsed.toInt() + 1)
    }

    private fun plusTimeUsedArtV3() {
        setApiArtV3FreeNumberUsed(apiArtV3FreeNumberUsed.toInt() + 1)
    }

    /**
     * The compound assignment reads the count from storage through the getter and then writes the
     * new value through the setter, as two separate storage accesses.
     */
    private fun plusTimeUsedArtV4() {
        apiArtV4Used += 1
    }

    private fun plusTimeUsedArtV5() {
        apiArtV5Used += 1
    }

    private fun plusTimeUsedArtV6() {
        apiArtV6Used += 1
    }

    private fun plusTimeUsedArtV7() {
        apiArtV7Used += 1
    }

    private fun plusTimeUsedArtV8() {
        apiArtV8Used += 1
    }

    private fun plusTimeUsed4k() {
        api4kUsed += 1
    }

    private fun plusTimeUsedVar() {
        apiVarUsed += 1
    }


    private fun plusTimeUsedColorV1() {
        apiColorV1Used += 1
    }


    /**
     * Uses the same Int round trip as plusTimeUsedAnim, since the V2 and V3 counts are read-only
     * values written through setter functions.
     */
    private fun plusTimeUsedV2() {
        setApiV2FreeNumberUsed(apiV2FreeNumberUsed.toInt() + 1)
    }

    private fun plusTimeUsedV3() {
        setApiV3FreeNumberUsed(apiV3FreeNumberUsed.toInt() + 1)
    }

    /**
     * Read-only; it changes only through setAnimationFreeNumberUsed, which plusTimeUsedAnim calls.
     */
    val animFreeNumberUsed: Long
        get() = SharePreferencesManager.getInstance()
            .getLongValue(ANIMATION_FREE_NUMBER_USED, 0)

    /**
     * Defaults to 4 when unwritten, unlike the 3 used by the var allowances.
     */
    val animationFreeNumberTotal: Long
        get() {
            return SharePreferencesManager.getInstance()
                .getLongValue(ANIMATION_FREE_NUMBER_TOTAL, 4)
        }

    val apiV2FreeNumberUsed: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_V2_FREE_NUMBER_USED, 0)

    /**
     * Its default comes from TIME_FREE_NOT_AVAILABLE and applies only until
     * setApiV2FreeNumberTotal stores a value.
     */
    val apiV2FreeNumberTotal: Long
        get() = SharePreferencesManager.getInstance()
            .getLongValue(API_V2_FREE_NUMBER_TOTAL, TIME_FREE_NOT_AVAILABLE)

    val apiV3FreeNumberUsed: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_V3_FREE_NUMBER_USED, 0)

    val apiV3FreeNumberTotal: Long
        get() = SharePreferencesManager.getInstance()
            .getLongValue(API_V3_FREE_NUMBER_TOTAL, TIME_FREE_NOT_AVAILABLE)

    /**
     * The art V1 to V3 used counts are read-only here and are written through the
     * setApiArtV*FreeNumberUsed functions.
     */
    val apiArtV1FreeNumberUsed: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_1_FREE_NUMBER_USED, 0)
    val apiArtV2FreeNumberUsed: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_2_FREE_NUMBER_USED, 0)
    val apiArtV3FreeNumberUsed: Long
        get() = SharePreferencesManager.getInstance().getLongValue(API_ART_3_FREE_NUMBER_USED, 0)

    /**
     * Art V1 to V3 totals default to 5 and have no setter in this object; they change only when
     * their public key is written directly.
     */
    val apiArtV1FreeNumberTotal: Long
        get() {
            return SharePreferencesManager.getInstance()
                .getLongValue(API_ART_1_FREE_NUMBER_TOTAL, 5)
        }

    val apiArtV2FreeNumberTotal: Long
        get() {
            return SharePreferencesManager.getInstance()
                .getLongValue(API_ART_2_FREE_NUMBER_TOTAL, 5)
        }

    val apiArtV3FreeNumberTotal: Long
        get() {
            return SharePreferencesManager.getInstance()
                .getLongValue(API_ART_3_FREE_NUMBER_TOTAL, 5)
        }

    /**
     * Lowers the count with no floor: from 0 it becomes -1, so with a total of 3
     * timeFreeRemoveObjLeft then returns 4.
     */
    fun removeTimeUsedRemoveObj() {
        apiRemoveObjUsed -= 1
    }

    /**
     * With nothing stored and TIME_FREE_NOT_AVAILABLE at 5, this returns 5 - 0 = 5.
     */
    fun timeFreeV2Left(): Long =
        getTimeFreeLeft(apiV2FreeNumberTotal, apiV2FreeNumberUsed)

    fun timeFreeVarLeft(): Long =
        getTimeFreeLeft(apiVarTotal, apiVarUsed)
    fun timeFreeRemoveObjLeft(): Long =
        getTimeFreeLeft(apiRemoveObjectTotal, apiRemoveObjUsed)

    fun timeFreeHairColorLeft(): Long =
        getTimeFreeLeft(apiHairColorTotal, apiHairColorUsed)

    fun timeFreeV3Left(): Long = getTimeFreeLeft(apiV3FreeNumberTotal, apiV3FreeNumberUsed)

    /**
     * With nothing stored this is 4 - 0 = 4, because the animation total defaults to 4.
     */
    fun timeFreeAnimationLeft(): Long =
        getTimeFreeLeft(animationFreeNumberTotal, animFreeNumberUsed)

    /**
     * With nothing stored this is 5 - 0 = 5; after two ART_V1 uses it is 3.
     */
    fun timeFreeArtV1Left(): Long =
        getTimeFreeLeft(apiArtV1FreeNumberTotal, apiArtV1FreeNumberUsed)

    fun timeFreeArtV2Left(): Long =
        getTimeFreeLeft(apiArtV2FreeNumberTotal, apiArtV2FreeNumberUsed)

    /**
     * With nothing stored this is 3 - 0 = 3; each PAINT_1 use lowers it by one.
     */
    fun timeFreeArtV4Left(): Long {
        return getTimeFreeLeft(apiArtV4Total, apiArtV4Used)
    }

    fun timeFreeArtV5Left(): Long {
        return getTimeFreeLeft(apiArtV5Total, apiArtV5Used)
    }

    fun timeFreeArtV6Left(): Long {
        return getTimeFreeLeft(apiArtV6Total, apiArtV6Used)
    }

    fun timeFreeArtV7Left(): Long {
        return getTimeFreeLeft(apiArtV7Total, apiArtV7Used)
    }

    fun timeFreeArtV8Left(): Long {
        return getTimeFreeLeft(apiArtV8Total, apiArtV8Used)
    }

    /**
     * Counted by VersionEnhance.ART_V3 through plusTimeUsedArtV3.
     */
    fun timeFreeArtV3Left(): Long = getTimeFreeLeft(apiArtV3FreeNumberTotal, apiArtV3FreeNumberUsed)

    fun timeFreeAnimeLeft(): Long =
        getTimeFreeLeft(apiAnimeTotal, apiAnimeUsed)

    fun timeFreeArtLeft(): Long =
        getTimeFreeLeft(apiArtTotal, apiArtUsed)

    /**
     * The total is read under the key shared with API_AI_FREE_NUMBER_TOTAL, so a value written
     * through either constant sets this allowance.
     */
    fun timeFree4kLeft(): Long {
        return getTimeFreeLeft(api4kTotal, api4kUsed)
    }

    fun timeFreeColorV1Left(): Long {
        return getTimeFreeLeft(apiColorV1Total, apiColorV1Used)
    }

    /**
     * Logs the value, then raises exactly one used count by one, so the matching timeFree*Left
     * result drops by one; values without a branch change nothing.
     */
    fun plusTimeUseWithVersion(versionEnhance: VersionEnhance) {

        logD(this, "plusTimeUseWithVersion: $versionEnhance")
        when (versionEnhance) {
            VersionEnhance.ANIM -> {
                plusTimeUsedAnim()
            }
            VersionEnhance.V2 -> {
                plusTimeUsedV2()
            }
            VersionEnhance.V3 -> {
                plusTimeUsedV3()
            }
            VersionEnhance.ART_V1 -> {
                plusTimeUsedArtV1()
            }
            VersionEnhance.ART_V2 -> {
                plusTimeUsedArtV2()
            }
            VersionEnhance.ART_V3 -> {
                plusTimeUsedArtV3()
            }

            // The PAINT values map to the art slots numbered three higher, so PAINT_1 raises
            // apiArtV4Used and PAINT_5 raises apiArtV8Used.
            VersionEnhance.PAINT_1 -> {
                plusTimeUsedArtV4()
            }
            VersionEnhance.PAINT_2 -> {
                plusTimeUsedArtV5()
            }
            VersionEnhance.PAINT_3 -> {
                plusTimeUsedArtV6()
            }
            VersionEnhance.PAINT_4 -> {
                plusTimeUsedArtV7()
            }
            VersionEnhance.PAINT_5 -> {
                plusTimeUsedArtV8()
            }
            VersionEnhance.COLOR -> {
                plusTimeUsedColorV1()
            }
            VersionEnhance._4K -> {
                plusTimeUsed4k()
            }
            VersionEnhance.VAR -> {
                plusTimeUsedVar()
            }
            // BASE is counted outside this object, through FreeNoAdsBefore, so no counter here
            // changes for it.
            VersionEnhance.BASE -> {
                FreeNoAdsBefore.plusTimeUsed()
            }
            // The ANIME, ART, REMOVE_OBJ and HAIR_COLOR branches increment their var counts inline
            // instead of through a private helper.
            VersionEnhance.ANIME -> {
                apiAnimeUsed +=1
            }
            VersionEnhance.ART -> {
                apiArtUsed +=1
            }
            VersionEnhance.REMOVE_OBJ -> {
                apiRemoveObjUsed +=1
            }
            VersionEnhance.HAIR_COLOR -> {
                apiHairColorUsed +=1
            }
            else -> {}
        }
    }

    /**
     * Stored through the Int accessors, unlike the other values here, which use Long; it reads 0
     * until first written.
     */
    var currentYear: Int
        get() = SharePreferencesManager.getInstance().getIntValue(CURRENT_YEAR, 0)
        set(year) = SharePreferencesManager.getInstance().setIntValue(CURRENT_YEAR, year)

    /**
     * Reads 0 until first written; the setter stores the given Long unchanged.
     */
    var currentDay: Long
        get() = SharePreferencesManager.getInstance().getLongValue(DATE_TIME_TODAY, 0)
        set(time) {
            SharePreferencesManager.getInstance().setLongValue(DATE_TIME_TODAY, time)
        }

    /**
     * JSONObject.getInt throws when "free" is missing or not numeric, and then nothing is stored.
     * With {"free": 6} and 2 uses recorded, timeFreeAnimationLeft returns 4.
     */
    fun setAnimationFreeNumberTotal(remoteJson: JSONObject) {
        val timeFree: Int = remoteJson.getInt("free")
        SharePreferencesManager.getInstance()
            .setLongValue(ANIMATION_FREE_NUMBER_TOTAL, timeFree.toLong())
    }

    /**
     * Overwrites the count outright rather than adding to it, so passing 0 resets the animation
     * allowance to its full total.
     */
    fun setAnimationFreeNumberUsed(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(ANIMATION_FREE_NUMBER_USED, timeFree.toLong())
    }

    fun setApiArtV1FreeNumberUsed(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_ART_1_FREE_NUMBER_USED, timeFree.toLong())
    }

    fun setApiArtV2FreeNumberUsed(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_ART_2_FREE_NUMBER_USED, timeFree.toLong())
    }

    fun setApiArtV3FreeNumberUsed(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_ART_3_FREE_NUMBER_USED, timeFree.toLong())
    }

    /**
     * Once a value is stored here, apiV2FreeNumberTotal stops falling back to
     * TIME_FREE_NOT_AVAILABLE.
     */
    fun setApiV2FreeNumberTotal(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_V2_FREE_NUMBER_TOTAL, timeFree.toLong())
    }

    fun setApiV2FreeNumberUsed(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_V2_FREE_NUMBER_USED, timeFree.toLong())
    }

    /**
     * Same as the V2 setter: a stored value replaces the TIME_FREE_NOT_AVAILABLE default for
     * apiV3FreeNumberTotal.
     */
    fun setApiV3FreeNumberTotal(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_V3_FREE_NUMBER_TOTAL, timeFree.toLong())
    }

    fun setApiV3FreeNumberUsed(timeFree: Int) {
        SharePreferencesManager.getInstance()
            .setLongValue(API_V3_FREE_NUMBER_USED, timeFree.toLong())
    }

    /**
     * Reads a flag under a literal key that is not among the constants above; it returns false
     * until setClickAllPhotoFirst writes it.
     */
    fun getClickAllPhotoFisrt(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool("CLICK_ALL_PHOTOS_FIRST", false)
    }

    fun setClickAllPhotoFirst(isFirst: Boolean) {
        SharePreferencesManager.getInstance().setValueBool("CLICK_ALL_PHOTOS_FIRST", isFirst)
    }
}
