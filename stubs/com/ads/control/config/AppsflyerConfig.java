// Stand-in for the ads SDK's AppsflyerConfig: the AppsFlyer attribution settings, only held here.
package com.ads.control.config;

public class AppsflyerConfig {
    private final boolean enableAppsflyer;
    private final String appsflyerToken;

    public AppsflyerConfig(boolean enableAppsflyer, String appsflyerToken) {
        this.enableAppsflyer = enableAppsflyer;
        this.appsflyerToken = appsflyerToken;
    }
}
