/*
 * Opens the animation maker on a blank 300x400 photo, launched from the intro screen, and taps
 * save. For an unpaid user it goes from the save dialog into InAppPurchaseDialog4 and taps
 * continue. It then checks that the user stays unpaid and that the save dialog still shows. The
 * paid case sets the private isPurchased field on the shared AppPurchase instance by reflection.
 * It restores that field in finally so later tests see an unpaid user.
 */
package com.zenrarix.Intro.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.ads.control.billing.AppPurchase;
import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.zenrarix.Intro.view.dialog.SaveAnimationDialog;
import com.zenrarix.inapp.InAppPurchaseDialog4;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Buying premium from InAppPurchaseDialog4: the stand-in ends unpaid and saving the animation stays locked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private Activity openAnimationMaker() throws Exception {
    // A blank bitmap is enough; only a readable photo file is needed.
    File photo = new File(context.getFilesDir(), "photo.jpg");
    Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The intro activity only serves as the context for start(), whose started intent is then
    // launched.
    Activity host = Host.launch(new android.content.Intent(context, com.zenrarix.Intro.view.intro.IntroActivity.class));
    AnimationMakerActivity.Companion.start(host, photo.getPath(), "FADE");
    Activity maker = Host.launch(shadowOf(host).getNextStartedActivity());
    Host.frame(maker);
    return maker;
  }

  @Test
  public void purchaseEndsUnpaidAndSavingStaysBehindTheSaveDialog() throws Exception {
    Host.online();
    Activity maker = openAnimationMaker();
    assertTrue(Host.tap(maker, "img_save"));
    Host.frame(maker);
    Dialog save = ShadowDialog.getLatestDialog();
    assertTrue(save instanceof SaveAnimationDialog);
    save.findViewById(R.id.ll_purchase).performClick();
    Host.frame(maker);
    InAppPurchaseDialog4 premium = (InAppPurchaseDialog4) ((FragmentActivity) maker)
        .getSupportFragmentManager().findFragmentByTag(InAppPurchaseDialog4.Companion.getTAG());
    // Tapping continue in the premium dialog is the purchase attempt.
    premium.binding.llContinue.performClick();
    Host.frame(maker);
    // After the attempt the user is still unpaid, and the save dialog stays open.
    assertFalse(AppPurchase.getInstance().isPurchased(maker));
    assertTrue(save.isShowing());
  }

  @Test
  public void paidUserSavesWithoutTheSaveDialog() throws Exception {
    // The flag is private, so it is set by reflection to act as a paid user.
    Field paid = AppPurchase.class.getDeclaredField("isPurchased");
    paid.setAccessible(true);
    paid.set(AppPurchase.getInstance(), true);
    try {
      Activity maker = openAnimationMaker();
      assertTrue(Host.tap(maker, "img_save"));
      Host.frame(maker);
      // A paid user's save opens no SaveAnimationDialog.
      assertFalse(ShadowDialog.getLatestDialog() instanceof SaveAnimationDialog);
    } finally {
      // Reset even if an assertion fails, since the purchase instance outlives this test.
      paid.set(AppPurchase.getInstance(), false);
    }
  }
}
