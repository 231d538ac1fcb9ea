// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCase (the BubbleShowCase library, not
// served here). show() lays a dim layer over the activity's window with the description in a
// bubble just below the target view; a tap on the bubble calls the listener's onBubbleClick, a tap
// on the dim layer its onBackgroundDimClick. dismiss() takes the layer away.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BubbleShowCase {
    public enum HighlightMode {
        VIEW_SURFACE
    }

    public enum ArrowPosition {
        TOP
    }

    private final FrameLayout layer;

    BubbleShowCase(Activity activity, String description, int backgroundColor, int textColor,
                   BubbleShowCaseListener listener, View target) {
        layer = new FrameLayout(activity);
        layer.setBackgroundColor(0x99000000);
        layer.setOnClickListener(v -> {
            if (listener != null) listener.onBackgroundDimClick(this);
        });
        float dp = activity.getResources().getDisplayMetrics().density;
        TextView bubble = new TextView(activity);
        bubble.setText(description);
        bubble.setTextSize(16);
        bubble.setTextColor(textColor);
        bubble.setBackgroundColor(backgroundColor);
        int pad = (int) (12 * dp);
        bubble.setPadding(pad, pad, pad, pad);
        bubble.setOnClickListener(v -> {
            if (listener != null) listener.onBubbleClick(this);
        });
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * dp);
        params.leftMargin = margin;
        params.rightMargin = margin;
        layer.addView(bubble, params);
        // The arrow side is TOP: the bubble hangs under the target, kept inside the window.
        layer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (target == null) return;
            int[] at = new int[2];
            int[] origin = new int[2];
            target.getLocationInWindow(at);
            layer.getLocationInWindow(origin);
            float x = at[0] - origin[0] + (target.getWidth() - bubble.getWidth()) / 2f - margin;
            bubble.setTranslationX(Math.max(0, Math.min(x, layer.getWidth() - bubble.getWidth() - 2 * margin)));
            bubble.setTranslationY(at[1] - origin[1] + target.getHeight());
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
    }
}
