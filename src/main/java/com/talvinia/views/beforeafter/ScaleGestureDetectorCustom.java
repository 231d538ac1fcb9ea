package com.talvinia.views.beforeafter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pinch detection from the first two fingers down, passing the touched view to the listener.
 * Coordinates are those of the events, i.e. local to the view the listener is attached to.
 * <p>
 * A pinch begins when a second finger comes down (and onScaleBegin agrees) and ends when fewer
 * than two fingers remain. getScaleFactor and the focus are measured against the last event for
 * which onScale returned true, or against the start of the pinch while it keeps returning false.
 */
public class ScaleGestureDetectorCustom {

    public interface OnScaleGestureListener {
        boolean onScale(View view, ScaleGestureDetectorCustom detector);

        boolean onScaleBegin(View view, ScaleGestureDetectorCustom detector);

        void onScaleEnd(View view, ScaleGestureDetectorCustom detector);
    }

    /**
     * Accepts every pinch and ignores its steps; extend it and override what is needed.
     */
    public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {

        @Override
        public boolean onScale(View view, ScaleGestureDetectorCustom detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetectorCustom detector) {
            return true;
        }

        @Override
        public void onScaleEnd(View view, ScaleGestureDetectorCustom detector) {
        }
    }

    private final OnScaleGestureListener mListener;
    private boolean mInProgress;
    private int mFirstPointerId = -1;
    private int mSecondPointerId = -1;
    private final Vector2D mCurrSpanVector = new Vector2D();
    private float mFocusX;
    private float mFocusY;
    private float mCurrSpan;
    private float mPrevSpan;

    public ScaleGestureDetectorCustom(OnScaleGestureListener listener) {
        mListener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                end(view);
                mFirstPointerId = event.getPointerId(0);
                mSecondPointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!mInProgress && event.getPointerCount() >= 2) {
                    mFirstPointerId = event.getPointerId(0);
                    mSecondPointerId = event.getPointerId(1);
                    if (update(event)) {
                        mPrevSpan = mCurrSpan;
                        mInProgress = mListener.onScaleBegin(view, this);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress && update(event) && mPrevSpan > 0) {
                    if (mListener.onScale(view, this)) {
                        mPrevSpan = mCurrSpan;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                int liftedId = event.getPointerId(event.getActionIndex());
                if (liftedId == mFirstPointerId || liftedId == mSecondPointerId) {
                    end(view);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                end(view);
                break;
        }
        return true;
    }

    private void end(View view) {
        if (mInProgress) {
            mInProgress = false;
            mListener.onScaleEnd(view, this);
        }
        mFirstPointerId = -1;
        mSecondPointerId = -1;
    }

    /**
     * Reads the two tracked fingers into the span and focus; false when one of them is gone.
     */
    private boolean update(MotionEvent event) {
        int first = event.findPointerIndex(mFirstPointerId);
        int second = event.findPointerIndex(mSecondPointerId);
        if (first < 0 || second < 0) {
            return false;
        }
        float x1 = event.getX(first);
        float y1 = event.getY(first);
        float x2 = event.getX(second);
        float y2 = event.getY(second);
        mCurrSpanVector.set(x2 - x1, y2 - y1);
        mCurrSpan = mCurrSpanVector.length();
        mFocusX = (x1 + x2) / 2;
        mFocusY = (y1 + y2) / 2;
        return true;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    public float getFocusX() {
        return mFocusX;
    }

    public float getFocusY() {
        return mFocusY;
    }

    /**
     * From the first finger to the second, in the current event.
     */
    public Vector2D getCurrentSpanVector() {
        return mCurrSpanVector;
    }

    /**
     * Current finger distance over the reference distance (see the class comment); 1 when the
     * reference is 0.
     */
    public float getScaleFactor() {
        return mPrevSpan > 0 ? mCurrSpan / mPrevSpan : 1f;
    }
}
