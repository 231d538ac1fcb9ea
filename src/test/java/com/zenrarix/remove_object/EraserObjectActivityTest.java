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
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserObjectActivityTest {
  /** A painted mask goes to the API stand-in, its answer replaces the image, and undo/redo step back and forth. */
  @Test
  public void paintedMaskIsRemovedThenUndoneAndRedone() throws Exception {
    Host.startServer();
    Context app = RuntimeEnvironment.getApplication();
    Host.nextScreen(Host.launch(new Intent(app, SplashActivityV2.class)), Duration.ofSeconds(20));
    File photo = new File(app.getFilesDir(), "photo.jpg");
    Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
    picture.eraseColor(Color.LTGRAY);
    for (int x = 120; x < 180; x++) for (int y = 120; y < 180; y++) picture.setPixel(x, y, Color.RED);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      picture.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    // On a device the first layout pass runs before the screen's posted import; Robolectric's setup runs it first.
    EraserObjectActivity activity = org.robolectric.Robolectric.buildActivity(EraserObjectActivity.class,
            new Intent(app, EraserObjectActivity.class).putExtra("pathImage", photo.getPath()))
        .create().start().postCreate(null).visible().resume().topActivityResumed(true).get();
    Host.nextScreen(activity, Duration.ofSeconds(1));
    MaskDrawingView dv = activity.dv;
    Bitmap before = dv.getResultBmp().copy(Bitmap.Config.ARGB_8888, false);
    drag(dv, dv.getWidth() * 0.4f, dv.getHeight() * 0.4f, dv.getWidth() * 0.6f, dv.getHeight() * 0.6f);

    assertTrue(Host.tap(activity, "tv_eraser"));
    assertTrue(Host.waitFor(activity, 5, () -> !dv.getResultBmp().sameAs(before)));
    Bitmap removed = dv.getResultBmp().copy(Bitmap.Config.ARGB_8888, false);
    assertTrue(Host.tap(activity, "ivUndo"));
    assertTrue(Host.waitFor(activity, 5, () -> dv.getResultBmp().sameAs(before)));
    assertTrue(Host.tap(activity, "ivRedo"));
    assertTrue(Host.waitFor(activity, 5, () -> dv.getResultBmp().sameAs(removed)));
    assertFalse(activity.isFinishing());
  }

  private static void drag(android.view.View view, float x0, float y0, float x1, float y1) {
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    for (int i = 1; i <= 10; i++) {
      view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE,
          x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y1, 0));
  }
}
