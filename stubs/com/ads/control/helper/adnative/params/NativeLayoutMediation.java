// Stand-in for the ads SDK's NativeLayoutMediation: the layout to use for native ads from one
// mediated network.
package com.ads.control.helper.adnative.params;

public class NativeLayoutMediation {
    private final AdNativeMediation mediationType;
    private final int layoutId;

    public NativeLayoutMediation(AdNativeMediation mediationType, int layoutId) {
        this.mediationType = mediationType;
        this.layoutId = layoutId;
    }
}
