// Stand-in for com.ymb.ratingbar_lib.RatingBar (a rating bar library, not served here). Only a
// binding holds one and nothing calls it, so it is a plain View.
package com.ymb.ratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RatingBar extends View {
    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
