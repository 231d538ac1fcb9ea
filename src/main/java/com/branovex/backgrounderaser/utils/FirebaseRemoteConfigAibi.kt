/*
 * Provides named key strings and typed properties that read and write app settings (feature
 * switches, ad switches, rating and purchase prompt schedules, image-area limits and connection
 * timeouts) through the SharePreferencesManager singleton. Each property's getter calls
 * SharePreferencesManager.getInstance() with a key constant and a default, and its setter writes
 * the same key, so the preferences store is the only shared state and this object caches nothing
 * apart from uiType. A value written through any setter is what the next read of that key returns,
 * whoever wrote it. A few getters ignore the store, and some keys are shared between properties,
 * as noted where they are declared.
 */
package com.branovex.backgrounderaser.utils

/**
 * Being a Kotlin object, there is one instance per process. Every property except uiType goes back
 * to the preferences store on each access, so there is no refresh step to call after a setter
 * runs.
 */
object FirebaseRemoteConfigAibi {
    //Feature hide show
    const val UI_WATER_MARK = "ui_watermask"
    const val SHOW_BG_IN_RESULT_SCREEN = "show_background_color_in_result_screen"
    const val TYPE_ADS_INTER_TUTORIAL = "inter_3_tutorial_loading"
    const val LIST_VERSION_NOTI_LOCK = "list_noti_lock"
    /**
     * Unlike its neighbours, this key string repeats the constant name in upper case. Keys are
     * case-sensitive, so it is a different entry from any lower-case variant.
     */
    const val INDEX_VERSION_NOTI_LOCK = "INDEX_VERSION_NOTI_LOCK"
    const val TIME_NOTI_LOCK_ALTERNATION = "time_noti_lock"
    const val NUMBER_RANDOM_CLICK_NOTI_LOCK = "random_number_click_noti_lock"
    const val LIST_VERSION_NOTIFY_LOCK_48H = "noti_lock_face_2_days"
    const val TIME_NOTIFY_LOCK_48H = "time_show_noti_list_enhance"
    const val LIST_VERSION_ENHANCE_SHOW = "show_hide_enhance_services"
    const val SHOW_REWARD_SAVE_VIDEO = "SHOW_REWARD_SAVE_VIDEO"
    // Tat ca ads
    const val SHOW_CONFIRM_LANGUAGE = "show_confirm_languge"
    const val SHOW_ADS_BANNER = "banner"
    const val SHOW_ADS_CONFIRM_LANGUAGE = "confirm_languge"
    const val SHOW_NATIVE_LOCK_SCREEN_CLOSE = "nattive_exit_noti"
    const val SHOW_NATIVE_EXIT = "native_exit"
    const val SHOW_ADS_SPLASH_PRIORITY = "show_ads_splash_priority"
    const val SHOW_LANDING_BANNER = "banner_landing"
    const val REMOTE_SPLASH_AD_LOADING = "splash_ad_loading"
    const val REMOTE_LANGUAGE_AD_LOADING = "language_ad_loading"
    const val REMOTE_NATIVE_ONBOARDING_AD_LOADING = "native_onboarding_2"
    const val REMOTE_SPLASH_AD_LOADING_V2 = "splash_ad_loading_2"
    const val REMOTE_SPLASH_AD_LOADING_MEDIUM = "inter_splash_3_loading"
    const val REMOTE_SHOW_SUB_ON_START = "show_sub_on_start"
    const val RESULT_PRE_SAVE = "result_pre_save"
    /**
     * From here on some keys are plain val rather than const val. They are ordinary fields on the
     * object, read at run time instead of being inlined, but the strings behave the same as
     * storage keys.
     */
    val REMOTE_SPLASH = "inter_splash"
    val REMOTE_INTER_HOME = "inter_home"
    val REMOTE_INTER_ORTHER_APP = "show_inter_splash_otherapp"
    val REMOTE_REWARDS = "show_rewards"
    val INLINE_BANNER = "inline_banner"
    val SHOW_RATE_EXIT = "show_rate_exit_app"
    val SHOW_RATE_HOME = "show_rate_click_home"
    val LIST_RATE_EXIT = "list_rate_exit_app"
    val LIST_SHOW_PURCHASE_DIALOG = "list_show_sub_dialog"
    val LIST_RATE_HOME = "list_rate_click_home"
    val COUNT_STAR = "star_put_in_app"
    /**
     * The only mutable state held in memory rather than in preferences. It starts as "old" in
     * every new process, and any assignment is lost when the process ends.
     */
    var uiType = "old"
    val REMOTE_INTER_TUTORIAL = "show_inter_tutorial"
    val IS_SPECIAL_VERSION = "is_special_version"
    val IS_LIST_FACE_PHOTO = "is_list_face_photo"

