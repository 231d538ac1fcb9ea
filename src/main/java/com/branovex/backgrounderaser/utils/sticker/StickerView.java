package com.branovex.backgrounderaser.utils.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The sticker layer of the blend screen layout (activity_blend_new). Nothing adds stickers to it
 * yet, so it is a plain container for the views placed in it.
 */
public class StickerView extends FrameLayout {
    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
