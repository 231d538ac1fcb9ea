/*
 * Holds preference keys and typed getter and setter pairs for flags, counters, option numbers and
 * saved strings, all read and written through SharePreferencesManager.getInstance(). Most getters
 * read one key with a fixed fallback value, and the matching setter writes the same key with the
 * same value type. A key's getter and setter must keep using the same typed call (Int, Long,
 * Boolean or String). Three keys are private, so only the accessors in this object reach them.
 * Nothing is cached here; each call goes back to the preference manager.
 */
package com.branovex.backgrounderaser.utils

object ABTestingUtil {
    //setting
    const val COMPLETE_RATE = "COMPLETE_RATE"
    const val LIST_RATE_IN_HOME = "list_rate_in_home"
    const val LIST_RATE_IN_SHARE = "list_rate_in_share"
    const val SHOW_RATE_IN_HOME = "show_rate_in_home"
    const val SHOW_RATE_IN_SHARE = "show_rate_in_share"

    /**
     * The stored key string differs from the constant's name; isTesting and setTesting use this
     * string, so changing it means values already stored are no longer read.
     */
    const val REMOTE_TESTING = "show_option5"
    const val COUNT_OPEN_APP = "COUNT_OPEN_APP"
    const val purchase_package_option = "purchase_package_option"
    const val COMPRESS_VALUE = "compress_value"
    const val IGNORE_SHOW_NEW_IMAGES = "IGNORE_SHOW_NEW_IMAGES"
    const val REMOTE_SHOW_TIPS = "show_tip"
    const val REMOTE_SHOW_V2_V3_HOME = "show_v2_v3_home"

    const val REMOTE_SHOW_BTN_PRO = "REMOTE_SHOW_BTN_PRO"

    const val IS_USE_ENHANCE = "IS_USE_ENHANCE"
    const val COUNT_CLICK_BACK_HOME = "count_click_back_home"
    const val COUNT_CLICK_BACK_SHARE = "count_click_back_share"

    const val TRACKING_IMG_UPLOAD_SIZE = "tracking_image_upload_size"
    const val TOTAL_IMAGES_COUNT = "TOTAL_IMAGE_COUNT"

    const val FREE_ENHANCE_ART_V1 = "free_enhance_art_v1"

    /**
     * The key string ends in paint_v1 and differs from FREE_ENHANCE_ART_V1's key, so the two flags
     * are stored apart.
     */
    const val FREE_ENHANCE_ART_V4 = "free_enhance_paint_v1"

    /**
     * Private, so only setCompleteOnBoarding and isCompleteOnBoarding can reach this key.
     */
    private const val IS_COMPLETE_ONBOARDING = "IS_COMPLETE_ONBOARDING"
    private const val IS_ACCEPT_SECURE = "IS_ACCEPT_SECURE"

    /**
     * Fallback returned by getPhotoEnhanceCount when nothing is stored; it is public, so other
     * code can read it too.
     */
    const val PHOTO_ENHANCE_COUNT_DEFAULT = 10923312L
    private const val PHOTO_ENHANCE_COUNT = "PHOTO_ENHANCE_COUNT"

    const val REMOTE_API_FREE = "ab"
    const val REMOTE_API_FREE_FOR_SPECIAL_VERSION = "ab_1"
    const val REMOTE_API_PAID_USER = "ab_2"

    const val REMOTE_TEMPLATES_DATA = "template_filter"

    ////main ui
    const val REMOTE_MAIN_UI = "home_option12"
    const val REMOTE_HOME = "home_146_200"
    /**
     * Read by getOptionHomeNew with fallback 203, while REMOTE_HOME falls back to 1.
     */
    const val REMOTE_HOME_NEW = "home_146_200_203"
    const val SUB_PRIORITY = "pop_up_sub_view"

    /**
     * Returns the stored upload size, or 1 when none has been saved.
     */
    fun getTrackingUploadSize(): Int {
        return SharePreferencesManager.getInstance()
            .getIntValue(TRACKING_IMG_UPLOAD_SIZE, 1)
    }

    fun setTrackingUploadSize(size: Int) {
        SharePreferencesManager.getInstance()
            .setIntValue(TRACKING_IMG_UPLOAD_SIZE, size)
    }

