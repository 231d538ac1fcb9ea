/*
 * Launches PermissionActivity, which uses this base, and moves the main looper's clock to show
 * that notification 1242 is absent at 59 minutes and present once the clock passes the hour.
 */
package com.branovex.backgrounderaser.aigenerator.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.branovex.backgrounderaser.Host;
import com.zenrarix.Intro.view.main.PermissionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The one-hour foreground reminder: a screen on this base posts notification 1242 after an hour. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundReminderTest {
  @Test
  public void anHourInTheForegroundPostsReminder1242() throws Exception {
    Activity activity = Host.launch(new Intent(RuntimeEnvironment.getApplication(), PermissionActivity.class));
    NotificationManager nm = activity.getSystemService(NotificationManager.class);
    // idleFor moves the paused clock and runs only the tasks that fall due; 59 minutes plus 2
    // makes 61, so the hour mark lies between the two checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
    assertNull(shadowOf(nm).getNotification(1242));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
    assertNotNull(shadowOf(nm).getNotification(1242));
  }
}
