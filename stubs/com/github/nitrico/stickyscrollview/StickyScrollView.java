// Stand-in for com.github.nitrico.stickyscrollview.StickyScrollView (the StickyScrollView
// library, not served here): a plain NestedScrollView; no child is pinned to the top.
package com.github.nitrico.stickyscrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class StickyScrollView extends NestedScrollView {
    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
