// Stand-in for the ads SDK's NativeLayoutMediation: the layout to use for native ads from one
// mediated network. No native ad is ever shown here, so neither value is kept.
package com.ads.control.helper.adnative.params;

public class NativeLayoutMediation {
    public NativeLayoutMediation(AdNativeMediation mediationType, int layoutId) {
    }
}
