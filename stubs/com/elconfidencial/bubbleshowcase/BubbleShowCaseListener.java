// Stand-in for com.elconfidencial.bubbleshowcase.BubbleShowCaseListener (the BubbleShowCase
// library, not served here).
package com.elconfidencial.bubbleshowcase;

public interface BubbleShowCaseListener {
    void onTargetClick(BubbleShowCase bubbleShowCase);

    void onCloseActionImageClick(BubbleShowCase bubbleShowCase);

    void onBubbleClick(BubbleShowCase bubbleShowCase);

    void onBackgroundDimClick(BubbleShowCase bubbleShowCase);
}
