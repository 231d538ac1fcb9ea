// Stand-in for the ads SDK's BackgroundDetector: watches the app's activities and tells its
// listeners, with the activity in front, each time the app comes back from the background.
package com.ads.appopenad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackgroundDetector {
    public interface ForegroundListener {
        void onForeground(Activity activity);
    }

    private static BackgroundDetector instance;

    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    private Application installedIn;
    private int startedActivities;
    private boolean wentToBackground;

    public static synchronized BackgroundDetector getInstance() {
        if (instance == null) {
            instance = new BackgroundDetector();
        }
        return instance;
    }

    /** Installing again in the same application does nothing. */
    public void install(Application application) {
        if (installedIn == application) {
            return;
        }
        installedIn = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                if (startedActivities == 1 && wentToBackground) {
                    wentToBackground = false;
                    for (ForegroundListener listener : listeners) {
                        listener.onForeground(activity);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities = Math.max(0, startedActivities - 1);
                if (startedActivities == 0 && !activity.isChangingConfigurations()) {
                    wentToBackground = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void addOnForegroundListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    public void removeForegroundListener(ForegroundListener listener) {
        listeners.remove(listener);
    }
}
