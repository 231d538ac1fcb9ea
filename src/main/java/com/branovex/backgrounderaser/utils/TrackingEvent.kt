/*
 * Sends analytics events to Firebase Analytics through one process-wide Kotlin object, and holds
 * the list of event-name strings that callers pass in. init must run first to store the
 * FirebaseAnalytics instance in mFirebaseAnalytics. Every log method reaches the SDK through a
 * null-safe call on that field, so anything logged before init, or after the field is set to null,
 * is dropped without an error. The connection helpers pack request details into a Bundle under
 * fixed keys and pass free-text fields through limitMessage, which cuts them to at most 99
 * characters. The rest of the object is constants whose string values, not their Kotlin names,
 * become the event names the analytics backend records.
 */
package com.branovex.backgrounderaser.utils

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * As a Kotlin object it has one instance per process, so mFirebaseAnalytics is shared by every
 * caller that logs. Calling init again, even with another Context, simply overwrites the field
 * with whatever getInstance returns.
 */
object TrackingEvent {
    /**
     * Public and mutable, so any code may read it to call the SDK directly, or assign it.
     * Assigning null turns every method below into a silent no-op, except that the Log.i call in
     * logEventTimeSaveAnimation still runs.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null
    private const val VALUE = "VALUE"

    // Strings longer than 99 characters are cut to 96 and end with "..."
    private fun String.limitMessage(): String {
        // Boundary trace: a 99-character string comes back unchanged. A 100-character string
        // becomes its first 96 characters plus three dots, 99 in total. A 250-character URL also
        // ends up at 99, so the result never exceeds 99 characters.
        return if (this.length > 99) {
            // The end index of substring is exclusive, so indices 0 through 95 are kept. Both
            // bounds are in range because this branch only runs when the length is at least 100.
            this.substring(
                0,
                96
            ) + "..."
        } else {
            // Strings of 99 characters or fewer, including the empty string, are returned as the
            // same instance with nothing appended.
            this
        }
    }

    /**
     * Must run before any log method has an effect. It returns the object itself so a call can be
     * chained, for example TrackingEvent.init(context).logEvent(APP_RESUME). The Context is only
     * handed to getInstance and is not kept in this object.
     */
    fun init(context: Context): TrackingEvent {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        return this
    }

    /**
     * Reports a text outcome under the event "RESPONSE_ERROR", the same string as the
     * RESPONSE_ERROR constant. Called with no argument, Kotlin picks this overload and sends error
     * = "success", so the event name alone does not mean a failure happened; the error parameter
     * does. A call with an Int argument resolves to the overload below instead.
     */
    fun logConnection(error: String = "success") {
        mFirebaseAnalytics?.logEvent("RESPONSE_ERROR", Bundle().apply {
            putString("error", error.limitMessage())
        })
    }

    /**
     * Emits two events per call. For httpCode 404 it sends "RESPONSE_API_404" with no parameters,
     * giving each status code its own event name, and then "RESPONSE_API" with http_code = 404 as
     * an integer parameter; that second name equals the RESPONSE_API constant. Any Int is accepted
     * and written into the first name in decimal exactly as it is, with a minus sign if negative.
     */
    fun logConnection(httpCode: Int) {
        mFirebaseAnalytics?.logEvent("RESPONSE_API_$httpCode", null)
        mFirebaseAnalytics?.logEvent("RESPONSE_API", Bundle().apply {
            putInt("http_code", httpCode)
        })
    }

    /**
     * Failure report for one API attempt, sent as "API_ERROR". session_id, retry and duration are
     * stored as numbers, url and message are cut to 99 characters, and enhanceVersion is stored as
     * given. The attempt count goes under "retry" here, while logConnectionRetry and
     * logConnectionSuccess use "retry_number", so a query that joins these events has to map the
     * two keys.
     */
    fun logConnectionError(enhanceVersion: String, id: Long, url: String, retryNumber: Int, message: String, duration: Long) {
        mFirebaseAnalytics?.logEvent("API_ERROR", Bundle().apply {
            putString("enhance_version", enhanceVersion)
            putLong("session_id", id)
            putInt("retry", retryNumber)
            putString("url", url.limitMessage())
            putString("message", message.limitMessage())
            putLong("duration", duration)
        })
    }

    /**
     * Sent as "API_RETRY". The attempt count goes under "retry_number" and the identifier under
     * "session_id". Both url and message pass through limitMessage, and no duration is recorded
     * for a retry.
     */
    fun logConnectionRetry(enhanceVersion: String, id: Long, url: String, retryNumber: Int, message: String) {
        mFirebaseAnalytics?.logEvent("API_RETRY", Bundle().apply {
            putString("enhance_version", enhanceVersion)
            putLong("session_id", id)
            putInt("retry_number", retryNumber)
            putString("url", url.limitMessage())
            putString("message", message.limitMessage())
        })
    }

    /**
     * Sent as "API_START". The identifier is stored under the key "id", not "session_id". To match
     * a start with its later API_ERROR, API_RETRY or API_SUCCESS event, compare "id" here with
     * "session_id" there. Only url is shortened; enhanceVersion is sent whole.
     */
    fun logConnectionStart(enhanceVersion: String, id: Long, url: String) {
        mFirebaseAnalytics?.logEvent("API_START", Bundle().apply {
            putString("enhance_version", enhanceVersion)
            putLong("id", id)
            putString("url", url.limitMessage())
        })

    }

    /**
     * Sent as "API_SUCCESS", with retry_number, session_id and duration stored as numbers. Here
     * url is stored exactly as passed and does not go through limitMessage, unlike the start,
     * retry and error events.
     */
    fun logConnectionSuccess(enhanceVersion: String, id: Long, url: String, retryNumber: Int, duration: Long) {
        mFirebaseAnalytics?.logEvent("API_SUCCESS", Bundle().apply {
            putString("enhance_version", enhanceVersion)
            putLong("session_id", id)
            putInt("retry_number", retryNumber)
            putString("url", url)
            putLong("duration", duration)
        })

    }

    /**
     * Same shape as the String overload of logConnection: the error goes under "error", cut to 99
     * characters, with the same "success" default. The event name is "RESPONSE_ERROR_V2", the
     * value of ENHANCE_V2_RESPONSE_ERROR, so its reports stay apart from "RESPONSE_ERROR".
     */
    fun logErrorConnection(error: String = "success") {
        mFirebaseAnalytics?.logEvent("RESPONSE_ERROR_V2", Bundle().apply {
            putString("error", error.limitMessage())
        })
    }

    /**
     * Sends an event with no parameters. The name goes to the SDK unchanged, with no shortening or
     * checking here, so the string the caller passes is exactly the name that gets recorded.
     */
    fun logEvent(event: String) {
        mFirebaseAnalytics?.logEvent(event, null)
    }

    /**
     * Writes the pair to Logcat at info level under the tag "TrackingEvent" before sending. The
     * Logcat line appears even when mFirebaseAnalytics is null, so it also shows calls that never
     * reached analytics. The duration goes under the key "timeSave" as a Long.
     */
    fun logEventTimeSaveAnimation(event: String, timeSave: Long) {
        Log.i("TrackingEvent", "logEventTimeSaveAnimation --> event: $event, timeSave: $timeSave")
        mFirebaseAnalytics?.logEvent(event, Bundle().apply {
            putLong("timeSave", timeSave)
        })
    }

    /**
     * Uses the same "timeSave" key as logEventTimeSaveAnimation but stores a String. An event name
     * fed by both methods would therefore carry that key with two different types. Nothing is
     * written to Logcat here.
     */
    fun logEventTimeFetchDataFirst(event: String, timeSave: String) {
        mFirebaseAnalytics?.logEvent(event, Bundle().apply {
            putString("timeSave", timeSave)
        })
    }

    /**
     * Always sends under USER_RATE_APP, with the review text under "content". The text is not
     * passed through limitMessage, unlike the error and message fields above.
     */
    fun logEventUserReviewApp(review: String) {
        mFirebaseAnalytics?.logEvent(USER_RATE_APP, Bundle().apply {
            putString("content", review)
        })
    }

