// Stand-in for Google Mobile Ads' MediaView: the image/video slot of a native ad layout, a plain
// FrameLayout here, since no native ad media is ever shown.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
