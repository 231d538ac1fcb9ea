// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCase (the BubbleShowCase library, not
// served here). It draws no bubble, so there is nothing to dismiss. With nothing on screen to tap,
// the listener is never called.
package com.elconfidencial.bubbleshowcase;

public class BubbleShowCase {
    public enum HighlightMode {
        VIEW_SURFACE
    }

    public enum ArrowPosition {
        TOP
    }

    BubbleShowCase() {
    }

    public void dismiss() {
    }
}
