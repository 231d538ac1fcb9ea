/*
 * Checks that a purchase which does not go through leaves premium on offer: btn_pro opens the
 * in-app purchase dialog, ll_continue starts the purchase, and afterwards nothing is purchased,
 * the dialog stays open until dismissed and btn_pro can still be tapped. The image API server is
 * started before and stopped after the test.
 */
package com.bratavel.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.ads.control.billing.AppPurchase;
import com.branovex.backgrounderaser.Host;
import com.bratavel.NewUi;
import imageapi.ImageApiServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Premium from the second UI's home: the purchase ends unpaid and the premium offer stays. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
  private ImageApiServer server;

  @Before public void start() throws Exception { server = Host.startServer(); }
  @After public void stop() { server.stop(); }

  @Test
  public void homePremium_purchaseEndsUnpaid_offerStays() throws Exception {
    Activity main = NewUi.home(RuntimeEnvironment.getApplication());
    // Host.tap returns whether the tap landed, so the same call at the end asserts that the button
    // is still offered.
    assertTrue(Host.tap(main, "btn_pro"));
    Host.frame(main);
    // The dialog is found through the tag its own companion supplies, after a frame has let the
    // fragment be added.
    DialogFragment dialog = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
        .findFragmentByTag(InAppPurchaseDialogNewUI.Companion.getTAG());
    NewUi.tap(dialog, "ll_continue");
    Host.frame(main);
    assertFalse(AppPurchase.getInstance().isPurchased());
    assertTrue("the purchase dialog closed on a cancelled purchase", dialog.isAdded());
    dialog.dismiss();
    Host.frame(main);
    assertTrue("premium offer hidden though unpaid", Host.tap(main, "btn_pro"));
  }
}