    /**
     * Falls back to 1 when no option has been stored under REMOTE_MAIN_UI.
     */
    fun getOptionUI(): Int {
        return SharePreferencesManager.getInstance().getIntValue(REMOTE_MAIN_UI, 1)
    }

    fun setOptionUI(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(REMOTE_MAIN_UI, value)
    }

    fun getOptionHOME(): Int {
        return SharePreferencesManager.getInstance().getIntValue(REMOTE_HOME, 1)
    }

    fun setOptionHOME(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(REMOTE_HOME, value)
    }

    /**
     * Falls back to 203 rather than 1, unlike the other option getters.
     */
    fun getOptionHomeNew(): Int {
        return SharePreferencesManager.getInstance().getIntValue(REMOTE_HOME_NEW, 203)
    }

    fun setOptionHomeNew(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(REMOTE_HOME_NEW, value)
    }

    /**
     * Both rate flags fall back to false, so the home and share rate prompts stay off until a
     * setter stores true.
     */
    fun getShowRateInHome(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(SHOW_RATE_IN_HOME, false)
    }

    fun setShowRateInHome(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(SHOW_RATE_IN_HOME, value)
    }

    fun getShowRateInShare(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(SHOW_RATE_IN_SHARE, false)
    }

    fun setShowRateInShare(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(SHOW_RATE_IN_SHARE, value)
    }

    /**
     * Returns the comma-separated string as stored, for example "1,2,3,4,6,8,10" by default; it is
     * not split or checked here, so callers parse it.
     */
    fun getListRateIntHome(): String {
        return SharePreferencesManager.getInstance().getValue(LIST_RATE_IN_HOME, "1,2,3,4,6,8,10")
    }

    fun setListRateIntHome(value: String) {
        SharePreferencesManager.getInstance().setValue(LIST_RATE_IN_HOME, value)
    }

    fun getListRateIntShare(): String {
        return SharePreferencesManager.getInstance().getValue(LIST_RATE_IN_SHARE, "1,2,3,4,6,8,10")
    }

    fun setListRateIntShare(value: String) {
        SharePreferencesManager.getInstance().setValue(LIST_RATE_IN_SHARE, value)
    }

    /**
     * Uses a Long read with PHOTO_ENHANCE_COUNT_DEFAULT as the fallback; setPhotoEnhanceCount
     * writes the same key with setLongValue, so the types match.
     */
    fun getPhotoEnhanceCount(): Long {
        return SharePreferencesManager.getInstance().getLongValue(
            PHOTO_ENHANCE_COUNT,
            PHOTO_ENHANCE_COUNT_DEFAULT
        )
    }

    fun setPhotoEnhanceCount(value: Long) {
        SharePreferencesManager.getInstance().setLongValue(PHOTO_ENHANCE_COUNT, value)
    }

    fun setCompleteOnBoarding(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(IS_COMPLETE_ONBOARDING, value)
    }

