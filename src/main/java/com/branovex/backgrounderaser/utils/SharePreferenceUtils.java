/*
 * Stores small app settings and counters as key-value pairs in one private SharedPreferences file
 * named data. Each getter supplies its own default for a missing key, so callers never see an
 * absent value. Setters write through apply, which returns at once and saves to disk in the
 * background. The exception is getFirstRun, which uses commit so its flag is saved before it
 * returns. isRated depends on the launch counter kept by increaseCount.
 */
package com.branovex.backgrounderaser.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;

public class SharePreferenceUtils {
    /**
     * The default of -1 means no language index has been saved yet.
     */
    public static int getLanguageIndex(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("languageindex", -1);
    }

    public static void saveLanguageIndex(Context context, int index) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("languageindex", index);
        editor.apply();
    }

    /**
     * Falls back to en when nothing is stored, so it can't tell whether the user ever chose a
     * language.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", "en");
    }

    public static void saveLanguage(Context context, String lang) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("language", lang);
        editor.apply();
    }

    @Nullable
    public static String getFirstLanguage(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("language", null);
    }

    /**
     * Returns false until setNotiFullScreen stores true.
     */
    public static Boolean getNotiFullScreen(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("noti_full_screen", false);
    }

    public static void setNotiFullScreen(Context context, Boolean full) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("noti_full_screen", full);
        editor.apply();
    }


    /**
     * A missing counter counts as 1, so the first call stores 2, the next 3, and so on.
     */
    public static void increaseCount(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("counts", sharedPref.getInt("counts", 1) + 1);
        editor.apply();
    }

    /**
     * Only counts 2, 3 and 4 consult the rated flag. Any other count returns true. Example: a
     * fresh install has count 1 and returns true. After one increaseCount the count is 2, so it
     * returns false unless forceRated ran. After four increases the count is 5, and it returns
     * true again.
     */
    public static boolean isRated(Context context) {
        SharedPreferences sp = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        int count = sp.getInt("counts", 1);
        Log.d("ContentValues", "isRated: " + count);
        if (count == 2 || count == 3 || count == 4) {
            return sp.getBoolean("rated", false);
        }

        return true;
    }

    /**
     * Makes isRated return true at counts 2 to 4. Other counts already return true without reading
     * this flag.
     */
    public static void forceRated(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("rated", true);
        editor.apply();
    }

    /**
     * A null context yields false instead of failing.
     */
    public static boolean isRestoreUsed(Context context) {
        if (context == null) return false;
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("restore_used", false);
    }

    /**
     * Does nothing for a null context. Once stored, the true flag is never reset by this class.
     */
    public static void restoreFeatureUsed(Context context) {
        if (context == null) return;
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("restore_used", true);
        editor.apply();
    }

    /**
     * Returns -1 when no scan time has been stored.
     */
    public static Long getNewestTimeScanImage(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getLong("last_time_scan_image", -1);
    }

    public static void setNewestTimeScanImage(Context context, Long time) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("last_time_scan_image", time);
        editor.apply();
    }

    /**
     * Returns 640000 when no value has been stored. The PRO variant keeps a separate key with the
     * same default.
     */
    public static Integer getUploadedImageArea(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("max_uploaded_image_area", 640000);
    }

    public static void setUploadedImageArea(Context context, Integer areaSize) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("max_uploaded_image_area", areaSize);
        editor.apply();
    }

    /**
     * Separate key from getUploadedImageArea, so the two limits can be changed independently.
     */
    public static Integer getUploadedImageAreaPRO(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("max_uploaded_image_area_pro", 640000);
    }

    public static void setUploadedImageAreaPRO(Context context, Integer areaSize) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("max_uploaded_image_area_pro", areaSize);
        editor.apply();
    }

    /**
     * Stores the current time in milliseconds since the epoch, taken from
     * System.currentTimeMillis.
     */
    public static void setGetTemplateTime(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putLong("get_template_time", System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Defaults to true until setFirstOpenApp stores false.
     */
    public static Boolean isFirstOpenApp(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("is_first_open_log_event", true);
    }

    public static void setFirstOpenApp(Context context, Boolean firstOpen) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("is_first_open_log_event", firstOpen);
        editor.apply();
    }

    /**
     * Defaults to true until setFirstFetchData stores false.
     */
    public static Boolean isFirstFetchData(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("is_first_fetch_data", true);
    }

    public static void setFirstFetchData(Context context, Boolean firstFetch) {
        SharedPreferences sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("is_first_fetch_data", firstFetch);
        editor.apply();
    }

    /**
     * Returns true only on the first call ever and clears the flag in the same call. Every later
     * call returns false, even after restarts.
     */
    public static boolean getFirstRun(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        boolean isFirstRun = prefs.getBoolean("first_run_app", true);
        if (isFirstRun) {
            // app được chạy lần đầu
            editor.putBoolean("first_run_app", false);
            // commit writes to disk synchronously before returning, so the flag is saved even if
            // the process dies right after.
            editor.commit();
        }
        return isFirstRun;
    }

}
