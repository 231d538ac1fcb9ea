package com.zenrarix.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.branovex.backgrounderaser.Host;
import com.bratavel.ui.activity.SplashActivityNewUI;
import com.zenrarix.firebaseremote.SequenceNotifyRemote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullScreenReminderScreensTest {
  /**
   * Each step of the sequence (base_2, base_1, base) posts 1243 whose full-screen intent opens its
   * own screen; its button asks to dismiss the keyguard, and the unlock opens the splash with the
   * landing of that version.
   */
  @Test
  public void eachNoticeOpensItsScreenAndButtonLeadsToSplash() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    SequenceNotifyRemote.Companion.setSeqNotifyRemote(
        "{\"turnOn\":true,\"timeInterval\":2,\"timeDelay\":72,\"items\":\"base_2,base_1,base\"}");
    KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
    Class<?>[] screens = {FullScreenReminderVideoNewActivity.class, FullScreenReminderNewActivity.class, FullScreenReminderActivity.class};
    for (int i = 0; i < screens.length; i++) {
      shadowOf(keyguard).setKeyguardLocked(true);
      new SeqNotifyReminder().onReceive(app, new Intent(app, SeqNotifyReminder.class));
      Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1243);
      Intent full = shadowOf(posted.fullScreenIntent).getSavedIntent();
      assertEquals(screens[i].getName(), full.getComponent().getClassName());
      Activity screen = Host.launch(full);
      assertTrue(Host.tap(screen, "tv_button_content"));
      // The system: the person unlocks, and the device broadcasts that the user is present. (The
      // keyguard shadow stays locked: Robolectric's shadow throws on the null callback the screen's
      // second dismiss request passes once unlocked, where Android accepts null.)
      app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
      Host.frame(screen);
      Intent next = shadowOf(screen).getNextStartedActivity();
      assertEquals(SplashActivityNewUI.class.getName(), next.getComponent().getClassName());
      assertEquals("base", next.getStringExtra("version_landing"));
      assertEquals("open_landing", next.getStringExtra("action"));
    }
  }
}
