// Stand-in for the ads SDK's ApNativeAd, the wrapper of a native ad. No native ad ever loads here,
// so the stand-ins never hand one out and none wraps a Google native ad.
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.nativead.NativeAd;

public class ApNativeAd {
    public NativeAd getAdmobNativeAd() {
        return null;
    }
}
