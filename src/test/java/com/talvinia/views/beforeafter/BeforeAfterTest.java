/*
 * Checks the before/after view on AibiActivity's result screen. The screen is started with a solid
 * red before image and a solid blue after image, and pixels are read from a fresh render of the
 * view, before and after a drag. The drag runs from the middle to 90 % of the width, so the
 * three-quarter point turns from blue to red while 95 % stays blue.
 */
package com.talvinia.views.beforeafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.zenrarix.Intro.view.AibiActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeforeAfterTest {
  /** On the result screen the after image shows right of the slider; dragging it right reveals the before image there. */
  @Test
  public void dragMovesSliderAndRevealsBeforeImage() throws Exception {
    // A bare activity, set up only to be the caller whose started intent is then launched.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    AibiActivity.start(caller, image(caller, "before.png", Color.RED), image(caller, "after.png", Color.BLUE),
        "BASE", false, false, false);
    Activity result = Host.launch(shadowOf(caller).getNextStartedActivity());
    Host.frame(result);
    BeforeAfter view = result.findViewById(R.id.before_after);
    int w = view.getWidth(), y = view.getHeight() / 2;
    // A positive width shows that layout has run; the pixel reads below depend on it.
    assertTrue(w > 0);
    assertEquals(Color.BLUE, pixel(view, w * 3 / 4, y));
    assertEquals(Color.RED, pixel(view, w / 4, y));

    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 2f, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16, MotionEvent.ACTION_MOVE, w * 0.7f, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 32, MotionEvent.ACTION_MOVE, w * 0.9f, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 48, MotionEvent.ACTION_UP, w * 0.9f, y, 0));
    assertEquals(Color.RED, pixel(view, w * 3 / 4, y));
    assertEquals(Color.BLUE, pixel(view, w * 95 / 100, y));
  }

  /**
   * Writes a solid 60 × 60 PNG; PNG is lossless, so the drawn colours compare exactly with
   * Color.RED and Color.BLUE.
   */
  private static String image(Activity context, String name, int color) throws Exception {
    File file = new File(context.getFilesDir(), name);
    Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file.getPath();
  }

  /** The drawn colour at x, on a row clear of the slider's thumb. */
  private static int pixel(BeforeAfter view, int x, int y) {
    Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(shot));
    // Reads 40 pixels above the middle row to stay off the thumb; y - 40 is in range only when the
    // view is at least 80 tall.
    return shot.getPixel(x, y - 40);
  }
}
