/*
 * Paints a removal mask on EraserObjectActivity's MaskDrawingView with synthetic touches and
 * checks the result bitmap through remove, undo and redo. A generated photo with a red square is
 * saved to the files directory, and the activity is built with its path. The stroke is planned in
 * bitmap fractions, mapped to view coordinates with the view's image matrix, and dragged with the
 * brush offset. Native graphics mode is used so the bitmap pixel reads and comparisons work on
 * real pixel data.
 */
package com.zenrarix.remove_object;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.branovex.backgrounderaser.Host;
import com.zenrarix.Intro.view.SplashActivityV2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserObjectActivityTest {
  /**
   * On a 720-px-wide phone, a mask painted over the red square as shown goes to the API stand-in,
   * its answer has the square filled in, and undo/redo step back and forth.
   */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void paintedMaskIsRemovedThenUndoneAndRedone() throws Exception {
    // The server is started and the splash run first, before the eraser screen is built.
    Host.startServer();
    Context app = RuntimeEnvironment.getApplication();
    Host.nextScreen(Host.launch(new Intent(app, SplashActivityV2.class)), Duration.ofSeconds(20));
    File photo = new File(app.getFilesDir(), "photo.jpg");
    // A 300 × 300 light-grey photo with a 60 × 60 red square at 120–179 on each axis, which is 40
    // % to 60 % of each side.
    Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.LTGRAY);
    for (int x = 120; x < 180; x++) for (int y = 120; y < 180; y++) picture.setPixel(x, y, Color.RED);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      // Saved as JPEG at quality 95, so colours shift slightly, and the later colour check uses a
      // margin rather than exact values.
      picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    // On a device the first layout pass runs before the screen's posted import; Robolectric's setup runs it first.
    EraserObjectActivity activity = org.robolectric.Robolectric.buildActivity(EraserObjectActivity.class,
            new Intent(app, EraserObjectActivity.class).putExtra("pathImage", photo.getPath()))
        .create().start().postCreate(null).visible().resume().topActivityResumed(true).get();
    Host.nextScreen(activity, Duration.ofSeconds(1));
    MaskDrawingView dv = activity.dv;
    // An immutable copy of the result before painting; the later sameAs checks compare against it.
    Bitmap before = dv.getResultBmp().copy(Bitmap.Config.ARGB_8888, false);
    // Zig-zag over the square (40-60 % of the photo) as shown; the brush sits dv.getOffset() px above the finger.
    float[] shown = new float[14];
    for (int k = 0; k < 7; k++) {
      // Even k sit at 36 % of the width and odd k at 64 %, while y rises 4.4 % per point from 37
      // %. Point 6 lands at 37 + 26.4 = 63.4 %, so the stroke covers the 40–60 % square with
      // margin on each side.
      shown[2 * k] = before.getWidth() * (k % 2 == 0 ? 0.36f : 0.64f);
      shown[2 * k + 1] = before.getHeight() * (0.37f + 0.044f * k);
    }
    // mapPoints rewrites the array in place from bitmap to view coordinates, using the matrix the
    // view draws the image with.
    dv.getImageMatrix().mapPoints(shown);
    drag(dv, dv.getOffset(), shown);

    assertTrue(Host.tap(activity, "tv_eraser"));
    // Polls until the result bitmap differs from the one before painting, up to the helper's limit
    // of 5.
    assertTrue(Host.waitFor(activity, 5, () -> !dv.getResultBmp().sameAs(before)));
    Bitmap removed = dv.getResultBmp().copy(Bitmap.Config.ARGB_8888, false);
    // The centre, at 50 % of each side, lies inside the red square.
    int centre = removed.getPixel(removed.getWidth() / 2, removed.getHeight() / 2);
    // Pure red gives red − green = 255, while a filled-in grey area gives a value near 0, so under
    // 60 counts as removed.
    assertTrue("square still red: " + Integer.toHexString(centre), Color.red(centre) - Color.green(centre) < 60);
    assertTrue(Host.tap(activity, "ivUndo"));
    // Undo must bring back a bitmap identical to the one before painting, and redo must bring back
    // the removed one.
    assertTrue(Host.waitFor(activity, 5, () -> dv.getResultBmp().sameAs(before)));
    assertTrue(Host.tap(activity, "ivRedo"));
    assertTrue(Host.waitFor(activity, 5, () -> dv.getResultBmp().sameAs(removed)));
    assertFalse(activity.isFinishing());
  }

  /**
   * Sends one ACTION_DOWN at the first point, ten interpolated ACTION_MOVE events per segment, and
   * ACTION_UP at the last point, adding offset to every y. Points must come in x, y pairs. With 7
   * points (14 floats), the moves end at t + 12 × 100 + 10 × 16 = t + 1360 and the up comes at t +
   * 14 × 100 = t + 1400.
   */
  private static void drag(android.view.View view, float offset, float[] points) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, points[0], points[1] + offset, 0));
    for (int k = 2; k < points.length; k += 2) {
      for (int i = 1; i <= 10; i++) {
        // The difference is a float, so i / 10 is float division and the tenth step lands exactly
        // on the segment's end point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 100 + i * 16, MotionEvent.ACTION_MOVE,
            points[k - 2] + (points[k] - points[k - 2]) * i / 10, points[k - 1] + (points[k + 1] - points[k - 1]) * i / 10 + offset, 0));
      }
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + points.length * 100, MotionEvent.ACTION_UP,
        points[points.length - 2], points[points.length - 1] + offset, 0));
  }
}
