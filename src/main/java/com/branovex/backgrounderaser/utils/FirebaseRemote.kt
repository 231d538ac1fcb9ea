/*
 * Holds the fixed string keys for a set of app settings and exposes typed read/write accessors
 * over them, with persistence delegated to SharePreferencesManager. Nearly every accessor is a
 * thin pass-through: the getter calls SharePreferencesManager.getInstance() and reads one key with
 * a fixed fallback, and the setter writes that same key back with the matching typed method. Code
 * that fills these keys and code that reads them never meet except through that store, so writers
 * and readers must agree on the key string and on the value type. Four readers ignore the store
 * and return a constant. Some keys are shared by more than one accessor. The only state held in
 * the object itself is uiType.
 */
package com.branovex.backgrounderaser.utils

/**
 * A Kotlin object, so there is one instance per process. Its non-const vals and uiType are
 * initialised when the object is first touched, before any accessor body can run. The const vals
 * declared near the end can be referenced earlier in the body because the compiler inlines them.
 */
object FirebaseRemote {

    /**
     * Key strings are case-sensitive, and the stored entry is identified by the string, not by the
     * Kotlin name. Renaming a constant keeps old values reachable, but editing its string leaves
     * anything already saved under the old string unread. This key is read and written only by
     * getListVersionNotiLock and setListVersionNotiLock below.
     */
    const val LIST_VERSION_NOTI_LOCK = "list_noti_lock"
    /**
     * Unlike its neighbours, this key string is identical to the constant's own name. It backs
     * getIndexVersionNotiLock and setIndexVersionNotiLock.
     */
    const val INDEX_VERSION_NOTI_LOCK = "INDEX_VERSION_NOTI_LOCK"
    /**
     * Backs the Int pair getNumberRandomClickNotiLock and setNumberRandomClickNotiLock, whose
     * fallback is 50.
     */
    const val NUMBER_RANDOM_CLICK_NOTI_LOCK = "random_number_click_noti_lock"
    /**
     * Backs the Int pair getTimeNotiLockAlternation and setTimeNotiLockAlternation, whose fallback
     * is 4.
     */
    const val TIME_NOTI_LOCK_ALTERNATION = "time_noti_lock"

    /**
     * Read and written by resultPreSave as a String, with the fallback "new".
     */
    const val RESULT_PRE_SAVE = "result_pre_save"
    /**
     * Backs styleStep, and SPRIN_STEP on the next line backs spinStep. Both are Ints with the
     * fallback 10, and the key strings keep the capital first letter.
     */
    const val STYLE_STEP = "Style_step"
    const val SPRIN_STEP = "Sprin_step"
    /**
     * The stored string differs from the constant's name, so a search of saved data for the name
     * will not find it. This key backs showUiWaterMark.
     */
    const val UI_WATER_MARK = "ui_watermask"
    /**
     * Backs showAdsCollapsibleBannerSecure, with the fallback false.
     */
    const val Collap_banner_secure = "Collap_banner_secure"
    /**
     * Backs typeLoadAdsOpenSplash as a nullable String, with the fallback "alternate".
     */
    const val app_open_splash_2 = "app_open_splash_2"
    /**
     * Backs showCollapBannerLoading, with the fallback false.
     */
    const val collap_banner_loading = "collap_banner_loading"
    /**
     * This key and the next back typeloadAdsLanding1 and typeloadAdsLanding2 respectively. Both
     * are Booleans with the fallback true, even though the property names start with "type".
     */
    const val collap_landing_gift = "collap_landing_gift"
    const val collap_landing_gift_success = "collap_landing_gift_success"
    /**
     * Backs typeloadAdsSecure as a String rather than a Boolean, with the fallback "banner".
     */
    const val ad_secure = "ad_secure"
    /**
     * Read by showAdsInterSpinStep as a Boolean. It is a different entry from inter_spin_step,
     * which holds an Int.
     */
    const val inter_spin = "inter_spin"
    /**
     * Backs typeAdsMediumInterTutorial, with the fallback "new".
     */
    const val TYPE_ADS_INTER_TUTORIAL = "inter_3_tutorial_loading"
    /**
     * The stored key has a capital R, and the lookup is exact. It backs showAdsNativeResult.
     */
    const val native_results = "native_Result"
    /**
     * Backs showNativeExitResult, with the fallback false.
     */
    const val native_exit_results = "native_exit_results"
    /**
     * reward_gen holds a Boolean for showAdsRewardGen. reward_gen_2floor on the next line holds a
     * String for typeLoadAdsRewardGen. The two are separate entries.
     */
    const val reward_gen = "reward_gen"
    const val reward_gen_2floor = "reward_gen_2floor"
    /**
     * Backs showAdsRewardSaved, with the fallback false.
     */
    const val reward_saved = "reward_saved"
    /**
     * Backs interSpinStep as an Int with the fallback 0. It has no link to the Boolean stored
     * under inter_spin.
     */
    const val inter_spin_step = "inter_spin_step"
    /**
     * The Boolean key for showAdsInterBackSelectStyle. The next line is the Int key for
     * interBackSelectStyleStep, whose fallback is 2.
     */
    const val inter_back_select_style = "inter_back_select_style"
    const val inter_back_select_style_step = "inter_back_select_style_step"

    /**
     * Backs showSubOnStart, with the fallback false.
     */
    const val REMOTE_SHOW_SUB_ON_START = "show_sub_on_start"

    // LOCK SCREEN
    const val noti_gift_LockScreen = "noti_gift_LockScreen"
    /**
     * Read by notiStatus, with the fallback true.
     */
    const val noti_reward = "noti_reward"
    /**
     * Backs showAdsNativeSaved, with the fallback false.
     */
    const val native_saved = "native_saved"
    /**
     * Both this key and the next hold clock-style strings: notiFullScreenTime falls back to
     * "19:18" and notiStatusTime to "10:29". Nothing here checks their format.
     */
    const val Notification_gift_time = "Notification_gift_time"
    const val Notification_reward_time = "Notification_reward_time"
    /**
     * The stored string is spelled as shown and is unrelated to SHOW_NATIVE_EXIT.
     * showNativeLockScreen reads it with the fallback false.
     */
    const val SHOW_NATIVE_LOCK_SCREEN_CLOSE = "nattive_exit_noti"

    // END LOCK SCREEN

