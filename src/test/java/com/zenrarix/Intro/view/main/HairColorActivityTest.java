/*
 * Drives the hair colour flow against the test server: splash, then the selected-image screen with
 * the HAIR_COLOR version, then the hair colour screen. There every listed colour is applied in
 * turn, and each returned image is checked for that colour's hue. The last result is then opened
 * in AibiActivity, its strength slider is set to the middle, and the image is saved. The saved
 * file must differ from the server answer and keep the upload's width. The order helper reduces a
 * pixel to the sign pattern of its channel differences, so the check compares hue rather than
 * exact values.
 */
package com.zenrarix.Intro.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.zenrarix.Intro.adapter.HairColorService;
import com.zenrarix.Intro.view.AibiActivity;
import com.zenrarix.Intro.view.SelectedImageActivity;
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
public class HairColorActivityTest {
  /** HAIR_COLOR on the selected-image screen opens the hair screen; each colour's upload comes back tinted that colour. */
  @Test
  public void eachColourReachesResultTintedByServer() throws Exception {
    // The server is started before the splash launches, because each colour's upload later goes to
    // it.
    Host.startServer();
    Application app = RuntimeEnvironment.getApplication();
    Host.online();
    Activity splash = Host.launch(new Intent(app, SplashActivityV2.class));
    Host.nextScreen(splash, Duration.ofSeconds(20));
    File photo = new File(app.getFilesDir(), "photo.png");
    // Wider than the result slider's 500-pixel preview.
    Bitmap grey = Bitmap.createBitmap(640, 40, Bitmap.Config.ARGB_8888);
    // A flat mid grey has equal channels, so order() gives 0,0,0 for it, and any tint applied to
    // it changes that sign pattern.
    grey.eraseColor(Color.rgb(128, 128, 128));
    try (FileOutputStream out = new FileOutputStream(photo)) {
      grey.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    // start fires its intent from the splash, and the shadow hands that intent to Host.launch, so
    // the screen receives exactly the extras start builds.
    SelectedImageActivity.start(splash, photo.getPath(), "HAIR_COLOR", false);
    Activity selected = Host.launch(shadowOf(splash).getNextStartedActivity());
    Host.tap(selected, "ll_enhance_now");
    Intent next = Host.nextScreen(selected, Duration.ofSeconds(2));
    assertEquals(HairColorActivity.class.getName(), next.getComponent().getClassName());
    Activity hair = Host.launch(next);
    RecyclerView colours = hair.findViewById(R.id.rcv_hair_color);
    // The adapter must show exactly the colours HairColorService lists, because loop position i is
    // matched to list entry i for the expected colour.
    assertEquals(HairColorService.Companion.getListColor().size(), colours.getAdapter().getItemCount());
    Intent result = null;
    for (int i = 0; i < colours.getAdapter().getItemCount(); i++) {
      // Scrolling and then a frame lay out row i, since findViewHolderForAdapterPosition returns
      // null for a row that is not laid out.
      colours.scrollToPosition(i);
      Host.frame(hair);
      colours.findViewHolderForAdapterPosition(i).itemView.performClick();
      Host.tap(hair, "button_apply");
      // A null result fails here with a clear assertion, instead of later on a null intent.
      result = Host.waitNext(hair, 20);
      assertNotNull(result);
      assertEquals(AibiActivity.class.getName(), result.getComponent().getClassName());
      assertEquals("HAIR_COLOR", result.getStringExtra(AibiActivity.Companion.getVERSION_ENHACE()));
      Bitmap answer = BitmapFactory.decodeFile(result.getStringExtra(AibiActivity.Companion.getENHACE_IMAGE()));
      int want = Color.parseColor(HairColorService.Companion.getListColor().get(i).getResourceColor());
      int got = answer.getPixel(20, 20);
      String colour = HairColorService.Companion.getListColor().get(i).getColor();
      // Example: a target of rgb(200,40,40) gives 1,0,1, because (200-40)/8=20 gives 1,
      // (40-40)/8=0 gives 0, and 160/8 gives 1. The colour name is the assertion message, so a
      // failure names the colour.
      assertEquals(colour, order(want), order(got));
    }

    // A drag to half strength, then save: the mix goes on at the answer's full size.
    AibiActivity aibi = (AibiActivity) Host.launch(result);
    android.view.View slider = aibi.findViewById(R.id.seekbar_vibration);
    long t = android.os.SystemClock.uptimeMillis();
    // A down and an up at half the slider's width make one tap at its middle, which sets half
    // strength. The y of 1 lies just inside the view's top edge.
    slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, 1, 0));
    slider.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, slider.getWidth() / 2f, 1, 0));
    Host.tap(aibi, "btn_save");
    Host.frame(aibi);
    ((androidx.fragment.app.DialogFragment) aibi.getSupportFragmentManager().findFragmentByTag(
        com.zenrarix.Intro.view.dialog.SaveDialogV2.class.getName())).requireView().findViewById(R.id.ctn_SavePhoto).performClick();
    // The next started intent carries the saved path. It must differ from the answer's path and
    // keep the 640-pixel width of the upload rather than the 500-pixel preview.
    String mixed = Host.waitNext(aibi, 5).getStringExtra("PATH_IMAGE_AFTER");
    org.junit.Assert.assertNotEquals(result.getStringExtra(AibiActivity.Companion.getENHACE_IMAGE()), mixed);
    assertEquals(640, BitmapFactory.decodeFile(mixed).getWidth());
  }

  /** Which channel of red, green and blue is above which, ignoring small differences. */
  private static String order(int c) {
    int r = Color.red(c), g = Color.green(c), b = Color.blue(c);
    // Dividing each difference by 8 before signum treats differences under 8 as equal. For
    // example, r=130 and g=125 give 5/8=0, so 0, while r=140 and g=125 give 15/8=1, so 1.
    return Integer.signum((r - g) / 8) + "," + Integer.signum((g - b) / 8) + "," + Integer.signum((r - b) / 8);
  }
}
