// Stand-in for the ads SDK's AppsflyerConfig: the AppsFlyer attribution settings. Nothing reads
// them here, so none are kept.
package com.ads.control.config;

public class AppsflyerConfig {
    public AppsflyerConfig(boolean enableAppsflyer, String appsflyerToken) {
    }
}
