package com.talvinia.views.beforeafter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws the before image left of a vertical divider and the after image right of it, both fitted
 * (centred, aspect kept) into the rectangle of the before image. Here getX/setX are the divider's
 * position in this view's own, unscaled coordinates, not the view's place in its parent; the view
 * itself stays where the layout put it. Until set, the divider is in the middle.
 * <p>
 * preScale and curScale are the zoom of the parent being pinched, before and after the latest
 * step, as MultiTouchListener reports them through setCurScale.
 */
public class BeforeAfterView extends View {

    /**
     * Told whenever the divider moves, with its new position.
     */
    public interface OnDividerMoveListener {
        void onDividerMoved(float x);
    }

    public float preScale = 1f;
    public float curScale = 1f;

    private Bitmap beforeBitmap;
    private Bitmap afterBitmap;
    private float dividerX = Float.NaN;
    private final RectF imageRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private OnDividerMoveListener onDividerMoveListener;

    public BeforeAfterView(Context context) {
        super(context);
    }

    public void setCurScale(float scale) {
        preScale = curScale;
        curScale = scale;
    }

    /**
     * The view draws its own copy, so the caller may recycle the bitmap right after. Null
     * clears the image.
     */
    public void setBeforeImage(Bitmap bitmap) {
        beforeBitmap = copyOf(bitmap);
        invalidate();
    }

    /**
     * As setBeforeImage.
     */
    public void setAfterImage(Bitmap bitmap) {
        afterBitmap = copyOf(bitmap);
        invalidate();
    }

    private static Bitmap copyOf(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, false);
    }

    public void setOnDividerMoveListener(OnDividerMoveListener listener) {
        onDividerMoveListener = listener;
    }

    @Override
    public float getX() {
        return Float.isNaN(dividerX) ? getWidth() / 2f : dividerX;
    }

    /**
     * Kept within the view's width.
     */
    @Override
    public void setX(float x) {
        dividerX = Math.max(0f, Math.min(getWidth(), x));
        invalidate();
        if (onDividerMoveListener != null) {
            onDividerMoveListener.onDividerMoved(dividerX);
        }
    }

    /**
     * Back to the middle and to no zoom.
     */
    public void reset() {
        preScale = 1f;
        curScale = 1f;
        dividerX = Float.NaN;
        invalidate();
        if (onDividerMoveListener != null) {
            onDividerMoveListener.onDividerMoved(getX());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The divider keeps its share of the width.
        if (!Float.isNaN(dividerX) && oldw > 0) {
            dividerX = dividerX * w / oldw;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame = beforeBitmap != null ? beforeBitmap : afterBitmap;
        if (frame == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / frame.getWidth(), (float) getHeight() / frame.getHeight());
        float w = frame.getWidth() * scale;
        float h = frame.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        float x = getX();
        drawClipped(canvas, beforeBitmap, 0, x);
        drawClipped(canvas, afterBitmap, x, getWidth());
    }

    private void drawClipped(Canvas canvas, Bitmap bitmap, float left, float right) {
        if (bitmap == null || right <= left) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, 0, right, getHeight());
        canvas.drawBitmap(bitmap, null, imageRect, paint);
        canvas.restore();
    }
}
