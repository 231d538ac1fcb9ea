/*
 * Shows an editable copy of an image and changes it through touch in several modes: brush strokes
 * that clear pixels, paint the original back or paint red; lasso paths that keep only the inside
 * or only the outside; taps that clear a region of similar colour; and whole-image replacements.
 * Each finished edit is inserted at curIndx + 1 into seven parallel lists, and any later entries
 * are dropped, so the lists form one linear undo history. Undo and redo rebuild workingBitmap from
 * orgBit by replaying entries 0..curIndx. onTouch records gesture state and calls invalidate;
 * onDraw then paints the pending stroke onto drawCanvas and draws the cursor overlay. Pinch
 * gestures go through ScaleGestureDetectorCustom to move, scale and rotate the view, and brush
 * sizes and offsets are divided by the zoom factor so they keep the same on-screen size.
 */
package com.zenrarix.remove_object;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.BitmapExtKt;
import com.google.mlkit.vision.segmentation.SegmentationMask;
import com.talvinia.views.beforeafter.ScaleGestureDetectorCustom;
import com.talvinia.views.beforeafter.Vector2D;

import java.io.File;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Vector;

/**
 * An image view that is also its own touch listener. orgBit must be set, and setImageBitmap
 * called, before editing: that call creates workingBitmap and drawCanvas, and the REDRAW brush
 * reads orgBit.
 */
