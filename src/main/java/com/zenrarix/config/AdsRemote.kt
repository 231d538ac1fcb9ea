/*
 * Resolves the ad unit id that each ad placement should load, by pairing a preference key, a
 * read/write property and a getter. Properties read and write the shared preferences store through
 * SharePreferencesManager on every access, and nothing is cached here, so whatever code assigns
 * them is what later getters see. Getters take one of two paths. When BuildConfig.is_build_debug
 * is set, they return a fixed id and do not touch preferences. Otherwise they read the stored id
 * and fall back to that same fixed id when it is empty. An id should therefore be assigned before
 * its getter runs, or the fallback is served.
 */
package com.zenrarix.config

import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.branovex.backgrounderaser.BuildConfig
import com.branovex.backgrounderaser.utils.SharePreferencesManager

// Ad unit ids: remotely changed ids are kept in preferences, built-in ids are used when none is stored
object AdsRemote {
    /**
     * Each string is the name a value is saved under, and matching is exact, including letter case
     * as in the V2 and V3 keys. Changing a string makes previously saved ids unreachable, so the
     * getter falls back until the new key is written.
     */
    const val CHANGE_ID_ADS_RESUME = "change_id_ads_resume"
    const val CHANGE_ID_BANNER_LANDING = "change_id_banner_landing"
    /**
     * Constant names and property names do not pair one-for-one. This key is read by idNativeExit,
     * and the next key is read by idNativeExitNotify.
     */
    const val CHANGE_ID_INTER_NATIVE_EXIT = "change_id_native_exit"
    const val CHANGE_ID_INTER_NATIVE_EXIT_NOTIFY = "change_id_native_exit_lock_screen"
    const val CHANGE_ID_INTER_REWARD_WATER_MARK = "change_id_inter_reward_water_mark"
    const val CHANGE_ID_INTER_SPLASH = "change_id_inter_splash"
    const val CHANGE_ID_INTER_TUTORIAL = "change_id_inter_tutorial"
    const val CHANGE_ID_NATIVE_EDIT = "change_id_native_edit"
    const val CHANGE_ID_NATIVE_HOME = "change_id_native_home"
    const val CHANGE_ID_NATIVE_LANGUAGE_ALL_PRICE = "change_id_native_language_all_price"
    const val CHANGE_ID_NATIVE_LANGUAGE_HIGH_FLOOR = "change_id_native_language_high_floor"
    const val CHANGE_ID_NATIVE_ONBOARDING = "change_id_native_onboarding"
    const val CHANGE_ID_NATIVE_SUCCESS = "change_id_native_success"
    const val CHANGE_ID_REWARDS = "change_id_rewards"
    const val CHANGE_ID_REWARDS_ART_1 = "change_id_rewards_art1"
    const val CHANGE_ID_REWARDS_ART_2 = "change_id_rewards_art2"
    const val CHANGE_ID_REWARDS_ART_3 = "change_id_rewards_art3"
    const val CHANGE_ID_REWARDS_SAU = "change_id_rewards_sau"
    /**
     * Read by idRewardBefore. CHANGE_ID_REWARDS_SAU above is read by idRewardAfter.
     */
    const val CHANGE_ID_REWARDS_TRUOC = "change_id_rewards_truoc"
    const val CHANGE_ID_REWARDS_V2 = "change_id_rewards_V2"
    const val CHANGE_ID_REWARDS_V3 = "change_id_rewards_V3"