    val REMOTE_ADS_RESUME = "ads_resume"
    val REMOTE_ADS_NATIVE_HOME = "show_native_home"
    /**
     * This key string is identical to REMOTE_ADS_NATIVE_HOME, so both names address one stored
     * value. isShowNativeHome reads and writes that same entry.
     */
    val REMOTE_ADS_REWARD_WATERMARK = "show_native_home"
    val REMOTE_ADS_NATIVE_LANGUAGE = "show_native_language"
    val REMOTE_ADS_NATIVE_ONBOARDING = "show_native_onboarding"
    val REMOTE_ADS_NATIVE_EDIT = "show_native_edit"
    val REMOTE_ADS_NATIVE_SUCCESS = "show_native_success"
    /**
     * This key names the close button in selection; showCloseInSelection reads it with a default
     * of false.
     */
    const val SHOW_IMG_CLOSE_IN_SELECTION = "show_close_button_dialog"
    val CONNECTION_TIME_OUT = "connection_time_out"
    val SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG = "show_close_on_uploading_dialog"

    /**
     * Key for the largest image area accepted for the v2 path. Each *_MAX_IMAGE_AREA key has a
     * matching Int property further down that reads it with a default of 800000.
     */
    const val ENHANCE_V2_MAX_IMAGE_AREA = "max_uploaded_image_area_v2"

    const val ENHANCE_V3_MAX_IMAGE_AREA = "max_uploaded_image_area_v3"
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
    const val ENHANCE_ART_MAX_IMAGE_AREA = "ENHANCE_ART_MAX_IMAGE_AREA"


    /**
     * Key for the SSL verification flag read by sslVerify; only the flag is stored here.
     */
    val SSL_VERIFY = "ssl_verify"
    /**
     * Per-feature timeout keys. Each one has an Int property further down defaulting to 60, and
     * CONNECTION_TIME_OUT above is the base timeout read by connectionBaseTimeOut.
     */
    val ENHANCE_V2_CONNECTION_TIME_OUT = "connection_v2_time_out"
    val ENHANCE_V3_CONNECTION_TIME_OUT = "connection_v3_time_out"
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
    val ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT = "ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT"
    val ENHANCE_ART_CONNECTION_TIME_OUT = "ENHANCE_ART_CONNECTION_TIME_OUT"
    
    /**
     * Reads UI_WATER_MARK with a default of true, so the watermark flag is on until something
     * writes false.
     */
    var showUiWaterMark: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(UI_WATER_MARK, true)
        set(showUiWaterMark) {
            SharePreferencesManager.getInstance().setValueBool(UI_WATER_MARK, showUiWaterMark)
        }


