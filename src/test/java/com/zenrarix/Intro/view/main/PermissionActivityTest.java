/*
 * Walks the permission screen from accepting the terms to the permission request, with setUp
 * calling Host.freshProcess before each test. termsAccepted, shared by both tests, toggles the
 * checkbox to show that continue follows its state, then accepts and taps the permission button.
 * One test lets the request stand and expects the home screen. The other feeds a denial back by
 * hand and expects an explanation dialog that leads to app settings.
 */
package com.zenrarix.Intro.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.ABTestingUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Terms, then camera/photo permissions: granted leads home, denied shows the explanation dialog. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
  @org.junit.Before public void setUp() throws Exception { Host.freshProcess(); }

  private Activity termsAccepted() throws Exception {
    Activity activity = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class));
    Host.frame(activity);
    // Two taps return the checkbox to its starting state, and continue must be off there, while
    // the third tap turns continue on. So the box starts unchecked.
    Host.tap(activity, "checkbox");
    Host.tap(activity, "checkbox");
    assertFalse(activity.findViewById(R.id.tv_continue).isEnabled());
    Host.tap(activity, "checkbox");
    assertTrue(activity.findViewById(R.id.tv_continue).isEnabled());
    Host.tap(activity, "tv_continue");
    Host.frame(activity);
    // Continue must record the acceptance in ABTestingUtil.
    assertTrue(ABTestingUtil.INSTANCE.isAcceptSecure());
    assertTrue(Host.tap(activity, "btn_permission"));
    return activity;
  }

  @Test
  public void grantedLeadsHome() throws Exception {
    Activity activity = termsAccepted();
    // No permission result is fed back here, and within a second the screen is expected to move to
    // MainActivityV2.
    Intent next = Host.nextScreen(activity, Duration.ofSeconds(1));
    assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void deniedShowsTheExplanationThatOpensAppSettings() throws Exception {
    Activity activity = termsAccepted();
    Host.frame(activity);
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    // -1 is PackageManager.PERMISSION_DENIED, and there is one entry per requested permission, so
    // every permission reads as denied.
    int[] denied = new int[request.requestedPermissions.length];
    java.util.Arrays.fill(denied, -1);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
    Host.frame(activity);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // Before the dialog is answered, the next intent read from the shadow must have no component,
    // so no screen was opened by class.
    assertTrue(shadowOf(activity).getNextStartedActivity().getComponent() == null);
    // tvDiscard must close the dialog and start the system app-details settings action.
    dialog.findViewById(R.id.tvDiscard).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
  }
}
