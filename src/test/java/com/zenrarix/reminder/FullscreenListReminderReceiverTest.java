/*
 * Writes an interested_noti entry into the remote config file and runs the splash and home screens
 * using the static helpers of SeqNotifyReminderTest. It then finds the alarm aimed at
 * FullscreenListReminderReceiver and fires its saved intent by hand on a locked keyguard. The
 * resulting notification 1244 is checked for its channel, its title and a full-screen screen that
 * stays open.
 */
package com.zenrarix.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class FullscreenListReminderReceiverTest {
  /** Home schedules the interest alarm remote interval hours ahead; firing it on a locked screen posts 1244 with the version list screen. */
  @Test
  public void homeSchedulesInterestAlarmThatPostsListNotification() throws Exception {
    SeqNotifyReminderTest.remote("interested_noti", "{\"timeInterval\":7,\"timeDelay\":48,\"items\":\"base,hair_color\"}");
    Context app = SeqNotifyReminderTest.home();
    ScheduledAlarm alarm = SeqNotifyReminderTest.alarmFor(app, FullscreenListReminderReceiver.class);
    // With timeInterval 7, the trigger must be 7 × 3,600,000 = 25,200,000 ms after now. The 5000
    // ms delta absorbs the time the splash and home launches took before this line ran.
    assertEquals(System.currentTimeMillis() + 7 * SeqNotifyReminderTest.HOUR, alarm.triggerAtTime, 5000);

    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    // The receiver gets the exact intent the alarm holds, so anything the scheduler put on it
    // reaches onReceive as it would when the alarm fires.
    new FullscreenListReminderReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
    Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1244);
    assertEquals("Notification Lock Channel", posted.getChannelId());
    assertEquals(app.getString(R.string.try_it_now_with_amazing_features), posted.extras.getString(Notification.EXTRA_TITLE));
    assertFalse(Host.launch(shadowOf(posted.fullScreenIntent).getSavedIntent()).isFinishing());
  }
}
