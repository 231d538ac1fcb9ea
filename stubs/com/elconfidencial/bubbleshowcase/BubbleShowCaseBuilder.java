// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder (the BubbleShowCase
// library, not served here). The setters keep their values; show() shows nothing and returns the
// BubbleShowCase.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

public class BubbleShowCaseBuilder {
    private final Activity activity;
    private String description;
    private BubbleShowCase.HighlightMode highlightMode;
    private int backgroundColor;
    private int textColor;
    private BubbleShowCase.ArrowPosition arrowPosition;
    private BubbleShowCaseListener listener;
    private View targetView;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    public BubbleShowCaseBuilder highlightMode(BubbleShowCase.HighlightMode highlightMode) {
        this.highlightMode = highlightMode;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public BubbleShowCaseBuilder textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition arrowPosition) {
        this.arrowPosition = arrowPosition;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public BubbleShowCase show() {
        return new BubbleShowCase();
    }
}
