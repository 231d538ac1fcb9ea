// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder (the BubbleShowCase
// library, not served here). The setters accept their values and ignore them; show() shows nothing
// and returns a BubbleShowCase.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.view.View;

public class BubbleShowCaseBuilder {
    public BubbleShowCaseBuilder(Activity activity) {
    }

    public BubbleShowCaseBuilder description(String description) {
        return this;
    }

    public BubbleShowCaseBuilder highlightMode(BubbleShowCase.HighlightMode highlightMode) {
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int backgroundColor) {
        return this;
    }

    public BubbleShowCaseBuilder textColor(int textColor) {
        return this;
    }

    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition arrowPosition) {
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        return this;
    }

    public BubbleShowCaseBuilder targetView(View targetView) {
        return this;
    }

    public BubbleShowCase show() {
        return new BubbleShowCase();
    }
}
