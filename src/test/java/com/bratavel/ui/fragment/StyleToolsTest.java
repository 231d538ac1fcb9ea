/*
 * Exercises two tools reached from the style screen. In remove object, a painted stroke goes to
 * the API and its answer replaces the image. In hair colour, the chosen colour goes to the API
 * activity, and the tinted answer feeds the hair result screen and its save. setUp starts the
 * server, writes the gallery photo and opens home before each test, so every test starts on
 * HomeFragment, and useStyle continues through chooseStyle and the enhance button. A failure test
 * points remove object at a local socket that never replies, to check going back while a request
 * is pending.
 */
package com.bratavel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.branovex.backgrounderaser.Host;
import com.bratavel.NewUi;
import com.bratavel.adapter.AdapterChooseStyle;
import com.zenrarix.Intro.adapter.HairColorService;
import com.zenrarix.Intro.apiparam.VersionEnhance;
import com.zenrarix.remove_object.MaskDrawingView;
import imageapi.ImageApiServer;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The style screen's own tools in the second UI: remove object and hair colour, through the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StyleToolsTest {
  private ImageApiServer server;
  private File photo;
  /**
   * The home activity opened in setUp; useStyle and every test act on it.
   */
  private Activity main;

  @Before
  public void setUp() throws Exception {
    server = Host.startServer();
    photo = NewUi.galleryPhoto(RuntimeEnvironment.getApplication());
    main = EnhanceFlowTest.home();
  }

  @After
  public void tearDown() { server.stop(); }

  /** On the style screen the person picks the given style and taps the enhance button; returns the next fragment. */
  private Fragment useStyle(VersionEnhance version) throws Exception {
    Fragment style = EnhanceFlowTest.chooseStyle(main, photo);
    // The styles are split over two lists, searched in turn; the first row whose version matches
    // is tapped and enhance pressed, and a version found in neither list fails with an
    // AssertionError that names it.
    for (String list : new String[] {"rcv_list_version_1", "rcv_list_version_2"}) {
      RecyclerView rv = main.findViewById(main.getResources().getIdentifier(list, "id", main.getPackageName()));
      java.util.List<com.zenrarix.Intro.model.ItemVersionEnhance> items = ((AdapterChooseStyle) rv.getAdapter()).getListItem_2();
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).getVersionEnhance() == version) {
          NewUi.tapRow(main, list, i);
          NewUi.tap(style, "btn_enhance");
          return NewUi.shown(main);
        }
      }
    }
    throw new AssertionError(version + " not offered on the style screen");
  }

  @Test
  public void removeObject_paintedMaskIsFilledByTheApiAndGoesToResult() throws Exception {
    Fragment remove = useStyle(VersionEnhance.REMOVE_OBJ);
    assertTrue(String.valueOf(remove), remove instanceof RemoveObjectFragment);
    Host.frame(main);
    MaskDrawingView dv = ((RemoveObjectFragment) remove).getDv();
    // A separate copy, so later changes to the view's bitmap cannot alter the baseline that sameAs
    // and change compare against.
    Bitmap before = dv.getResultBmp().copy(Bitmap.Config.ARGB_8888, false);
    stroke(dv);
    // Looked up before the request so the wait below can watch it become enabled.
    android.view.View next = remove.requireView().findViewById(main.getResources().getIdentifier("btn_next", "id", main.getPackageName()));

    NewUi.tap(remove, "ln_eraser_remove");
    assertTrue("the API answer never replaced the image",
        Host.waitFor(main, 15, () -> next.isEnabled() && !dv.getResultBmp().sameAs(before)));
    // The stroke's pixels are filled from their surroundings; away from it the photo stays.
    Bitmap after = dv.getResultBmp();
    // Samples lie on the diagonal: at 0.3 and 0.7, the stroke's ends, the colour change must
    // exceed 30; at 0.1 and 0.9, well off the stroke, it must stay under 20.
    assertTrue(change(before, after, 0.3f) > 30 && change(before, after, 0.7f) > 30);
    assertTrue(change(before, after, 0.1f) < 20 && change(before, after, 0.9f) < 20);
    next.performClick();
    Fragment result = NewUi.shown(main);
    assertTrue(String.valueOf(result), result instanceof ResultFragment);
    assertEquals("REMOVE_OBJ", result.requireArguments().getString("VERSION_ENHANCE_RESULT"));
  }

  /** The person's brush stroke across the middle of the photo, from 30 % to 70 % of each side. */
  private void stroke(MaskDrawingView dv) {
    long t = SystemClock.uptimeMillis();
    // The moves take 10 steps of 0.04, so the stroke ends at 0.3 + 0.04 × 10 = 0.7 of each side,
    // where UP is sent; timestamps step by 16 ms and UP comes at 200 ms.
    float w = dv.getWidth(), h = dv.getHeight();
    dv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.3f, h * 0.3f, 0));
    for (int i = 1; i <= 10; i++) {
      dv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, w * (0.3f + 0.04f * i), h * (0.3f + 0.04f * i), 0));
    }
    dv.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, w * 0.7f, h * 0.7f, 0));
    // Runs a frame so the view has handled the events before the caller reads its bitmap.
    Host.frame(main);
  }

  /** Back while the request runs frees the screen behind at once, and the failed answer that comes later only shows its notice. */
  @Test
  public void removeObject_backWhileRequestFails_screenBehindWorks() throws Exception {
    Fragment remove = useStyle(VersionEnhance.REMOVE_OBJ);
    Host.frame(main);
    stroke(((RemoveObjectFragment) remove).getDv());
    // A server that takes the request and never answers, with a one-second timeout.
    java.net.ServerSocket silent = new java.net.ServerSocket(0);
    com.branovex.backgrounderaser.utils.StorageCommon.getInstance().setLinkRemoveObject("http://127.0.0.1:" + silent.getLocalPort() + "/");
    com.branovex.backgrounderaser.utils.FirebaseRemote.INSTANCE.setConnectionRemoveObjTimeOut(1);
    NewUi.tap(remove, "ln_eraser_remove");
    ((androidx.activity.ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();
    Host.frame(main);
    // After back, the window must not carry FLAG_NOT_TOUCHABLE, so touches reach the screen
    // behind.
    assertEquals(0, main.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    // getHost returning null shows that the fragment was detached within the bound.
    assertTrue(Host.waitFor(main, 1, () -> remove.getHost() == null));
    String notice = main.getString(com.branovex.backgrounderaser.R.string.is_not_detect);
    // The late failure must surface as the is_not_detect toast; 15 leaves room for the timeout to
    // pass.
    assertTrue(Host.waitFor(main, 15, () -> notice.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    silent.close();
  }

  /** How far the pixel at this fraction of the width and height moved, summed over red, green and blue. */
  private static int change(Bitmap before, Bitmap after, float f) {
    // f applies to both sides, so every sample lies on the diagonal; on a 640 × 480 bitmap, f =
    // 0.3 gives (192, 144). The sum ranges from 0 to 765, e.g. (200,120,60) against (190,130,60)
    // gives 10 + 10 + 0 = 20.
    int x = (int) (before.getWidth() * f), y = (int) (before.getHeight() * f);
    int p = before.getPixel(x, y), q = after.getPixel(x, y);
    return Math.abs(Color.red(p) - Color.red(q)) + Math.abs(Color.green(p) - Color.green(q)) + Math.abs(Color.blue(p) - Color.blue(q));
  }

  @Test
  public void hairColour_chosenColourGoesToTheApiAndTheTintedAnswerToResult() throws Exception {
    // A photo wider than the slider's 500-pixel preview: the gallery photo's pattern, tiled.
    Bitmap small = BitmapFactory.decodeFile(photo.getPath());
    // Offsets step 64 across and 48 down in a 10 × 10 grid: column i % 10, row i / 10, so i = 23
    // lands at (192, 96).
    Bitmap wide = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
    for (int i = 0; i < 100; i++) new android.graphics.Canvas(wide).drawBitmap(small, i % 10 * 64, i / 10 * 48, null);
    // The wide image overwrites the gallery photo's file before the style is chosen, so the whole
    // flow works on the wide version.
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
      wide.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    Fragment hair = useStyle(VersionEnhance.HAIR_COLOR);
    assertTrue(String.valueOf(hair), hair instanceof HairColorFragment);
    // Stays -1 if no colour is named blue; case is ignored and the last match wins.
    int blue = -1;
    for (int i = 0; i < HairColorService.Companion.getListColor().size(); i++) {
      if (HairColorService.Companion.getListColor().get(i).getColor().equalsIgnoreCase("blue")) blue = i;
    }
    NewUi.tapRow(main, "rcv_hair_color", blue);
    NewUi.tap(hair, "button_apply");
    Intent call = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals("blue", call.getStringExtra("PROMT_FOR_HAIR_COLOR").toLowerCase());
    Activity api = Host.launch(call);
    assertTrue("the API screen never returned", Host.waitFor(api, 15, api::isFinishing));
    assertEquals(Activity.RESULT_OK, shadowOf(api).getResultCode());
    String answer = shadowOf(api).getResultIntent().getStringExtra("path");
    // Decoded again from the file, which now holds the tiled image; at (8, 8), red must lead blue
    // by more than 20 before and blue must lead red by more than 20 after.
    int was = BitmapFactory.decodeFile(photo.getPath()).getPixel(8, 8);
    int got = BitmapFactory.decodeFile(answer).getPixel(8, 8);
    assertTrue(Integer.toHexString(was) + " -> " + Integer.toHexString(got),
        Color.red(was) > Color.blue(was) + 20 && Color.blue(got) > Color.red(got) + 20);

    // Fed to main by hand as in EnhanceFlowTest; this moves it on to ResultHairFragment.
    shadowOf(main).receiveResult(call, shadowOf(api).getResultCode(), shadowOf(api).getResultIntent());
    Fragment result = NewUi.shown(main);
    assertTrue(String.valueOf(result), result instanceof ResultHairFragment);
    assertEquals(answer, result.requireArguments().getString("PATH_IMAGE_AFTER_RESULT_HAIR"));

    // A drag to half strength, then save: the mix is stored at the answer's full size.
    android.view.View slider = result.requireView().findViewById(main.getResources().getIdentifier("seekbar_vibration", "id", main.getPackageName()));
    long t = SystemClock.uptimeMillis();
    // DOWN and UP at the slider's centre, 50 ms apart, set it to half strength.
    float x = slider.getWidth() / 2f, y = slider.getHeight() / 2f;
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    NewUi.tap(result, "save");
    Fragment saved = NewUi.shown(main);
    assertTrue(String.valueOf(saved), saved instanceof ResultFragment);
    String mixed = saved.requireArguments().getString("PATH_IMAGE_AFTER_RESULT");
    // The mix must be written to a new file, not the API answer, yet have the answer's width, so
    // it is not stored at the slider's smaller preview size.
    assertTrue(mixed, !answer.equals(mixed));
    assertEquals(BitmapFactory.decodeFile(answer).getWidth(), BitmapFactory.decodeFile(mixed).getWidth());
  }
}
