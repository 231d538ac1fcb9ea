// Stand-in for Google Mobile Ads' NativeAdView: the root of a native ad layout, a plain FrameLayout
// here, since no native ad is ever put into it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
