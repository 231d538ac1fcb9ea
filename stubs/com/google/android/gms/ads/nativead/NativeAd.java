// Stand-in for Google Mobile Ads' NativeAd. No native ad ever loads here, so no instance exists.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();
}
