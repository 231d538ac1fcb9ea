/*
 * Process-wide accessor for three values in the MyPrefs shared preferences file: an app-open
 * counter, a rate count and a flag for whether to show a rate prompt. getInstance builds the
 * single instance on its first call and keeps the Context given then. Each getter and setter opens
 * the same file in private mode (0) and reads or writes one key.
 */
package com.branovex.backgrounderaser.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharePreference {
    private static final String APP_PREFERRENCES = "MyPrefs";
    private static final String IS_SHOW_RATE = "IS_SHOW_RATE";
    private static final String OPEN_APP_COUNTER = "OPEN_APP_COUNTER";
    private static final String RATE_COUNT = "RATE_COUNT";
    private static volatile AppSharePreference instance;
    private Context context;

    /**
     * Later calls return the existing instance and ignore their context argument, so the first
     * caller's Context is the one every read and write uses.
     */
    public static AppSharePreference getInstance(Context context) {
        if (instance == null) {
            instance = new AppSharePreference();
            instance.context = context;
        }
        return instance;
    }

    public int getOpenAppCounter() {
        return this.context.getSharedPreferences(APP_PREFERRENCES, 0).getInt(OPEN_APP_COUNTER, 0);
    }

    public int getRateCount() {
        // Defaults to 1, not 0, when nothing has been stored.
        return this.context.getSharedPreferences(APP_PREFERRENCES, 0).getInt(RATE_COUNT, 1);
    }

    public boolean isShowRate() {
        // Defaults to true when the key is absent, so the prompt counts as enabled until
        // setShowRate(false) is stored.
        return this.context.getSharedPreferences(APP_PREFERRENCES, 0).getBoolean(IS_SHOW_RATE, true);
    }

    public void putRateCount(int rateCount) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(APP_PREFERRENCES, 0).edit();
        editor.putInt(RATE_COUNT, rateCount);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call already sees the new value.
        editor.apply();
    }

    public void saveOpenAppCounter(int counter) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(APP_PREFERRENCES, 0).edit();
        editor.putInt(OPEN_APP_COUNTER, counter);
        editor.apply();
    }

    public void setShowRate(boolean show) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences(APP_PREFERRENCES, 0).edit();
        editor.putBoolean(IS_SHOW_RATE, show);
        editor.apply();
    }
}
