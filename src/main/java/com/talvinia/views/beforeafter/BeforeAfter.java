package com.talvinia.views.beforeafter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Before/after comparison of two images: the before image left of a draggable vertical slider,
 * the after image right of it. Pinching zooms both images together (up to 10×) and, once zoomed,
 * one finger pans them; the slider keeps its place on screen meanwhile. Behind the images lies a
 * background view that callers may paint (getBackgroundImageView).
 * <p>
 * Layers, bottom to top: background, the zoomable frame holding the BeforeAfterView, the
 * BeforeAfterSlider. The slider works on screen positions, the divider on the unscaled frame's
 * positions; this class converts between them.
 */
public class BeforeAfter extends FrameLayout {
    private ImageView backgroundImageView;
    private FrameLayout imageFrame;
    private BeforeAfterView beforeAfterView;
    private BeforeAfterSlider slider;

    public BeforeAfter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        backgroundImageView = new ImageView(context);
        addView(backgroundImageView, matchParent());

        imageFrame = new FrameLayout(context);
        beforeAfterView = new BeforeAfterView(context);
        imageFrame.addView(beforeAfterView, matchParent());
        addView(imageFrame, matchParent());

        slider = new BeforeAfterSlider(context);
        addView(slider, matchParent());

        MultiTouchListener multiTouchListener = new MultiTouchListener();
        multiTouchListener.setBeforeAfterView(beforeAfterView);
        imageFrame.setOnTouchListener(multiTouchListener);

        beforeAfterView.setOnDividerMoveListener(x -> syncSlider());
        slider.setOnSlideListener(x -> beforeAfterView.setX(toContentX(x)));
        // Every finger of a gesture goes to the view the first one touched, so a second finger
        // near the slider does not start a drag in the middle of a pinch.
        setMotionEventSplittingEnabled(false);
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setBeforeImage(Bitmap bitmap) {
        beforeAfterView.setBeforeImage(bitmap);
    }

    public void setAfterImage(Bitmap bitmap) {
        beforeAfterView.setAfterImage(bitmap);
    }

    public ImageView getBackgroundImageView() {
        return backgroundImageView;
    }

    /**
     * Undoes zoom and pan and puts the slider back in the middle. The images stay.
     */
    public void reset() {
        imageFrame.setScaleX(1f);
        imageFrame.setScaleY(1f);
        imageFrame.setTranslationX(0f);
        imageFrame.setTranslationY(0f);
        beforeAfterView.reset();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        syncSlider();
    }

    // The frame scales by curScale about its pivot and then moves by its translation.

    private float toContentX(float screenX) {
        float pivot = imageFrame.getPivotX();
        return pivot + (screenX - imageFrame.getTranslationX() - pivot) / beforeAfterView.curScale;
    }

    private void syncSlider() {
        float pivot = imageFrame.getPivotX();
        slider.setPosition(pivot + (beforeAfterView.getX() - pivot) * beforeAfterView.curScale
                + imageFrame.getTranslationX());
    }
}