    /**
     * From here on the object holds only names. A const val value is copied into the code that
     * reads it at build time. Renaming a constant therefore changes only the code, while changing
     * its string changes the event name that reports show from the next build on.
     */
    const val EDIT_MAIN_PHOTO_REMOVE_BG = "EDIT_MAIN_PHOTO_REMOVE_BG"
    const val EDIT_MAIN_PHOTO_CANVAS = "EDIT_MAIN_PHOTO_CANVAS"
    const val EDIT_MAIN_PHOTO_ENHANCE = "EDIT_MAIN_PHOTO_ENHANCE"
    const val EDIT_MAIN_PHOTO_COLOR = "EDIT_MAIN_PHOTO_COLOR"

    /**
     * Each ERASER_ACTIVITY_ value is the same as its constant name, so reports show the constant
     * name exactly.
     */
    const val ERASER_ACTIVITY_BACK = "ERASER_ACTIVITY_BACK"
    const val ERASER_ACTIVITY_SAVE = "ERASER_ACTIVITY_SAVE"
    const val ERASER_ACTIVITY_CUTOUT = "ERASER_ACTIVITY_CUTOUT"
    const val ERASER_ACTIVITY_RESTORE = "ERASER_ACTIVITY_RESTORE"
    const val ERASER_ACTIVITY_ERASER = "ERASER_ACTIVITY_ERASER"
    const val ERASER_ACTIVITY_RADIUS = "ERASER_ACTIVITY_RADIUS"
    const val ERASER_ACTIVITY_UNDO = "ERASER_ACTIVITY_UNDO"
    const val ERASER_ACTIVITY_OFFSET = "ERASER_ACTIVITY_OFFSET"
    const val ERASER_ACTIVITY_AUTO_REMOVE_BG = "ERASER_ACTIVITY_AUTO_REMOVE_BG"
    const val ERASER_ACTIVITY_SMOOTH = "ERASER_ACTIVITY_SMOOTH"
    /**
     * Background, text, canvas, sticker and blend each have an open name plus matching _CLOSE and
     * _DONE names. Background also has four extra names for colour, device, nature and texture.
     */
    const val EDIT_ACTIVITY_OPEN_BACKGROUND = "EDIT_ACTIVITY_OPEN_BACKGROUND"
    const val EDIT_ACTIVITY_OPEN_BACKGROUND_CLOSE = "EDIT_ACTIVITY_OPEN_BACKGROUND_CLOSE"
    const val EDIT_ACTIVITY_OPEN_BACKGROUND_DONE = "EDIT_ACTIVITY_OPEN_BACKGROUND_DONE"
    const val EDIT_ACTIVITY_OPEN_BACKGROUND_COLOR = "EDIT_ACTIVITY_OPEN_BACKGROUND_COLOR"
    const val EDIT_ACTIVITY_OPEN_BACKGROUND_DEVICE = "EDIT_ACTIVITY_OPEN_BACKGROUND_DEVICE"
    const val EDIT_ACTIVITY_OPEN_BACKGROUND_NATURE = "EDIT_ACTIVITY_OPEN_BACKGROUND_NATURE"
    const val EDIT_ACTIVITY_OPEN_BACKGROUND_TEXTURE = "EDIT_ACTIVITY_OPEN_BACKGROUND_TEXTURE"
    const val EDIT_ACTIVITY_OPEN_TEXT = "EDIT_ACTIVITY_OPEN_TEXT"
    const val EDIT_ACTIVITY_OPEN_TEXT_CLOSE = "EDIT_ACTIVITY_OPEN_TEXT_CLOSE"
    const val EDIT_ACTIVITY_OPEN_TEXT_DONE = "EDIT_ACTIVITY_OPEN_TEXT_DONE"
    const val EDIT_ACTIVITY_OPEN_CANVAS = "EDIT_ACTIVITY_OPEN_CANVAS"
    const val EDIT_ACTIVITY_OPEN_CANVAS_CLOSE = "EDIT_ACTIVITY_OPEN_CANVAS_CLOSE"
    const val EDIT_ACTIVITY_OPEN_CANVAS_DONE = "EDIT_ACTIVITY_OPEN_CANVAS_DONE"
    const val EDIT_ACTIVITY_OPEN_STICKER = "EDIT_ACTIVITY_OPEN_STICKER"
    const val EDIT_ACTIVITY_OPEN_STICKER_CLOSE = "EDIT_ACTIVITY_OPEN_STICKER_CLOSE"
    const val EDIT_ACTIVITY_OPEN_STICKER_DONE = "EDIT_ACTIVITY_OPEN_STICKER_DONE"
    const val EDIT_BACKGROUND_SAVE_TRANSPARENT = "EDIT_BACKGROUND_SAVE_TRANSPARENT"
    const val EDIT_BACKGROUND_SAVE_NON_TRANSPARENT = "EDIT_BACKGROUND_SAVE_NON_TRANSPARENT"
    const val EDIT_ACTIVITY_OPEN_BLEND = "EDIT_ACTIVITY_OPEN_BLEND"
    const val EDIT_ACTIVITY_OPEN_BLEND_CLOSE = "EDIT_ACTIVITY_OPEN_BLEND_CLOSE"
    const val EDIT_ACTIVITY_OPEN_BLEND_DONE = "EDIT_ACTIVITY_OPEN_BLEND_DONE"
    const val ERASER_BACKGROUND_SERVER = "ERASER_BACKGROUND_SERVER"
    const val ERASER_BACKGROUND_LOCAL = "ERASER_BACKGROUND_LOCAL"

    const val USER_RATE_APP = "USER_RATE_APP"

    /**
     * The trailing underscore marks this as a prefix. Appending "X" gives the event
     * "SAVE_CANVAS_WITH_X". SAVE_CANVAS below is a separate, complete name.
     */
    const val SAVE_CANVAS_WITH_ = "SAVE_CANVAS_WITH_"
    const val BACK_MAIN_CANVAS = "BACK_MAIN_CANVAS"
    const val ANOTHER_CANVAS = "ANOTHER_CANVAS"
    const val SAVE_CANVAS = "SAVE_CANVAS"
    const val SHARE_ON_CREATE = "SHARE_ON_CREATE"
    const val IAP_CLICK_CONTINUE = "IAP_CLICK_CONTINUE"
    const val WATER_MARK_NO_THANKS = "WATER_MARK_NO_THANKS"
    const val WATER_MARK_WATCH_REWARD = "WATER_MARK_WATCH_REWARD"
    const val WATER_MARK_CLICK_X = "WATER_MARK_CLICK_X"
    const val WATER_MARK_CLICK_SUB = "WATER_MARK_CLICK_SUB"
    const val CLICK_PREMIUM_CANVAS = "CLICK_PREMIUM_CANVAS"
    const val CHOOSE_TOUCH_AND_REMOVE_CLICK = "CHOOSE_TOUCH_AND_REMOVE_CLICK"
    const val CHOOSE_ENHANCE_CLICK = "CHOOSE_ENHANCE_CLICK"
    const val EDIT_MAIN_EDIT_PHOTO_BACK = "EDIT_MAIN_EDIT_PHOTO_BACK"

    /**
     * The value is placed on its own line only for length; the string itself contains no space or
     * line break.
     */
    const val CHOOSE_BLACK_AND_WHITE_TO_COLOR_CLICK =
        "CHOOSE_BLACK_AND_WHITE_TO_COLOR_CLICK"
    const val CHOOSE_BACKGROUND_ERASER_CLICK =
        "CHOOSE_BACKGROUND_ERASER_CLICK"
    const val OPTION_5_CHOOSE_REMOVE_OBJECT =
        "OPTION_5_CHOOSE_REMOVE_OBJECT"
    const val OPTION_5_CHOOSE_ERASE_BACKGROUND =
        "OPTION_5_CHOOSE_ERASE_BACKGROUND"
    const val OPTION_6_REMOVE_OBJECT_ADVANTAGE_SERVICE =
        "OPTION_6_REMOVE_OBJECT_ADVANTAGE_SERVICE"
    const val OPTION_6_REMOVE_OBJECT_NORMAL_SERVICE =
        "OPTION_6_REMOVE_OBJECT_NORMAL_SERVICE"

