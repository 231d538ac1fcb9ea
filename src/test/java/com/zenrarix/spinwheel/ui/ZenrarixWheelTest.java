package com.zenrarix.spinwheel.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.bratavel.spinwheel.utils.StorageSpinWheel;
import com.zenrarix.spinwheel.ui.dialog.RewardDialog;
import com.zenrarix.spinwheel.ui.dialog.RotationLuckDialog;
import com.zenrarix.spinwheel.ui.fragment.HomeFragment;
import com.zenrarix.spinwheel.ui.fragment.RewardDialogFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The zenrarix wheel, shown by its HomeFragment's buttons (issue 12). */
@RunWith(RobolectricTestRunner.class)
public class ZenrarixWheelTest {
  /** The lucky button opens the wheel; a spin spends a ticket and ends in a reward dialog; the gift and reward buttons open their lists. */
  @Test
  public void spinSpendsTicketAndShowsReward() throws Exception {
    Host.freshProcess();
    // HomeFragment needs the app's BaseActivity as its host; nothing in the app hosts it.
    AppCompatActivity host = Robolectric.buildActivity(com.branovex.backgrounderaser.SettingActivity.class).setup().get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
    assertTrue(Host.tap(host, "btn_show_lucky"));
    Host.frame(host);
    RotationLuckDialog wheel = (RotationLuckDialog) host.getSupportFragmentManager().findFragmentByTag("RotationLuckDialog");
    StorageSpinWheel.INSTANCE.setTotalTicket(1);
    wheel.requireView().findViewById(R.id.ll_rotate).performClick();
    assertEquals(0, StorageSpinWheel.INSTANCE.getTotalTicket());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    wheel.requireView().findViewById(R.id.btn_reward).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(wheel.getChildFragmentManager().findFragmentByTag(RewardDialogFragment.Companion.getTAG()));

    assertTrue(Host.tap(host, "btn_show_dialog_reward"));
    Host.frame(host);
    assertTrue(host.getSupportFragmentManager().findFragmentByTag("RewardDialog") instanceof RewardDialog);
  }
}
