/*
 * Lets the user pinch-zoom and drag a view while keeping a linked BeforeAfterView's divider in
 * step with it. Every touch event goes first to the custom scale detector, whose listener builds a
 * TransformInfo and calls move. One-finger drags are handled in onTouch and go straight to
 * adjustTranslate, but only while no scale gesture is running. Both paths keep the translation
 * inside the zoomed view's overflow and then shift the divider's X by the applied horizontal delta
 * divided by the current scale. setBeforeAfterView must be called before the first touch, because
 * both paths dereference beforeAfterView.
 */
package com.talvinia.views.beforeafter;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {
    public boolean isRotateEnabled = false;
    public boolean isTranslateEnabled = true;
    public boolean isScaleEnabled = true;
    /**
     * With this default of 1 the clamped scale never drops below 1, so the bounds in
     * adjustTranslate stay zero or positive.
     */
    public float minimumScale = 1f;
    public float maximumScale = 10.0f;

    private ScaleGestureDetectorCustom mScaleGestureDetector;
    /**
     * This is the active pointer, which is used for panning to check whether
     * there is another pointer on the screen or not
     */
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Holds the id of the pointer that drives panning. When the gesture ends or is cancelled it
     * goes back to INVALID_POINTER_ID, and findPointerIndex then returns -1, so ACTION_MOVE skips
     * panning.
     */
    private int mActivePointerId = INVALID_POINTER_ID;

    private float mPrevX;
    private float mPrevY;
    BeforeAfterView beforeAfterView;

    public MultiTouchListener() {
        mScaleGestureDetector = new ScaleGestureDetectorCustom(new ScaleGestureListener());
    }

    private class TransformInfo {
        public float deltaX;
        public float deltaY;
        public float deltaAngle;
        public float deltaScale;
        public float minimumScale;
        public float maximumScale;
        public float pivotX;
        public float pivotY;
    }

    /**
     * Scales and translates the given view and shifts the before/after divider accordingly
     *
     * @param view          View which needs to be manipulated
     * @param transformInfo Object containing details of the transform
     */
    private void move(View view, TransformInfo transformInfo) {
        // The new scale is the view's current scale times the gesture's factor, clamped. For
        // example 2 × 6 = 12 becomes 10 with the default maximum.
        float scale = view.getScaleX();
        scale *= transformInfo.deltaScale;
        scale = Math.max(transformInfo.minimumScale, Math.min(transformInfo.maximumScale, scale));

        // This must run before adjustTranslate, because the clamp bounds there read
        // beforeAfterView.curScale.
        beforeAfterView.setCurScale(scale);

        float deltaX = adjustTranslate(view, transformInfo.deltaX, transformInfo.deltaY);

        view.setScaleX(scale);
        view.setScaleY(scale);

        // Moves the divider to follow zooming around the pivot. For example, with preScale 1,
        // curScale 2, pivot 500 and divider X 300, delX = 0.5 × 200 = 100. A pan delta of 40 then
        // subtracts 20, so X grows by 80.
        float delX = (1 - (beforeAfterView.preScale / beforeAfterView.curScale)) * (view.getPivotX() - beforeAfterView.getX());
        beforeAfterView.setX(beforeAfterView.getX() + delX - (deltaX / beforeAfterView.curScale));
    }

    // Clamps the translation so the scaled view stays within its bounds; returns the applied X delta
    private float adjustTranslate(View view, float deltaX, float deltaY) {
        // A view scaled by s overflows its box by size×(s−1)/2 on each side, which is how far it
        // may move. For example, width 1000 at scale 2 gives ±500. At scale 1 both bounds are 0,
        // so no panning is possible.
        float yHeight = view.getHeight() * (beforeAfterView.curScale - 1) / 2;
        float xWidth = view.getWidth() * (beforeAfterView.curScale - 1) / 2;
        // The delta is trimmed so translation lands exactly on the bound. For example, translation
        // 480 plus delta 50 exceeds 500, so the delta becomes 20.
        if (view.getTranslationX() + deltaX < -xWidth) {
            deltaX = -xWidth - view.getTranslationX();
        } else if (view.getTranslationX() + deltaX > xWidth) {
            deltaX = xWidth - view.getTranslationX();
        }
        if (view.getTranslationY() + deltaY < -yHeight) {
            deltaY = -yHeight - view.getTranslationY();
        } else if (view.getTranslationY() + deltaY > yHeight) {
            deltaY = yHeight - view.getTranslationY();
        }
        view.setTranslationY(view.getTranslationY() + deltaY);
        view.setTranslationX(view.getTranslationX() + deltaX);
        // Only the X delta is returned, because callers shift the divider horizontally only.
        return deltaX;
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The scale detector sees every event, even when translation is disabled, so pinch-zoom
        // keeps working.
        mScaleGestureDetector.onTouchEvent(view, event);
        if (!isTranslateEnabled) {
            return true;
        }

        final int action = event.getAction();
        switch (action & event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mPrevX = event.getX();
                mPrevY = event.getY();
                mActivePointerId = event.getPointerId(0);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = event.findPointerIndex(mActivePointerId);
                if (pointerIndex != -1) {
                    final float currX = event.getX(pointerIndex);
                    final float currY = event.getY(pointerIndex);
                    if (!mScaleGestureDetector.isInProgress()) {
                        float deltaX = currX - mPrevX;
                        deltaX = adjustTranslate(view, deltaX, currY - mPrevY);
                        // The divider moves against the pan by the applied delta in unscaled
                        // units. For example, a delta of 30 at scale 2 moves it 15 to the left.
                        beforeAfterView.setX(beforeAfterView.getX() - (deltaX / beforeAfterView.curScale));
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                mActivePointerId = INVALID_POINTER_ID;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // For this action the pointer index sits in the action bits, so it is masked and
                // shifted out.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == mActivePointerId) {
                    // Panning passes to the other of the first two pointers and restarts from its
                    // position, so the view does not jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    mPrevX = event.getX(newPointerIndex);
                    mPrevY = event.getY(newPointerIndex);
                    mActivePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                mActivePointerId = INVALID_POINTER_ID;
                break;
            }
        }
        return true;

    }

    private class ScaleGestureListener extends ScaleGestureDetectorCustom.SimpleOnScaleGestureListener {
        private float mPivotX;
        private float mPivotY;
        private Vector2D mPrevSpanVector = new Vector2D();

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetectorCustom detector) {
            // The focus at the start of the gesture is kept as a fixed reference. Later
            // translation deltas in onScale are measured from it, not from the previous event.
            mPivotX = detector.getFocusX();
            mPivotY = detector.getFocusY();
            mPrevSpanVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override
        public boolean onScale(View view, ScaleGestureDetectorCustom detector) {
            TransformInfo info = new TransformInfo();
            info.deltaScale = isScaleEnabled ? detector.getScaleFactor() : 1.0f;
            info.deltaAngle = isRotateEnabled ? Vector2D.getAngle(mPrevSpanVector, detector.getCurrentSpanVector()) : 0.0f;
            // When translation is disabled, the deltas are 0 and only the scale changes in move.
            info.deltaX = isTranslateEnabled ? detector.getFocusX() - mPivotX : 0.0f;
            info.deltaY = isTranslateEnabled ? detector.getFocusY() - mPivotY : 0.0f;
            info.pivotX = mPivotX;
            info.pivotY = mPivotY;
            info.minimumScale = minimumScale;
            info.maximumScale = maximumScale;
            move(view, info);
            return false;
        }
    }


    public void setBeforeAfterView(BeforeAfterView beforeAfterView) {
        this.beforeAfterView = beforeAfterView;
    }
}
