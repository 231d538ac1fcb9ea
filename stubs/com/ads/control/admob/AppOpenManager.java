// Stand-in for the ads SDK's AppOpenManager, which shows an ad when the app comes back to the
// front. No resume ad ever shows here, so the switches the app flips are accepted and ignored.
package com.ads.control.admob;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenManager {
    private static AppOpenManager instance;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void enableAppResume() {
    }

    public void disableAppResume() {
    }

    public void disableAdResumeByClickAction() {
    }

    public void setDisableAdResumeByClickAction(boolean disableAdResumeByClickAction) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }
}
