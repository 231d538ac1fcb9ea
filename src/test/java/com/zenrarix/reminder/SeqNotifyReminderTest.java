/*
 * Holds the sequence reminder tests and the helpers the other reminder tests share. remote() edits
 * the remote config file, home() walks the splash and home screens so they can schedule alarms,
 * and alarmFor() picks a scheduled alarm by its target receiver. Some tests go through home() and
 * read the alarm it set. Others set the sequence remote value directly and call
 * SeqNotifyReminder.onReceive themselves, reading the notification manager and alarm manager
 * shadows afterwards.
 */
package com.zenrarix.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.branovex.backgrounderaser.Host;
import com.bratavel.ui.activity.SplashActivityNewUI;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class SeqNotifyReminderTest {
  /**
   * One hour in milliseconds. Tests multiply it by a remote timeInterval to predict trigger times,
   * for example 5 * HOUR = 18,000,000.
   */
  static final long HOUR = 3600_000L;

  /** Starts the image API stand-in and adds remote reminder settings to its remote config. */
  static void remote(String... keyValues) throws Exception {
    Host.startServer();
    // The path comes from the remote.config.file system property, so the test run must set it;
    // without it, new File(null) throws NullPointerException.
    File file = new File(System.getProperty("remote.config.file"));
    String json = new String(Files.readAllBytes(file.toPath())).trim();
    StringBuilder extra = new StringBuilder();
    // Arguments come as key, value pairs, and an odd count makes keyValues[i + 1] throw
    // ArrayIndexOutOfBoundsException. Each value is written as a JSON string with its inner quotes
    // escaped, so the nested JSON survives as text.
    for (int i = 0; i < keyValues.length; i += 2) {
      extra.append(",\"").append(keyValues[i]).append("\":\"").append(keyValues[i + 1].replace("\"", "\\\"")).append('"');
    }
    // The trimmed file must end with the closing brace of one object. Dropping that brace and
    // re-adding it after the pairs turns {"a":1} into {"a":1,"k":"v"}, so the object needs at
    // least one member for the result to stay valid JSON.
    Files.write(file.toPath(), (json.substring(0, json.length() - 1) + extra + "}").getBytes());
  }

  /** The splash fetches remote config, then the new home (where the splash leads) schedules the reminders. */
  static Context home() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The splash is given up to 20 seconds to move on. MainActivity is then launched on its own
    // and run for 2 seconds, the time these tests allow home to schedule its alarms.
    Activity splash = Host.launch(new Intent(app, SplashActivityNewUI.class));
    Host.nextScreen(splash, Duration.ofSeconds(20));
    Host.nextScreen(Host.launch(new Intent(app, com.bratavel.ui.activity.MainActivity.class)), Duration.ofSeconds(2));
    return app;
  }

  /**
   * Scans every scheduled alarm and returns the first whose PendingIntent's saved intent names the
   * given class, or null if none does. Callers that read triggerAtTime straight away depend on a
   * match existing.
   */
  static ScheduledAlarm alarmFor(Context app, Class<?> receiver) {
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
      if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) return alarm;
    }
    return null;
  }

  /** Home schedules the sequence alarm remote interval hours ahead; firing it on a locked screen posts 1243 with its full-screen screen. */
  @Test
  public void homeSchedulesSequenceAlarmThatPostsLockNotification() throws Exception {
    remote("sequence_noti", "{\"turnOn\":true,\"timeInterval\":5,\"timeDelay\":72,\"items\":\"base_1\"}");
    Context app = home();
    ScheduledAlarm alarm = alarmFor(app, SeqNotifyReminder.class);
    // Checked before triggerAtTime is read, so a missing alarm fails here rather than with a
    // NullPointerException.
    assertNotNull(alarm);
    assertEquals(System.currentTimeMillis() + 5 * HOUR, alarm.triggerAtTime, 5000);

    shadowOf((android.app.KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    // Passing the alarm's own saved intent fires the receiver as the alarm would.
    new SeqNotifyReminder().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification posted = shadowOf(manager).getNotification(1243);
    assertNotNull(posted);
    assertEquals("Notification Lock Channel", posted.getChannelId());
    assertEquals(FullScreenReminderNewActivity.class.getName(),
        shadowOf(posted.fullScreenIntent).getSavedIntent().getComponent().getClassName());
    assertEquals(app.getString(com.branovex.backgrounderaser.R.string.title_noti_lock_new),
        posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Activity screen = Host.launch(shadowOf(posted.fullScreenIntent).getSavedIntent());
    assertFalse(screen.isFinishing());
  }

  /** After the first notice, an alarm with no click since starts the delay: the notice goes, nothing new is posted, the alarm is set again. */
  @Test
  public void unclickedSequenceStartsDelay() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setSeqNotifyRemote(
        "{\"turnOn\":true,\"timeInterval\":2,\"timeDelay\":72,\"items\":\"base_1\"}");
    // Both firings reuse one intent, so the second differs from the first only in the state the
    // first left behind.
    Intent fire = new Intent(app, SeqNotifyReminder.class);
    new SeqNotifyReminder().onReceive(app, fire);
    assertNotNull(shadowOf(manager).getNotification(1243));
    AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    // Cancelling the alarm set by the first firing ensures that the later alarmFor can only find
    // the one set by the second firing.
    alarms.cancel(alarmFor(app, SeqNotifyReminder.class).operation);

    new SeqNotifyReminder().onReceive(app, fire);
    // With no click recorded, the second firing must remove 1243 rather than post it again, and
    // must set the delay flag.
    assertNull(shadowOf(manager).getNotification(1243));
    assertTrue(com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.isDelaySeqNotify());
    // The re-set alarm uses timeInterval 2: now + 7,200,000 ms, within 5000 ms.
    assertEquals(System.currentTimeMillis() + 2 * HOUR, alarmFor(app, SeqNotifyReminder.class).triggerAtTime, 5000);
  }

  /** Items that name no content give the new-images notice instead of looping without end. */
  @Test
  public void unknownItemsFallBackToNewImages() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setSeqNotifyRemote(
        "{\"turnOn\":true,\"timeInterval\":2,\"timeDelay\":72,\"items\":\"nope\"}");
    // On a worker, so that a loop without end fails the test instead of stalling the run.
    Thread receive = new Thread(() -> new SeqNotifyReminder().onReceive(app, new Intent(app, SeqNotifyReminder.class)));
    // As a daemon the worker cannot keep the JVM alive if it never ends. join waits at most 60
    // seconds, and isAlive then tells whether it finished.
    receive.setDaemon(true);
    receive.start();
    receive.join(60_000);
    assertFalse("the reminder is still looking for content", receive.isAlive());
    Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1243);
    assertEquals(app.getString(com.branovex.backgrounderaser.R.string.title_notify_new_img),
        posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
  }

  /** A spin_wheel step posts nothing; it sets the wheel alarm for the next midnight, which opens SpinWheelDailyActivity with its reward text and the next sequence alarm. */
  @Test
  public void spinWheelStepSchedulesDailyWheelAtMidnight() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    com.zenrarix.firebaseremote.SequenceNotifyRemote.Companion.setSeqNotifyRemote(
        "{\"turnOn\":true,\"timeInterval\":4,\"timeDelay\":72,\"items\":\"spin_wheel\"}");
    new SeqNotifyReminder().onReceive(app, new Intent(app, SeqNotifyReminder.class));
    assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1243));
    // The wheel alarm is read before any SeqNotifyReminder alarm exists, so it is the one found
    // here.
    ScheduledAlarm wheel = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    // Adding a day and zeroing hour, minute, second and millisecond gives the next local midnight;
    // at 15:20 on day N it is 00:00:00.000 of day N+1. The comparison is exact, with no tolerance.
    java.util.Calendar midnight = java.util.Calendar.getInstance();
    midnight.add(java.util.Calendar.DAY_OF_YEAR, 1);
    for (int field : new int[] {java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE, java.util.Calendar.SECOND, java.util.Calendar.MILLISECOND}) midnight.set(field, 0);
    assertEquals(midnight.getTimeInMillis(), wheel.triggerAtTime);
    Intent open = shadowOf(wheel.operation).getSavedIntent();
    assertEquals(com.zenrarix.spinwheel.activity.SpinWheelDailyActivity.class.getName(), open.getComponent().getClassName());
    // No sequence alarm exists yet. It appears only after the wheel screen opens, as the check at
    // the end of this test shows.
    assertNull(alarmFor(app, SeqNotifyReminder.class));

    Activity screen = Host.launch(open);
    assertEquals(app.getString(com.branovex.backgrounderaser.R.string.title_spin_reward_1),
        ((android.widget.TextView) screen.findViewById(com.branovex.backgrounderaser.R.id.title)).getText().toString());
    // Opening the wheel screen sets the next sequence alarm at now + 4 × 3,600,000 = 14,400,000
    // ms.
    assertEquals(System.currentTimeMillis() + 4 * HOUR, alarmFor(app, SeqNotifyReminder.class).triggerAtTime, 5000);
  }
}
