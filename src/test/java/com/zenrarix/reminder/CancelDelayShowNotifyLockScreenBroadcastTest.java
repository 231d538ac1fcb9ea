/*
 * Follows the snooze of the lock-screen reminder. Closing the full-screen reminder opens the
 * confirm screen, and answering yes sets the delay flag and schedules
 * CancelDelayShowNotifyLockScreenBroadcast 72 hours ahead. While the flag is set and the keyguard
 * is locked, SeqNotifyReminder's notification 1243 must have no full-screen intent. Running the
 * cancel receiver with the alarm's saved intent then clears the flag.
 */
package com.zenrarix.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.branovex.backgrounderaser.Host;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class CancelDelayShowNotifyLockScreenBroadcastTest {
  /** Closing the lock-screen reminder and answering yes hides full-screen notices for the remote delay, until the cancel alarm fires. */
  @Test
  public void snoozeHidesFullScreenUntilCancelAlarm() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    Activity reminder = Host.launch(new Intent(app, FullScreenReminderNewActivity.class)
        .putExtra("VERSION_NOTI_LOCK_INTENT", "base_1").putExtra("FROM_SEQ_NOTIFY_LOCK", true));
    assertTrue(Host.tap(reminder, "ic_close"));
    Intent confirm = Host.nextScreen(reminder, Duration.ofSeconds(1));
    assertEquals(ConfirmDelayPushNotifyLockActivity.class.getName(), confirm.getComponent().getClassName());
    Activity ask = Host.launch(confirm);
    assertTrue(Host.tap(ask, "yes"));
    assertTrue(ConfirmDelayPushNotifyLockActivity.Companion.isDelayShowNotifyLock());
    // alarmFor from SeqNotifyReminderTest finds the alarm aimed at the cancel receiver.
    ScheduledAlarm cancel = SeqNotifyReminderTest.alarmFor(app, CancelDelayShowNotifyLockScreenBroadcast.class);
    // The expected trigger is now plus 72 hours, with 5000 ms of slack for the time the earlier
    // steps take.
    assertEquals(System.currentTimeMillis() + 72 * SeqNotifyReminderTest.HOUR, cancel.triggerAtTime, 5000);

    // The keyguard is locked so the reminder runs in the lock-screen case, and with the delay on,
    // its notification must carry no full-screen intent.
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    new SeqNotifyReminder().onReceive(app, new Intent(app, SeqNotifyReminder.class));
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    assertNull(shadowOf(manager).getNotification(1243).fullScreenIntent);

    // The receiver is called directly with the alarm's saved intent, rather than by waiting for
    // the alarm to fire.
    new CancelDelayShowNotifyLockScreenBroadcast().onReceive(app, shadowOf(cancel.operation).getSavedIntent());
    assertFalse(ConfirmDelayPushNotifyLockActivity.Companion.isDelayShowNotifyLock());
  }
}
