// Stand-in for the ads SDK's NativeAdParam: what a NativeAdHelper is asked to do, request a new ad
// or show one that is ready.
package com.ads.control.helper.adnative.params;

import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.helper.params.IAdsParam;

public abstract class NativeAdParam implements IAdsParam {
    private NativeAdParam() {
    }

    public static final class Request extends NativeAdParam {
        private static final Request INSTANCE = new Request();

        private Request() {
        }

        public static Request create() {
            return INSTANCE;
        }
    }

    public static final class Ready extends NativeAdParam {
        private final ApNativeAd nativeAd;

        public Ready(ApNativeAd nativeAd) {
            this.nativeAd = nativeAd;
        }

        public ApNativeAd getNativeAd() {
            return nativeAd;
        }
    }
}