    const val NEW_RESULT_SAVE = "NEW_RESULT_SAVE"
    const val NEW_SAVE_WITH_WATERMARK = "NEW_SAVE_WITH_WATERMARK"
    const val NEW_SAVE_WITHOUT_WATERMARK = "NEW_SAVE_WITHOUT_WATERMARK"
    const val NEW_SHARE_PRESS_HOME = "NEW_SHARE_PRESS_HOME"
    const val NEW_SHARE_PRESS_SHARE = "NEW_SHARE_PRESS_SHARE"
    const val BLANK_CANVAS = "BLANK_CANVAS"
    /**
     * Same string as the second event logConnection(httpCode) sends. Logging this constant through
     * logEvent produces events under that name with no http_code parameter.
     */
    const val RESPONSE_API = "RESPONSE_API"
    const val HOME_CLICK_PREMIUM = "HOME_CLICK_PREMIUM"
    const val HOME_TAKE_PICTURE = "HOME_TAKE_PICTURE"
    const val HOME_CLICK_RECENT = "HOME_CLICK_RECENT"
    const val HOME_RECENT_EMPTY = "HOME_RECENT_EMPTY"
    const val HOME_ENHANCE_CLICK = "HOME_ENHANCE_CLICK"
    const val PREMIUM_HOME_BACK = "PREMIUM_HOME_BACK"
    const val PREMIUM_HOME_WEEKLY = "PREMIUM_HOME_WEEKLY"
    const val PREMIUM_HOME_MONTHLY = "PREMIUM_HOME_MONTHLY"
    const val PREMIUM_HOME_CONTINUE = "PREMIUM_HOME_CONTINUE"
    /**
     * The enhance names follow open, call API, success, fail, back and close-dialog steps. The
     * blemish and fill-colour groups below reuse the open, call-API, success, fail, back and save
     * pattern.
     */
    const val ENHANCE_OPEN = "ENHANCE_OPEN"
    const val ENHANCE_CALL_API = "ENHANCE_CALL_API"
    const val ENHANCE_CALL_API_SUCCESS = "ENHANCE_CALL_API_SUCCESS"
    const val ENHANCE_CALL_API_FAIL = "ENHANCE_CALL_API_FAIL"
    const val ENHANCE_BACK = "ENHANCE_BACK"
    const val ENHANCE_CLOSE_UPLOADING_DIALOG = "ENHANCE_CLOSE_UPLOADING_DIALOG"
    const val SAVED_VIEW = "SAVED_VIEW"
    const val RESULT_STYLE_POPUP_CLICK = "RESULT_STYLE_POPUP_CLICK"
    const val RESULT_STYLE_ENHANCE_CLICK = "RESULT_STYLE_ENHANCE_CLICK"
    /**
     * The value is spelled "RESULT_SYLTE_CLICK", and that spelling is the name reports list.
     * Searching for the constant's own spelling finds nothing.
     */
    const val RESULT_STYLE_CLICK = "RESULT_SYLTE_CLICK"
    const val RESULT_VIEW = "RESULT_VIEW"
    const val RESULT_DOWNLOAD_CLICK = "RESULT_DOWNLOAD_CLICK"
    const val RESULT_EXIT_CLICK = "RESULT_EXIT_CLICK"
    const val RESULT_CLICK_SHARE = "RESULT_CLICK_SHARE"
    const val ENHANCE_SAVE = "ENHANCE_SAVE"
    /**
     * The value is lower case, unlike the upper-case names around it, and it is recorded exactly
     * that way.
     */
    const val ENHANCE_FROM_LANDING_PAGE = "enhance_from_landing_page"
    const val LUCKY_SPIN_CLICK = "LUCKY_SPIN_CLICK"

    const val BLEMISH_OPEN = "BLEMISH_OPEN"
    const val BLEMISH_CALL_API = "BLEMISH_CALL_API"
    const val BLEMISH_CALL_API_SUCCESS = "BLEMISH_CALL_API_SUCCESS"
    const val BLEMISH_CALL_API_FAIL = "BLEMISH_CALL_API_FAIL"
    const val BLEMISH_BACK = "BLEMISH_BACK"
    const val BLEMISH_SAVE = "BLEMISH_SAVE"

    const val BW_BACK = "BW_BACK"
    const val BW_SAVE = "BW_SAVE"
    /**
     * Sends "BW_OPEN", which matches the BW_ prefix of the two names above rather than this
     * constant's own name.
     */
    const val BLACK_WHITE_OPEN = "BW_OPEN"

    const val FILL_COLOR_BACK = "FILL_COLOR_BACK"
    const val FILL_COLOR_CALL_API_SUCCESS = "FILL_COLOR_CALL_API_SUCCESS"
    const val FILL_COLOR_CALL_API = "FILL_COLOR_CALL_API"
    const val FILL_COLOR_CALL_API_FAIL = "FILL_COLOR_CALL_API_FAIL"
    const val FILL_COLOR_SAVE = "FILL_COLOR_SAVE"
    /**
     * COLOR_OPEN sends "FILL_COLOR_OPEN" and TEMPLATE_OPEN sends "CANVAS_OPEN". Those values, not
     * these names, are what reports show.
     */
    const val COLOR_OPEN = "FILL_COLOR_OPEN"
    const val TEMPLATE_OPEN = "CANVAS_OPEN"

    const val TIME_FETCH_DATA_FIRST_OPEN = "TIME_FETCH_DATA_FIRST_OPEN"
    /**
     * These are fixed bucket names. Nothing in this object measures time or picks a bucket, so the
     * caller decides which bucket a duration falls in and which side of 1, 3, 5 and 10 seconds an
     * exact edge goes to.
     */
    const val FETCH_REMOTE_FIRE_BASE_LESS_1_SECONDS = "FETCH_REMOTE_FIRE_BASE_LESS_1_SECONDS"
    const val FETCH_REMOTE_FIRE_BASE_FROM_1_TO_3_SECONDS =
        "FETCH_REMOTE_FIRE_BASE_FROM_1_TO_3_SECONDS"
    const val FETCH_REMOTE_FIRE_BASE_FROM_3_TO_5_SECONDS =
        "FETCH_REMOTE_FIRE_BASE_FROM_3_TO_5_SECONDS"
    const val FETCH_REMOTE_FIRE_BASE_FROM_5_TO_10_SECONDS =
        "FETCH_REMOTE_FIRE_BASE_FROM_5_TO_10_SECONDS"
    const val FETCH_REMOTE_FIRE_BASE_MORE_10_SECONDS = "FETCH_REMOTE_FIRE_BASE_MORE_10_SECONDS"

    /**
     * The value is "CLICK_BASE_AT_MAIN_V2", distinct from NO_INTERNET_FIRST_OPEN_APP further
     * down. Events sent through either constant arrive under their own names.
     */
    const val CLICK_BASE_AT_MAIN_V2 = "CLICK_BASE_AT_MAIN_V2"
    /**
     * BASE, V2 and V3 each have a CLICK_ name and a CALL_API_ name, all ending in _AT_MAIN_V2.
     */
    const val CALL_API_BASE_AT_MAIN_V2 = "CALL_API_BASE_AT_MAIN_V2"
    const val CLICK_V2_AT_MAIN_V2 = "CLICK_V2_AT_MAIN_V2"
    const val CALL_API_V2_AT_MAIN_V2 = "CALL_API_V2_AT_MAIN_V2"
    const val CLICK_V3_AT_MAIN_V2 = "CLICK_V3_AT_MAIN_V2"
    const val CALL_API_V3_AT_MAIN_V2 = "CALL_API_V3_AT_MAIN_V2"
    const val ENHANCE_V2_CLICK = "ENHANCE_V2_CLICK"
    const val ENHANCE_V3_CLICK = "ENHANCE_V3_CLICK"
    /**
     * The value is "RESPONSE_ERROR_V2", the name logErrorConnection sends. Events logged with this
     * constant through logEvent share that name but carry no "error" parameter.
     */
    const val ENHANCE_V2_RESPONSE_ERROR = "RESPONSE_ERROR_V2"
    const val CLICK_ALL_PHOTOS = "CLICK_ALL_PHOTOS"
    const val CLICK_ALL_PHOTOS_FIRST = "CLICK_ALL_PHOTOS_FIRST"

