/*
 * Follows the app from its launcher intent through each activity it starts, recording their simple
 * names, and checks the sequence for a first run, a second run with saved state, and a second run
 * whose remote config has one value emptied. run launches each intent and waits for the next
 * started activity; while none appears, it taps the first queued view id and consumes it only when
 * the tap lands. The image API server is started and stopped around each test.
 */
package com.zenrarix.Intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.SharePreferenceUtils;
import com.zenrarix.Intro.view.main.MainActivityV2;

import imageapi.ImageApiServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The start from the launcher: the first run through the first-run screens, the second run. */
@RunWith(RobolectricTestRunner.class)
public class FirstOpenActivityTest {
  private ImageApiServer server;

  @Before public void setUp() throws Exception { server = Host.startServer(); }
  @After public void tearDown() { server.stop(); }

  /** Launches the launcher activity, then each screen the app fires, tapping as the person would. */
  static List<String> run(String... taps) throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    List<String> left = new ArrayList<>(Arrays.asList(taps));
    List<String> screens = new ArrayList<>();
    // At most 10 screens are launched, so a cycle of screens ends rather than hanging; reaching
    // MainActivityV2 stops the loop early.
    while (intent != null && screens.size() < 10) {
      Activity activity = Host.launch(intent);
      screens.add(activity.getClass().getSimpleName());
      if (activity instanceof MainActivityV2) break;
      intent = Host.nextScreen(activity, Duration.ofSeconds(1));
      // Up to 31 one-second waits per screen, one before tapping and 30 rounds after it. A tap
      // that does not land stays queued for the next round, so taps are spent in order across
      // screens; if none helps, intent stays null and the loop ends.
      for (int s = 0; s < 30 && intent == null; s++) {
        if (!left.isEmpty() && Host.tap(activity, left.get(0))) left.remove(0);
        intent = Host.nextScreen(activity, Duration.ofSeconds(1));
      }
    }
    return screens;
  }

  @Test
  public void firstRunGoesThroughTheFirstRunScreensToHome() throws Exception {
    // The taps are spent in order across the screens; any left over are simply not used.
    List<String> screens = run("text_view_next", "tv_next", "tv_next", "tv_next", "checkbox", "tv_continue", "btn_permission");
    assertEquals(Arrays.asList("FirstOpenActivity", "SplashActivityV2", "LanguageFirstOpenActivity",
        "OnBoardingActivity", "PermissionActivity", "MainActivityV2"), screens);
    Application app = RuntimeEnvironment.getApplication();
    // Besides the screen order, the first run must leave the first language, onboarding and the
    // secure acceptance stored.
    assertEquals("vi", SharePreferenceUtils.getFirstLanguage(app));
    assertTrue(ABTestingUtil.INSTANCE.isCompleteOnBoarding());
    assertTrue(ABTestingUtil.INSTANCE.isAcceptSecure());
  }

  @Test
  public void secondRunGoesStraightHome() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // Language, onboarding, secure acceptance and both permissions are set up front, so the
    // first-run screens are skipped.
    SharePreferenceUtils.saveLanguage(app, "en");
    ABTestingUtil.INSTANCE.setCompleteOnBoarding(true);
    ABTestingUtil.INSTANCE.setAcceptSecure(true);
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    assertEquals(Arrays.asList("FirstOpenActivity", "SplashActivityV2", "MainActivityV2"), run());
  }

  /** A remote number that is left empty does not stop the splash from leading home. */
  @Test
  public void emptyRemoteNumberStillLeadsHome() throws Exception {
    Path settings = Paths.get(System.getProperty("remote.config.file"));
    // Edits the shared remote config file in place, making tracking_image_upload_size an empty
    // string; the match needs this exact key, spacing and quoting.
    Files.write(settings, new String(Files.readAllBytes(settings))
        .replace("\"tracking_image_upload_size\": \"1\"", "\"tracking_image_upload_size\": \"\"").getBytes());
    // Runs the second-run setup and check against the edited config.
    secondRunGoesStraightHome();
  }
}
