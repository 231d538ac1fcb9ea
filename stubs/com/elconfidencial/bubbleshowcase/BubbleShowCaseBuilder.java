// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder (the BubbleShowCase
// library, not served here). The setters keep their values (the highlight mode and arrow position
// have one value each here); show() shows the bubble on the activity and returns it.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public class BubbleShowCaseBuilder {
    private final Activity activity;
    private String description = "";
    private int backgroundColor = Color.DKGRAY;
    private int textColor = Color.WHITE;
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
        return new BubbleShowCase(activity, description, backgroundColor, textColor, listener, targetView);
    }
}
