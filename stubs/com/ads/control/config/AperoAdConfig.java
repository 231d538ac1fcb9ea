// Stand-in for the ads SDK's AperoAdConfig: the settings the app gives AperoAd.init. The app sets
// them as Kotlin properties, so they have getters; the constructor's values are taken and dropped.
package com.ads.control.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class AperoAdConfig {
    private AdjustConfig adjustConfig;
    private AppsflyerConfig appsflyerConfig;
    private String idAdResume;
    private List<String> listDeviceTest = new ArrayList<>();
    private int numberOfTimesReloadAds;

    public AperoAdConfig(Application application, int mediationProvider, String environment) {
    }

    public AdjustConfig getAdjustConfig() {
        return adjustConfig;
    }

    public void setAdjustConfig(AdjustConfig adjustConfig) {
        this.adjustConfig = adjustConfig;
    }

    public AppsflyerConfig getAppsflyerConfig() {
        return appsflyerConfig;
    }

    public void setAppsflyerConfig(AppsflyerConfig appsflyerConfig) {
        this.appsflyerConfig = appsflyerConfig;
    }

    public String getIdAdResume() {
        return idAdResume;
    }

    public void setIdAdResume(String idAdResume) {
        this.idAdResume = idAdResume;
    }

    public List<String> getListDeviceTest() {
        return listDeviceTest;
    }

    public void setListDeviceTest(List<String> listDeviceTest) {
        this.listDeviceTest = listDeviceTest;
    }

    public int getNumberOfTimesReloadAds() {
        return numberOfTimesReloadAds;
    }

    public void setNumberOfTimesReloadAds(int numberOfTimesReloadAds) {
        this.numberOfTimesReloadAds = numberOfTimesReloadAds;
    }
}
