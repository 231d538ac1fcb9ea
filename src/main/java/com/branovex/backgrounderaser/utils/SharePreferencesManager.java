package com.branovex.backgrounderaser.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrarix.spinwheel.model.EventSpinWheelId;
import com.zenrarix.spinwheel.model.EventStatusModel;

/**
 * App-wide key/value store on one private preferences file. initializeInstance must run once
 * (App.onCreate does it first thing) before any getInstance call. Writes use apply, so a value
 * reads back at once from memory while the disk write happens in the background.
 */
public class SharePreferencesManager {
    private static final String PREF_NAME = "share_preferences_manager";
    private static final String KEY_EVENT_READY = "event_reward_ready_";
    private static final String KEY_EVENT_RECEIVE = "event_reward_receive_";

    private static SharePreferencesManager sInstance;
    private final SharedPreferences mPref;

    private SharePreferencesManager(Context context) {
        mPref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Called as the application is created; it binds the manager to that application's preferences.
     */
    public static synchronized void initializeInstance(Context context) {
        sInstance = new SharePreferencesManager(context);
    }

    public static synchronized SharePreferencesManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(SharePreferencesManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }

    public String getValue(String key, String defaultValue) {
        return mPref.getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    /**
     * False when nothing is stored under the key.
     */
    public boolean getValueBool(String key) {
        return getValueBool(key, false);
    }

    public boolean getValueBool(String key, boolean defaultValue) {
        return mPref.getBoolean(key, defaultValue);
    }

    public void setValueBool(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    /**
     * 0 when nothing is stored under the key.
     */
    public int getIntValue(String key) {
        return getIntValue(key, 0);
    }

    public int getIntValue(String key, int defaultValue) {
        return mPref.getInt(key, defaultValue);
    }

    public void setIntValue(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    public long getLongValue(String key, long defaultValue) {
        return mPref.getLong(key, defaultValue);
    }

    public void setLongValue(String key, long value) {
        mPref.edit().putLong(key, value).apply();
    }

    // Spin wheel events: each event keeps a "reward ready" and a "reward received" flag, keyed by
    // the enum constant's name.

    public boolean getEventRewardReady(EventSpinWheelId id, boolean defaultValue) {
        return mPref.getBoolean(KEY_EVENT_READY + id.name(), defaultValue);
    }

    public void setEventRewardReady(EventSpinWheelId id, boolean isReady) {
        mPref.edit().putBoolean(KEY_EVENT_READY + id.name(), isReady).apply();
    }

    public void setEventRewardReceive(EventSpinWheelId id, boolean isReceived) {
        mPref.edit().putBoolean(KEY_EVENT_RECEIVE + id.name(), isReceived).apply();
    }

    /**
     * Never null: an event with nothing stored is neither ready nor received. The progress text
     * starts empty; the spin wheel dialogs fill it in.
     */
    public EventStatusModel getEventStatus(EventSpinWheelId id) {
        return new EventStatusModel(id,
                mPref.getBoolean(KEY_EVENT_READY + id.name(), false),
                mPref.getBoolean(KEY_EVENT_RECEIVE + id.name(), false),
                "");
    }
}
