/*
 * Drives SnapshotReminder through Robolectric ServiceControllers and moves the paused main
 * looper's clock with idleFor to test its delay. One controller receives a start and then a stop
 * before the clock passes the hour. A second, new instance receives only a start, and the clock is
 * stepped to just before and just after the hour to bracket when 1241 appears.
 */
package com.zenrarix.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenrarix.Intro.view.AibiActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SnapshotReminderTest {
  /** Started, the reminder posts 1241 (opening the result screen) an hour later; stopped first, it posts nothing. */
  @Test
  public void startPostsAfterAnHourStopCancels() {
    Context app = RuntimeEnvironment.getApplication();
    NotificationManager manager = app.getSystemService(NotificationManager.class);
    Intent start = new Intent(app, SnapshotReminder.class).setAction(SnapshotReminder.Companion.getACTION_START_SNAPSHOT_REMINDER());
    ServiceController<SnapshotReminder> stopped = Robolectric.buildService(SnapshotReminder.class, start).create().startCommand(0, 1);
    // withIntent swaps the intent on the same controller, so the stop action reaches the instance
    // that was started. Start ids 1 and 2 follow in order as on a device.
    stopped.withIntent(new Intent(start).setAction(SnapshotReminder.Companion.getACTION_STOP_SNAPSHOT_REMINDER())).startCommand(0, 2);
    // 61 minutes passes the one-hour mark, so a post that was still pending would be visible now.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61));
    assertNull(shadowOf(manager).getNotification(1241));

    // Start id 3 on a fresh instance. The clock has already moved 61 minutes, so the steps below
    // count from this start.
    Robolectric.buildService(SnapshotReminder.class, start).create().startCommand(0, 3);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
    assertNull(shadowOf(manager).getNotification(1241));
    // 59 + 2 = 61 minutes since this start, just past the hour.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
    Notification posted = shadowOf(manager).getNotification(1241);
    assertEquals(AibiActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
  }
}
