// Stand-in for the ads SDK's BannerAdConfig: the switches of a banner slot. Only canShowAds is
// read here; the ad unit and the reload switch are taken and dropped.
package com.ads.control.helper.banner;

public class BannerAdConfig {
    private final boolean canShowAds;

    public BannerAdConfig(String idAds, boolean canShowAds, boolean canReloadAds) {
        this.canShowAds = canShowAds;
    }

    public boolean getCanShowAds() {
        return canShowAds;
    }
}