    /**
     * Same string as the event the String overload of logConnection sends. Logging it through
     * logEvent gives that name with no "error" parameter.
     */
    const val RESPONSE_ERROR = "RESPONSE_ERROR"
    const val SCEEN_SAVED_PHOTO = "SCEEN_SAVED_PHOTO"
    const val SCEEN_SAVED_VIDEO = "SCEEN_SAVED_VIDEO"
    const val SCEEN_SAVED_UPSCALE = "SCEEN_SAVED_UPSCALE"
    const val SCEEN_SAVED_PURCHASE = "SCEEN_SAVED_PURCHASE"
    const val OPEN_ANIMATION = "OPEN_ANIMATION"
    const val SAVE_ANIMATION_TIME = "SAVE_ANIMATION_TIME"
    /**
     * OPEN_ANIMATION_WITH and SAVE_ANIMATION_WITH end in an underscore, so they work as prefixes.
     * DIALOG_SAVE_ANIMATION begins with one, so it works as a suffix: "X" + DIALOG_SAVE_ANIMATION
     * gives "X_DIALOG_SAVE_ANIMATION".
     */
    const val OPEN_ANIMATION_WITH = "OPEN_ANIMATION_WITH_"
    const val DIALOG_SAVE_ANIMATION = "_DIALOG_SAVE_ANIMATION"
    const val SAVE_ANIMATION = "SAVE_ANIMATION"
    const val CLOSE_ANIMATION = "CLOSE_ANIMATION"
    const val SAVE_ANIMATION_WITH = "SAVE_ANIMATION_WITH_"
    /**
     * A prefix with a trailing underscore, like NEW_HOME_RESULT_CALL further down. The event name
     * is this string plus whatever is appended after it.
     */
    const val NEW_HOME_CALL = "NEW_HOME_CALL_"
    const val APP_RESUME = "APP_RESUME"
    const val APP_STOP = "APP_STOP"

    /**
     * The FROM_ values start with an underscore and work as suffixes, for example "X" +
     * FROM_PRO_MAIN gives "X_FROM_PRO_MAIN". On their own they are not complete event names.
     */
    const val FROM_BASE_RESULT = "_FROM_BASE_RESULT"
    const val FROM_V2_FREE = "_FROM_V2_FREE"
    const val FROM_V3_FREE = "_FROM_V3_FREE"
    const val FROM_PRO_MAIN = "_FROM_PRO_MAIN"
    const val FROM_V2_LIMIT = "_FROM_V2_LIMIT"
    const val FROM_V3_LIMIT = "_FROM_V3_LIMIT"
    const val FROM_CHOOSE_IMAGE = "_FROM_CHOOSE_IMAGE"
    /**
     * Has an underscore at both ends, so it sits between two parts: "X" + FROM_LIMIT_AT + "Y"
     * gives "X_FROM_LIMIT_AT_Y".
     */
    const val FROM_LIMIT_AT = "_FROM_LIMIT_AT_"
    const val FROM_SAVE_RESULT = "_FROM_SAVE_RESULT"
    const val FROM_SHOW_UP_MAIN = "_FROM_SHOW_UP_MAIN"
    /**
     * Six of the places named by the FROM_ suffixes above (base result, V2 free, V3 free, choose
     * image, save result, show up main) also have a complete IAP_SHOW_AT_ name here. Pro main and
     * the limit places do not.
     */
    const val IAP_SHOW_AT_BASE_RESULT = "IAP_SHOW_AT_BASE_RESULT"
    const val IAP_SHOW_AT_V2_FREE = "IAP_SHOW_AT_V2_FREE"
    const val IAP_SHOW_AT_V3_FREE = "IAP_SHOW_AT_V3_FREE"
    const val IAP_SHOW_AT_CHOOSE_IMAGE = "IAP_SHOW_AT_CHOOSE_IMAGE"
    const val IAP_SHOW_AT_SAVE_RESULT = "IAP_SHOW_AT_SAVE_RESULT"
    const val IAP_SHOW_AT_SHOW_UP_MAIN = "IAP_SHOW_AT_SHOW_UP_MAIN"

    const val TRACKING_IMG_UPLOAD_SIZE = "TRACKING_IMG_UPLOAD_SIZE"
    const val TRACKING_USE_BACKUP_LINK = "TRACKING_USE_BACKUP_LINK"
    const val TRACKING_USE_BACKUP_LINK_V2 = "TRACKING_USE_BACKUP_LINK_V2"
    const val TRACKING_USE_BACKUP_LINK_V3 = "TRACKING_USE_BACKUP_LINK_V3"
    const val NEW_HOME_RESULT_CALL = "NEW_HOME_RESULT_CALL_"

    /**
     * The edit-canvas values match their names, except SAVE_EDIT_CANVAS, which sends
     * "SAVE_PHOTO_EDIT_CANVAS".
     */
    const val TRANSFORM_TILE_PHOTO_EDIT_CANVAS = "TRANSFORM_TILE_PHOTO_EDIT_CANVAS"
    const val VERTICAL_TILE_PHOTO_EDIT_CANVAS = "VERTICAL_TILE_PHOTO_EDIT_CANVAS"
    const val HORIZONTAL_TILE_PHOTO_EDIT_CANVAS = "HORIZONTAL_TILE_PHOTO_EDIT_CANVAS"
    const val FILTER_PHOTO_EDIT_CANVAS = "FILTER_PHOTO_EDIT_CANVAS"
    const val LIGHT_OFF_PHOTO_EDIT_CANVAS = "LIGHT_OFF_PHOTO_EDIT_CANVAS"
    const val REFINE_PHOTO_EDIT_CANVAS = "REFINE_PHOTO_EDIT_CANVAS"
    const val CHANGE_STICKER_EDIT_CANVAS = "CHANGE_STICKER_EDIT_CANVAS"
    const val DUPLICATE_PHOTO_EDIT_CANVAS = "DUPLICATE_PHOTO_EDIT_CANVAS"
    const val REPLACE_PHOTO_EDIT_CANVAS = "REPLACE_PHOTO_EDIT_CANVAS"
    const val REVERT_PHOTO_EDIT_CANVAS = "REVERT_PHOTO_EDIT_CANVAS"
    const val SAVE_EDIT_CANVAS = "SAVE_PHOTO_EDIT_CANVAS"
    const val FRONT_PHOTO_EDIT_CANVAS = "FRONT_PHOTO_EDIT_CANVAS"
    const val BACK_PHOTO_EDIT_EDIT_CANVAS = "BACK_PHOTO_EDIT_EDIT_CANVAS"
    const val DELETE_PHOTO_EDIT_CANVAS = "DELETE_PHOTO_EDIT_CANVAS"
    const val DELETE_STICKER_EDIT_CANVAS = "DELETE_STICKER_EDIT_CANVAS"
    const val BACK_EDIT_CANVAS = "BACK_EDIT_CANVAS"
    const val ADD_IMAGE_EDIT_CANVAS = "ADD_IMAGE_EDIT_CANVAS"
    const val ADD_IMAGE_CAMERA_EDIT_CANVAS = "ADD_IMAGE_CAMERA_EDIT_CANVAS"
    const val ADD_STICKER_EDIT_CANVAS = "ADD_STICKER_EDIT_CANVAS"
    const val CONFIRM_TEXT_EDIT_CANVAS = "CONFIRM_TEXT_EDIT_CANVAS"
    const val BACK_TEXT_EDIT_CANVAS = "BACK_TEXT_EDIT_CANVAS"
    const val BACK_LAYER_PHOTO_EDIT_CANVAS = "BACK_LAYER_PHOTO_EDIT_CANVAS"
    const val BACK_STICKER_EDIT_CANVAS = "BACK_STICKER_EDIT_CANVAS"
    const val CONFIRM_RESIZE_EDIT_CANVAS = "CONFIRM_RESIZE_EDIT_CANVAS"

