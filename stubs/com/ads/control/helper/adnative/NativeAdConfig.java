// Stand-in for the ads SDK's NativeAdConfig: the switches and layouts of a native ad slot. Only
// canShowAds is read here; the app sets layoutMediation as a Kotlin property, so it has a getter.
// The ad unit, the reload switch and the layout id are taken and dropped.
package com.ads.control.helper.adnative;

import com.ads.control.helper.adnative.params.NativeLayoutMediation;

public class NativeAdConfig {
    private final boolean canShowAds;
    private NativeLayoutMediation[] layoutMediation = new NativeLayoutMediation[0];

    public NativeAdConfig(String idAds, boolean canShowAds, boolean canReloadAds, int layoutId) {
        this.canShowAds = canShowAds;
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