    /**
     * False until setCompleteOnBoarding(true) has been called.
     */
    fun isCompleteOnBoarding(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            IS_COMPLETE_ONBOARDING,
            false
        )
    }

    fun setAcceptSecure(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(IS_ACCEPT_SECURE, value)
    }

    /**
     * False until setAcceptSecure(true) has been called.
     */
    fun isAcceptSecure(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            IS_ACCEPT_SECURE,
            false
        )
    }

    /**
     * Falls back to "week" when no priority string is stored under SUB_PRIORITY.
     */
    fun getSubPriority(): String {

        return SharePreferencesManager.getInstance().getValue(
            SUB_PRIORITY,
            "week"
        )
    }

    fun setSubPriority(value: String) {
        SharePreferencesManager.getInstance().setValue(SUB_PRIORITY, value)
    }

    fun getPurchasePackageOption(): String {
        return "week"
    }

    fun setPurchasePackageOption(value: String) {
        SharePreferencesManager.getInstance().setValue(purchase_package_option, value)
    }

    fun setCompressValue(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(COMPRESS_VALUE, value)
    }

    /**
     * Falls back to 90 when setCompressValue has never stored a value.
     */
    fun getCompressValue(): Int {
        return SharePreferencesManager.getInstance().getIntValue(COMPRESS_VALUE, 90)
    }

    /**
     * There is no increment helper here, so raising the count takes a get, an add and a set; with
     * nothing stored the count starts at 0.
     */
    fun getCountOpenApp(): Int {
        return SharePreferencesManager.getInstance().getIntValue(COUNT_OPEN_APP, 0)
    }

    fun setCountOpenApp(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(COUNT_OPEN_APP, value)
    }

    /**
     * Falls back to true, unlike most flags here, so the notice stays ignored until false is
     * stored.
     */
    fun getIgnoreShowNewImagesNotify(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(IGNORE_SHOW_NEW_IMAGES, true)
    }

    fun setIgnoreShowNewImagesNotify(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(IGNORE_SHOW_NEW_IMAGES, value)
    }

    fun getShowTips(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            REMOTE_SHOW_TIPS, false
        )
    }

    fun setShowTips(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            REMOTE_SHOW_TIPS, value
        )
    }

    /**
     * Also falls back to true when nothing is stored.
     */
    fun getShowV2V3InHome(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            REMOTE_SHOW_V2_V3_HOME, true
        )
    }

    fun setShowV2V3InHome(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            REMOTE_SHOW_V2_V3_HOME, value
        )
    }



    fun isUseEnhance(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            IS_USE_ENHANCE, false
        )
    }

    fun setUseEnhance(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            IS_USE_ENHANCE, value
        )
    }


    /**
     * The two back-click counters are Longs that start at 0 and are written back with setLongValue
     * under the same keys.
     */
    fun getCountClickBackHome(): Long {
        return SharePreferencesManager.getInstance().getLongValue(COUNT_CLICK_BACK_HOME, 0)
    }

    fun setCountClickBackHome(value: Long) {
        SharePreferencesManager.getInstance().setLongValue(COUNT_CLICK_BACK_HOME, value)
    }

    fun getCountClickBackShare(): Long {
        return SharePreferencesManager.getInstance().getLongValue(COUNT_CLICK_BACK_SHARE, 0)
    }

    fun setCountClickBackShare(value: Long) {
        SharePreferencesManager.getInstance().setLongValue(COUNT_CLICK_BACK_SHARE, value)
    }


    /**
     * Falls back to 0 when no total has been stored.
     */
    fun getTotalImages(): Int =
        SharePreferencesManager.getInstance().getIntValue(TOTAL_IMAGES_COUNT, 0)

    fun setTotalImages(value: Int) {
        SharePreferencesManager.getInstance().setIntValue(TOTAL_IMAGES_COUNT, value)
    }

    fun setTesting(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(
            REMOTE_TESTING,
            value
        )
    }

    /**
     * Reads the flag stored under REMOTE_TESTING, false when it has not been set.
     */
    fun isTesting(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(
            REMOTE_TESTING,
            false
        )
    }

    /**
     * Falls back to an empty string when no templates data is stored, so callers must handle that
     * case before parsing.
     */
    fun getTemplatesData(): String {
        return SharePreferencesManager.getInstance().getValue(REMOTE_TEMPLATES_DATA, "")
    }

    fun setTemplatesData(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_TEMPLATES_DATA, value)
    }


    /**
     * False until setCompleteRate(true) stores the flag.
     */
    fun getCompleteRate(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(COMPLETE_RATE, false)
    }

    fun setCompleteRate(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(COMPLETE_RATE, value)
    }

    /**
     * Both art flags fall back to false and are kept under separate keys.
     */
    fun isFreeEnhanceArtV1(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(FREE_ENHANCE_ART_V1, false)
    }

    fun setFreeEnhanceArtV1(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(FREE_ENHANCE_ART_V1, value)
    }

    fun isFreeEnhanceArtV4(): Boolean {
        return SharePreferencesManager.getInstance().getValueBool(FREE_ENHANCE_ART_V4, false)
    }

    fun setFreeEnhanceArtV4(value: Boolean) {
        SharePreferencesManager.getInstance().setValueBool(FREE_ENHANCE_ART_V4, value)
    }
}