    const val CROP_1_1 = "CROP_1_1"
    const val CROP_3_2 = "CROP_3_2"
    const val CROP_3_4 = "CROP_3_4"
    const val CROP_9_16 = "CROP_9_16"
    const val CROP_BACK = "CROP_BACK"
    const val CROP_DONE = "CROP_DONE"
    const val CROP_FULL = "CROP_FULL"


    const val IAP_DIALOG_INITED = "IAP_DIALOG_INITED"
    const val IAP_DIALOG_NOT_INITED = "IAP_DIALOG_NOT_INITED"
    const val IAP_DIALOG_INTI_OK = "IAP_DIALOG_INTI_OK"
    const val IAP_DIALOG_INTI_FAILED = "IAP_DIALOG_INTI_FAILED"
    const val IAP_OPEN_IAP_DIALOG_IN_MAIN = "IAP_OPEN_IAP_DIALOG_IN_MAIN"
    const val IAP_OPEN_IAP_DIALOG_IN_RESULT = "IAP_OPEN_IAP_DIALOG_IN_RESULT"
    const val IAP_DIALOG_CLICK_CONTINUE_IN_MAIN = "IAP_DIALOG_CLICK_CONTINUE_IN_MAIN"
    const val IAP_DIALOG_CLICK_CONTINUE_IN_RESULT = "IAP_DIALOG_CLICK_CONTINUE_IN_RESULT"

    /**
     * Both version names end in an underscore and work as prefixes. Appending "2" to
     * IN_MAIN_CALL_API_VERSION gives "IN_MAIN_CALL_API_VERSION_2".
     */
    const val IN_MAIN_CALL_API_VERSION = "IN_MAIN_CALL_API_VERSION_"
    const val IN_AIBI_CALL_API_VERSION = "IN_AIBI_CALL_API_VERSION_"
    const val HOME_OPEN_146 = "HOME_OPEN_146"
    const val HOME_OPEN_200 = "HOME_OPEN_200"

    const val HOME_OPEN_203 = "HOME_OPEN_203"
    /**
     * This value ends in an underscore, but the IN_AIBI_AT value below does not. Text appended to
     * the second joins with no separator: appending "X" gives
     * "USER_CLICK_CLOSE_SELECTION_DIALOG_IN_AIBI_ATX".
     */
    const val USER_CLICK_CLOSE_SELECTION_DIALOG_IN_MAIN_AT =
        "USER_CLICK_CLOSE_SELECTION_DIALOG_IN_MAIN_AT_"
    const val USER_CLICK_CLOSE_SELECTION_DIALOG_IN_AIBI_AT =
        "USER_CLICK_CLOSE_SELECTION_DIALOG_IN_AIBI_AT"
    /**
     * GET_PREMIUM_AT ends in an underscore and works as a prefix. The V2 and V3 names are
     * complete, and the close names below exist only for V2 and V3.
     */
    const val DIALOG_LIMIT_TIME_GET_PREMIUM_AT = "DIALOG_LIMIT_TIME_GET_PREMIUM_AT_"
    const val DIALOG_LIMIT_TIME_GET_PREMIUM_V2 = "DIALOG_LIMIT_TIME_GET_PREMIUM_V2"
    const val DIALOG_LIMIT_TIME_GET_PREMIUM_V3 = "DIALOG_LIMIT_TIME_GET_PREMIUM_V3"

    const val DIALOG_LIMIT_TIME_CLOSE_V2 = "DIALOG_LIMIT_TIME_CLOSE_V2"
    const val DIALOG_LIMIT_TIME_CLOSE_V3 = "DIALOG_LIMIT_TIME_CLOSE_V3"

    /**
     * HOME_AMAZING_FEATURES_ and HOME_SLIDE_FEATURES_ below each list the same seven features:
     * blemish, BW, enhance, remove background, canvas, color and retouch.
     */
    const val RETOUCH_OPEN = "RETOUCH_OPEN"
    const val HOME_AMAZING_FEATURES_BLEMISH = "HOME_AMAZING_FEATURES_BLEMISH"
    const val HOME_AMAZING_FEATURES_BW = "HOME_AMAZING_FEATURES_BW"
    const val HOME_AMAZING_FEATURES_ENHANCE = "HOME_AMAZING_FEATURES_ENHANCE"
    const val HOME_AMAZING_FEATURES_REMOVE_BACKGROUND = "HOME_AMAZING_FEATURES_REMOVE_BACKGROUND"
    const val HOME_AMAZING_FEATURES_CANVAS = "HOME_AMAZING_FEATURES_CANVAS"
    const val HOME_AMAZING_FEATURES_COLOR = "HOME_AMAZING_FEATURES_COLOR"
    const val HOME_AMAZING_FEATURES_RETOUCH = "HOME_AMAZING_FEATURES_RETOUCH"
    const val HOME_SLIDE_FEATURES_BLEMISH = "HOME_SLIDE_FEATURES_BLEMISH"
    const val HOME_SLIDE_FEATURES_BW = "HOME_SLIDE_FEATURES_BW"
    const val HOME_SLIDE_FEATURES_ENHANCE = "HOME_SLIDE_FEATURES_ENHANCE"
    const val HOME_SLIDE_FEATURES_REMOVE_BACKGROUND = "HOME_SLIDE_FEATURES_REMOVE_BACKGROUND"
    const val HOME_SLIDE_FEATURES_CANVAS = "HOME_SLIDE_FEATURES_CANVAS"
    const val HOME_SLIDE_FEATURES_COLOR = "HOME_SLIDE_FEATURES_COLOR"
    const val HOME_SLIDE_FEATURES_RETOUCH = "HOME_SLIDE_FEATURES_RETOUCH"
    const val HOME_VIEW_ALL = "HOME_VIEW_ALL"

    /**
     * Lower-case constants whose names equal their values. The values are recorded exactly as
     * spelled here, for example iap_subcription_click and iap_successfull.
     */
    const val iap_view = "iap_view"
    const val iap_subcription_click = "iap_subcription_click"
    const val iap_term_of_service_click = "iap_term_of_service_click"
    const val iap_privacy_policy_click = "iap_privacy_policy_click"
    const val EDIT_MAIN_PHOTO_BW = "EDIT_MAIN_PHOTO_BW"
    const val EDIT_MAIN_PHOTO_RETOUCH = "EDIT_MAIN_PHOTO_RETOUCH"
    const val EDIT_MAIN_PHOTO_BLEMISH = "EDIT_MAIN_PHOTO_BLEMISH"
    const val REMOVE_BACKGROUND_OPEN = "REMOVE_BACKGROUND_OPEN"
    const val IN_APP_OPEN = "IN_APP_OPEN"
    const val OTHER_APP_OPEN = "OTHER_APP_OPEN"

