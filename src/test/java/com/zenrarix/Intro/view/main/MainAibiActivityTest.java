/*
 * Turns show_v2_v3_home off in the remote config file the runner points to, and lets a pass
 * through the splash fetch it. It then checks that backing out of the intro opens
 * MainAibiActivity. A gallery photo is picked there through MainActivityOp3Test.tapPhoto and
 * confirmed. The next screen must be AibiActivity, carrying the photo's path and a server answer
 * whose pixel differs from the original.
 */
package com.zenrarix.Intro.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.garritia.Intro.util.FaceScannerTest.Gallery;
import com.zenrarix.Intro.view.AibiActivity;
import com.zenrarix.Intro.view.intro.IntroActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The other version's home, chosen by show_v2_v3_home off in remote config. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainAibiActivityTest {
  /** The intro's back leads to this home; a gallery photo confirmed there goes up through the API to the result screen. */
  @Test
  public void withTheFlagOffItIsHomeAndUploadsTheChosenPhoto() throws Exception {
    Host.startServer();
    // The file path comes from the remote.config.file system property. The plain string replace
    // matches only when the key is written exactly as "show_v2_v3_home": true with one space;
    // otherwise the flag stays on.
    Path settings = Paths.get(System.getProperty("remote.config.file"));
    Files.write(settings, new String(Files.readAllBytes(settings))
        .replace("\"show_v2_v3_home\": true", "\"show_v2_v3_home\": false").getBytes());
    Host.online();
    // The photo is added to the gallery before the home loads its grid, which tapPhoto then waits
    // on.
    Gallery.install();
    File photo = Gallery.add("photo", 1000);
    Host.home(); // the splash on the way fetched the settings

    Activity intro = Host.launch(new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class));
    intro.onBackPressed();
    // The intro's back starts a next screen, whose intent is read from the shadow and launched by
    // hand.
    Intent next = shadowOf(intro).getNextStartedActivity();
    assertEquals(MainAibiActivity.class.getName(), next.getComponent().getClassName());
    Activity home = Host.launch(next);
    com.zenrarix.aigenerate.activity.MainActivityOp3Test.tapPhoto(home, photo);
    assertTrue(Host.tap(home, "btn_confirm"));

    Intent result = Host.waitNext(home, 10);
    assertEquals(AibiActivity.class.getName(), result.getComponent().getClassName());
    assertEquals(photo.getPath(), result.getStringExtra("PATH_IMAGE"));
    Bitmap answer = BitmapFactory.decodeFile(result.getStringExtra("ENHACE_IMAGE"));
    // Pixel (8,8) of the answer must differ from the original's, which shows the server changed
    // the image.
    assertNotEquals(BitmapFactory.decodeFile(photo.getPath()).getPixel(8, 8), answer.getPixel(8, 8));
  }
}
