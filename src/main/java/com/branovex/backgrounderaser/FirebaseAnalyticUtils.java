/*
 * Logs three Firebase Analytics events, for save, undo and redo, through a singleton created
 * lazily. init must be given a Context first. Until it is, firebaseAnalytics stays null and each
 * event method returns without logging. Each event carries a Bundle whose "value" key holds null.
 */
package com.branovex.backgrounderaser;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticUtils {
    public static final String FIREBASE_ON_CLICK_SAVE = "on_click_save";
    public static final String FIREBASE_ON_CLICK_UNDO = "on_click_undo";
    public static final String FIREBASE_ON_CLICK_REDO = "on_click_redo";

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static FirebaseAnalyticUtils INSTANCE;
    /**
     * Stays null until init runs, and every event method checks this before logging.
     */
    FirebaseAnalytics firebaseAnalytics;

    public static FirebaseAnalyticUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FirebaseAnalyticUtils();
        }
        return INSTANCE;
    }

    public void init(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Being private, it leaves getInstance as the only way to get an instance.
     */
    private FirebaseAnalyticUtils() {
    }

    public void eventOnSave() {
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        final String key = "value";
        String value = null;
        // putString stores the key with a null value, so the event is logged with that key present
        // but empty.
        bundle.putString(key, value);
        firebaseAnalytics.logEvent(FIREBASE_ON_CLICK_SAVE, bundle);
    }

    public void eventOnUndo() {
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        final String key = "value";
        String value = null;
        bundle.putString(key, value);
        firebaseAnalytics.logEvent(FIREBASE_ON_CLICK_UNDO, bundle);
    }

    public void eventOnRedo() {
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle bundle = new Bundle();
        final String key = "value";
        String value = null;
        bundle.putString(key, value);
        firebaseAnalytics.logEvent(FIREBASE_ON_CLICK_REDO, bundle);
    }

}