    /**
     * Each property is a thin pass-through. A read asks the preferences store with an empty-string
     * default, and a write stores the value at once. Two reads in one getter can therefore differ
     * if a write lands between them.
     */
    var idAdsResume: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_ADS_RESUME, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_ADS_RESUME, value)
    /**
     * Backs getRewards; there is no separate property for the edit key.
     */
    var idRewards: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS, value)

    /**
     * Backs getInterSplash. Assign it before the splash ad is requested, or the fixed id is used.
     */
    var idInterSplash: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_INTER_SPLASH, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_INTER_SPLASH, value)
    var idNativeExit: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_INTER_NATIVE_EXIT, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_INTER_NATIVE_EXIT, value)
    var idNativeExitNotify: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_INTER_NATIVE_EXIT_NOTIFY, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_INTER_NATIVE_EXIT_NOTIFY, value)

    var idNativeHome: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_NATIVE_HOME, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_NATIVE_HOME, value)


    /**
     * Backs getNativeLanguage, which uses only this id. The high-floor id below has its own getter
     * and is never tried as a second choice.
     */
    var idNativeLanguageAllPrice: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_NATIVE_LANGUAGE_ALL_PRICE, ""
        )
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_NATIVE_LANGUAGE_ALL_PRICE,
            value
        )

    var idNativeLanguageHighFloor: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_NATIVE_LANGUAGE_HIGH_FLOOR, "")
        set(value) = SharePreferencesManager.getInstance()
            .setValue(CHANGE_ID_NATIVE_LANGUAGE_HIGH_FLOOR, value)

    var idNativeOnBoarding: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_NATIVE_ONBOARDING, "")
        set(value) = SharePreferencesManager.getInstance().setValue(
            CHANGE_ID_NATIVE_ONBOARDING,
            value
        )

    var idRewardBefore: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_TRUOC, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_TRUOC, value)

    var idRewardArt1: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_ART_1, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_ART_1, value)

    var idRewardArt2: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_ART_2, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_ART_2, value)

    var idRewardArt3: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_ART_3, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_ART_3, value)

    var idRewardAfter: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_SAU, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_SAU, value)

    var idRewardV3: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_V3, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_V3, value)


    /**
     * Backs getRewardV2. It is kept apart from idRewards and idRewardV3, and none of these falls
     * back to another.
     */
    var idRewardV2: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_REWARDS_V2, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_REWARDS_V2, value)

    var idInterTutorial: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_INTER_TUTORIAL, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_INTER_TUTORIAL, value)

    /**
     * Its key constant carries INTER in its name while the property and getter speak of a reward.
     * The key string alone ties it to saved data.
     */
    var idRewardWaterMark: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_INTER_REWARD_WATER_MARK, "")
        set(value) = SharePreferencesManager.getInstance()
            .setValue(CHANGE_ID_INTER_REWARD_WATER_MARK, value)

    /**
     * No getter here resolves this id. Callers read the property directly and get the empty string
     * when nothing is stored, with no fallback and no debug override.
     */
    var changeIdBannerLanding: String
        get() = SharePreferencesManager.getInstance().getValue(CHANGE_ID_BANNER_LANDING, "")
        set(value) = SharePreferencesManager.getInstance().setValue(CHANGE_ID_BANNER_LANDING, value)

    /**
     * In a release build with nothing stored, idInterSplash reads "" and ifEmpty yields the fixed
     * splash id. After idInterSplash = "x", the call returns "x". The resolved id is the one
     * logged.
     */
    fun getInterSplash(): String {
        if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_INTER_SPLASH"
        } else {
            val adMobId = idInterSplash.ifEmpty {
                "YOUR_AD_UNIT_ID_INTER_SPLASH"
            }
            logD(this,  " LC: ===> check ads : splash: $adMobId")
            return adMobId
        }
    }

    /**
     * In release builds the log line reads the preference once and the return reads it again, so
     * each call hits the store twice.
     */
    fun getAdsResume(): String {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_ADS_RESUME"
        } else {
            logD(this, "ID ADS: idAdsResume => $idAdsResume")
            return idAdsResume.ifEmpty {
                "YOUR_AD_UNIT_ID_ADS_RESUME"
            }
        }
    }

    /**
     * Declared String?, but both branches yield a non-null string, so callers always get a value.
     * The same holds for every nullable getter below.
     */
    fun getRewards(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARDS"
        } else {
            logD(this, "ID ADS: idNativeEdit => $idRewards")
            idRewards.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARDS"
            }
        }
    }

    /**
     * No logging on this path. The three art getters differ only in the property they read and
     * their fixed id.
     */
    fun getRewardArt1(): String {
        if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_ART_1"
        } else {
            return idRewardArt1.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_ART_1"
            }
        }
    }

    fun getRewardArt2(): String {
        if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_ART_2"
        } else {
            return idRewardArt2.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_ART_2"
            }
        }
    }

    fun getRewardArt3(): String {
        if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_ART_3"
        } else {
            return idRewardArt3.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_ART_3"
            }
        }
    }

    /**
     * Logs the raw stored value, which may be empty, and then resolves the fallback on a second
     * read.
     */
    fun getRewardAfter(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_AFTER"
        } else {
            logD(this,  "ID ADS: idRewardAfter => $idRewardAfter")
            idRewardAfter.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_AFTER"
            }
        }
    }

    /**
     * Reads idRewardV3 once, with no logging. The debug and release fixed ids are the same string.
     */
    fun getRewardV3(): String? {
        if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_V3"
        } else {
            return idRewardV3.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_V3"
            }
        }
    }

    fun getRewardV2(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_V2"
        } else {
            logD(this, "ID ADS: idRewardV2 => $idRewardV2")
            idRewardV2.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_V2"
            }
        }
    }

    /**
     * Here the debug branch is the value of the if-expression rather than an early return, and the
     * result is the same.
     */
    fun getRewardBefore(): String? {
        return if (BuildConfig.is_build_debug) {
            "YOUR_AD_UNIT_ID_REWARD_BEFORE"
        } else {
            logD(this, "ID ADS: idRewardBefore => $idRewardBefore")
            idRewardBefore.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_BEFORE"
            }
        }
    }

    /**
     * The release path logs the raw all-price id at error level and the resolved id at debug
     * level, reading the preference twice in all.
     */
    fun getNativeLanguage(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE"
        } else {
            logE(this, "ID ADS:idNativeLanguageAllPrice ${idNativeLanguageAllPrice}")
            val adMobId = idNativeLanguageAllPrice.ifEmpty {
                "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE"
            }
            logD(this, "LC: ===> check ads: $adMobId")
            return adMobId
        }
    }

    /**
     * Independent of getNativeLanguage: an empty high-floor id falls back to its own fixed id, not
     * to the all-price one. It is read once, so the logged id is the one returned.
     */
    fun getNativeLanguageHighFloor(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE_HIGH_FLOOR"
        } else {
            val adMobId = idNativeLanguageHighFloor.ifEmpty {
                "YOUR_AD_UNIT_ID_NATIVE_LANGUAGE_HIGH_FLOOR"
            }
            logD(this, "LC: ===> check ads: $adMobId")
            return adMobId
        }
    }

    /**
     * Logs the raw home id and then reads it again for the return value.
     */
    fun getNativeHome(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_NATIVE_HOME"
        } else {
            logD(this, "ID ADS: idNativeHome => $idNativeHome")
            idNativeHome.ifEmpty {
                "YOUR_AD_UNIT_ID_NATIVE_HOME"
            }
        }
    }

    /**
     * Resolves from the value saved under change_id_native_exit, with no logging.
     */
    fun getNativeExit(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_NATIVE_EXIT"
        } else {
            idNativeExit.ifEmpty {
                "YOUR_AD_UNIT_ID_NATIVE_EXIT"
            }
        }
    }

    /**
     * Reads idNativeExitNotify, so this placement is set by assigning that property, not
     * idNativeExit.
     */
    fun getNativeExitLockScreen(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_NATIVE_EXIT_LOCK_SCREEN"
        } else {

            return idNativeExitNotify.ifEmpty {
                "YOUR_AD_UNIT_ID_NATIVE_EXIT_LOCK_SCREEN"
            }
        }
    }

    /**
     * Resolves from the tutorial key only; the splash id is never consulted here.
     */
    fun getInterTutorial(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_INTER_TUTORIAL"
        } else {
            logD(this, "ID ADS: idInterSplash => $idInterTutorial")
            idInterTutorial.ifEmpty {
                "YOUR_AD_UNIT_ID_INTER_TUTORIAL"
            }
        }
    }

    /**
     * Logs the raw onboarding id at error level, then reads it again for the return value.
     */
    fun getNativeOnboarding(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_NATIVE_ONBOARDING"
        } else {
            logE(this, "ID ADS:idNativeOnBoarding ${idNativeOnBoarding}")

            return idNativeOnBoarding.ifEmpty {
                "YOUR_AD_UNIT_ID_NATIVE_ONBOARDING"
            }
        }
    }

    /**
     * Reads idRewardWaterMark once into adMobId, so the logged id is exactly the one returned.
     */
    fun getInterRewardWaterMark(): String? {
        return if (BuildConfig.is_build_debug) {
            return "YOUR_AD_UNIT_ID_REWARD_WATER_MARK"
        } else {
            val adMobId = idRewardWaterMark.ifEmpty {
                "YOUR_AD_UNIT_ID_REWARD_WATER_MARK"
            }
            logD(this, "LC: ===> check ads: ${adMobId}")
            return adMobId
        }
    }
}
