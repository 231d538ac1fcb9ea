// Stand-in for Google Mobile Ads' AdSize: a banner size. No banner is ever drawn here, so nothing
// reads its dimensions and none are kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
