// Stand-in for the ads SDK's AdsMultiDexApplication, the base of the app's Application: it only
// holds the ad config that the app builds in elrinoAdConfig.
package com.ads.control.application;

import android.app.Application;

import com.ads.control.config.AperoAdConfig;

public class AdsMultiDexApplication extends Application {
    protected AperoAdConfig elrinoAdConfig;
}