    /**
     * Weekly, monthly and yearly each have their own click name, so the chosen period is carried
     * in the event name rather than in a parameter.
     */
    const val user_view_sub = "user_view_sub"
    const val user_exit_sub = "user_exit_sub"
    const val user_click_sub_weekly = "user_click_sub_weekly"
    const val user_click_sub_monthly = "user_click_sub_monthly"
    const val user_click_sub_yearly = "user_click_sub_yearly"
    const val iap_continue_click = "iap_continue_click"
    const val iap_exit_click = "iap_exit_click"
    const val iap_successfull = "iap_successfull"
    const val iap_fail = "iap_fail"
    const val onboarding_scr = "onboarding_scr"
    const val onboarding3_start_click = "onboarding3_start_click"
    const val secure_scr_continue_click = "secure_scr_continue_click"
    const val permission_custom_scr = "permission_custom_scr"
    const val permission_custom_scr_grant_click = "permission_custom_scr_grant_click"
    const val camera_permission_accept = "camera_permission_accept"
    const val camera_permission_deny = "camera_permission_deny"
    const val gallery_permission_accept = "gallery_permission_accept"
    const val gallery_permission_deny = "gallery_permission_deny"
    const val splash_scr = "splash_scr"
    const val splash_resume_scr_appopen_view = "splash_resume_scr_appopen_view"
    const val splash_resume_scr_appopen_click = "splash_resume_scr_appopen_click"
    const val splash_scr_view_inter = "splash_scr_view_inter"
    const val splash_scr_click_inter = "splash_scr_click_inter"
    const val language_fo_scr = "language_fo_scr"
    const val language_fo_scr_save_click = "language_fo_scr_save_click"
    const val home_scr = "home_scr"
    const val home_scr_v_click = "home_scr_v_click"
    const val home_scr_all_photo_click = "home_scr_all_photo_click"
    const val user_complete_save_photo = "user_complete_save_photo"
    const val native_obd_scr_view = "native_obd_scr_view"
    const val native_obd_scr_click = "native_obd_scr_click"
    const val language_fo_scr_native_view = "language_fo_scr_native_view"
    const val language_fo_scr_native_click = "language_fo_scr_native_click"
    const val home_scr_native_view = "home_scr_native_view"
    const val home_scr_native_click = "home_scr_native_click"
    const val setting_click = "setting_click"
    const val popup_exit_enhanced = "popup_exit_enhanced"
    const val popup_exit_enhanced_yes_click = "popup_exit_enhanced_yes_click"
    const val popup_exit_enhanced_no_click = "popup_exit_enhanced_no_click"
    /**
     * The constant name is upper case but the value is lower case, "home_copy_v_click", matching
     * the lower-case HOME_COPY_ values that follow.
     */
    const val HOME_COPY_V_CLICK = "home_copy_v_click"

    const val LANGUAGE_FO2_SCR = "language_fo2_scr"
    const val LANGUAGE_FO2_SCR_SAVE_CLICK = "language_fo2_scr_save_click"
    const val LANGUAGE_FO2_SCR_NATIVE_VIEW = "language_fo2_scr_native_view"
    const val LANGUAGE_FO2_SCR_NATIVE_CLICK = "language_fo2_scr_native_click"
    const val pop_up_iap_view = "pop_up_iap_view"
    const val pop_up_iap_exit_click = "pop_up_iap_exit_click"
    const val pop_up_iap_continue = "pop_up_iap_continue"
    /**
     * The HOME_COPY_VERSION_ names match the thirteen HOME_VERSION_ names further down one for
     * one, with "copy_" inserted after "home_".
     */
    const val HOME_COPY_VIEW = "home_copy_view"
    const val HOME_COPY_ALL_PHOTO_CLICK = "home_copy_all_photo_click"
    const val HOME_COPY_VERSION_BASE_CLICK = "home_copy_version_base_click"
    const val HOME_COPY_VERSION_4K_CLICK = "home_copy_version_4k_click"
    const val HOME_COPY_VERSION_ART_CLICK = "home_copy_version_art_click"
    const val HOME_COPY_VERSION_ANIME_CLICK = "home_copy_version_anime_click"
    const val HOME_COPY_VERSION_HAIR_CLICK = "home_copy_version_hair_click"
    const val HOME_COPY_VERSION_VAR_CLICK = "home_copy_version_var_click"
    const val HOME_COPY_VERSION_UPSCALE_CLICK = "home_copy_version_upscale_click"
    const val HOME_COPY_VERSION_PAINT1_CLICK = "home_copy_version_paint1_click"
    const val HOME_COPY_VERSION_PAINT2_CLICK = "home_copy_version_paint2_click"
    const val HOME_COPY_VERSION_PAINT3_CLICK = "home_copy_version_paint3_click"
    const val HOME_COPY_VERSION_PAINT4_CLICK = "home_copy_version_paint4_click"
    const val HOME_COPY_VERSION_PAINT5_CLICK = "home_copy_version_paint5_click"
    /**
     * The value keeps a capital O in "removeObj", as HOME_VERSION_REMOVEOBJ_CLICK does. It is the
     * only mixed-case value in either version set.
     */
    const val HOME_COPY_VERSION_REMOVEOBJ_CLICK = "home_copy_version_removeObj_click"
    const val HOME_COPY_NATIVE_VIEW = "home_copy_native_view"
    const val HOME_COPY_NATIVE_CLICK = "home_copy_native_click"
    const val HOME_COPY_SETTING_CLICK = "home_copy_setting_click"


    const val GIFT_VIEW = "GIFT_VIEW"
    const val GIFT_SPIN = "GIFT_SPIN"

    const val NOTI_REWARD_VIEW = "noti_reward_view"
    const val NOTI_REWARD_EXIT_CLICK = "noti_reward_exit_click"
    const val NOTI_REWARD_CHECK_CLICK = "noti_reward_check_click"
    const val SAVED_REWARD_CLICK = "saved_reward_click"
    /**
     * Values in this group are shortened forms that do not follow the constant names:
     * POPUP_REWARD_NO_THANKS_CLICK sends "pop_up_rw_no_thank_click" and POPUP_REWARD_SUB_CLICK
     * sends "pop_up_rw_sub_click".
     */
    const val POPUP_REWARD_NO_THANKS_CLICK = "pop_up_rw_no_thank_click"
    const val POPUP_REWARD_SUB_CLICK = "pop_up_rw_sub_click"
    const val NOTI_TYPE_1_ClICK = "noti_type_1_click"
    const val NOTI_TYPE_2_ClICK = "noti_type_2_click"
    const val NOTI_TYPE_3_ClICK = "noti_type_3_click"
    const val LANDING_PAGE_CLICK = "landing_page_click"
    /**
     * Sends "langding_page_view", spelled differently from the "landing_page_click" above. A
     * search on the "landing_page" prefix finds the click but not this view.
     */
    const val LANDING_PAGE_VIEW = "langding_page_view"
    const val NOTI_GIFT_VIEW = "noti_gift_view"
    const val NOTI_GIFT_EXIT_CLICK = "noti_gift_exit_click"
    const val NOTI_GIFT_CHECK_CLICK = "noti_gift_check_click"
    const val POPUP_VIDEO_START_CLICK = "pop_up_video_start_click"
    const val HOME_VERSION_BASE_CLICK = "home_version_base_click"
    const val HOME_VERSION_4K_CLICK = "home_version_4k_click"
    const val HOME_VERSION_ART_CLICK = "home_version_art_click"
    const val HOME_VERSION_ANIME_CLICK = "home_version_anime_click"
    const val HOME_VERSION_HAIR_CLICK = "home_version_hair_click"
    const val HOME_VERSION_VAR_CLICK = "home_version_var_click"
    const val HOME_VERSION_UPSCALE_CLICK = "home_version_upscale_click"
    const val HOME_VERSION_PAINT1_CLICK = "home_version_paint1_click"
    const val HOME_VERSION_PAINT2_CLICK = "home_version_paint2_click"
    const val HOME_VERSION_PAINT3_CLICK = "home_version_paint3_click"
    const val HOME_VERSION_PAINT4_CLICK = "home_version_paint4_click"
    const val HOME_VERSION_PAINT5_CLICK = "home_version_paint5_click"
    const val HOME_VERSION_REMOVEOBJ_CLICK = "home_version_removeObj_click"

    const val ALL_PHOTO_OPEN = "all_photo_open"

    const val PREVIEW_BACK = "preview_back"
    const val PREVIEW_REMOVE_ADS_CLICK = "preview_remove_ads_click"
    const val PREVIEW_SAVE_CLICK = "preview_save_click"