    // ON BOARDING
    const val native_language_2floor = "language_ad_2floor"
    /**
     * The constant name and its stored string differ. Contrast SHOW_NATIVE_LFO2_2FLOOR, whose
     * stored string matches this constant's Kotlin name but is a separate entry.
     */
    const val native_language2_2floor = "language2_ad_2floor"
    /**
     * Backs typeLoadAdsOnboarding2Floor, with the fallback "alternate".
     */
    const val native_onboaring_2floor = "native_onboaring_2floor"
    /**
     * Backs showCloseInSelection, with the fallback false.
     */
    const val SHOW_IMG_CLOSE_IN_SELECTION = "show_close_button_dialog"
    /**
     * This key and the next are written by the showConfirmLanguage and showAdsConfirmLanguage
     * setters, but those getters return false without consulting them.
     */
    const val SHOW_CONFIRM_LANGUAGE = "show_confirm_languge"
    const val SHOW_ADS_CONFIRM_LANGUAGE = "confirm_languge"
    /**
     * These loading-type keys, down to REMOTE_SPLASH_AD_LOADING_V2, back non-null String
     * properties that each fall back to "sametime". SHOW_ADS_BANNER is a Boolean key set among
     * them.
     */
    const val REMOTE_NATIVE_ONBOARDING_AD_LOADING = "native_onboarding_2"
    const val REMOTE_LANGUAGE_AD_LOADING = "language_ad_loading"
    const val REMOTE_SPLASH_AD_LOADING = "splash_ad_loading"
    const val REMOTE_SPLASH_AD_LOADING_MEDIUM = "inter_splash_3_loading"
    const val SHOW_ADS_BANNER = "banner"
    const val REMOTE_SPLASH_AD_LOADING_V2 = "splash_ad_loading_2"
    /**
     * Despite the is_ prefix on the name, this holds a String. showNativeOBFUllScreen falls back
     * to "true_without_tutorial", not to a Boolean.
     */
    const val is_show_native_ob_full_screen = "native_onboarding_fullscr"
    /**
     * Its stored string equals the Kotlin name of native_language2_2floor, but that constant holds
     * "language2_ad_2floor". The two therefore address different entries.
     */
    const val SHOW_NATIVE_LFO2_2FLOOR = "native_language2_2floor"
    /**
     * Read by isShowNativeLFO2, with the fallback true. It is distinct from the plain LFO2 key
     * that isShowLFO2 uses.
     */
    const val SHOW_NATIVE_LFO2 = "show_native_lfo2"
    /**
     * Backs isShowBackgroundColorInResultScreen, with the fallback false.
     */
    const val SHOW_BG_IN_RESULT_SCREEN = "show_background_color_in_result_screen"
    /**
     * ui_ad_onboarding and ui_ad_lfo back String properties that fall back to "no_media".
     */
    const val ui_ad_onboarding = "ui_ad_onboarding"
    const val ui_ad_lfo = "ui_ad_lfo"
    /**
     * The three resist_meta keys back nullable Strings that each fall back to "meta_only".
     */
    const val ui_lfo_resist_meta = "ui_lfo_resist_meta"
    const val ui_onboarding_resist_meta = "ui_onboarding_resist_meta"
    const val ui_home_resist_meta = "ui_home_resist_meta"

    /**
     * Backs isShowRewardLucky, with the fallback true.
     */
    const val SHOW_REWARD_LUCKY = "reward_lucky"

    // END ON BOARDING

    fun getKeyUpdateState(): String {
        return SharePreferencesManager.getInstance().getValue(
            REMOTE_KEY_UPDATE, "off_pop_up_update"
        )
    }

    /**
     * Overwrites the same entry that getKeyUpdateState reads. No validation of the string is done
     * here.
     */
    fun setKeyUpdateState(value: String) {
        SharePreferencesManager.getInstance().setValue(
            REMOTE_KEY_UPDATE, value
        )
    }

    /**
     * Returns the stored Int, or 50 when the key has no value. It is paired with the setter below
     * through NUMBER_RANDOM_CLICK_NOTI_LOCK.
     */
    fun getNumberRandomClickNotiLock(): Int {
        return SharePreferencesManager.getInstance().getIntValue(
            NUMBER_RANDOM_CLICK_NOTI_LOCK, 50
        )
    }

    /**
     * The return here hands back the Unit result of setIntValue, so it behaves like a plain call.
     */
    fun setNumberRandomClickNotiLock(value: Int) {
        return SharePreferencesManager.getInstance().setIntValue(
            NUMBER_RANDOM_CLICK_NOTI_LOCK, value
        )
    }

    /**
     * Returns the stored Int with the fallback 4. No bounds are applied, so zero or negative
     * values come back unchanged.
     */
    fun getTimeNotiLockAlternation(): Int {
        return SharePreferencesManager.getInstance().getIntValue(
            TIME_NOTI_LOCK_ALTERNATION, 4
        )
    }

    fun setTimeNotiLockAlternation(value: Int) {
        return SharePreferencesManager.getInstance().setIntValue(
            TIME_NOTI_LOCK_ALTERNATION, value
        )
    }

    /**
     * The index and the list from getListVersionNotiLock are stored independently, and nothing
     * here keeps one within the bounds of the other. For example, index 5 against the five-entry
     * fallback list would be past its end under a zero-based lookup.
     */
    fun getIndexVersionNotiLock(): Int {
        return SharePreferencesManager.getInstance().getIntValue(
            INDEX_VERSION_NOTI_LOCK, 0
        )
    }

    /**
     * Writes the index without checking it against the current list value.
     */
    fun setIndexVersionNotiLock(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(
            INDEX_VERSION_NOTI_LOCK, value
        )
    }

    /**
     * The fallback "base,paint2,paint3,paint4,paint1" is returned as one string. No splitting or
     * trimming happens here, so a malformed value passes straight through.
     */
    fun getListVersionNotiLock(): String {
        return SharePreferencesManager.getInstance().getValue(
            LIST_VERSION_NOTI_LOCK, "base,paint2,paint3,paint4,paint1"
        )
    }

    /**
     * Replaces the whole list string. The stored index is not reset to match.
     */
    fun setListVersionNotiLock(value: String) {
        SharePreferencesManager.getInstance().setValue(
            LIST_VERSION_NOTI_LOCK, value
        )
    }

    public const val SHOW_REWARD_SAVE_VIDEO = "SHOW_REWARD_SAVE_VIDEO"

    // Always enabled; the stored value is written but not read back
    fun getShowRewardSaveVideo(): Boolean {
        return true
    }

