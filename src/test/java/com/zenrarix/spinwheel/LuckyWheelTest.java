package com.zenrarix.spinwheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.SharePreferencesManager;
import com.bratavel.spinwheel.ui.dialog.CongratulationDialog;
import com.bratavel.spinwheel.ui.dialog.CongratulationVersionEnhanceDialog;
import com.bratavel.spinwheel.ui.dialog.RotationLuckDialogV2;
import com.bratavel.spinwheel.utils.StorageSpinWheel;
import com.zenrarix.Intro.apiparam.VersionEnhance;
import com.zenrarix.spinwheel.model.EventSpinWheelId;
import com.zenrarix.spinwheel.ui.dialog.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LuckyWheelTest {
  /**
   * The lucky icon on home opens the wheel with the first-run ticket; a spin spends it and grants a
   * reward (tickets or free uses) with its dialog; the day's login row pays a ticket; the gift
   * button opens the rewards list.
   */
  @Test
  public void spinGrantsRewardAndLoginRowPaysTicket() throws Exception {
    Host.startServer();
    AppCompatActivity home = (AppCompatActivity) Host.home();
    Host.frame(home);
    assertEquals(1, StorageSpinWheel.INSTANCE.getTotalTicket());
    assertTrue(Host.tap(home, "ic_lucky"));
    Host.frame(home);
    RotationLuckDialogV2 wheel = (RotationLuckDialogV2) home.getSupportFragmentManager().findFragmentByTag(RotationLuckDialogV2.TAG);
    int free = freeUses();

    wheel.requireView().findViewById(R.id.ll_rotate).performClick();
    assertEquals(0, StorageSpinWheel.INSTANCE.getTotalTicket());
    assertEquals(1, StorageSpinWheel.INSTANCE.getCountSpinUsed());
    for (int i = 0; i < 50; i++) frame(wheel);
    Dialog reward = ShadowDialog.getLatestDialog();
    assertTrue(reward instanceof CongratulationDialog || reward instanceof CongratulationVersionEnhanceDialog);
    assertTrue(StorageSpinWheel.INSTANCE.getTotalTicket() > 0 || freeUses() > free);

    reward.dismiss();
    int tickets = StorageSpinWheel.INSTANCE.getTotalTicket();
    RecyclerView rows = wheel.requireView().findViewById(R.id.rcv_reward);
    frame(wheel);
    // The first row is the day's login, ready since the splash's new-day check.
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtnhan).performClick();
    assertEquals(tickets + 1, StorageSpinWheel.INSTANCE.getTotalTicket());
    assertTrue(SharePreferencesManager.getInstance().getEventStatus(EventSpinWheelId.EVENT_SpinWheel_LOGIN).isReceived());
    assertTrue(ShadowDialog.getLatestDialog() instanceof CongratulationDialog);

    wheel.requireView().findViewById(R.id.btn_reward).performClick();
    frame(wheel);
    assertTrue(wheel.getRewardDialogFragment().requireDialog().isShowing());
  }

  /** A spin tap with no tickets left shows the highlight once; closing it shows the wheel's tutorial. */
  @Test
  public void spinWithoutTicketsShowsTutorialAfterHighlight() throws Exception {
    Host.startServer();
    AppCompatActivity home = (AppCompatActivity) Host.home();
    Host.frame(home);
    StorageSpinWheel.INSTANCE.setTotalTicket(0);
    assertTrue(Host.tap(home, "ic_lucky"));
    Host.frame(home);
    RotationLuckDialogV2 wheel = (RotationLuckDialogV2) home.getSupportFragmentManager().findFragmentByTag(RotationLuckDialogV2.TAG);
    wheel.requireView().findViewById(R.id.ll_rotate).performClick();
    Host.frame(home);
    DialogFragment highlight = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("DialogHighLigh");
    highlight.requireView().findViewById(R.id.event1).performClick();
    Host.frame(home);
    assertEquals(View.VISIBLE, wheel.requireView().findViewById(R.id.tutorial_view).getVisibility());
    assertEquals(View.GONE, wheel.requireView().findViewById(R.id.txv_spin).getVisibility());
  }

  /**
   * On a home open the remote list names (the second, of "2,4,8"), the reward dialog shows; claiming
   * the day's login pays a ticket, and "spin now" opens the wheel.
   */
  @Test
  public void listedHomeOpenShowsRewardsThenWheel() throws Exception {
    Host.startServer();
    Host.home();
    AppCompatActivity home = (AppCompatActivity) Host.launch(new android.content.Intent(
        org.robolectric.RuntimeEnvironment.getApplication(), com.zenrarix.Intro.view.main.MainActivityV2.class));
    Host.frame(home);
    RewardDialog rewards = (RewardDialog) home.getSupportFragmentManager().findFragmentByTag("RewardDialog");
    int tickets = StorageSpinWheel.INSTANCE.getTotalTicket();
    RecyclerView rows = rewards.requireView().findViewById(R.id.rcvReward);
    frame(rewards);
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtnhan).performClick();
    assertEquals(tickets + 1, StorageSpinWheel.INSTANCE.getTotalTicket());
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_spin_now).performClick();
    Host.frame(home);
    assertTrue(home.getSupportFragmentManager().findFragmentByTag(RotationLuckDialogV2.TAG) instanceof RotationLuckDialogV2);
  }

  private static int freeUses() {
    int sum = 0;
    for (VersionEnhance v : VersionEnhance.values()) {
      sum += SharePreferencesManager.getInstance().getIntValue(v.getFreeTimeSpinWheel(), 0);
    }
    return sum;
  }

  /** 100 ms of the main looper with the dialog's window drawn, so its animation runs. */
  private static void frame(DialogFragment dialog) {
    Host.frame(dialog.requireActivity());
    View decor = dialog.requireDialog().getWindow().getDecorView();
    if (decor.getWidth() > 0 && decor.getHeight() > 0) {
      decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }
  }
}