    /**
     * Upper-case value. SCREEN_SECURE_FIRST_OPEN further down sends "sceen_secure_first_open",
     * which differs only in letter case, and the two are recorded under separate names.
     */
    const val SCEEN_SECURE_FIRST_OPEN = "SCEEN_SECURE_FIRST_OPEN"
    const val SPIN_ICON_CLICK = "spin_icon_click"
    const val POPUP_SPIN_VIEW = "popup_spin_view"
    const val BANNER_SPIN_CLICK = "banner_spin_click"
    const val POPUP_SPIN_JOIN_CLICK = "popup_spin_join_click"
    const val POPUP_SPIN_EXIT_CLICK = "popup_spin_exit_click"
    const val SAVED_REWARD_SPIN_TRY_CLICK = "saved_reward_spin_try_click"
    const val SAVED_REWARD_SPIN_VIEW = "saved_reward_spin_view"
    const val SAVED_REWARD_SPIN_EXIT_CLICK = "saved_reward_spin_exit_click"
    const val SAVED_REWARD_STYLE_TRY_CLICK = "saved_reward_style_try_click"
    const val SAVED_REWARD_STYLE_VIEW = "saved_reward_style_view"
    const val SAVED_REWARD_STYLE_EXIT_CLICK = "saved_reward_style_exit_click"
    /**
     * These two values are upper case, while the spin and landing names around them are lower
     * case.
     */
    const val LANDING_SPIN_AD_REWARD_CLICK = "LANDING_SPIN_AD_REWARD_CLICK"
    const val LANDING_SPIN_AD_REWARD_VIEW = "LANDING_SPIN_AD_REWARD_VIEW"
    const val LANDING_PAGE2_TRY_CLICK = "landing_page2_try_click"
    const val LANDING_PAGE2_VIEW = "landing_page2_view"
    const val LANDING_PAGE2_EXIT_CLICK = "landing_page2_exit_click"
    const val LANDING_PAGE1_VIEW = "landing_page1_view"
    const val LANDING_PAGE1_EXIT_CLICK = "landing_page1_exit_click"
    const val LANDING_PAGE1_OPEN_CLICK = "landing_page1_open_click"
    const val LANDING_LUCKY_SPIN_VIEW = "LANDING_LUCKY_SPIN_VIEW"
    const val LANDING_LUCKY_SPIN_GIFT_CLICK = "LANDING_LUCKY_SPIN_GIFT_CLICK"
    const val LANDING_LUCKY_SPIN_CLICK = "LANDING_LUCKY_SPIN_CLICK"
    const val POPUP_TUTORIAL_LUCKY_SPIN_VIEW = "POPUP_TUTORIAL_LUCKY_SPIN_VIEW"
    const val POPUP_TUTORIAL_LUCKY_SPIN_CLICK = "POPUP_TUTORIAL_LUCKY_SPIN_CLICK"


    /**
     * Values equal the names, including the SPASH and LADING spellings, so reports show them
     * exactly as written.
     */
    const val SCREEN_LANDING_FROM_NOTI_TO_HOME = "SCREEN_LANDING_FROM_NOTI_TO_HOME"
    const val SCREEN_LANDING_FROM_NOTI_TO_SERVICE = "SCREEN_LANDING_FROM_NOTI_TO_SERVICE"
    const val SCREEN_SPASH_FROM_NOTI_TO_LANDING = "SCREEN_SPASH_FROM_NOTI_TO_LANDING"
    const val SCREEN_SPASH_FROM_NOTI_TO_HOME = "SCREEN_SPASH_FROM_NOTI_TO_HOME"
    const val SCREEN_SPASH_FROM_REMINDER = "SCREEN_SPASH_FROM_REMINDER"
    const val SCREEN_HOME_FROM_NOTI_TO_SPASH = "SCREEN_HOME_FROM_NOTI_TO_SPASH"
    const val SCREEN_HOME_FROM_REMINDER = "SCREEN_HOME_FROM_REMINDER"
    const val SCREEN_HOME_FROM_LADING = "SCREEN_HOME_FROM_LADING"
    const val SCREEN_HOME_FROM_SPASH = "SCREEN_HOME_FROM_SPASH"

    const val SELECT_IMAGE_HAS_FACE = "SELECT_IMAGE_HAS_FACE"
    const val SELECT_IMAGE_NO_FACE = "SELECT_IMAGE_NO_FACE"

    const val NOTI_LOCK_SELECT_IMAGE = "NOTI_LOCK_SELECT_IMAGE"
    const val NOTI_LOCK_VIEW_RESULT = "NOTI_LOCK_VIEW_RESULT"
    const val NOTI_LOCK_CALL_ENHANCE = "NOTI_LOCK_CALL_ENHANCE"
    const val NOTI_LOCK_CLICK = "NOTI_LOCK_CLICK"
    const val NOTI_LOCK_CLICK_SAVE = "NOTI_LOCK_CLICK_SAVE"
    const val NOTI_LOCK_SCREEN_CLOSE = "NOTI_LOCK_SCREEN_CLOSE"
    const val NOTI_LOCK_CLICK_BTN_LANDING = "NOTI_LOCK_CLICK_BTN_LANDING"
    const val NOTI_LOCK_STATUS_BAR_VIEW_LANDING = "NOTI_LOCK_STATUS_BAR_VIEW_LANDING"
    const val NOTI_LOCK_SCREEN_VIEW_LANDING = "NOTI_LOCK_SCREEN_VIEW_LANDING"

    /**
     * Choose-style values are all lower case and have no upper-case twin in this object.
     */
    const val SCREEN_CHOOSE_STYLE_OPEN = "screen_choose_style_open"
    const val SCREEN_CHOOSE_STYLE_ENHANCED_CLICK = "screen_choose_style_enhanced_click"
    const val SCREEN_CHOOSE_STYLE_ENHANCED_PURCHASED = "screen_choose_style_enhanced_purchased"
    const val SCREEN_CHOOSE_STYLE_MORE_STYLE_CLICK = "screen_choose_style_more_style_click"
    const val SCREEN_CHOOSE_STYLE_PURCHASED = "screen_choose_style_purchased"
    const val SCREEN_CHOOSE_STYLE_MORE_STYLE_FREE_CLICK = "screen_choose_style_more_style_free_click"

    /**
     * SCREEN_HOME_OPEN and SCREEN_HOME_FIRST_OPEN are upper case, while the other home names in
     * this group send lower-case values.
     */
    const val SCREEN_HOME_OPEN = "SCREEN_HOME_OPEN"
    const val SCREEN_HOME_BUTTON_ENHANCE_NOW = "screen_home_button_enhance_now"
    const val SCREEN_HOME_DIALOG_PERMISSION_NOTI = "screen_home_dialog_permission_noti"
    const val SCREEN_HOME_DIALOG_PERMISSION_DEVICE = "screen_home_dialog_permission_device"
    /**
     * Sends "screen_home_from_spash", which is a separate event from the upper-case
     * "SCREEN_HOME_FROM_SPASH" sent by SCREEN_HOME_FROM_SPASH.
     */
    const val SCREEN_HOME_FROM_SPLASH = "screen_home_from_spash"
    const val SCREEN_HOME_FIRST_OPEN = "SCREEN_HOME_FIRST_OPEN"
    const val SCREEN_HOME_SECOND_OPEN = "screen_home_second_open"
    const val SCREEN_HOME_PURCHASED = "screen_home_purchased"
    const val SCREEN_HOME_POPUP_REWARD = "screen_home_popup_reward"
    /**
     * The three lucky names send values spelled "ratation", and that spelling is what reports
     * list.
     */
    const val SCREEN_HOME_POPUP_ROTATION_LUCKY = "screen_home_popup_ratation_lucky"
    const val SCREEN_HOME_ICON_ROTATION_LUCKY = "screen_home_icon_ratation_lucky"
    const val SCREEN_HOME_BANNER_ROTATION_LUCKY = "screen_home_banner_ratation_lucky"

