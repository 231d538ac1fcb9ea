// Stand-in for the ads SDK's BannerAdConfig: the ad unit and switches of a banner slot.
package com.ads.control.helper.banner;

public class BannerAdConfig {
    private final String idAds;
    private final boolean canShowAds;
    private final boolean canReloadAds;

    public BannerAdConfig(String idAds, boolean canShowAds, boolean canReloadAds) {
        this.idAds = idAds;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
    }

    public boolean getCanShowAds() {
        return canShowAds;
    }
}
