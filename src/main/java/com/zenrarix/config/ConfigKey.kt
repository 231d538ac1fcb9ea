/*
 * Collects the app's shared constants in one object: string keys, store subscription IDs, small
 * integer selectors for tabs and editing tools, accepted photo file extensions, and fixed names
 * for categories, canvas formats and layer kinds. It has no state or behaviour, so callers only
 * read values from it. Every member is a compile-time const except the extension array, because
 * Kotlin cannot make an array a const.
 */
package com.zenrarix.config

object ConfigKey {
    const val IMAGE_PATH: String = "IMAGE_PATH"
    const val FIRST_OPEN = "FIRST_OPEN"
    /**
     * The trial and no-trial IDs do not follow one suffix scheme, so match on the exact string
     * rather than on a pattern. For OP1 the yearly trial ID is year_new_op1, while
     * year_new_op1_notrial is the no-trial one. For OP2 the weekly no-trial ID is week_new_op2.
     */
    const val SUBSCRIPTION_OP1_MONTH = "month_new_op1_trial"
    const val SUBSCRIPTION_OP1_WEEK = "week_new_op1_trial"
    const val SUBSCRIPTION_OP1_YEAR = "year_new_op1"

    const val SUBSCRIPTION_OP1_MONTH_NO_TRIAL = "month_new_op1"
    const val SUBSCRIPTION_OP1_WEEK_NO_TRIAL = "week_new_op1"
    const val SUBSCRIPTION_OP1_YEAR_NO_TRIAL = "year_new_op1_notrial"

    const val SUBSCRIPTION_OP2_MONTH = "month_new_op2_trial"
    const val SUBSCRIPTION_OP2_WEEK = "week_new_op2_trial"
    const val SUBSCRIPTION_OP2_YEAR = "year_new_op2_trial"

    const val SUBSCRIPTION_OP2_MONTH_NO_TRIAL = "month_new_op2_notrial"
    const val SUBSCRIPTION_OP2_WEEK_NO_TRIAL = "week_new_op2"
    const val SUBSCRIPTION_OP2_YEAR_NO_TRIAL = "year_new_op2"

    const val SUBSCRIPTION_OP3_MONTH = "month_new_op3_trial"
    const val SUBSCRIPTION_OP3_WEEK = "week_new_op3"
    const val SUBSCRIPTION_OP3_YEAR = "year_new_op3_trial"

    const val SUBSCRIPTION_OP3_MONTH_NO_TRIAL = "month_new_op3"
    const val SUBSCRIPTION_OP3_WEEK_NO_TRIAL = "week_new_op3_notrial"
    const val SUBSCRIPTION_OP3_YEAR_NO_TRIAL = "year_new_op3"

    const val IS_FROM_OTHER = "IS_FROM_OTHER"
    const val IS_FIRST_LOAD = "IS_FIRST_LOAD"

    /**
     * These dotted IDs form a separate set from the op1/op2/op3 IDs above, and
     * SUBSCRIPTION_PER_WEEK_NEW and SUBSCRIPTION_PER_WEEK are two distinct weekly IDs.
     */
    const val SUBSCRIPTION_PER_MONTH_NEW = "aibi.month.new"
    const val SUBSCRIPTION_PER_YEAR_NEW = "aibi.year.new"
    const val SUBSCRIPTION_PER_WEEK_NEW = "aibi.week.new"
    const val SUBSCRIPTION_PER_WEEK = "aibi.weekly.sub"

    const val REMOTE_RATE = "REMOTE_RATE"
    const val SHARE_PREFERENCES_NAME = "SHARE_PREFERENCES_NAME"
    /**
     * Tab selectors are plain indexes, 0 and 1, unlike the string MY_PHOTO_TAB and COLLECTION_TAB
     * keys below.
     */
    const val DISCOVER_TAB = 0
    const val MY_CONTENT_TAB = 1
    const val MY_PHOTO_TAB = "MY_PHOTO_TAB"
    const val SUBJECT = "AI Photo Editor Feedback"
    const val PUBLISH_NAME = "SampleStudio"
    const val EMAIL = "samplestudio.help@mail.example"

    const val POLICY =
        "https://docs.samplestudio.example/privacy-policy.html"
    const val TERM =
        "https://docs.samplestudio.example/terms-of-service.html"

    const val REFRESH = "REFRESH"
    const val COLLECTION_TAB = "COLLECTION_TAB"

    const val IS_RATING_KEY = "IS_RATING_KEY"
    const val SET_RATING_KEY = "SET_RATING_KEY"
    const val DISCOVER_FRAGMENT = "DISCOVER_FRAGMENT"
    const val MY_CONTENT_FRAGMENT = "MY_CONTENT_FRAGMENT"
    const val TEMPLATE_TAP_KEY = "TEMPLATE_TAP_KEY"
    /**
     * ROTATE_KEY, FLIP_KEY and TILE_KEY form one index group, 0 to 2, and share their numbers with
     * other int keys in this object.
     */
    const val ROTATE_KEY = 0
    const val FLIP_KEY = 1
    const val TRANSFORM_KEY = "TRANSFORM_KEY"