    /**
     * Defaults to false, so the background colour stays off in the result screen until this key is
     * set to true.
     */
    var isShowBackgroundColorInResultScreen: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_BG_IN_RESULT_SCREEN, false)
        set(showIt) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_BG_IN_RESULT_SCREEN, showIt)
        }

    /**
     * A String setting, not a Boolean. Before anything is written it reads as "new", and callers
     * compare against whatever strings get stored.
     */
    var typeAdsMediumInterTutorial: String
        get() = SharePreferencesManager.getInstance().getValue(TYPE_ADS_INTER_TUTORIAL, "new")
        set(type) {
            SharePreferencesManager.getInstance().setValue(TYPE_ADS_INTER_TUTORIAL, type)
        }

    /**
     * Holds a whole list as one comma-separated string. With nothing stored, reading gives the
     * five entries "base,paint2,paint3,paint4,paint1" in that order, and callers must split the
     * string themselves.
     */
    var listVersionNotiLock: String
        get() = SharePreferencesManager.getInstance().getValue(LIST_VERSION_NOTI_LOCK, "base,paint2,paint3,paint4,paint1")
        set(listGhi) {
            SharePreferencesManager.getInstance().setValue(LIST_VERSION_NOTI_LOCK, listGhi)
        }

    /**
     * Passes null as the default, which is why the type is String?. Callers must handle null
     * whenever this key has never been written.
     */
    var listVersionNotifyLock48h: String?
        get() = SharePreferencesManager.getInstance().getValue(LIST_VERSION_NOTIFY_LOCK_48H, null)
        set(listGhi) {
            SharePreferencesManager.getInstance().setValue(LIST_VERSION_NOTIFY_LOCK_48H, listGhi)
        }

    /**
     * Reads the key "time_show_noti_list_enhance", not one named after the property. When unset it
     * yields 48.
     */
    var timeNotifyLock48h: Int
        get() = SharePreferencesManager.getInstance().getIntValue(TIME_NOTIFY_LOCK_48H, 48)
        set(timeNotiListEnhance) {
            SharePreferencesManager.getInstance()
                .setIntValue(TIME_NOTIFY_LOCK_48H, timeNotiListEnhance)
        }

    /**
     * Defaults to 4 when unset. The object stores the Int exactly as assigned, with no range
     * check.
     */
    var timeNotiLockAlternation: Int
        get() = SharePreferencesManager.getInstance().getIntValue(TIME_NOTI_LOCK_ALTERNATION, 4)
        set(timeDelay) {
            SharePreferencesManager.getInstance().setIntValue(TIME_NOTI_LOCK_ALTERNATION, timeDelay)
        }

    /**
     * Defaults to 50; like the other Int settings it accepts any value, including zero or negative
     * numbers.
     */
    var numberRandomClickNotiLock: Int
        get() = SharePreferencesManager.getInstance().getIntValue(NUMBER_RANDOM_CLICK_NOTI_LOCK, 50)
        set(numberRandomClick) {
            SharePreferencesManager.getInstance().setIntValue(NUMBER_RANDOM_CLICK_NOTI_LOCK, numberRandomClick)
        }

    // Always enabled; the stored value is written but not read
    var showRewardSaveVideo: Boolean
        get() = true
        set(enable) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_REWARD_SAVE_VIDEO, enable)

    /**
     * Reads SHOW_CONFIRM_LANGUAGE, whose string is "show_confirm_languge". It is a separate key
     * from SHOW_ADS_CONFIRM_LANGUAGE, which showAdsConfirmLanguage reads.
     */
    var showConfirmLanguage: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_CONFIRM_LANGUAGE, true)
        set(enable) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_CONFIRM_LANGUAGE, enable)

    /**
     * The explicit parameter type in the setter changes nothing; like the other Boolean flags,
     * this one defaults to true.
     */
    var sslVerify: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SSL_VERIFY, true)
        set(enable: Boolean) = SharePreferencesManager.getInstance().setValueBool(SSL_VERIFY, enable)

    /**
     * The ad switches from here through isShowInlineBanner all default to true, so each ad
     * placement is enabled until its key is written as false.
     */
    var showAdsBanner: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_ADS_BANNER, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_ADS_BANNER, show)

    var showBannerLanding: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_LANDING_BANNER, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_LANDING_BANNER, show)

    /**
     * Stored under "show_ads_splash_priority", independently of isShowAdsSplash, which reads the
     * "inter_splash" key.
     */
    var showAdsSplashPriority: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_ADS_SPLASH_PRIORITY, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_ADS_SPLASH_PRIORITY, show)

    var showAdsConfirmLanguage: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_ADS_CONFIRM_LANGUAGE, true)
        set(type) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_ADS_CONFIRM_LANGUAGE, type)


    /**
     * The key string is "nattive_exit_noti", which differs from SHOW_NATIVE_EXIT's "native_exit",
     * so the two exit-related flags are stored separately.
     */
    var showNativeLockScreen: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_NATIVE_LOCK_SCREEN_CLOSE, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_NATIVE_LOCK_SCREEN_CLOSE, show)

    var showNativeExit: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_NATIVE_EXIT, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(SHOW_NATIVE_EXIT, show)

    /**
     * Backed by REMOTE_SPLASH, whose string is "inter_splash"; the property and key names differ.
     */
    var isShowAdsSplash: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_SPLASH, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_SPLASH, show)

    var isShowAdsResume: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_RESUME, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_RESUME, show)

    var isShowAdsReward: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_REWARDS, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_REWARDS, show)

    /**
     * Shares its key with REMOTE_ADS_REWARD_WATERMARK, so a write from either path changes what
     * this getter returns.
     */
    var isShowNativeHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_HOME, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_HOME, show)

    var isShowNativeLanguage: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_LANGUAGE, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_LANGUAGE, show)

    var isShowNativeOnBoarding: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_ONBOARDING, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_ONBOARDING, show)

    var isShowNativeEdit: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_EDIT, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_EDIT, show)

    var isShowNativeSuccess: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_ADS_NATIVE_SUCCESS, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_ADS_NATIVE_SUCCESS, show)

    /**
     * Reads REMOTE_INTER_TUTORIAL ("show_inter_tutorial") even though the property is named for
     * onboarding. It is independent of typeAdsMediumInterTutorial, which uses the
     * TYPE_ADS_INTER_TUTORIAL key.
     */
    var isShowAdsInterOnboarding: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_INTER_TUTORIAL, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(REMOTE_INTER_TUTORIAL, show)

    var isShowInlineBanner: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(INLINE_BANNER, true)
        set(show) =
            SharePreferencesManager.getInstance().setValueBool(INLINE_BANNER, show)

    // Trong ung dung
    var countStar: Int
        get() = SharePreferencesManager.getInstance().getIntValue(COUNT_STAR, 4)
        set(star) {
            SharePreferencesManager.getInstance().setIntValue(COUNT_STAR, star)
        }

    /**
     * Same comma-separated format and default as listRateExit and listShowPurchaseDialog,
     * "1,2,3,4,6,8,10", but each is saved under its own key, so changing one leaves the other two
     * alone.
     */
    var listRateHome: String
        get() = SharePreferencesManager.getInstance().getValue(LIST_RATE_HOME, "1,2,3,4,6,8,10")
        set(listRate) {
            SharePreferencesManager.getInstance().setValue(LIST_RATE_HOME, listRate)
        }

    var listRateExit: String
        get() = SharePreferencesManager.getInstance().getValue(LIST_RATE_EXIT, "1,2,3,4,6,8,10")
        set(listRate) {
            SharePreferencesManager.getInstance().setValue(LIST_RATE_EXIT, listRate)
        }

    /**
     * Another comma-separated list with the default "1,2,3,4,6,8,10". Its key string is
     * "list_show_sub_dialog", not a name with "purchase" in it.
     */
    var listShowPurchaseDialog: String
        get() = SharePreferencesManager.getInstance().getValue(LIST_SHOW_PURCHASE_DIALOG, "1,2,3,4,6,8,10")
        set(list) {
            SharePreferencesManager.getInstance().setValue(LIST_SHOW_PURCHASE_DIALOG, list)
        }

    /**
     * The five remoteTypeAds* properties each default to "sametime" and store free-form strings,
     * so any value a caller writes is returned unchanged.
     */
    var remoteTypeAdsSplash: String
        get() = SharePreferencesManager.getInstance().getValue(REMOTE_SPLASH_AD_LOADING, "sametime")
        set(type) {
            SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING, type)
        }

    var remoteTypeAdsLanguage: String
        get() = SharePreferencesManager.getInstance().getValue(REMOTE_LANGUAGE_AD_LOADING, "sametime")
        set(type) {
            SharePreferencesManager.getInstance().setValue(REMOTE_LANGUAGE_AD_LOADING, type)
        }

    var remoteTypeAdsNativeOnboarding: String
        get() = SharePreferencesManager.getInstance().getValue(REMOTE_NATIVE_ONBOARDING_AD_LOADING, "sametime")
        set(type) {
            SharePreferencesManager.getInstance().setValue(REMOTE_NATIVE_ONBOARDING_AD_LOADING, type)
        }

    var remoteTypeAdsSplashV2: String
        get() = SharePreferencesManager.getInstance().getValue(REMOTE_SPLASH_AD_LOADING_V2, "sametime")
        set(type) {
            SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING_V2, type)
        }

    var remoteTypeAdsSplashMedium: String
        get() = SharePreferencesManager.getInstance().getValue(REMOTE_SPLASH_AD_LOADING_MEDIUM, "sametime")
        set(type) {
            SharePreferencesManager.getInstance().setValue(REMOTE_SPLASH_AD_LOADING_MEDIUM, type)
        }

    /**
     * Defaults to false, so nothing is shown on start until the key is set to true.
     */
    var showSubOnStart: Boolean
        get() {
            // The local rs only holds the read before returning it; the result is the same as an
            // expression-bodied getter.
            val rs = SharePreferencesManager.getInstance().getValueBool(REMOTE_SHOW_SUB_ON_START, false)
            return rs
        }
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_SHOW_SUB_ON_START, show)
        }

    /**
     * The defaults differ: the exit rating flag starts true while the home rating flag below
     * starts false.
     */
    var isShowRateExit: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_RATE_EXIT, true)
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_RATE_EXIT, show)
        }

    var isShowRateHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(SHOW_RATE_HOME, false)
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_RATE_HOME, show)
        }

    /**
     * A String mode that defaults to "new", stored and returned as written.
     */
    var resultPreSave: String
        get() {
            val rs = SharePreferencesManager.getInstance().getValue(RESULT_PRE_SAVE, "new")
            return rs
        }
        set(type) {
            SharePreferencesManager.getInstance().setValue(RESULT_PRE_SAVE, type)
        }

    /**
     * This flag and isShowInterOtherApp default to false, unlike most ad flags here. The other-app
     * key string is "show_inter_splash_otherapp".
     */
    var isShowInterHome: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_INTER_HOME, false)
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_INTER_HOME, show)
        }

    var isShowInterOtherApp: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(REMOTE_INTER_ORTHER_APP, false)
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(REMOTE_INTER_ORTHER_APP, show)
        }

    /**
     * The getter ignores the store and always returns true.
     */
    var abTestingSubScreen: Boolean
        get() {
            val rs = true
            return rs
        }
        set(todo) {
            // This setter writes IS_SPECIAL_VERSION, the key abTestingAdsReward1_or_2 reads. For
            // example, assigning false here makes abTestingAdsReward1_or_2 return false, while
            // this property still reads true.
            SharePreferencesManager.getInstance().setValueBool(IS_SPECIAL_VERSION, todo)
        }

    /**
     * Reads IS_SPECIAL_VERSION with a default of false. Both setters, this one and
     * abTestingSubScreen's, write that one key, so whichever runs last decides the result.
     */
    var abTestingAdsReward1_or_2: Boolean
        get() {
            val rs = SharePreferencesManager.getInstance().getValueBool(IS_SPECIAL_VERSION, false)
            return rs
        }
        set(todo) {
            SharePreferencesManager.getInstance().setValueBool(IS_SPECIAL_VERSION, todo)
        }

    /**
     * Defaults to true under the key "is_list_face_photo".
     */
    var isListFacePhoto: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(IS_LIST_FACE_PHOTO, true)
        set(type) {
            SharePreferencesManager.getInstance().setValueBool(IS_LIST_FACE_PHOTO, type)
        }

    /**
     * Starts at 0 when unset. This object only stores the Int it is given; any wrap-around or
     * bounds check against listVersionNotiLock happens elsewhere, if at all.
     */
    var indexVersionNotiLock: Int
        get() = SharePreferencesManager.getInstance().getIntValue(INDEX_VERSION_NOTI_LOCK, 0)
        set(int) {
            SharePreferencesManager.getInstance().setIntValue(INDEX_VERSION_NOTI_LOCK, int)
        }

    /**
     * The key constants for the free no-ads counters sit next to the properties that use them.
     */
    const val FREE_NO_ADS_BEFORE = "free_no_ads_before"
    const val FREE_NO_ADS_USED = "free_no_ads_used"
    /**
     * Defaults to 3 when unset.
     */
    var freeNoAdsBefore: Int
        get() = SharePreferencesManager.getInstance().getIntValue(FREE_NO_ADS_BEFORE, 3)
        set(int) {
            SharePreferencesManager.getInstance().setIntValue(FREE_NO_ADS_BEFORE, int)
        }

    const val FREE_NO_ADS_ART1_PAINT1 = "free_no_ads_art1_paint1"
    /**
     * Defaults to 0. Nothing here increments the counter or compares it with freeNoAdsBefore;
     * callers assign the new value themselves.
     */
    var freeNoAdsUsed: Int
        get() = SharePreferencesManager.getInstance().getIntValue(FREE_NO_ADS_USED, 0)
        set(int) {
            SharePreferencesManager.getInstance().setIntValue(FREE_NO_ADS_USED, int)
        }
    /**
     * A Boolean flag that defaults to true. The setter parameter is named int but carries a
     * Boolean.
     */
    var freeArt1Paint1: Boolean
        get() = SharePreferencesManager.getInstance().getValueBool(FREE_NO_ADS_ART1_PAINT1, true)
        set(int) {
            SharePreferencesManager.getInstance().setValueBool(FREE_NO_ADS_ART1_PAINT1, int)
        }

    /**
     * Nullable with a null default, as with listVersionNotifyLock48h, so an unset key reads as
     * null rather than as an empty list.
     */
    var listVersionEnhanceShow: String?
        get() = SharePreferencesManager.getInstance().getValue(LIST_VERSION_ENHANCE_SHOW, null)
        set(listEnhanceShow) {
            SharePreferencesManager.getInstance().setValue(LIST_VERSION_ENHANCE_SHOW, listEnhanceShow)
        }


    /**
     * Defaults to 800000 as an area. For example, a 1000 by 800 image has an area of 1000 × 800 =
     * 800000, the same as this default. The same default applies to every *MaxImageArea property
     * below.
     */
    var enhancev2MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_V2_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_V2_MAX_IMAGE_AREA,
                list
            )
        }

    var enhancev3MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_V3_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_V3_MAX_IMAGE_AREA,
                list
            )
        }
    /**
     * The area properties follow the order of the code, not the order of the art numbers, and each
     * reads only its own ENHANCE_*_MAX_IMAGE_AREA key.
     */
    var enhanceArt1MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_1_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_1_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceArt6MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_6_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_6_MAX_IMAGE_AREA,
                list
            )
        }

    var enhanceArt7MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_7_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_7_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceArt8MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_8_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_8_MAX_IMAGE_AREA,
                list
            )
        }

    var enhanceArt2MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_2_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_2_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceArt3MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_3_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_3_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceArt4MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_4_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_4_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceArt5MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_5_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_5_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceColor1MaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_COLOR_1_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_COLOR_1_MAX_IMAGE_AREA,
                list
            )
        }
    /**
     * Reads ENHANCE_4K_MAX_IMAGE_AREA with the same 800000 default as the others, so a 4K limit is
     * the same as the rest until a value is written.
     */
    var enhance4KMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_4K_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_4K_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceVarMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_VAR_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_VAR_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceAnimeMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ANIME_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ANIME_MAX_IMAGE_AREA,
                list
            )
        }
    var enhanceRemoveObjMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA,
                list
            )
        }
    /**
     * Reads ENHANCE_ART_MAX_IMAGE_AREA, a key separate from all eight numbered art keys.
     */
    var enhanceArtMaxImageArea: Int
        get() = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_MAX_IMAGE_AREA, 800000)
        set(list) {
            SharePreferencesManager.getInstance().setIntValue( ENHANCE_ART_MAX_IMAGE_AREA,
                list
            )
        }


    /**
     * Each connection*TimeOut property defaults to 60 and returns the stored Int unchanged. The
     * unit is whatever the calling network code assumes.
     */
    var connectionV2TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_V2_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_V2_CONNECTION_TIME_OUT, time)
        }

    var connectionV3TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_V3_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_V3_CONNECTION_TIME_OUT, time)
        }

    var connection4KTimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_4K_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_4K_CONNECTION_TIME_OUT, time)
        }
    var connectionVarTimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_VAR_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_VAR_CONNECTION_TIME_OUT, time)
        }

    var connectionAnimeTimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ANIME_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ANIME_CONNECTION_TIME_OUT, time)
        }
    var connectionRemoveObjTimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT, time)
        }

    /**
     * connectionArtTimeOut reads ENHANCE_ART_CONNECTION_TIME_OUT, which is distinct from the
     * numbered art timeouts that follow.
     */
    var connectionArtTimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_CONNECTION_TIME_OUT, time)
        }

    var connectionArt1TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_1_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_1_CONNECTION_TIME_OUT, time)
        }

    var connectionArt2TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_2_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_2_CONNECTION_TIME_OUT, time)
        }

    var connectionArt3TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_3_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_3_CONNECTION_TIME_OUT, time)
        }

    var connectionArt4TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_4_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_4_CONNECTION_TIME_OUT, time)
        }

    var connectionArt5TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_5_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_5_CONNECTION_TIME_OUT, time)
        }


    var connectionArt6TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_6_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_6_CONNECTION_TIME_OUT, time)
        }
    var connectionArt7TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_7_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_7_CONNECTION_TIME_OUT, time)
        }
    var connectionArt8TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_ART_8_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_ART_8_CONNECTION_TIME_OUT, time)
        }
    var connectionColor1TimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(ENHANCE_COLOR_1_CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(ENHANCE_COLOR_1_CONNECTION_TIME_OUT, time)
        }
    /**
     * Reads CONNECTION_TIME_OUT ("connection_time_out"), the key without a feature prefix, also
     * with a default of 60.
     */
    var connectionBaseTimeOut: Int
        get() {
            val rs = SharePreferencesManager.getInstance().getIntValue(CONNECTION_TIME_OUT, 60)
            return rs
        }
        set(time) {
            SharePreferencesManager.getInstance().setIntValue(CONNECTION_TIME_OUT, time)
        }

    /**
     * Defaults to false, so the close control in selection stays hidden until enabled.
     */
    var showCloseInSelection: Boolean
        get() {
            val rs = SharePreferencesManager.getInstance().getValueBool(SHOW_IMG_CLOSE_IN_SELECTION, false)
            return rs
        }
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_IMG_CLOSE_IN_SELECTION,
                show)
        }

    /**
     * Defaults to true, the opposite of showCloseInSelection.
     */
    var showCloseButtonOnUploadingDialog: Boolean
        get() {
            val rs = SharePreferencesManager.getInstance().getValueBool(SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG, true)
            return rs
        }
        set(show) {
            SharePreferencesManager.getInstance().setValueBool(SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG,
                show)
        }

    /**
     * Plain key strings with no backing property in this object.
     */
    val ENHANCE_V2_API = "ab_v2"
    val ENHANCE_V3_API = "ab_v3"

    /**
     * Key string "animation", kept beside the JSON_API_STRING_* values.
     */
    const val JSON_REMOTE_ANIMATION = "animation"

    /**
     * These strings identify the enhance variants. The numbering does not line up one to one:
     * ART_1 to ART_3 are "art1" to "art3", while ART_4 to ART_8 are "paint1" to "paint5".
     */
    const val JSON_API_STRING_ART_1 = "art1"
    const val JSON_API_STRING_ART_2 = "art2"
    const val JSON_API_STRING_ART_3 = "art3"
    /**
     * ART_4 maps to "paint1", and each later ART number adds one to the paint number, up to ART_8
     * as "paint5".
     */
    const val JSON_API_STRING_ART_4 = "paint1"
    const val JSON_API_STRING_ART_5 = "paint2"
    const val JSON_API_STRING_ART_6 = "paint3"
    const val JSON_API_STRING_ART_7 = "paint4"
    const val JSON_API_STRING_ART_8 = "paint5"
    const val JSON_API_STRING_ART = "art"
    const val JSON_API_STRING_COLOR_1 = "color"
    /**
     * The 4K variant's string is "x4k".
     */
    const val JSON_API_STRING_4K = "x4k"
    const val JSON_API_STRING_ANIME = "anime"
    const val JSON_API_STRING_VAR = "var"

}