    fun setShowRewardSaveVideo(isShowInter: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            SHOW_REWARD_SAVE_VIDEO, isShowInter
        )
    }

    public const val SHOW_TOAST_CHECK_ADS_META = "SHOW_TOAST_CHECK_ADS_META"
    /**
     * Reads SHOW_TOAST_CHECK_ADS_META with the fallback false, so it is off until set.
     */
    fun getShowToastCheckAdsMeta(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            SHOW_TOAST_CHECK_ADS_META, false
        )
    }

    /**
     * Writes the flag read by getShowToastCheckAdsMeta.
     */
    fun setShowToastCheckAdsMeta(isShowToastCheckAdsMeta: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            SHOW_TOAST_CHECK_ADS_META, isShowToastCheckAdsMeta
        )
    }

    /**
     * A plain val rather than a const, so it is set during object initialisation. Only
     * isShowAdsReward reads it.
     */
    val REMOTE_REWARDS = "show_rewards"
    /**
     * Despite sitting next to REMOTE_REWARDS, this reads IS_SPECIAL_VERSION with the fallback
     * false.
     */
    fun getAbTestingAdsReward1_or_2(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            IS_SPECIAL_VERSION, false
        )
    }

    /**
     * Writes IS_SPECIAL_VERSION, the entry read by getAbTestingAdsReward1_or_2.
     */
    fun setAbTestingAdsReward1_or_2(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            IS_SPECIAL_VERSION, value
        )
    }

    // Always enabled; the stored value is written but not read back
    fun getAbTestingSubScreen(): Boolean {
        return true
    }

    /**
     * Writes IS_SPECIAL_VERSION, the same key as setAbTestingAdsReward1_or_2. Calling it therefore
     * changes what getAbTestingAdsReward1_or_2 returns, while getAbTestingSubScreen stays true.
     */
    fun setAbTestingSubScreen(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            IS_SPECIAL_VERSION, value
        )
    }

    /**
     * Backs isShowAdsResume, with the fallback true.
     */
    val REMOTE_ADS_RESUME = "ads_resume"

    /**
     * Keys for the native-ad Boolean flags below, all of which fall back to true when unset.
     */
    val REMOTE_ADS_NATIVE_HOME = "show_native_home"
    val REMOTE_ADS_NATIVE_LANGUAGE = "show_native_language"
    val REMOTE_ADS_NATIVE_ONBOARDING = "show_native_onboarding"
    val REMOTE_ADS_NATIVE_EDIT = "show_native_edit"
    val REMOTE_ADS_NATIVE_SUCCESS = "show_native_success"
    /**
     * Read by showNativeExit with the fallback true. It is a separate entry from
     * SHOW_NATIVE_LOCK_SCREEN_CLOSE.
     */
    const val SHOW_NATIVE_EXIT = "native_exit"
    /**
     * Holds the same string as REMOTE_ADS_NATIVE_HOME, so a write through either name lands in the
     * one entry that isShowNativeHome reads.
     */
    val REMOTE_ADS_REWARD_WATERMARK = "show_native_home"

    /**
     * Backs connectionBaseTimeOut. It does not feed the per-service timeout keys, so changing it
     * leaves them unchanged.
     */
    val CONNECTION_TIME_OUT = "connection_time_out"

    /**
     * Backs sslVerify, with the fallback true.
     */
    val SSL_VERIFY = "ssl_verify"

    /**
     * The v2 and v3 groups each pair a timeout key with a separate string constant (ab_v2, ab_v3).
     * No accessor in this object reads those two string constants.
     */
    val ENHANCE_V2_CONNECTION_TIME_OUT = "connection_v2_time_out"
    val ENHANCE_V2_API = "ab_v2"
    /**
     * Backs isShowNativeHome2, with the fallback true.
     */
    const val NATIVE_HOME_2 = "native_Home2"

    val ENHANCE_V3_CONNECTION_TIME_OUT = "connection_v3_time_out"
    val ENHANCE_V3_API = "ab_v3"

    /**
     * From here to ENHANCE_ART_CONNECTION_TIME_OUT, each key string equals its constant name. Each
     * backs one connection*TimeOut property with the fallback 60.
     */
    val ENHANCE_ART_1_CONNECTION_TIME_OUT = "ENHANCE_ART_1_CONNECTION_TIME_OUT"
    val ENHANCE_ART_2_CONNECTION_TIME_OUT = "ENHANCE_ART_2_CONNECTION_TIME_OUT"
    val ENHANCE_ART_3_CONNECTION_TIME_OUT = "ENHANCE_ART_3_CONNECTION_TIME_OUT"
    val ENHANCE_ART_4_CONNECTION_TIME_OUT = "ENHANCE_ART_4_CONNECTION_TIME_OUT"
    val ENHANCE_ART_5_CONNECTION_TIME_OUT = "ENHANCE_ART_5_CONNECTION_TIME_OUT"
    val ENHANCE_ART_6_CONNECTION_TIME_OUT = "ENHANCE_ART_6_CONNECTION_TIME_OUT"
    val ENHANCE_ART_7_CONNECTION_TIME_OUT = "ENHANCE_ART_7_CONNECTION_TIME_OUT"
    val ENHANCE_ART_8_CONNECTION_TIME_OUT = "ENHANCE_ART_8_CONNECTION_TIME_OUT"
    val ENHANCE_COLOR_1_CONNECTION_TIME_OUT = "ENHANCE_COLOR_1_CONNECTION_TIME_OUT"
    val ENHANCE_4K_CONNECTION_TIME_OUT = "ENHANCE_4K_CONNECTION_TIME_OUT"
    val ENHANCE_VAR_CONNECTION_TIME_OUT = "ENHANCE_VAR_CONNECTION_TIME_OUT"
    val ENHANCE_ANIME_CONNECTION_TIME_OUT = "ENHANCE_ANIME_CONNECTION_TIME_OUT"
    /**
     * Split across two lines only for length; the key is the single string on the next line.
     */
    val ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT =
        "ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT"
    val ENHANCE_HAIR_COLOR_CONNECTION_TIME_OUT =
        "ENHANCE_HAIR_COLOR_CONNECTION_TIME_OUT"
    val ENHANCE_ART_CONNECTION_TIME_OUT = "ENHANCE_ART_CONNECTION_TIME_OUT"

    /**
     * The v2 and v3 area keys use lower-case strings that differ from their names. The per-service
     * area keys that follow use their names as the string.
     */
    const val ENHANCE_V2_MAX_IMAGE_AREA = "max_uploaded_image_area_v2"
    const val ENHANCE_V3_MAX_IMAGE_AREA = "max_uploaded_image_area_v3"

    /**
     * Each of these backs one *MaxImageArea Int property, and every such property falls back to
     * 800000.
     */
    const val ENHANCE_ART_1_MAX_IMAGE_AREA = "ENHANCE_ART_1_MAX_IMAGE_AREA"
    const val ENHANCE_ART_2_MAX_IMAGE_AREA = "ENHANCE_ART_2_MAX_IMAGE_AREA"
    const val ENHANCE_ART_3_MAX_IMAGE_AREA = "ENHANCE_ART_3_MAX_IMAGE_AREA"
    const val ENHANCE_ART_4_MAX_IMAGE_AREA = "ENHANCE_ART_4_MAX_IMAGE_AREA"
    const val ENHANCE_ART_5_MAX_IMAGE_AREA = "ENHANCE_ART_5_MAX_IMAGE_AREA"
    const val ENHANCE_ART_6_MAX_IMAGE_AREA = "ENHANCE_ART_6_MAX_IMAGE_AREA"
    const val ENHANCE_ART_7_MAX_IMAGE_AREA = "ENHANCE_ART_7_MAX_IMAGE_AREA"
    const val ENHANCE_ART_8_MAX_IMAGE_AREA = "ENHANCE_ART_8_MAX_IMAGE_AREA"
    const val ENHANCE_COLOR_1_MAX_IMAGE_AREA = "ENHANCE_COLOR_1_MAX_IMAGE_AREA"
    const val ENHANCE_4K_MAX_IMAGE_AREA = "ENHANCE_4K_MAX_IMAGE_AREA"
    const val ENHANCE_VAR_MAX_IMAGE_AREA = "ENHANCE_VAR_MAX_IMAGE_AREA"
    const val ENHANCE_ANIME_MAX_IMAGE_AREA = "ENHANCE_ANIME_MAX_IMAGE_AREA"
    const val ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA = "ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA"
    const val ENHANCE_HAIR_COLOR_MAX_IMAGE_AREA = "ENHANCE_HAIR_COLOR_MAX_IMAGE_AREA"
    const val ENHANCE_ART_MAX_IMAGE_AREA = "ENHANCE_ART_MAX_IMAGE_AREA"

    /**
     * Value strings under which a service is named elsewhere. The numbering shifts at ART_4: ART_4
     * through ART_8 hold "paint1" through "paint5", not "art4" to "art8". No accessor in this
     * object reads these constants.
     */
    const val JSON_API_STRING_4K = "x4k"
    const val JSON_API_STRING_ANIME = "anime"
    const val JSON_API_STRING_ART = "art"
    const val JSON_API_STRING_ART_1 = "art1"
    const val JSON_API_STRING_ART_2 = "art2"
    const val JSON_API_STRING_ART_3 = "art3"
    const val JSON_API_STRING_ART_4 = "paint1"
    const val JSON_API_STRING_ART_5 = "paint2"
    const val JSON_API_STRING_ART_6 = "paint3"
    const val JSON_API_STRING_ART_7 = "paint4"
    const val JSON_API_STRING_ART_8 = "paint5"
    const val JSON_API_STRING_COLOR_1 = "color"
    const val JSON_API_STRING_VAR = "var"

    /**
     * The key string differs from the name. It backs timesShowSpinWheel, which falls back to the
     * list string "2,4,8".
     */
    const val TIMES_SHOW_SPIN_WHEEL = "view_popup_reward"
    /**
     * Read by isShowAdsInterOnboarding, even though the constant's name mentions a tutorial.
     */
    val REMOTE_INTER_TUTORIAL = "show_inter_tutorial"
    /**
     * Written by setAbTestingAdsReward1_or_2 and by setAbTestingSubScreen, and read only by
     * getAbTestingAdsReward1_or_2.
     */
    val IS_SPECIAL_VERSION = "is_special_version"
    /**
     * Backs isListFacePhoto, with the fallback true.
     */
    val IS_LIST_FACE_PHOTO = "is_list_face_photo"

    /**
     * Also used by getKeyUpdateState and setKeyUpdateState above. This works because a const val
     * is inlined wherever it is referenced.
     */
    const val REMOTE_KEY_UPDATE = "REMOTE_KEY_UPDATE"

    /**
     * Backs countStar, an Int with the fallback 4.
     */
    val COUNT_STAR = "star_put_in_app"

    /**
     * Backs isShowInlineBanner, with the fallback true.
     */
    val INLINE_BANNER = "inline_banner"

    /**
     * Backs showCloseButtonOnUploadingDialog, with the fallback true.
     */
    val SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG = "show_close_on_uploading_dialog"

    /**
     * The three list keys, this one plus LIST_RATE_EXIT and LIST_RATE_HOME, back String properties
     * that share the fallback "1,2,3,4,6,8,10". The rate Boolean keys beside them default
     * differently: exit true, home false.
     */
    val LIST_SHOW_PURCHASE_DIALOG = "list_show_sub_dialog"
    val SHOW_RATE_EXIT = "show_rate_exit_app"
    val SHOW_RATE_HOME = "show_rate_click_home"
    val LIST_RATE_EXIT = "list_rate_exit_app"
    val LIST_RATE_HOME = "list_rate_click_home"

    /**
     * Backs showSliderHome, with the fallback true.
     */
    const val SHOW_SLIDER_HOME = "show_slider_home"
    /**
     * Backs isShowAdsSplash, with the fallback true. The banner_splash key on the next line backs
     * a separate Boolean that falls back to false.
     */
    val REMOTE_SPLASH = "inter_splash"
    const val banner_splash = "banner_splash"
    /**
     * Backs isShowInterOtherApp, with the fallback false.
     */
    val REMOTE_INTER_ORTHER_APP = "show_inter_splash_otherapp"

    /**
     * Backs isShowInterHome, with the fallback false.
     */
    val REMOTE_INTER_HOME = "inter_home"
    const val SHOW_FLOATING_HOME = "show_floating_home"

    /**
     * Backs showAdsSplashPriority, with the fallback true.
     */
    const val SHOW_ADS_SPLASH_PRIORITY = "show_ads_splash_priority"

    /**
     * No accessor in this object reads this key.
     */
    const val JSON_REMOTE_ANIMATION = "animation"

    /**
     * Backs showBannerLanding, with the fallback true.
     */
    const val SHOW_LANDING_BANNER = "banner_landing"

    /**
     * Three keys: two Int counters (fallbacks 3 and 0) and one Boolean (fallback true).
     */
    const val FREE_NO_ADS_BEFORE = "free_no_ads_before"
    const val FREE_NO_ADS_USED = "free_no_ads_used"
    const val FREE_NO_ADS_ART1_PAINT1 = "free_no_ads_art1_paint1"

    /**
     * The only property with a backing field. It is not persisted, so it returns to "old" each
     * time the process starts, and changes are not shared with the store.
     */
    var uiType = "old"

    /**
     * Backs SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG, reading true when no value has been written.
     */
    var showCloseButtonOnUploadingDialog: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(
            SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG, true
        )
        set(visible) {
            SharePreferencesManager.getInstance().setValueBool(
                SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG, visible
            )
        }

    /**
     * Reads ENABLE_UMP with the fallback true. It is a separate entry from ALLOW_UMP behind
     * isAllowUMP, so setting one never changes the other.
     */
    var enableUMP: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(ENABLE_UMP, true)
        set(visible) {
            SharePreferencesManager.getInstance().setValueBool(ENABLE_UMP, visible)
        }

    /**
     * Nullable both ways: the getter's type allows null, and the setter passes a null value
     * straight to setValue.
     */
    var typeLoadAdsOpenSplash: String?
        get() = SharePreferencesManager.getInstance().getValue(
            app_open_splash_2, "alternate"
        )
        set(value) {
            SharePreferencesManager.getInstance().setValue(app_open_splash_2, value)
        }

    // Always off; the stored value is written but not read back
    var showConfirmLanguage: Boolean
        get() = false
        set(isShowConfirmLanguage) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_CONFIRM_LANGUAGE, isShowConfirmLanguage)
        }

    // Always off; the stored value is written but not read back
    var showAdsConfirmLanguage: Boolean
        get() = false
        set(isShowAdsConfirmLanguage) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_ADS_CONFIRM_LANGUAGE, isShowAdsConfirmLanguage)
        }

    /**
     * Reads REMOTE_REWARDS, falling back to true, so reward flows are on until something writes
     * false.
     */
    var isShowAdsReward: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_REWARDS, true)
        set(isShowAdsReward) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_REWARDS, isShowAdsReward)
        }

    /**
     * Falls back to false, unlike showNativeExit, which reads a different key and falls back to
     * true.
     */
    var showNativeExitResult: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(native_exit_results, false)
        set(isShowAdsReward) {
            SharePreferencesManager.getInstance().setValueBool(native_exit_results, isShowAdsReward)
        }

    /**
     * Falls back to true when unset.
     */
    var isShowAdsResume: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_RESUME, true)
        set(isShowResume) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_RESUME, isShowResume)
        }

    /**
     * Falls back to false, so the collapsible banner during loading stays off until enabled.
     */
    var showCollapBannerLoading: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(collap_banner_loading, false)
        set(visible) {
            SharePreferencesManager.getInstance().setValueBool(collap_banner_loading, visible)
        }

    /**
     * Reads SHOW_LANDING_BANNER, falling back to true.
     */
    var showBannerLanding: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_LANDING_BANNER, true)
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_LANDING_BANNER, isTypeLoadingAds)
        }

    /**
     * The key read here is REMOTE_INTER_TUTORIAL, not an onboarding-named key. It falls back to
     * true.
     */
    var isShowAdsInterOnboarding: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_INTER_TUTORIAL, true)
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_INTER_TUTORIAL, isTypeLoadingAds)
        }

    /**
     * Falls back to false when nothing is stored.
     */
    var showCloseInSelection: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_IMG_CLOSE_IN_SELECTION, false)
        set(isShowImgClose) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_IMG_CLOSE_IN_SELECTION, isShowImgClose)
        }

    /**
     * Non-null String, falling back to "sametime". The other loading-type properties down to
     * remoteTypeAdsSplashV2 follow the same shape, each over its own key.
     */
    var remoteTypeAdsLanguage: String
        get() = SharePreferencesManager.getInstance().getValue(
            REMOTE_LANGUAGE_AD_LOADING, "sametime"
        )
        set(isTypeLanguageAdLoading) {
            SharePreferencesManager.getInstance().setValue(REMOTE_LANGUAGE_AD_LOADING, isTypeLanguageAdLoading)
        }

    /**
     * Reads REMOTE_NATIVE_ONBOARDING_AD_LOADING, whose stored string is "native_onboarding_2".
     */
    var remoteTypeAdsNativeOnboarding: String
        get() = SharePreferencesManager.getInstance().getValue(
            REMOTE_NATIVE_ONBOARDING_AD_LOADING, "sametime"
        )
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValue(REMOTE_NATIVE_ONBOARDING_AD_LOADING, isTypeLoadingAds)
        }

    /**
     * Each splash variant (base, medium, V2) has its own key, so setting one leaves the others at
     * their stored value or "sametime".
     */
    var remoteTypeAdsSplash: String
        get() = SharePreferencesManager.getInstance().getValue(
            REMOTE_SPLASH_AD_LOADING, "sametime"
        )
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING, isTypeLoadingAds)
        }

    var remoteTypeAdsSplashMedium: String
        get() = SharePreferencesManager.getInstance().getValue(
            REMOTE_SPLASH_AD_LOADING_MEDIUM, "sametime"
        )
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING_MEDIUM, isTypeLoadingAds)
        }

    var remoteTypeAdsSplashV2: String
        get() = SharePreferencesManager.getInstance().getValue(
            REMOTE_SPLASH_AD_LOADING_V2, "sametime"
        )
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING_V2, isTypeLoadingAds)
        }

    /**
     * The String returned is passed through unchanged. Only the fallback "true_without_tutorial"
     * is defined here, and no set of allowed values is enforced.
     */
    var showNativeOBFUllScreen: String?
        get() = SharePreferencesManager.getInstance().getValue(
            is_show_native_ob_full_screen, "true_without_tutorial"
        )
        set(type) {
            SharePreferencesManager.getInstance().setValue(is_show_native_ob_full_screen, type)
        }

    /**
     * The sibling below reads a different key. Both fall back to true and can diverge.
     */
    var isShowNativeLFO2: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_NATIVE_LFO2, true)
        set(isShowNativeLfo2) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_NATIVE_LFO2, isShowNativeLfo2)
        }

    var isShowNativeLFO22Floor: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_NATIVE_LFO2_2FLOOR, true)
        set(isShowNativeLfo2) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_NATIVE_LFO2_2FLOOR, isShowNativeLfo2)
        }

    /**
     * Reads "nattive_exit_noti" with the fallback false. This is independent of showNativeExit.
     */
    var showNativeLockScreen: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_NATIVE_LOCK_SCREEN_CLOSE, false)
        set(isShowNativeLfo2) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_NATIVE_LOCK_SCREEN_CLOSE, isShowNativeLfo2)
        }

    /**
     * Reads SHOW_NATIVE_EXIT with the fallback true.
     */
    var showNativeExit: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_NATIVE_EXIT, true)
        set(isShowNativeLfo2) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_NATIVE_EXIT, isShowNativeLfo2)
        }

    /**
     * Falls back to true, like the other REMOTE_ADS_NATIVE_* flags.
     */
    var isShowNativeOnBoarding: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_ONBOARDING, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_ONBOARDING, value)
        }

    /**
     * The stored entry is also addressed by REMOTE_ADS_REWARD_WATERMARK, because both constants
     * hold "show_native_home".
     */
    var isShowNativeHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_HOME, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_HOME, value)
        }

    /**
     * Falls back to false, whereas isShowRateExit falls back to true.
     */
    var isShowRateHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_RATE_HOME, false)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_RATE_HOME, value)
        }

    /**
     * Falls back to true.
     */
    var isShowAdsSplash: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_SPLASH, true)
        set(isShowSplash) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_SPLASH, isShowSplash)
        }

    /**
     * Falls back to false, independent of isShowAdsSplash.
     */
    var showBannerSplash: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(banner_splash, false)
        set(isShowBannerSplash) {
            SharePreferencesManager.getInstance().setValueBool(banner_splash, isShowBannerSplash)
        }

    /**
     * Falls back to true.
     */
    var showAdsSplashPriority: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_ADS_SPLASH_PRIORITY, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_ADS_SPLASH_PRIORITY, value)
        }

    /**
     * Reads NATIVE_HOME_2 ("native_Home2"), a separate entry from isShowNativeHome.
     */
    var isShowNativeHome2: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(NATIVE_HOME_2, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(NATIVE_HOME_2, value)
        }

    /**
     * Falls back to true.
     */
    var showSliderHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_SLIDER_HOME, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_SLIDER_HOME, value)
        }

    /**
     * Falls back to true. The companion list listRateExit is a separate string entry.
     */
    var isShowRateExit: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_RATE_EXIT, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_RATE_EXIT, value)
        }

    /**
     * Falls back to true.
     */
    var showFloatingHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_FLOATING_HOME, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_FLOATING_HOME, value)
        }

    /**
     * Both native flags here fall back to true.
     */
    var isShowNativeLanguage: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_LANGUAGE, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_LANGUAGE, value)
        }

    var isShowNativeEdit: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_EDIT, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_EDIT, value)
        }

    /**
     * Reads REMOTE_INTER_ORTHER_APP with the fallback false.
     */
    var isShowInterOtherApp: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_INTER_ORTHER_APP, false)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_INTER_ORTHER_APP, value)
        }

    /**
     * Falls back to false.
     */
    var isShowInterHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_INTER_HOME, false)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_INTER_HOME, value)
        }

    /**
     * Falls back to true when unset. The setter's parameter name does not affect the stored key.
     */
    var sslVerify: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(
            SSL_VERIFY, true
        )
        set(intervalStep) {
            SharePreferencesManager.getInstance().setValueBool(SSL_VERIFY, intervalStep)
        }

    /**
     * Returned as the raw string, "2,4,8" by default. No list parsing is done here.
     */
    var timesShowSpinWheel: String?
        get() = SharePreferencesManager.getInstance().getValue(
            TIMES_SHOW_SPIN_WHEEL, "2,4,8"
        )
        set(value) {
            SharePreferencesManager.getInstance().setValue(TIMES_SHOW_SPIN_WHEEL, value)
        }

    /**
     * Falls back to false.
     */
    var isShowBackgroundColorInResultScreen: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_BG_IN_RESULT_SCREEN, false)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_BG_IN_RESULT_SCREEN, value)
        }

    /**
     * Every max-area property falls back to 800000. If a caller compares width × height against
     * it, a 1000 × 800 image equals the fallback exactly. Values are Int, so anything above
     * Int.MAX_VALUE cannot be stored.
     */
    var enhancev2MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_V2_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_V2_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * Same shape as enhancev2MaxImageArea but a separate key, so the two limits can differ.
     */
    var enhancev3MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_V3_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_V3_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * The eight numbered art limits each use their own key. Setting one does not affect
     * enhanceArtMaxImageArea or the others.
     */
    var enhanceArt1MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_1_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_1_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt2MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_2_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_2_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt3MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_3_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_3_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt4MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_4_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_4_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt5MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_5_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_5_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt6MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_6_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_6_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt7MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_7_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_7_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceArt8MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_8_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_8_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceColor1MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_COLOR_1_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_COLOR_1_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * Same fallback of 800000, over ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA.
     */
    var enhanceRemoveObjMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA,
            800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * Falls back to 800000.
     */
    var enhanceHairColorMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_HAIR_COLOR_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_HAIR_COLOR_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * Unnumbered art limit, separate from Art1 to Art8.
     */
    var enhanceArtMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * Anime, Var and 4K limits follow the same pattern, each falling back to 800000.
     */
    var enhanceAnimeMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ANIME_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ANIME_MAX_IMAGE_AREA, timeOut)
        }

    var enhanceVarMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_VAR_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_VAR_MAX_IMAGE_AREA, timeOut)
        }

    var enhance4KMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_4K_MAX_IMAGE_AREA, 800000
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_4K_MAX_IMAGE_AREA, timeOut)
        }

    /**
     * Every connection*TimeOut property falls back to 60. No unit is fixed here, and zero or
     * negative values are stored as given.
     */
    var connection4KTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_4K_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_4K_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * The base timeout is a separate entry. The per-service timeouts below do not fall back to it;
     * they use their own fallback of 60.
     */
    var connectionBaseTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * The numbered art timeouts Art1 to Art8 each have a separate key.
     */
    var connectionArt1TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_1_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_1_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt2TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_2_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_2_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt3TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_3_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_3_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt4TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_4_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_4_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt5TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_5_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_5_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt6TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_6_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_6_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt7TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_7_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_7_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionArt8TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_8_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_8_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * Unnumbered art timeout, separate from the numbered ones.
     */
    var connectionArtTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ART_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * Falls back to 60, like its siblings.
     */
    var connectionColor1TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_COLOR_1_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_COLOR_1_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * The var, anime and hair-colour timeouts follow the same pattern.
     */
    var connectionVarTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_VAR_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_VAR_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionAnimeTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_ANIME_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ANIME_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionHairColorTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_HAIR_COLOR_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_HAIR_COLOR_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * Uses ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT with the fallback 60.
     */
    var connectionRemoveObjTimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT,
            60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * The v2 and v3 timeouts read the lower-case keys connection_v2_time_out and
     * connection_v3_time_out.
     */
    var connectionV2TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_V2_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_V2_CONNECTION_TIME_OUT, timeOut)
        }

    var connectionV3TimeOut: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            ENHANCE_V3_CONNECTION_TIME_OUT, 60
        )
        set(timeOut) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_V3_CONNECTION_TIME_OUT, timeOut)
        }

    /**
     * Falls back to 4. The setter stores any Int without range checks.
     */
    var countStar: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            COUNT_STAR, 4
        )
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(COUNT_STAR, time)
        }

    /**
     * The four *2Floor and LFO load-type properties fall back to "alternate" and accept null on
     * write.
     */
    var typeLoadAdsOnboarding2Floor: String?
        get() = SharePreferencesManager.getInstance().getValue(
            native_onboaring_2floor, "alternate"
        )
        set(showValue) {
            SharePreferencesManager.getInstance().setValue(native_onboaring_2floor, showValue)
        }

    /**
     * Reads native_language_2floor, whose stored string is "language_ad_2floor".
     */
    var typeLoadAdsLFO1: String?
        get() = SharePreferencesManager.getInstance().getValue(
            native_language_2floor, "alternate"
        )
        set(showValue) {
            SharePreferencesManager.getInstance().setValue(native_language_2floor, showValue)
        }

    /**
     * Reads native_language2_2floor ("language2_ad_2floor"), not SHOW_NATIVE_LFO2_2FLOOR.
     */
    var typeLoadAdsLFO2: String?
        get() = SharePreferencesManager.getInstance().getValue(
            native_language2_2floor, "alternate"
        )
        set(showValue) {
            SharePreferencesManager.getInstance().setValue(native_language2_2floor, showValue)
        }

    /**
     * Reads the String key reward_gen_2floor, separate from the Boolean reward_gen.
     */
    var typeLoadAdsRewardGen: String?
        get() = SharePreferencesManager.getInstance().getValue(
            reward_gen_2floor, "alternate"
        )
        set(showValue) {
            SharePreferencesManager.getInstance().setValue(reward_gen_2floor, showValue)
        }

    /**
     * Falls back to true.
     */
    var isShowNativeSuccess: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_SUCCESS, true)
        set(showValue) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_SUCCESS, showValue)
        }

    /**
     * Falls back to "new". It is typed non-null, so the setter cannot store null.
     */
    var resultPreSave: String
        get() = SharePreferencesManager.getInstance().getValue(
            RESULT_PRE_SAVE, "new"
        )
        set(value) {
            SharePreferencesManager.getInstance().setValue(RESULT_PRE_SAVE, value)
        }

    /**
     * This and the next three ad flags fall back to false, so they stay off until a value is
     * written.
     */
    var showAdsNativeResult: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(native_results, false)
        set(isShowAdsReward) {
            SharePreferencesManager.getInstance().setValueBool(native_results, isShowAdsReward)
        }

    var showAdsNativeSaved: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(native_saved, false)
        set(isShowAdsNativeSaved) {
            SharePreferencesManager.getInstance().setValueBool(native_saved, isShowAdsNativeSaved)
        }

    var showAdsRewardGen: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(reward_gen, false)
        set(isShowAdsNativeSaved) {
            SharePreferencesManager.getInstance().setValueBool(reward_gen, isShowAdsNativeSaved)
        }

    var showAdsRewardSaved: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(reward_saved, false)
        set(isShowAdsNativeSaved) {
            SharePreferencesManager.getInstance().setValueBool(reward_saved, isShowAdsNativeSaved)
        }

    /**
     * Reads inter_spin, not inter_spin_step. The Int step lives in interSpinStep.
     */
    var showAdsInterSpinStep: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(inter_spin, true)
        set(isShowNativeLfo2) {
            SharePreferencesManager.getInstance().setValueBool(inter_spin, isShowNativeLfo2)
        }

    /**
     * Falls back to "new".
     */
    var typeAdsMediumInterTutorial: String
        get() = SharePreferencesManager.getInstance().getValue(
            TYPE_ADS_INTER_TUTORIAL, "new"
        )
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValue(TYPE_ADS_INTER_TUTORIAL, isTypeLoadingAds)
        }

    /**
     * Falls back to 10, the same as styleStep, but over a different key.
     */
    var spinStep: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            SPRIN_STEP, 10
        )
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(SPRIN_STEP, time)
        }

    /**
     * A Boolean despite the "type" in its name. It falls back to true.
     */
    var typeloadAdsLanding2: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(collap_landing_gift_success, true)
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValueBool(collap_landing_gift_success, isTypeLoadingAds)
        }

    var typeloadAdsLanding1: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(collap_landing_gift, true)
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValueBool(collap_landing_gift, isTypeLoadingAds)
        }

    /**
     * A String falling back to "banner". It is nullable on both read and write.
     */
    var typeloadAdsSecure: String?
        get() = SharePreferencesManager.getInstance().getValue(ad_secure, "banner")
        set(isTypeLoadingAds) {
            SharePreferencesManager.getInstance().setValue(ad_secure, isTypeLoadingAds)
        }

    /**
     * Falls back to false.
     */
    var showAdsCollapsibleBannerSecure: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(Collap_banner_secure, false)
        set(visible) {
            SharePreferencesManager.getInstance().setValueBool(Collap_banner_secure, visible)
        }

    /**
     * Falls back to 10.
     */
    var styleStep: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            STYLE_STEP, 10
        )
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(STYLE_STEP, value)
        }

    /**
     * Falls back to true.
     */
    var showUiWaterMark: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(UI_WATER_MARK, true)
        set(isShowResume) {
            SharePreferencesManager.getInstance().setValueBool(UI_WATER_MARK, isShowResume)
        }

    /**
     * Reads TIME_NOTIFY_LOCK_48H, whose stored string is "time_show_noti_list_enhance", falling
     * back to 48.
     */
    var timeNotifyLock48h: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            TIME_NOTIFY_LOCK_48H, 48
        )
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(TIME_NOTIFY_LOCK_48H, value)
        }

    /**
     * Passes null as the fallback, which is why the type is String?. Callers receive null when no
     * list has been written.
     */
    var listVersionEnhanceShow: String?
        get() = SharePreferencesManager.getInstance().getValue(
            LIST_VERSION_ENHANCE_SHOW, null
        )
        set(value) {
            SharePreferencesManager.getInstance().setValue(LIST_VERSION_ENHANCE_SHOW, value)
        }

    /**
     * Writes SHOW_UPDATE_TIMES. The matching getter falls back to 1.
     */
    fun setShowUpdateTimes(times: Int) {
        SharePreferencesManager.getInstance().setIntValue(SHOW_UPDATE_TIMES, times)
    }

    /**
     * Returns 1 when nothing has been written.
     */
    fun getShowUpdateTimes(): Int {
        return SharePreferencesManager.getInstance().getIntValue(SHOW_UPDATE_TIMES, 1)
    }

    /**
     * Reads the plain "LFO2" key, falling back to true. It is distinct from SHOW_NATIVE_LFO2 and
     * SHOW_NATIVE_LFO2_2FLOOR.
     */
    var isShowLFO2: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(LFO2, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(LFO2, value)
        }

    /**
     * Falls back to 0 until a value is written.
     */
    var interSpinStep: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            inter_spin_step, 0
        )
        set(intervalStep) {
            SharePreferencesManager.getInstance().setIntValue(inter_spin_step, intervalStep)
        }

    /**
     * Falls back to true.
     */
    var showAdsInterBackSelectStyle: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(inter_back_select_style, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(inter_back_select_style, value)
        }

    /**
     * Falls back to 2.
     */
    var interBackSelectStyleStep: Int
        get() = SharePreferencesManager.getInstance().getIntValue(
            inter_back_select_style_step, 2
        )
        set(intervalStep) {
            SharePreferencesManager.getInstance().setIntValue(inter_back_select_style_step, intervalStep)
        }

    /**
     * The fallback "1,2,3,4,6,8,10" has seven entries. It is returned as one string, and the same
     * fallback is used by listRateHome and listShowPurchaseDialog.
     */
    var listRateExit: String
        get() = SharePreferencesManager.getInstance().getValue(LIST_RATE_EXIT, "1,2,3,4,6,8,10")
        set(intervalStep) {
            SharePreferencesManager.getInstance().setValue(LIST_RATE_EXIT, intervalStep)
        }

    var listRateHome: String
        get() = SharePreferencesManager.getInstance().getValue(LIST_RATE_HOME, "1,2,3,4,6,8,10")
        set(intervalStep) {
            SharePreferencesManager.getInstance().setValue(LIST_RATE_HOME, intervalStep)
        }

    /**
     * Reads LIST_SHOW_PURCHASE_DIALOG ("list_show_sub_dialog").
     */
    var listShowPurchaseDialog: String
        get() = SharePreferencesManager.getInstance().getValue(
            LIST_SHOW_PURCHASE_DIALOG, "1,2,3,4,6,8,10"
        )
        set(intervalStep) {
            SharePreferencesManager.getInstance().setValue(LIST_SHOW_PURCHASE_DIALOG, intervalStep)
        }

    /**
     * Falls back to true.
     */
    var isListFacePhoto: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(IS_LIST_FACE_PHOTO, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(IS_LIST_FACE_PHOTO, value)
        }

    /**
     * Falls back to true.
     */
    var isShowInlineBanner: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(
            INLINE_BANNER, true
        )
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(
                INLINE_BANNER, value
            )
        }

    /**
     * Falls back to true.
     */
    var isShowRewardLucky: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_REWARD_LUCKY, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_REWARD_LUCKY, value)
        }

    /**
     * Falls back to false.
     */
    var showSubOnStart: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_SHOW_SUB_ON_START, false)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_SHOW_SUB_ON_START, value)
        }

    /**
     * Reads noti_reward with the fallback true.
     */
    var notiStatus: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(noti_reward, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(noti_reward, value)
        }

    /**
     * Falls back to "10:29", returned as text without parsing.
     */
    var notiStatusTime: String?
        get() = SharePreferencesManager.getInstance().getValue(Notification_reward_time, "10:29")
        set(value) {
            SharePreferencesManager.getInstance().setValue(Notification_reward_time, value)
        }

    /**
     * Reads Notification_gift_time, falling back to "19:18".
     */
    var notiFullScreenTime: String?
        get() = SharePreferencesManager.getInstance().getValue(Notification_gift_time, "19:18")
        set(value) {
            SharePreferencesManager.getInstance().setValue(Notification_gift_time, value)
        }

    /**
     * Reads noti_gift_LockScreen with the fallback true.
     */
    var notiGiftScreen: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(noti_gift_LockScreen, true)
        set(isShowNotiGift) {
            SharePreferencesManager.getInstance().setValueBool(noti_gift_LockScreen, isShowNotiGift)
        }

    /**
     * This and the next two properties fall back to "meta_only" and accept null.
     */
    var uiHomeResistMeta: String?
        get() = SharePreferencesManager.getInstance().getValue(ui_home_resist_meta, "meta_only")
        set(value) {
            SharePreferencesManager.getInstance().setValue(ui_home_resist_meta, value)
        }

    var uiLFOResistMeta: String?
        get() = SharePreferencesManager.getInstance().getValue(ui_lfo_resist_meta, "meta_only")
        set(value) {
            SharePreferencesManager.getInstance().setValue(ui_lfo_resist_meta, value)
        }

    var uiOnboardingResistMeta: String?
        get() = SharePreferencesManager.getInstance().getValue(ui_onboarding_resist_meta, "meta_only")
        set(value) {
            SharePreferencesManager.getInstance().setValue(ui_onboarding_resist_meta, value)
        }

    /**
     * Falls back to "no_media". uiAdLFO below shares that fallback over its own key.
     */
    var uiAdOnboarding: String?
        get() = SharePreferencesManager.getInstance().getValue(ui_ad_onboarding, "no_media")
        set(value) {
            SharePreferencesManager.getInstance().setValue(ui_ad_onboarding, value)
        }

    var uiAdLFO: String?
        get() = SharePreferencesManager.getInstance().getValue(ui_ad_lfo, "no_media")
        set(value) {
            SharePreferencesManager.getInstance().setValue(ui_ad_lfo, value)
        }

    /**
     * Reads SHOW_ADS_BANNER ("banner"), falling back to true.
     */
    var showAdsBanner: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_ADS_BANNER, true)
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_ADS_BANNER, value)
        }

    /**
     * Falls back to 3. This counter and freeNoAdsUsed are stored separately, and nothing here
     * keeps the used count at or below this one or either value non-negative.
     */
    var freeNoAdsBefore: Int
        get() = SharePreferencesManager.getInstance().getIntValue(FREE_NO_ADS_BEFORE, 3)
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(FREE_NO_ADS_BEFORE, value)
        }

    /**
     * Falls back to 0. Each write replaces the value; there is no increment here.
     */
    var freeNoAdsUsed: Int
        get() = SharePreferencesManager.getInstance().getIntValue(FREE_NO_ADS_USED, 0)
        set(value) {
            SharePreferencesManager.getInstance().setIntValue(FREE_NO_ADS_USED, value)
        }

    /**
     * The block-body getter behaves the same as the expression getters above. It falls back to
     * true.
     */
    var freeArt1Paint1: Boolean
        get() {
            return SharePreferencesManager.getInstance().getValueBool(FREE_NO_ADS_ART1_PAINT1, true)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(FREE_NO_ADS_ART1_PAINT1, value)
        }

    /**
     * Passes null as the fallback, so the property is null until something writes the list.
     */
    var listVersionNotifyLock48h: String?
        get() {
            return SharePreferencesManager.getInstance().getValue(LIST_VERSION_NOTIFY_LOCK_48H, null)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValue(LIST_VERSION_NOTIFY_LOCK_48H, value)
        }

    /**
     * Reads ALLOW_UMP with the fallback true. It is separate from ENABLE_UMP behind enableUMP.
     */
    var isAllowUMP: Boolean
        get() {
            return SharePreferencesManager.getInstance().getValueBool(ALLOW_UMP, true)
        }
        set(value) {
            SharePreferencesManager.getInstance().setValueBool(ALLOW_UMP, value)
        }
    /**
     * These keys are declared last but are used above. That compiles because const vals are
     * inlined and do not depend on declaration order.
     */
    const val LIST_VERSION_ENHANCE_SHOW = "show_hide_enhance_services"
    const val LIST_VERSION_NOTIFY_LOCK_48H = "noti_lock_face_2_days"
    /**
     * The stored string does not match the name. timeNotifyLock48h reads it.
     */
    const val TIME_NOTIFY_LOCK_48H = "time_show_noti_list_enhance"
    const val SHOW_UPDATE_TIMES = "SHOW_UPDATE_TIMES"

    const val LFO2 = "LFO2"
    /**
     * The two UMP keys differ in case and text, so enableUMP and isAllowUMP never share an entry.
     */
    const val ENABLE_UMP = "enable_ump"
    const val ALLOW_UMP = "ALLOW_UMP"
}