    const val SCREEN_RESULT_OPEN = "SCREEN_RESULT_OPEN"
    const val SCREEN_RESULT_SAVE_PHOTO_UPSCALE_PURCHASED =
        "SCREEN_RESULT_SAVE_PHOTO_UPSCALE_PURCHASED"
    const val SCREEN_RESULT_SAVE_PHOTO_UPSCALE = "SCREEN_RESULT_SAVE_PHOTO_UPSCALE"
    const val SCREEN_RESULT_PURCHASED_PHOTO = "SCREEN_RESULT_PURCHASED_PHOTO"
    const val SCREEN_RESULT_PURCHASED_VIDEO = "SCREEN_RESULT_PURCHASED_VIDEO"
    const val SCREEN_RESULT_PHOTO = "SCREEN_RESULT_PHOTO"
    const val SCREEN_RESULT_VIDEO = "SCREEN_RESULT_VIDEO"
    const val SCREEN_RESULT_PURCHASED = "SCREEN_RESULT_PURCHASED"
    const val SCREEN_RESULT_SAVE_CLICK = "screen_result_save_click"
    const val SCREEN_RESULT_UPSCALE_CLICK = "screen_result_upscale_click"
    const val SCREEN_RESULT_MORE_STYLE_CLICK = "screen_result_more_style_click"
    const val SCREEN_RESULT_MORE_STYLE_FREE_CLICK = "screen_result_more_style_free_click"
    const val SCREEN_RESULT_MORE_STYLE_PURCHASE = "screen_result_more_style_purchase"

    /**
     * Each pre-save dialog name has a plain form and a purchased form for both photo and video,
     * alongside an open name and a purchased name.
     */
    const val SCREEN_RESULT_DIALOG_PRESAVE_OPEN = "SCREEN_RESULT_DIALOG_PRESAVE_OPEN"
    const val SCREEN_RESULT_DIALOG_PRESAVE_PHOTO = "SCREEN_RESULT_DIALOG_PRESAVE_PHOTO"
    const val SCREEN_RESULT_DIALOG_PRESAVE_VIDEO = "SCREEN_RESULT_DIALOG_PRESAVE_VIDEO"
    const val SCREEN_RESULT_DIALOG_PRESAVE_PURCHASED = "SCREEN_RESULT_DIALOG_PRESAVE_PURCHASED"
    const val SCREEN_RESULT_DIALOG_PRESAVE_PURCHASED_PHOTO =
        "SCREEN_RESULT_DIALOG_PRESAVE_PURCHASED_PHOTO"
    const val SCREEN_RESULT_DIALOG_PRESAVE_PURCHASED_VIDEO =
        "SCREEN_RESULT_DIALOG_PRESAVE_PURCHASED_VIDEO"

    const val SCREEN_SAVED_OPEN = "SCREEN_SAVED_OPEN"
    const val SCREEN_SAVED_PURCHASED_PHOTO = "SCREEN_SAVED_PURCHASED_PHOTO"
    const val SCREEN_SAVED_PURCHASED_VIDEO = "SCREEN_SAVED_PURCHASED_VIDEO"
    const val SCREEN_SAVED_PURCHASED_UPSCALE = "SCREEN_SAVED_PURCHASED_UPSCALE"
    /**
     * Sends "sceen_saved_purchase", which differs only in case from SCEEN_SAVED_PURCHASE's value.
     * SCREEN_SAVED_CREATE_MORE_CLICK sends "sceen_saved_creat_more_click".
     */
    const val SCREEN_SAVED_PURCHASE = "sceen_saved_purchase"
    const val SCREEN_SAVED_CREATE_MORE_CLICK = "sceen_saved_creat_more_click"

    const val SCREEN_PERMISSION_FIRST_OPEN = "SCREEN_PERMISSION_FIRST_OPEN"
    const val SCREEN_PERMISSION_OPEN = "SCREEN_PERMISSION_OPEN"

    const val SCREEN_ALL_PHOTO_OPEN = "screen_all_photo_open"
    /**
     * The value has a capital N in "Next", and it is recorded with that exact case.
     */
    const val SCREEN_ALL_PHOTO_NEXT = "screen_all_photo_Next"

    const val SCREEN_ONBOARDING_FIRST_OPEN = "SCREEN_ONBOARDING_FIRST_OPEN"
    const val SCREEN_ONBOARDING_OPEN = "SCREEN_ONBOARDING_OPEN"

    const val SCREEN_SECURE_FIRST_OPEN = "sceen_secure_first_open"
    const val SCREEN_SECURE_OPEN = "screen_secure_open"

    const val SCREEN_SERVICE_FROM_LANDING_TO_HOME = "SCREEN_SERVICE_FROM_LANDING_TO_HOME"
    const val SCREEN_SERVICE_OPEN = "SCREEN_SERVICE_OPEN"

    const val SCREEN_LANDING_OPEN = "SCREEN_LANDING_OPEN"

    /**
     * Sends "screen_spash_from_noti_to_all_photo" in lower case, unlike the upper-case
     * SCREEN_SPASH_FROM_ values earlier.
     */
    const val SCREEN_SPLASH_FROM_NOTI_TO_ALL_PHOTO = "screen_spash_from_noti_to_all_photo"
    const val SCREEN_SPLASH_FIRST_OPEN = "SCREEN_SPLASH_FIRST_OPEN"
    const val SCREEN_SPLASH_OPEN = "SCREEN_SPLASH_OPEN"

    const val SCREEN_LANGUAGE_FIRST_OPEN = "SCREEN_LANGUAGE_FIRST_OPEN"
    const val SCREEN_LANGUAGE_OPEN = "SCREEN_LANGUAGE_OPEN"
    /**
     * The numbered first-open and open names are lower case, while SCREEN_LANGUAGE_FIRST_OPEN and
     * SCREEN_LANGUAGE_OPEN above are upper case.
     */
    const val SCREEN_LANGUAGE_FIRST_OPEN_1 = "screen_language_first_open_1"
    const val SCREEN_LANGUAGE_FIRST_OPEN_2 = "screen_language_first_open_2"
    const val SCREEN_LANGUAGE_1_OPEN = "screen_language_1_open"
    const val SCREEN_LANGUAGE_2_OPEN = "screen_language_2_open"

    const val LFO_1_VIEW = "LFO_1_VIEW"
    const val NATIVE_LFO_2_VIEW = "NATIVE_LFO_2_VIEW"
    const val LFO_2_VIEW = "LFO_2_VIEW"
    const val LFO_1_CLICK_DONE = "LFO_1_CLICK_DONE"
    const val LFO_2_CLICK_DONE = "LFO_2_CLICK_DONE"

    const val SPLASH_CLOSE_INTER_CLICK = "splash_close_inter_click"
    const val NO_INTERNET_FIRST_OPEN_APP = "NO_INTERNET_FIRST_OPEN_APP"

    /**
     * Back, go, radius, undo and save values match their names. The next two do not.
     */
    const val REMOVE_OBJECT_ACTIVITY_BACK = "REMOVE_OBJECT_ACTIVITY_BACK"
    const val REMOVE_OBJECT_ACTIVITY_GO = "REMOVE_OBJECT_ACTIVITY_GO"
    /**
     * REMOVE_OBJECT_ACTIVITY_ERASER sends "REMOVE_OBJECT_ACTIVITY_REMOVE", and
     * REMOVE_OBJECT_ACTIVITY_RESTORE on the next line sends "REMOVE_OBJECT_ACTIVITY_ERASE".
     * Reports list these values, not the constant names.
     */
    const val REMOVE_OBJECT_ACTIVITY_ERASER = "REMOVE_OBJECT_ACTIVITY_REMOVE"
    const val REMOVE_OBJECT_ACTIVITY_RESTORE = "REMOVE_OBJECT_ACTIVITY_ERASE"
    const val REMOVE_OBJECT_ACTIVITY_RADIUS = "REMOVE_OBJECT_ACTIVITY_RADIUS"
    const val REMOVE_OBJECT_ACTIVITY_UNDO = "REMOVE_OBJECT_ACTIVITY_UNDO"
    const val REMOVE_OBJECT_ACTIVITY_SAVE = "REMOVE_OBJECT_ACTIVITY_SAVE"
}