    const val TILE_KEY = 2
    const val ALIGNMENT_LEFT = "ALIGNMENT_LEFT"
    const val ALIGNMENT_CENTER = "ALIGNMENT_CENTER"
    const val ALIGNMENT_RIGHT = "ALIGNMENT_RIGHT"

    /**
     * These indexes overlap: VERTICAL_KEY equals HIGHLIGHT_KEY (4) and HORIZONTAL_KEY equals
     * SATURATION_KEY (3). An int key is therefore only unambiguous within its own group, and a
     * single when over all of them would merge those branches.
     */
    const val BRIGHTNESS_KEY = 0
    const val WARMTH_KEY = 1
    const val CONTRAST_KEY = 2
    const val SATURATION_KEY = 3
    const val HIGHLIGHT_KEY = 4
    const val VERTICAL_KEY = 4
    const val HORIZONTAL_KEY = 3
    const val COLOR_ADJUST_KEY = 5
    const val ADJUST_KEY = "ADJUST_KEY"
    const val LOOK_KEY = "LOOK_KEY"

    const val COLOR_KEY = "COLOR_KEY"
    const val SIZE_KEY = "SIZE_KEY"
    const val SHADOW_KEY = "SHADOW_KEY"
    const val OUTLINE_KEY = "OUTLINE_KEY"
    const val BLUR_KEY = "BLUR_KEY"
    const val MOVE_KEY = "MOVE_KEY"
    const val INTENSITY_KEY = "INTENSITY_KEY"
    const val WIDTH_KEY = "WIDTH_KEY"
    /**
     * Each extension is listed in upper and lower case, so a case-sensitive suffix check accepts
     * ".png" and ".PNG" but not mixed case such as ".Jpg". The array itself is mutable and shared
     * by every caller.
     */
    val FORMAT_PHOTO_EXTENSION: Array<String> = arrayOf(".PNG", ".JPEG", ".jpg", ".png", ".jpeg", ".JPG")

    //folder name
    const val INTERNAL_FOLDER_NAME = "fonts"

    const val KEY_REQUEST_PER_PHOTO_FOLDER = "KEY_REQUEST_PER_PHOTO_FOLDER"
    const val KEY_REQUEST_PER_SAVE_GALLERY = "KEY_REQUEST_PER_SAVE_GALLERY"

    const val FIREBASE_CONFIG_ADS = "FIREBASE_CONFIG_ADS"
    /**
     * These lowercase values are different keys from FIREBASE_CONFIG_ADS, so reading one does not
     * reach the others.
     */
    const val ADS_CONFIG_DATA = "ads_data"
    const val RATE_CONFIG_DATA = "rate_data"

    const val SPLASH_TO_LANGUAGE = "SPLASH_TO_LANGUAGE"

    const val REQUEST_CAMERA_FROM_OTHER = "REQUEST_CAMERA_FROM_OTHER"

    const val REQUEST_CAMERA_FROM_BACKGROUND_OPTION = "REQUEST_CAMERA_FROM_BACKGROUND_OPTION"

    const val KEY_DATA_NEWS = "data_news"

    const val IS_SHOW_TOOL_TIPS = "IS_SHOW_TOOL_TIPS"

    const val KEY_LANGUAGE = "language"

    /**
     * popular category keys
     */

    const val category_new_year = "New Year"
    /**
     * Values contain spaces and apostrophes, so any comparison must use the exact text, for
     * example "Mother's day", not a normalized form.
     */
    const val category_food = "Food"
    const val category_black_friday = "Black Friday"
    const val category_love = "Love"
    const val category_mother_day = "Mother's day"
    const val category_sales = "Sales"
    const val category_women_day = "Women's day"
    const val category_music = "Music"
    const val category_children_day = "Children's day"
    const val category_summer = "Summer"
    const val category_store = "Store"
    const val category_easter = "Easter"
    const val category_valentine = "Valentine"
    const val category_magazine = "Magazine"
    const val category_christmas = "Christmas"
    const val category_new_year_store = "New Year Store"
    const val category_happy_new_year = "Happy New Year"
    const val category_school = "School"

    /**
     * blank canvas formats
     */
    const val blank_canvas_landscape = "Landscape"
    /**
     * Canvas format names, compared as exact strings.
     */
    const val blank_canvas_square = "Square"
    const val blank_canvas_portrait = "Portrait"

    /**
     * layer templates
     */
    const val layer_background = "Background"
    /**
     * Layer kind names, compared as exact strings.
     */
    const val layer_photo = "Photo"
    const val layer_text = "Text"
    const val layer_graphic = "Graphic"
}
