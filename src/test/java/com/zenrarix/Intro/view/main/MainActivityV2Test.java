/*
 * Tests the home screen's back handling and its entry from a photo handed in by another app. setUp
 * restarts the process and grants camera and image-read permissions before each test. back()
 * launches a new home into the home field, presses back, and returns the newest dialog. The rate
 * test sets the remote list to "2" and goes through back() twice: the first exit only confirms,
 * and the second confirmation leads to the rate dialog.
 */
package com.zenrarix.Intro.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.zenrarix.Intro.view.SelectedImageActivity;
import com.zenrarix.Intro.view.dialog.DialogConfirmExit;
import com.zenrarix.Intro.view.dialog.RateDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home: the exit confirmation, the rate dialog on the exits the remote list names, and a photo another app hands in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityV2Test {
  private Activity home;

  @Before public void setUp() throws Exception {
    Host.freshProcess();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
  }

  /**
   * Each call replaces the home field with a new activity. getLatestDialog returns the last dialog
   * created, so if back opened none, a dialog from an earlier call would come back.
   */
  private Dialog back() throws Exception {
    home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
    Host.frame(home);
    home.onBackPressed();
    Host.frame(home);
    return ShadowDialog.getLatestDialog();
  }

  @Test
  public void backAsksBeforeExit() throws Exception {
    Dialog dialog = back();
    assertTrue(dialog instanceof DialogConfirmExit && dialog.isShowing());
    dialog.findViewById(R.id.no).performClick();
    // Tapping no must dismiss the dialog and leave the activity running, and the combined check
    // fails if either condition does not hold.
    assertFalse(dialog.isShowing() || home.isFinishing());
    home.onBackPressed();
    // The second back shows a new confirmation, which is fetched again because the first instance
    // was dismissed.
    ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
    assertTrue(home.isFinishing());
  }

  @Test
  public void rateOnListedExitThenReview() throws Exception {
    ABTestingUtil.INSTANCE.setShowRateInHome(true);
    // With the list set to "2", the first exit below only confirms and finishes, and the rate
    // dialog is expected on the second exit.
    ABTestingUtil.INSTANCE.setListRateIntHome("2");
    back().findViewById(R.id.yes).performClick();
    assertTrue(home.isFinishing());
    Dialog rate = back();
    // On this second exit, yes opens the rate dialog instead of finishing, which the next
    // assertion checks.
    rate.findViewById(R.id.yes).performClick();
    rate = ShadowDialog.getLatestDialog();
    assertTrue(rate instanceof RateDialog && rate.isShowing() && !home.isFinishing());
    ((RateDialog) rate).getBinding().ratingbar.setRating(5);
    rate.findViewById(R.id.rate_us).performClick();
    Host.nextScreen(home, Duration.ofSeconds(1));
    assertTrue(ABTestingUtil.INSTANCE.getCompleteRate());
    assertTrue(home.isFinishing());
  }

  @Test
  public void photoFromAnotherAppOpensItsSelection() throws Exception {
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.jpg");
    // One byte of content is enough, because only the path is checked as it is passed on.
    Files.write(photo.toPath(), new byte[] {1});
    home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)
        .putExtra("IS_FROM_OTHER", true).putExtra("IMAGE_PATH", photo.getPath()));
    // These extras send home straight to the selection screen, with the path moved from IMAGE_PATH
    // to PATH_IMAGE.
    Intent next = Host.nextScreen(home, Duration.ofSeconds(1));
    assertEquals(SelectedImageActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(photo.getPath(), next.getStringExtra("PATH_IMAGE"));
  }
}
