/*
 * Drives the second UI end to end under Robolectric: a photo placed in the gallery is picked from
 * the home list, sent from the style screen to the API activity, and its answer is shown, saved to
 * the media store and shared through a chooser. setUp starts the image API server and writes the
 * gallery photo before each test, and tearDown stops the server so every test runs against its
 * own. StyleToolsTest reuses the static helpers home and chooseStyle, so their asserts also guard
 * those tests.
 */
package com.bratavel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.branovex.backgrounderaser.Host;
import com.bratavel.NewUi;
import com.bratavel.ui.activity.MainActivity;
import imageapi.ImageApiServer;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/** From the second UI's home a gallery photo goes through style choice and the API to the result, is saved and shared. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceFlowTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private ImageApiServer server;
  private File photo;

  @Before
  public void setUp() throws Exception {
    // The handle is kept only so tearDown can stop this test's server.
    server = Host.startServer();
    photo = NewUi.galleryPhoto(app);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /** MainActivity's home showing its home fragment. */
  static Activity home() throws Exception {
    Activity main = NewUi.home(RuntimeEnvironment.getApplication());
    // The message is the shown fragment as a string, so a failure names what appeared instead of
    // HomeFragment.
    assertTrue(String.valueOf(NewUi.shown(main)), NewUi.shown(main) instanceof HomeFragment);
    return main;
  }

  /** The person taps the gallery photo (after the samples) on the home and lands on the style choice. */
  static Fragment chooseStyle(Activity main, File photo) throws Exception {
    // The id is looked up by name at run time, so a renamed layout id shows up here as a null list
    // rather than as a compile error.
    RecyclerView list = main.findViewById(main.getResources().getIdentifier("rcl_aibi", "id", main.getPackageName()));
    java.util.List<com.branovex.backgrounderaser.model.Image> items = ((com.bratavel.adapter.ImageAdapter) list.getAdapter()).getListItem();
    // A one-element array, because the lambda can only write to effectively final locals; -1 means
    // not found yet. The list can fill after the activity starts, hence the wait, and the loop
    // keeps the last matching index.
    int[] row = {-1};
    assertTrue("the gallery photo never showed", Host.waitFor(main, 10, () -> {
      for (int i = 0; i < items.size(); i++) if (items.get(i).path.equals(photo.getPath())) row[0] = i;
      return row[0] >= 0;
    }));
    NewUi.tapRow(main, "rcl_aibi", row[0]);
    Fragment style = NewUi.shown(main);
    assertTrue(String.valueOf(style), style instanceof ChooseStyleFragment);
    return style;
  }

  @Test
  public void homePhoto_styleAndApi_resultSavedAndShared() throws Exception {
    Activity main = home();
    NewUi.tap(chooseStyle(main, photo), "btn_enhance");
    // The enhance tap must have started the API activity for a result; this pops that intent from
    // the shadow's queue, and the same intent is handed back in receiveResult below.
    Intent call = shadowOf(main).getNextStartedActivityForResult().intent;
    assertEquals(photo.getPath(), call.getStringExtra("CALL_API_ACTIVITY_PATH_IMAGE"));
    Activity api = Host.launch(call);
    // isFinishing turns true once the API activity finishes with its answer; 15 is the wait bound.
    assertTrue("the API screen never returned", Host.waitFor(api, 15, api::isFinishing));
    assertEquals(Activity.RESULT_OK, shadowOf(api).getResultCode());
    String answer = shadowOf(api).getResultIntent().getStringExtra("path");
    Bitmap got = BitmapFactory.decodeFile(answer);
    assertEquals(64, got.getWidth());
    // The pixel at (8, 8) must differ from the input's, so the answer is a processed image and not
    // a copy of the photo.
    assertNotEquals(BitmapFactory.decodeFile(photo.getPath()).getPixel(8, 8), got.getPixel(8, 8));
    // Robolectric does not pass results between activities by itself, so the API screen's code and
    // data are fed to main by hand; this is what moves main on to ResultFragment.
    shadowOf(main).receiveResult(call, shadowOf(api).getResultCode(), shadowOf(api).getResultIntent());
    Fragment result = NewUi.shown(main);
    assertTrue(String.valueOf(result), result instanceof ResultFragment);

    NewUi.tap(result, "save");
    // The save tap opens a dialog whose btn_save confirms; the latest dialog is the one just
    // opened.
    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(
        main.getResources().getIdentifier("btn_save", "id", app.getPackageName())).performClick();
    ShadowContentResolver resolver = shadowOf(main.getContentResolver());
    assertTrue("nothing saved", Host.waitFor(main, 5, () -> !resolver.getInsertStatements().isEmpty()
        && NewUi.shown(main) instanceof SaveImageFragment));
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

    NewUi.tap(NewUi.shown(main), "share");
    Intent[] chooser = new Intent[1];
    // Each getNextStartedActivity call pops one intent, so starts that are not a chooser are
    // skipped and the chooser is kept once seen.
    assertTrue(Host.waitFor(main, 5, () -> {
      Intent started = shadowOf(main).getNextStartedActivity();
      if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) chooser[0] = started;
      return chooser[0] != null;
    }));
    // The chooser wraps the real SEND intent in EXTRA_INTENT, and that intent's stream extra must
    // carry the saved image.
    Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
  }
}