public class MaskDrawingView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * Values for MODE and for modeIndx entries. NONE matches no branch in onTouch or onDraw, so in
     * that mode touches edit nothing and no cursor is drawn.
     */
    public static final int NONE = 0;
    public static final int ERASE = 1;
    public static final int MASK = 12;

    public static final int LASSO = 3;
    public static final int REDRAW = 4;
    public static final int SMOOTH = 11;
    public static final int BITMAP = 10;
    public ActionListener actionListener;
    /**
     * Base image that undoChange and redoChange reset to before replaying, and the shader source
     * for REDRAW strokes.
     */
    public Bitmap orgBit;
    /**
     * Canvas bound to workingBitmap; setImageBitmap and enableDrawable each replace it, so every
     * edit lands in the current workingBitmap.
     */
    Canvas drawCanvas;
    Context ctx;
    /**
     * Seed pixel of the last flood fill. AsyncTaskRunner reads it when the task runs, not when the
     * task is created.
     */
    public Point point;
    ProgressDialog pd;
    private int touchedColor;
    /**
     * Start of the current lasso, used on ACTION_UP to close the path back to where it began.
     */
    float sX, sY;
    public UndoRedoListener undoRedoListener;
    /**
     * Cursor position: the touch point moved up by offset, so the cursor sits above the finger.
     */
    float X = 100, Y = 100;
    private int bpr = 200;
    /**
     * Stroke width of each history step. Index i of this list, changesIndx, bitmapIndx,
     * smoothIndx, lassoIndx, modeIndx and vectorPoints describes the same step, so all seven must
     * be inserted into and removed from at the same index.
     */
    public ArrayList<Integer> brushIndx = new ArrayList<>();
    /**
     * Brush diameter in bitmap units: brushSize1 divided by scale, recomputed by setRadius and
     * updateOnScale.
     */
    public int brushSize = 18;
    private int brushSize1 = 18;
    /**
     * Path of each step; BITMAP and TARGET steps store an empty Path.
     */
    public ArrayList<Path> changesIndx = new ArrayList<>();
    /**
     * Index of the last applied step; -1 means nothing is applied. Entries after it are the redo
     * steps.
     */
    public int curIndx = -1;
    /**
     * Set when a lasso closes on a long enough touch; enableInsideCut requires it together with
     * isNewPath.
     */
    private boolean drawLasso = false;
    /**
     * When true and no touch is pending, onDraw replays the history. While a lasso is being drawn
     * it is false, so onDraw shows the dashed path instead.
     */
    private boolean drawOnLasso = true;
    Path drawPath;
    public int MODE = ERASE;
    /**
     * Flood-fill mode value, kept as an instance field; 2 differs from every constant above, so it
     * never collides with them in modeIndx.
     */
    public int TARGET = 2;
    Paint erPaint;
    Paint erPaint1;
    Paint erInsidePaint2;
    /**
     * Ring outline width for the cursor overlays; it is divided by scale each time it is used.
     */
    int erps = ImageUtils.dpToPx(getContext(), 2);
    public boolean insidCutEnable = true;
    private boolean isNewPath = false;
    /**
     * Whether this view is registered as its own touch listener.
     */
    private boolean isSelected = true;
    /**
     * Set by brush and lasso touches so the next onDraw paints tPath onto drawCanvas once, then
     * clears it.
     */
    private boolean isTouched = false;
    /**
     * Lasso path being drawn; drawn dashed and applied only through enableInsideCut.
     */
    Path lPath;
    /**
     * Full image for BITMAP steps, null for every other step.
     */
    public ArrayList<Bitmap> bitmapIndx = new ArrayList<>();
    public ArrayList<Integer> smoothIndx = new ArrayList<>();
    /**
     * Inside-cut flag of each step; redrawCanvas reads it only for LASSO steps.
     */
    public ArrayList<Boolean> lassoIndx = new ArrayList<>();
    public ArrayList<Integer> modeIndx = new ArrayList<>();
    /**
     * Vertical gap between finger and cursor. offset1 keeps the unscaled value and offset holds
     * offset1 divided by scale.
     */
    private int offset = 200, offset1 = 200;
    Bitmap workingBitmap;


    /**
     * Shared stroke paint; getPaintByMode replaces it with a new Paint each time it is called.
     */
    Paint paint = new Paint();
    /**
     * Current zoom of the view, set by updateOnScale; every on-screen size is divided by it.
     */
    float scale = 1;
    /**
     * Largest per-channel difference that still counts as a match in the flood fill.
     */
    public int TOLERANCE = 30;
    /**
     * Stroke in progress; it is copied into changesIndx on ACTION_UP and then reset.
     */
    public Path tPath;
    /**
     * Diameter of the TARGET and LASSO cursor ring; tartfetBS1 keeps the unscaled value.
     */
    private int targetBrushSize = 18, tartfetBS1 = 18;
    /**
     * When true, the next onDraw only draws the cursor and neither paints nor replays onto
     * drawCanvas; onDraw clears it at its end.
     */
    public boolean updateOnly = false;
    /**
     * Pixel coordinates cleared by each TARGET step, replayed by redrawCanvas; null for other
     * steps.
     */
    public ArrayList<Vector<Point>> vectorPoints = new ArrayList<>();

    /**
     * Both constructors finish in initPaint, which converts the dp sizes and builds the overlay
     * paints.
     */
    public MaskDrawingView(Context context) {
        super(context);
        initPaint(context);
    }

    public MaskDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }


    private void addState() {

    }

    /**
     * @param degrees the current angle, between -180 and +180 degrees
     * @return the adjusted angle, between -180 and +180 degrees
     */
    private float adjustAngle(float degrees) {
        // Wraps by one full turn: 190 becomes -170 and -200 becomes 160. Only angles already in
        // range are stored in angleView, which onDraw only logs.
        if (degrees > 180.0f) {
            return degrees - 360.0f;
        }
        if (degrees < -180.0f) {
            return degrees + 360.0f;
        }
        angleView = degrees;
        return degrees;
    }

    /**
     * Adjust a view's translation (x,y) by applying the appropriate delta amount in the view's coordinate space.
     *
     * @param view The view to translate.
     * @param dx   The delta x value in the parent's coordinate system.
     * @param dy   The delta y value in the parent's coordinate system.
     */
    private static void adjustTranslation(View view, float dx, float dy) {
        // mapVectors applies the view's scale and rotation but not its translation, so the finger
        // delta is turned into the view's own axes before it is added.
        float[] deltaVector = {dx, dy};
        view.getMatrix().mapVectors(deltaVector);
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    /**
     * Drops every step after curIndx from all seven lists. Callers insert a new step and advance
     * curIndx first, so this discards the old redo branch. Removing at the same index repeatedly
     * works because later items shift down: with size 5 and curIndx 2, index 3 is removed twice,
     * leaving 4 steps.
     */
    private void clearNextChanges() {
        for (int i = curIndx + 1; changesIndx.size() > i; ) {
            bitmapIndx.remove(i);
            smoothIndx.remove(i);
            changesIndx.remove(i);
            brushIndx.remove(i);
            modeIndx.remove(i);
            vectorPoints.remove(i);
            lassoIndx.remove(i);
        }
        // After a new step there is always something to undo and nothing to redo.
        if (undoRedoListener != null) {
            undoRedoListener.enableUndo(true);
            undoRedoListener.enableRedo(false);
        }
        if (actionListener != null) {
            actionListener.onActionCompleted(MODE);
        }
    }

    /**
     * Set the pivot point (px, py) on a view, adopting the view's coordinate system.
     * This will adjust the view's translation so that the view does not appear to move on screen as a result
     * of moving the pivot point.
     *
     * @param view The view to modify.
     * @param px   The x value of the pivot point, in the view's coordinate system.
     * @param py   The y value of the pivot point, in the view's coordinate system.
     */
    private static void computeRenderOffset(View view, float px, float py) {
        // Nothing to do when the pivot is unchanged, which avoids two matrix mappings.
        if (view.getPivotX() == px && view.getPivotY() == py) {
            return;
        }

        // The view origin is mapped before and after the pivot moves; the difference is how far
        // the content would jump, and subtracting it from the translation cancels the jump.
        float[] prevPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(prevPoint);

        view.setPivotX(px);
        view.setPivotY(py);

        float[] currPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(currPoint);

        float dx = currPoint[0] - prevPoint[0];
        float dy = currPoint[1] - prevPoint[1];

        view.setTranslationX(view.getTranslationX() - dx);
        view.setTranslationY(view.getTranslationY() - dy);
    }

    private void drawLassoPath(Path path, boolean insideCut) {
        // Inside cut: a transparent colour with SRC_IN takes the source alpha of zero where the
        // path is filled, so only pixels inside the path are cleared.
        if (insideCut) {
            Paint myPaint = new Paint();
            myPaint.setAntiAlias(true);
            myPaint.setColor(Color.TRANSPARENT);
            myPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            drawCanvas.drawPath(path, myPaint);
        } else {
            // A copy is taken because the canvas is about to be cleared. The path is then filled
            // opaque and the copy drawn with SRC_IN, which keeps only the pixels inside the path.
            Bitmap bitmap = workingBitmap.copy(workingBitmap.getConfig(), true);
            Canvas c = new Canvas(bitmap);
            c.drawBitmap(workingBitmap, 0, 0, null);
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Paint pt = new Paint();
            pt.setAntiAlias(true);
            drawCanvas.drawPath(path, pt);
            pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            drawCanvas.drawBitmap(bitmap, 0, 0, pt);
        }
        // Resets the lasso state, so after this call enableInsideCut shows its warning until a new
        // lasso closes.
        drawLasso = false;
        drawOnLasso = true;
        isNewPath = false;
    }

    /**
     * Builds a new Paint for one stroke with round joins and caps and width bs. ERASE clears
     * pixels, with its edge softened by a SOLID blur of radius 3; REDRAW paints orgBit through a
     * shader; MASK paints red. Other modes get only the shared stroke settings.
     */
    private Paint getPaintByMode(int mode, int bs) {
        paint = new Paint();
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(bs);
        if (mode == ERASE) {
            paint.setColor(Color.WHITE);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.SOLID));
        }
        if (mode == REDRAW) {
            paint.setColor(Color.WHITE);
            // Strokes paint orgBit back at the same coordinates, which restores the original
            // pixels under the brush.
            paint.setShader(new BitmapShader(orgBit, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }
        if (mode == MASK) {
            paint.setColor(Color.RED);
        }
        return paint;
    }

    private void initPaint(Context ctx) {
        this.ctx = ctx;
        setFocusable(true);
        setFocusableInTouchMode(true);
        // The 18 stored in each field is taken as dp and replaced by its converted pixel value;
        // the 50 sets both target sizes.
        brushSize = ImageUtils.dpToPx(getContext(), brushSize);
        brushSize1 = ImageUtils.dpToPx(getContext(), brushSize1);
        targetBrushSize = ImageUtils.dpToPx(getContext(), 50);
        tartfetBS1 = ImageUtils.dpToPx(getContext(), 50);
        this.drawPath = new Path();
        this.lPath = new Path();
        this.tPath = new Path();
        this.paint = new Paint();
        paint.setAlpha(0);
        paint.setColor(Color.TRANSPARENT);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setAntiAlias(true);
        // scale is still 1 here, so the width equals the converted brush size.
        paint.setStrokeWidth(updatebrushsize(brushSize1, scale));


        // Solid ring drawn around every cursor.
        erPaint = new Paint();
        erPaint.setAntiAlias(true);
        erPaint.setColor(ctx.getResources().getColor(R.color.main_color));
        erPaint.setAntiAlias(true);
        erPaint.setStyle(Paint.Style.STROKE);
        erPaint.setStrokeJoin(Paint.Join.MITER);
        erPaint.setStrokeWidth(updatebrushsize(erps, scale));


        // Same ring colour with a dash pattern of 10 on and 20 off, used only to draw the open
        // lasso path.
        erPaint1 = new Paint();
        erPaint1.setAntiAlias(true);
        erPaint1.setColor(ctx.getResources().getColor(R.color.main_color));
        erPaint1.setAntiAlias(true);
        erPaint1.setStyle(Paint.Style.STROKE);
        erPaint1.setStrokeJoin(Paint.Join.MITER);
        erPaint1.setStrokeWidth(updatebrushsize(erps, scale));
        erPaint1.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        // Fill drawn inside the brush cursor, under the erPaint ring.
        erInsidePaint2 = new Paint();
        erInsidePaint2.setStyle(Paint.Style.FILL);
        erInsidePaint2.setAntiAlias(true);
        erInsidePaint2.setColor(ctx.getResources().getColor(R.color.inside_erase));
    }


    private int[] maskColorsFromByteBuffer(ByteBuffer byteBuffer, int maskWidth, int maskHeight) {
        // Reads one float per mask pixel in buffer order, advancing the buffer position, so the
        // buffer must hold width * height floats from its current position. A pixel becomes opaque
        // cyan when 1 minus the value exceeds 0.9; for example 0.05 gives 0.95 and is coloured,
        // while 0.2 gives 0.8 and stays 0, fully transparent.
        int[] colors = new int[maskWidth * maskHeight];
        for (int i = 0; i < maskWidth * maskHeight; i++) {
            float backgroundConfidence = 1.0f - byteBuffer.getFloat();
            if (backgroundConfidence > 0.9) {
                colors[i] = Color.argb(255, 0, 255, 255);
            }
        }
        return colors;
    }

    /**
     * Replays history entries 0..curIndx onto drawCanvas. The caller must first reset the canvas
     * to the base image, as undoChange and redoChange do through setImageBitmap(orgBit).
     */
    private void redrawCanvas() {
        for (int onCtr = 0; onCtr <= this.curIndx; onCtr++) {
            // Stroke steps are painted with the paint their mode gives and the width recorded when
            // they were made.
            if (this.modeIndx.get(onCtr) == ERASE || this.modeIndx.get(onCtr) == REDRAW || this.modeIndx.get(onCtr) == MASK) {
                this.tPath = new Path(changesIndx.get(onCtr));
                this.paint = getPaintByMode(this.modeIndx.get(onCtr), this.brushIndx.get(onCtr));
                drawCanvas.drawPath(this.tPath, this.paint);
                tPath.reset();
            }
            // TARGET steps write transparent pixels straight into workingBitmap at the recorded
            // coordinates; no flood fill runs again, so a later TOLERANCE change does not alter
            // them.
            if (this.modeIndx.get(onCtr) == TARGET) {
                Vector<Point> pixels = vectorPoints.get(onCtr);
                for (int i = 0; i < pixels.size(); i++) {
                    Point point = pixels.get(i);
                    workingBitmap.setPixel(point.x, point.y, Color.TRANSPARENT);
                }
            }
            // Lasso steps are reapplied with the inside or outside choice recorded for them.
            if (this.modeIndx.get(onCtr) == LASSO) {
                drawLassoPath(new Path(changesIndx.get(onCtr)), lassoIndx.get(onCtr));
            }
            // A BITMAP entry replaces the pixels of workingBitmap, so every later entry in the
            // loop draws onto that bitmap.
            if (this.modeIndx.get(onCtr) == BITMAP && this.bitmapIndx.get(onCtr) != null) {
                // Clearing first keeps transparent areas of the step bitmap from showing earlier
                // pixels.
                drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                drawCanvas.drawBitmap(this.bitmapIndx.get(onCtr), 0.0f, 0.0f, null);
            }
        }
    }

    private void selfieSegmentationCanvas() {

    }

    public Bitmap createBlackWhiteMash() {
        // Builds a black mask the size of orgBit by replaying the paths of steps 0..curIndx as
        // strokes. MASK switches the colour to white and REDRAW back to black; any other step
        // draws in the colour last set, black before any. For MASK, ERASE, REDRAW the strokes are
        // white, white, black. BITMAP and TARGET steps have empty paths and draw nothing.
        Bitmap bitmap = Bitmap.createBitmap(orgBit.getWidth(), orgBit.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int onCtr;
        for (onCtr = 0; onCtr < this.curIndx + 1; onCtr++) {
            int mode = this.modeIndx.get(onCtr);

            paint.setStrokeWidth(this.brushIndx.get(onCtr));
            if (mode == MASK) {
                paint.setColor(Color.WHITE);
            }
            if (mode == REDRAW) {
                paint.setColor(Color.BLACK);
            }
            canvas.drawPath(this.changesIndx.get(onCtr), paint);
        }
        return bitmap;
    }

    public void enableDrawable(int width, int height) {
        // Binds a new canvas to the current workingBitmap, which must already exist, and fills the
        // rectangle from the origin to width by height with opaque red.
        drawCanvas = new Canvas();
        drawCanvas.setBitmap(workingBitmap);
        Paint myPaint = new Paint();
        myPaint.setColor(Color.RED);
        myPaint.setStyle(Paint.Style.FILL);
        drawCanvas.drawRect(new Rect(0, 0, width, height), myPaint);
    }

    public void enableInsideCut(boolean enable) {
        insidCutEnable = enable;
        // Acts only on a lasso that closed after a touch longer than 300 ms and has not been
        // applied yet. The lasso is drawn onto the canvas and recorded under the current MODE, so
        // redrawCanvas replays it only when that MODE was LASSO.
        if (isNewPath && drawLasso) {
            drawLassoPath(this.lPath, enable);
            this.bitmapIndx.add(this.curIndx + 1, null);
            smoothIndx.add(this.curIndx + 1, null);
            changesIndx.add(this.curIndx + 1, new Path(lPath));
            brushIndx.add(this.curIndx + 1, brushSize);
            modeIndx.add(this.curIndx + 1, MODE);
            vectorPoints.add(this.curIndx + 1, null);
            lassoIndx.add(this.curIndx + 1, insidCutEnable);

            // The path was copied into changesIndx above, so it can be cleared for the next lasso.
            lPath.reset();
            curIndx++;
            clearNextChanges();
            if (actionListener != null) {
                actionListener.onActionChanged(curIndx, changesIndx.size());
            }
            // The lasso is already on the canvas, so this stops the next onDraw from replaying the
            // whole history over it.
            drawOnLasso = false;
            invalidate();
        } else {
            Toast.makeText(ctx, ctx.getResources().getString(R.string.warn_draw_path), Toast.LENGTH_SHORT).show();
        }

    }

    public void enableTouchClear(boolean enable) {
        // When enable is false the view stops receiving touches altogether, including pinch
        // gestures.
        isSelected = enable;
        if (isSelected) {
            setOnTouchListener(this);
        } else {
            setOnTouchListener(null);
        }
    }

    public Bitmap fastblur(Bitmap sentBitmap, float scale, int radius) {
        // Stack blur. The bitmap is scaled by scale and copied to a mutable bitmap, then blurred
        // in a horizontal pass and a vertical pass. Each pass keeps running weighted sums over a
        // window of div = 2 * radius + 1 pixels, with weights rising to the centre. For radius 2
        // the weights are 1, 2, 3, 2, 1, summing to 9, and dv maps each weighted sum to sum / 9.
        // Pixels past an edge repeat the edge pixel. A radius below 1 returns null.
        Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, Math.round(((float) sentBitmap.getWidth()) * scale), Math.round(((float) sentBitmap.getHeight()) * scale), false);
        Bitmap bitmap2 = bitmap.copy(bitmap.getConfig(), true);
        if (radius < 1) {
            return null;
        }
        int w = bitmap2.getWidth();
        int h = bitmap2.getHeight();
        int[] pix = new int[(w * h)];
        Log.e("pix", w + " " + h + " " + pix.length);
        bitmap2.getPixels(pix, 0, w, 0, 0, w, h);
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        int div = (radius + radius) + 1;
        int[] b;
        int[] r = new int[wh];
        int[] g = new int[wh];
        b = new int[wh];
        // Caches, per column (and later per row), the index of the pixel entering the window,
        // clamped to the last one; it is filled on the first row or column and reused after that.
        int[] vmin = new int[Math.max(w, h)];
        // divsum equals the weight total: ((div + 1) / 2) squared. dv has one entry per possible
        // sum of 8-bit values, so each division becomes a lookup.
        int divsum = (div + 1) >> 1;
        divsum *= divsum;
        int[] dv = new int[(256 * divsum)];
        for (int i = 0; i < 256 * divsum; i++) {
            dv[i] = i / divsum;
        }
        // Ring buffer of the div pixels in the window, each holding three channel values;
        // stackpointer marks its centre.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3});
        int rbs2 = radius + 1;
        int yw = 0;
        int yi = 0;
        int i;
        int red;
        int green;
        int blue;
        int rsum;
        int gsum;
        int bsum;
        int routsum;
        int goutsum;
        int boutsum;
        int rinsum;
        int ginsum;
        int binsum;
        int p;
        int rbs1;
        int[] sir;
        for (int y = 0; y < h; y++) {
            rsum = 0;
            gsum = 0;
            bsum = 0;
            routsum = 0;
            goutsum = 0;
            boutsum = 0;
            rinsum = 0;
            ginsum = 0;
            binsum = 0;
            // Primes the window for a row; positions left of the row start reuse its first pixel.
            // rbs1 is the triangular weight for offset i.
            for (i = -radius; i <= radius; i++) {
                p = pix[yi + Math.min(wm, Math.max(i, 0))];
                sir = stack[i + radius];
                sir[0] = (16711680 & p) >> 16;
                sir[1] = (65280 & p) >> 8;
                sir[2] = p & 255;
                rbs1 = rbs2 - Math.abs(i);
                rsum += sir[0] * rbs1;
                gsum += sir[1] * rbs1;
                bsum += sir[2] * rbs1;
                // insum sums the right half of the window and outsum sums the centre and the left
                // half; moving the window adds insum and subtracts outsum, which shifts every
                // weight by one step.
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
            }
            int stackpointer = radius;
            // For each pixel the average is written first. Then the leftmost window entry is
            // dropped, the entry at vmin is read into its slot, and the centre moves one step
            // right.
            for (int x = 0; x < w; x++) {
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;
                sir = stack[((stackpointer - radius) + div) % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                p = pix[yw + vmin[x]];
                sir[0] = (16711680 & p) >> 16;
                sir[1] = (65280 & p) >> 8;
                sir[2] = p & 255;
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer % div];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                yi++;
            }
            yw += w;
        }
        // The vertical pass runs the same window over the first pass's r, g and b arrays and
        // writes the result back into pix.
        for (int x = 0; x < w; x++) {
            red = 0;
            green = 0;
            blue = 0;
            routsum = 0;
            goutsum = 0;
            boutsum = 0;
            rinsum = 0;
            ginsum = 0;
            binsum = 0;
            // yp starts radius rows above the top, and Math.max clamps those rows to row 0.
            int yp = (-radius) * w;
            for (i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;
                sir = stack[i + radius];
                sir[0] = r[yi];
                sir[1] = g[yi];
                sir[2] = b[yi];
                rbs1 = rbs2 - Math.abs(i);
                red += r[yi] * rbs1;
                green += g[yi] * rbs1;
                blue += b[yi] * rbs1;
                if (i > 0) {
                    rinsum += sir[0];
                    ginsum += sir[1];
                    binsum += sir[2];
                } else {
                    routsum += sir[0];
                    goutsum += sir[1];
                    boutsum += sir[2];
                }
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            int stackpointer = radius;
            for (int y = 0; y < h; y++) {
                // The original pixel keeps the bits selected by the mask, and the three blurred
                // channels are written in below them.
                pix[yi] = ((((pix[yi] & -16777216) | (dv[red] << 16)) | (dv[green] << 8)) | dv[blue]);
                red -= routsum;
                green -= goutsum;
                blue -= boutsum;
                sir = stack[((stackpointer - radius) + div) % div];
                routsum -= sir[0];
                goutsum -= sir[1];
                boutsum -= sir[2];
                if (x == 0) {
                    vmin[y] = Math.min(y + rbs2, hm) * w;
                }
                p = x + vmin[y];
                sir[0] = r[p];
                sir[1] = g[p];
                sir[2] = b[p];
                rinsum += sir[0];
                ginsum += sir[1];
                binsum += sir[2];
                red += rinsum;
                green += ginsum;
                blue += binsum;
                stackpointer = (stackpointer + 1) % div;
                sir = stack[stackpointer];
                routsum += sir[0];
                goutsum += sir[1];
                boutsum += sir[2];
                rinsum -= sir[0];
                ginsum -= sir[1];
                binsum -= sir[2];
                yi += w;
            }
        }
        Log.e("pix", w + " " + h + " " + pix.length);
        bitmap2.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap2;
    }

    public Bitmap getFinalBitmap() {
        // Returns the live working bitmap, which later edits keep changing.
        return this.workingBitmap;
    }

    /**
     * The image the strokes are painted over: the newest BITMAP step up to curIndx, else orgBit.
     */
    public Bitmap getResultBmp() {
        for (int i = curIndx; i >= 0; i--) {
            if (modeIndx.get(i) == BITMAP && bitmapIndx.get(i) != null) {
                return bitmapIndx.get(i);
            }
        }
        return orgBit;
    }

    /**
     * Writes getResultBmp() to the file as a JPEG.
     */
    public void toFile(File file) {
        BitmapExtKt.toFile(getResultBmp(), file.getPath(), Bitmap.CompressFormat.JPEG);
    }

    /**
     * Adds the image in the file as a BITMAP step after curIndx, so undo steps back to the image
     * and strokes before it and redo brings it back.
     */
    public void saveImageToUndoStack(File file) {
        Bitmap bitmap = BitmapExtKt.toBitmap(file);
        this.bitmapIndx.add(this.curIndx + 1, bitmap);
        smoothIndx.add(this.curIndx + 1, null);
        changesIndx.add(this.curIndx + 1, new Path());
        brushIndx.add(this.curIndx + 1, brushSize);
        modeIndx.add(this.curIndx + 1, BITMAP);
        vectorPoints.add(this.curIndx + 1, null);
        lassoIndx.add(this.curIndx + 1, null);
        this.curIndx++;
        clearNextChanges();
        if (actionListener != null) {
            actionListener.onImageChanged(bitmap);
            actionListener.onActionChanged(this.curIndx, changesIndx.size());
        }
    }

    public int getMODE() {
        return MODE;
    }

    public int getOffset() {
        // Returns the unscaled offset that was passed to setOffset, not the scaled one.
        return offset1;
    }

    public boolean isTouchEnable() {
        return isSelected;
    }


    public void move(View view, TransformInfo info) {
        // The pivot moves first so that the scale and rotation below are applied around the
        // gesture's starting focus.
        computeRenderOffset(view, info.pivotX, info.pivotY);
        adjustTranslation(view, info.deltaX, info.deltaY);

        // Assume that scaling still maintains aspect ratio.
        float scale = view.getScaleX() * info.deltaScale;
        // Clamps to the allowed range; a scaleX of 8 with a deltaScale of 1.5 gives 12 and is
        // capped at 10.
        scale = Math.max(info.minimumScale, Math.min(info.maximumScale, scale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        float rotation = adjustAngle(view.getRotation() + info.deltaAngle);
        view.setRotation(rotation);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.v("adadawdawdawdwad", "angle:" + angleView);
        // Before the first setImageBitmap there is no canvas to paint on, and the cursor is not
        // drawn either.
        if (drawCanvas == null) {
            return;
        }
        if (!updateOnly) {
            // The stroke so far is painted onto the bitmap with the current mode's paint.
            // isTouched is cleared so a later redraw without a touch can take the replay branch
            // instead.
            if (isTouched) {
                this.paint = getPaintByMode(MODE, brushSize);
                drawCanvas.drawPath(this.tPath, this.paint);
                isTouched = false;
            } else if (curIndx >= 0 && drawOnLasso) {
                redrawCanvas();
            }
        }
        // TARGET cursor: a ring of targetBrushSize with a crosshair at X,Y and a small dot offset
        // below it, where the finger is.
        if (MODE == TARGET) {
            Paint pt = new Paint();
            pt.setColor(-1744487);
            erPaint.setStrokeWidth(updatebrushsize(erps, scale));
            canvas.drawCircle(X, Y, (float) (targetBrushSize / 2), erPaint);
            canvas.drawCircle(X, Y + (float) offset, updatebrushsize(ImageUtils.dpToPx(getContext(), 7), scale), pt);
            pt.setStrokeWidth(updatebrushsize(ImageUtils.dpToPx(getContext(), 1), scale));
            canvas.drawLine(X - (float) (targetBrushSize / 2), Y, X + (float) (targetBrushSize / 2), Y, pt);
            canvas.drawLine(X, Y - (float) (targetBrushSize / 2), X, Y + (float) (targetBrushSize / 2), pt);
            // Allows replay on later draws; onTouch sets it back to false on every TARGET event.
            drawOnLasso = true;

        }
        if (MODE == LASSO) {
            Paint pt = new Paint();
            pt.setColor(-1744487);
            pt.setAntiAlias(true);
            erPaint.setStrokeWidth(updatebrushsize(erps, scale));
            canvas.drawCircle(X, Y, (float) (targetBrushSize / 2), erPaint);
            canvas.drawCircle(X, Y + (float) offset, updatebrushsize(ImageUtils.dpToPx(getContext(), 7), scale), pt);
            pt.setStrokeWidth(updatebrushsize(ImageUtils.dpToPx(getContext(), 1), scale));
            canvas.drawLine(X - (float) (targetBrushSize / 2), Y, X + (float) (targetBrushSize / 2), Y, pt);
            canvas.drawLine(X, Y - (float) (targetBrushSize / 2), X, Y + (float) (targetBrushSize / 2), pt);
            // The dashed lasso is drawn only while a lasso is being made and has not been applied.
            if (!drawOnLasso) {
                erPaint1.setStrokeWidth(updatebrushsize(erps, scale));
                canvas.drawPath(this.lPath, erPaint1);
            }
        }
        // Brush cursor: a filled disc and ring of brushSize at X,Y, and a dot at the finger
        // position offset below it.
        if (MODE == ERASE || MODE == REDRAW || MODE == MASK) {
            Paint pt = new Paint();
            pt.setColor(-1744487);
            erPaint.setStrokeWidth(updatebrushsize(erps, scale));
            erPaint.setAntiAlias(true);
            pt.setAntiAlias(true);
            canvas.drawCircle(X, Y, (float) (brushSize / 2), erInsidePaint2);
            canvas.drawCircle(X, Y, (float) (brushSize / 2), erPaint);
            canvas.drawCircle(X, Y + (float) offset, updatebrushsize(ImageUtils.dpToPx(getContext(), 7), scale), pt);
        }
        // updateOnly lasts a single frame.
        updateOnly = false;
    }

    /**
     * Position of the last ERASE, REDRAW or MASK down; onTouch measures the 10 px move threshold
     * from it.
     */
    PointF start = new PointF();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float dx = event.getX() - start.x;
        float dy = event.getY() - start.y;
        // Every event goes to the scale detector first; while a pinch is active, isDisableMove
        // makes the method return before any drawing state changes.
        mScaleGestureDetector
                .onTouchEvent(v, event);
        if (isDisableMove) {
            return true;
        }
        // In BITMAP mode touches are consumed but change nothing.
        if (MODE != BITMAP) {
            if (MODE == LASSO) {
                X = event.getX();
                Y = event.getY() - offset;
                isTouched = true;
                // A move is handled only when it is more than 10 px on either axis from `start`.
                // `start` changes only on an ERASE, REDRAW or MASK down. Down and up always are.
                if (event.getAction() != MotionEvent.ACTION_MOVE || ((dx < 0) ? -dx : dx) > 10 || ((dy < 0) ? (-dy) : dy) > 10) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isNewPath = true;
                            drawOnLasso = false;
                            this.sX = X;
                            this.sY = Y;
                            lPath = new Path();
                            this.lPath.moveTo(X, Y);
                            invalidate();
                            // Time of the lasso down, used on ACTION_UP to tell a short tap from a
                            // drawn lasso.
                            lastClick = System.currentTimeMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.i("DrawingView", "LASSO MOVE: isDoubleTouch " + isDoubleTouch);
                            // Once a pinch has begun during this gesture, moves no longer extend
                            // the path.
                            if (isDoubleTouch) {
                                return true;
                            }
                            this.lPath.lineTo(X, Y);
                            invalidate();
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.i("DrawingView", "LASSO UP: Time down->up " + (System.currentTimeMillis() - lastClick));
                            // Only a touch that lasted more than 300 ms with no pinch closes the
                            // lasso; a 120 ms tap takes the else branch, which restores replay and
                            // clears isDoubleTouch.
                            if (!isDoubleTouch && System.currentTimeMillis() - lastClick > 300) {
                                // Closes the shape back to the down point; drawLasso then lets
                                // enableInsideCut apply it. Completion is reported with code 5,
                                // not MODE.
                                this.lPath.lineTo(X, Y);
                                this.lPath.lineTo(this.sX, this.sY);
                                drawLasso = true;
                                invalidate();
                                if (this.actionListener != null) {
                                    this.actionListener.onActionCompleted(5);
                                }
                            } else {
                                drawOnLasso = true;
                                invalidate();
                                isDoubleTouch = false;
                            }
                            break;
                        default:
                            // Other actions, such as a second pointer going down, are reported as
                            // not consumed.
                            return false;
                    }
                }
            }
            if (MODE == TARGET) {
                // Keeps the next onDraw from replaying the history while the TARGET cursor moves.
                drawOnLasso = false;
                X = event.getX();
                Y = event.getY() - offset;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        invalidate();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                        // only sample and flood fill inside the bitmap bounds
                        if (X >= 0 && Y >= 0 && X < workingBitmap.getWidth() && Y < workingBitmap.getHeight()) {
                            this.point = new Point((int) X, (int) Y);
                            // The touched colour seeds the fill. A pixel value of 0 makes the task
                            // skip the fill and record no step.
                            this.touchedColor = workingBitmap.getPixel((int) X, (int) Y);
                            new AsyncTaskRunner(this.touchedColor).execute(new Void[0]);
                        }
                        invalidate();
                        break;
                }
            }
            if (MODE == ERASE || MODE == REDRAW || MODE == MASK) {
                X = event.getX();
                Y = event.getY() - offset;
                isTouched = true;
                if (event.getAction() != MotionEvent.ACTION_MOVE || ((dx < 0) ? -dx : dx) > 10 || ((dy < 0) ? (-dy) : dy) > 10) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // start changes only here, so later moves are measured against the
                            // point where the stroke began.
                            start.x = event.getX();
                            start.y = event.getY();
                            Log.d("cutout", "action: 0 ");
                            this.paint.setStrokeWidth((float) brushSize);
                            this.tPath = new Path();
                            this.tPath.moveTo(X, Y);
                            invalidate();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            Log.d("cutout", "action: 2 ");
                            if (isDoubleTouch) {
                                return true;
                            }
                            this.drawPath.lineTo(X, Y);
                            this.tPath.lineTo(X, Y);
                            invalidate();
                            break;
                        case MotionEvent.ACTION_UP:
                            Log.d("cutout", "action: 1 ");
                            this.drawPath.lineTo(X, Y);
                            this.tPath.lineTo(X, Y);
                            invalidate();
                            // A stroke during which a pinch began is not recorded as a step, and
                            // the flag is cleared below for the next gesture.
                            if (!isDoubleTouch) {
                                // Inserts at curIndx + 1 in all seven lists and advances curIndx,
                                // after which clearNextChanges removes the stale redo entries that
                                // now sit after it. With 5 steps and curIndx 2, the new entry
                                // lands at 3, the old 3 and 4 shift to 4 and 5 and are removed,
                                // leaving 4.
                                this.bitmapIndx.add(this.curIndx + 1, null);
                                smoothIndx.add(this.curIndx + 1, null);
                                changesIndx.add(this.curIndx + 1, new Path(this.tPath));
                                brushIndx.add(this.curIndx + 1, brushSize);
                                modeIndx.add(this.curIndx + 1, MODE);
                                vectorPoints.add(this.curIndx + 1, null);
                                lassoIndx.add(curIndx + 1, insidCutEnable);
                                curIndx++;
                                clearNextChanges();
                            }
                            // The path was copied into changesIndx above, so resetting it here
                            // leaves the recorded step unchanged.
                            this.tPath.reset();
                            isDoubleTouch = false;
                            if (this.actionListener != null) {
                                this.actionListener.onActionChanged(curIndx, changesIndx.size());
                            }
                            break;
                        default:
                            return false;
                    }
                }

            }
        }
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }


    public void redoChange() {
        // Only when a redo entry exists: the image is rebuilt from orgBit, and steps 0..curIndx,
        // now including one more step, are replayed.
        if (this.curIndx + 1 < this.changesIndx.size()) {
            setImageBitmap(orgBit);
            this.curIndx++;
            redrawCanvas();
            if (this.curIndx + 1 >= this.changesIndx.size()) {
                if (undoRedoListener != null) {
                    this.undoRedoListener.enableRedo(false);
                }
            }
            if (undoRedoListener != null) {
                this.undoRedoListener.enableUndo(true);
            }
            if (this.actionListener != null) {
                this.actionListener.onImageChanged(getResultBmp());
                this.actionListener.onActionChanged(this.curIndx, changesIndx.size());
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Resets curIndx to -1 and inserts the bitmap at index 0, so clearNextChanges then removes
     * every other step and the history becomes this single BITMAP step. orgBit is unchanged, so
     * undoing it returns to orgBit.
     */
    public void setAutoRemovedBG(Bitmap bitmap, boolean set) {
        this.curIndx = -1;
        this.bitmapIndx.add(this.curIndx + 1, bitmap);
        smoothIndx.add(this.curIndx + 1, null);
        changesIndx.add(this.curIndx + 1, new Path());
        brushIndx.add(this.curIndx + 1, brushSize);
        modeIndx.add(this.curIndx + 1, BITMAP);
        vectorPoints.add(this.curIndx + 1, null);
        lassoIndx.add(this.curIndx + 1, null);
        this.curIndx++;
        clearNextChanges();
        if (actionListener != null) {
            actionListener.onActionChanged(this.curIndx, changesIndx.size());
        }
        setImageBitmap(bitmap);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap is ignored. Otherwise bm is drawn into a new ARGB_8888 bitmap, so edits
        // never touch bm itself, and drawCanvas is rebound to that copy.
        if (bm != null) {
            workingBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas();
            drawCanvas.setBitmap(workingBitmap);
            drawCanvas.drawBitmap(bm, 0.0f, 0.0f, null);
            if (isSelected) {
                enableTouchClear(isSelected);
            }
            // The view displays workingBitmap, so later canvas edits show up once the view is
            // invalidated.
            super.setImageBitmap(workingBitmap);
        }
    }

    public void setImageBlurMode(int bv) {
        // Shows a blurred copy of workingBitmap without changing it or the history; when fastblur
        // returns null, workingBitmap is shown unchanged.
        Bitmap blurred = fastblur(workingBitmap, 1.0f, bv);
        super.setImageBitmap(blurred != null ? blurred : workingBitmap);
    }

    public void setMODE(int mode) {
        this.MODE = mode;
        invalidate();
    }

    public void setOffset(int os) {
        // updateOnly makes the next draw only move the cursor.
        offset1 = os;
        offset = (int) updatebrushsize(os, scale);
        updateOnly = true;
        invalidate();
    }

    public void setRadius(int radius) {
        // The radius is converted and divided by scale; if the converted value is 40 and scale is
        // 2, brushSize becomes 20.
        brushSize1 = ImageUtils.dpToPx(getContext(), radius);
        brushSize = (int) updatebrushsize(brushSize1, scale);
        updateOnly = true;
        invalidate();
    }

    public Bitmap setSelfie(SegmentationMask segmentationMask, MaskDrawingView drawingView) {
        Bitmap b = null;
        // Turns the segmentation mask into a coloured bitmap scaled to the view's size and draws
        // it with DST_OUT, which clears workingBitmap wherever the mask is opaque.
        ByteBuffer byteBuffer = segmentationMask.getBuffer();
        int maskWidth = segmentationMask.getWidth();
        int maskHeight = segmentationMask.getHeight();
        if (segmentationMask != null) {
            b = Bitmap.createBitmap(
                    maskColorsFromByteBuffer(byteBuffer, maskWidth, maskHeight),
                    maskWidth,
                    maskHeight,
                    Bitmap.Config.ARGB_8888
            );
            b = Bitmap.createScaledBitmap(
                    b,
                    drawingView.getWidth(),
                    drawingView.getHeight(),
                    false
            );
            Paint pt = new Paint();
            pt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            drawCanvas.drawBitmap(b, 0, 0, pt);

        }
        setDrawingCacheEnabled(true);
        // MODE is switched to NONE before the drawing cache is built, so the captured copy of the
        // view holds no cursor overlay.
        setMODE(NONE);
        b = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return b;
    }

    public void setThreshold(int threshold) {
        // Affects only later flood fills; recorded TARGET steps replay their stored coordinates.
        this.TOLERANCE = threshold;
        if (curIndx >= 0)
            Log.i("testings", " Threshold " + threshold + "  " + (modeIndx.get(curIndx) == TARGET));
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public void undoChange() {
        // The reset to orgBit happens even when there is nothing to undo, and replay then restores
        // steps 0..curIndx after the step is removed.
        setImageBitmap(orgBit);

        if (this.curIndx >= 0) {
            this.curIndx--;
            redrawCanvas();
            if (this.curIndx < 0) {
                if (this.undoRedoListener != null) {
                    this.undoRedoListener.enableUndo(false);
                }
            }
            if (this.undoRedoListener != null) {
                this.undoRedoListener.enableRedo(true);
            }
            if (this.actionListener != null) {
                this.actionListener.onImageChanged(getResultBmp());
                this.actionListener.onActionChanged(this.curIndx, changesIndx.size());
            }
        }

    }

    public void updateOnScale(float scale) {
        // Recomputes the scaled sizes from their unscaled values without redrawing; the next
        // invalidate shows them.
        this.scale = scale;
        brushSize = (int) updatebrushsize(brushSize1, scale);
        targetBrushSize = (int) updatebrushsize(tartfetBS1, scale);
        offset = (int) updatebrushsize(offset1, scale);
    }

    public float updatebrushsize(int currentbs, float scale) {
        // Divides by the zoom so sizes stay fixed on screen; 36 at a scale of 1.5 gives 24.
        return ((float) currentbs) / scale;
    }

    /**
     * Runs one flood fill off the UI thread with a progress dialog, then applies the result and
     * records it as a TARGET step on the UI thread.
     */
    private class AsyncTaskRunner extends AsyncTask<Void, Void, Bitmap> {
        int seedColor;
        Vector<Point> targetPoints;

        public AsyncTaskRunner(int sc) {
            seedColor = sc;
        }

        /**
         * Scanline flood fill. Each seed taken from the queue that still matches is extended left
         * and right along its row; every pixel passed is set to replacementColor and recorded, and
         * matching pixels above and below are queued. Filled pixels become 0, which compareColor
         * never matches, so each pixel is recorded once even when the queue holds duplicates.
         */
        private void FloodFill(Bitmap bmp, Point pt, int targetColor, int replacementColor) {
            if (targetColor == 0) {
                return;
            }
            Queue<Point> q = new LinkedList();
            q.add(pt);
            while (q.size() > 0) {
                pt = q.poll();
                // Queued points may already have been filled by an earlier scan, and this check
                // skips them.
                if (compareColor(bmp.getPixel(pt.x, pt.y), targetColor)) {
                    Point pt2 = new Point(pt.x + 1, pt.y);
                    while (pt.x >= 0 && compareColor(bmp.getPixel(pt.x, pt.y), targetColor)) {
                        bmp.setPixel(pt.x, pt.y, replacementColor);
                        targetPoints.add(new Point(pt.x, pt.y));
                        if (pt.y > 0 && compareColor(bmp.getPixel(pt.x, pt.y - 1), targetColor)) {
                            q.add(new Point(pt.x, pt.y - 1));
                        }
                        if (pt.y < bmp.getHeight() - 1 && compareColor(bmp.getPixel(pt.x, pt.y + 1), targetColor)) {
                            q.add(new Point(pt.x, pt.y + 1));
                        }
                        pt.x--;
                    }
                    while (pt2.x < bmp.getWidth() && compareColor(bmp.getPixel(pt2.x, pt2.y), targetColor)) {
                        bmp.setPixel(pt2.x, pt2.y, replacementColor);
                        targetPoints.add(new Point(pt2.x, pt2.y));
                        if (pt2.y > 0 && compareColor(bmp.getPixel(pt2.x, pt2.y - 1), targetColor)) {
                            q.add(new Point(pt2.x, pt2.y - 1));
                        }
                        if (pt2.y < bmp.getHeight() - 1 && compareColor(bmp.getPixel(pt2.x, pt2.y + 1), targetColor)) {
                            q.add(new Point(pt2.x, pt2.y + 1));
                        }
                        pt2.x++;
                    }
                }
            }
        }

        /**
         * Same trimming and listener calls as the view's own clearNextChanges.
         */
        private void clearNextChanges() {
            for (int i = curIndx + 1; changesIndx.size() > i; ) {
                bitmapIndx.remove(i);
                smoothIndx.remove(i);
                changesIndx.remove(i);
                brushIndx.remove(i);
                modeIndx.remove(i);
                vectorPoints.remove(i);
                lassoIndx.remove(i);
            }
            if (undoRedoListener != null) {
                undoRedoListener.enableUndo(true);
                undoRedoListener.enableRedo(false);
            }
            if (actionListener != null) {
                actionListener.onActionCompleted(MODE);
            }
        }

        public boolean compareColor(int pixelColor, int targetColor) {
            // A 0 pixel never matches; this is what stops the fill from revisiting cleared pixels.
            if (pixelColor == 0 || targetColor == 0) {
                return false;
            }
            if (pixelColor == targetColor) {
                return true;
            }
            // Alpha is ignored and each colour channel is compared on its own. With TOLERANCE 30,
            // the colours (100,150,200) and (120,170,225) differ by 20, 20 and 25 and match; a
            // difference of 31 in any channel fails.
            int r = Math.abs(Color.red(pixelColor) - Color.red(targetColor));
            int g = Math.abs(Color.green(pixelColor) - Color.green(targetColor));
            int b = Math.abs(Color.blue(pixelColor) - Color.blue(targetColor));
            return r <= TOLERANCE && g <= TOLERANCE && b <= TOLERANCE;
        }

        /**
         * Runs on a background thread. It finds the matched pixels on a copy of the bitmap;
         * onPostExecute clears them and appends a TARGET step holding a copy of their coordinates
         * for replay.
         */
        @Override
        public Bitmap doInBackground(Void... voids) {
            // With a 0 seed, targetPoints stays null and onPostExecute skips on the same check.
            if (this.seedColor != 0) {
                this.targetPoints = new Vector();
                // The fill runs on a copy, so the displayed bitmap is not written from the
                // background thread; only the coordinates are kept.
                FloodFill(MaskDrawingView.this.workingBitmap.copy(Bitmap.Config.ARGB_8888, true), MaskDrawingView.this.point, this.seedColor, Color.TRANSPARENT);
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // Dismisses the dialog that onPreExecute showed.
            MaskDrawingView.this.pd.dismiss();
            if (this.seedColor != 0) {
                for (int i = 0; i < this.targetPoints.size(); i++) {
                    Point pt = this.targetPoints.get(i);

                    MaskDrawingView.this.workingBitmap.setPixel(pt.x, pt.y, Color.TRANSPARENT);
                }
                MaskDrawingView.this.bitmapIndx.add(MaskDrawingView.this.curIndx + 1, null);
                MaskDrawingView.this.smoothIndx.add(MaskDrawingView.this.curIndx + 1, null);
                MaskDrawingView.this.changesIndx.add(MaskDrawingView.this.curIndx + 1, new Path());
                MaskDrawingView.this.brushIndx.add(MaskDrawingView.this.curIndx + 1, MaskDrawingView.this.brushSize);
                MaskDrawingView.this.modeIndx.add(MaskDrawingView.this.curIndx + 1, MaskDrawingView.this.TARGET);
                // Stores a copy, so the step's coordinates do not depend on this task's Vector.
                MaskDrawingView.this.vectorPoints.add(MaskDrawingView.this.curIndx + 1, new Vector(this.targetPoints));
                lassoIndx.add(MaskDrawingView.this.curIndx + 1, insidCutEnable);
                MaskDrawingView.this.curIndx++;
                clearNextChanges();
                // The pixels are already set, so the next onDraw only redraws the cursor instead
                // of painting or replaying.
                updateOnly = true;
            }
            MaskDrawingView.this.invalidate();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Any dialog still showing from an earlier fill is dismissed before a new one replaces
            // it; the new one cannot be cancelled by the user.
            if (MaskDrawingView.this.pd != null && MaskDrawingView.this.pd.isShowing()) {
                MaskDrawingView.this.pd.dismiss();
            }
            MaskDrawingView.this.pd = new ProgressDialog(MaskDrawingView.this.getContext());
            pd.setMessage(MaskDrawingView.this.ctx.getResources().getString(R.string.processing) + "...");
            pd.setCancelable(false);
            pd.show();

        }
    }

    public interface ActionListener {

        /**
         * @param curr current undo-redo action position
         * @param last total undo-redo actions
         */
        void onActionChanged(int curr, int last);

        /**
         * Receives MODE after each new step is recorded, and 5 when a lasso closes.
         */
        void onActionCompleted(int mode);

        /**
         * The image under the strokes changed, e.g. after undo, redo or a new BITMAP step.
         */
        void onImageChanged(Bitmap bitmap);

        /**
         * Called on each pinch update with the same values that move just applied to the view.
         */
        void onScaled(TransformInfo info);
    }

    /**
     * Values for one pinch update, passed to move and to the listener; the private constructor
     * means it is built only inside this view.
     */
    public class TransformInfo {
        public float deltaAngle;
        public float deltaScale;
        public float deltaX;
        public float deltaY;
        public float maximumScale;
        public float minimumScale;
        public float pivotX;
        public float pivotY;

        private TransformInfo() {
        }
    }

    public interface UndoRedoListener {
        void enableRedo(boolean z);

        void enableUndo(boolean z);
    }
    private int mActivePointerId = -1;
    /**
     * Last in-range rotation passed through adjustAngle; only onDraw's log reads it.
     */
    private float angleView = 0;
    private class ScaleGestureListener extends
            ScaleGestureDetectorCustom.SimpleOnScaleGestureListener {

        //
        // Our saved states, for scaling, translation and rotation.
        //
        private float mPivotX;
        /**
         * Set once in onScaleBegin, so deltaX, deltaY and deltaAngle are measured from the state
         * at gesture start rather than from the previous update.
         */
        private float mPivotY;
        private Vector2D mPrevSpanVector = new Vector2D();

        @Override
        public boolean onScale(View view, ScaleGestureDetectorCustom detector) {
            TransformInfo info = new TransformInfo();
            // With scaling disabled the factor is 1, so a pinch still moves and rotates the view.
            info.deltaScale = isScaleEnabled ? detector.getScaleFactor() : 1.0f;
            info.deltaAngle = Vector2D.getAngle(mPrevSpanVector, detector.getCurrentSpanVector());
            info.deltaX = detector.getFocusX() - mPivotX;
            info.deltaY = detector.getFocusY() - mPivotY;
            info.pivotX = mPivotX;
            info.pivotY = mPivotY;
            info.minimumScale = minimumScale;
            info.maximumScale = maximumScale;

            move(view, info);
            if (actionListener != null) {
                actionListener.onScaled(info);
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(View view, ScaleGestureDetectorCustom detector) {
            mPivotX = detector.getFocusX();
            mPivotY = detector.getFocusY();
            mPrevSpanVector.set(detector.getCurrentSpanVector());
            // isDoubleTouch stops brush and lasso moves from extending their path and keeps the
            // stroke from being recorded; isDisableMove blocks onTouch until the pinch ends.
            isDoubleTouch = true;
            isDisableMove = true;
            return true;
        }

        @Override
        public void onScaleEnd(View view, ScaleGestureDetectorCustom detector) {
            super.onScaleEnd(view, detector);
            // isDoubleTouch stays true until a brush ACTION_UP or a short lasso ACTION_UP clears
            // it.
            isDisableMove =false;
        }
    }

     /**
      * Bounds that move applies to the view's scale.
      */
     public float maximumScale = 10;
     public float minimumScale = 0.5f;
    public boolean isScaleEnabled = true;
     private boolean isDisableMove = false;
    private boolean isDoubleTouch = false;
    /**
     * Receives every touch event first, from onTouch.
     */
    private ScaleGestureDetectorCustom mScaleGestureDetector =
            new ScaleGestureDetectorCustom(new ScaleGestureListener());
    /**
     * Time of the last lasso down, compared on ACTION_UP against the 300 ms limit.
     */
    long lastClick = -1;
}
