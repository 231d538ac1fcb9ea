// Stand-in for the ads SDK's NativeAdConfig: the ad unit, switches and layouts of a native ad slot.
package com.ads.control.helper.adnative;

import com.ads.control.helper.adnative.params.NativeLayoutMediation;

public class NativeAdConfig {
    private final String idAds;
    private final boolean canShowAds;
    private final boolean canReloadAds;
    private final int layoutId;
    private NativeLayoutMediation[] layoutMediation = new NativeLayoutMediation[0];

    public NativeAdConfig(String idAds, boolean canShowAds, boolean canReloadAds, int layoutId) {
        this.idAds = idAds;
        this.canShowAds = canShowAds;
        this.canReloadAds = canReloadAds;
        this.layoutId = layoutId;
    }

    public boolean getCanShowAds() {
        return canShowAds;
    }

    public NativeLayoutMediation[] getLayoutMediation() {
        return layoutMediation;
    }

    public void setLayoutMediation(NativeLayoutMediation[] layoutMediation) {
        this.layoutMediation = layoutMediation;
    }

    public void setLayoutMediation(NativeLayoutMediation layoutMediation) {
        this.layoutMediation = new NativeLayoutMediation[]{layoutMediation};
    }
}
