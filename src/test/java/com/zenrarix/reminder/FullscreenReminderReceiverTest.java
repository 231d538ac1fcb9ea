/*
 * Fires FullscreenReminderReceiver directly, with a sequence setting of a single base item and a
 * three-hour interval. It then reads the posted notification and the scheduled alarms back from
 * Robolectric's shadows.
 */
package com.zenrarix.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.zenrarix.firebaseremote.SequenceNotifyRemote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullscreenReminderReceiverTest {
  /**
   * Nothing in the program schedules this manifest receiver, so it is fired from its own intent: on a
   * locked screen it posts 1243 with the old full-screen screen and sets the next sequence alarm.
   */
  @Test
  public void firingPostsLockNotificationAndSchedulesNext() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    SequenceNotifyRemote.Companion.setSeqNotifyRemote(
        "{\"turnOn\":true,\"timeInterval\":3,\"timeDelay\":72,\"items\":\"base\"}");
    // The keyguard is locked before firing because the lock-screen notice with a full-screen
    // intent is what this test asserts.
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    // A plain explicit intent is enough here; no extras are put on it.
    new FullscreenReminderReceiver().onReceive(app, new Intent(app, FullscreenReminderReceiver.class));
    Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1243);
    assertNotNull(posted);
    Intent full = shadowOf(posted.fullScreenIntent).getSavedIntent();
    assertEquals(FullScreenReminderActivity.class.getName(), full.getComponent().getClassName());
    // The single remote item, base, must reach the screen as its VERSION_NOTI_LOCK_INTENT extra.
    assertEquals("base", full.getStringExtra("VERSION_NOTI_LOCK_INTENT"));
    // timeInterval 3 puts the next SeqNotifyReminder alarm at now + 10,800,000 ms, checked within
    // 5000 ms.
    assertEquals(System.currentTimeMillis() + 3 * SeqNotifyReminderTest.HOUR,
        SeqNotifyReminderTest.alarmFor(app, SeqNotifyReminder.class).triggerAtTime, 5000);
  }
}
