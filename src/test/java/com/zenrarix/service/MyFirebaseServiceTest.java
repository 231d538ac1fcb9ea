package com.zenrarix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovex.backgrounderaser.Host;
import com.google.firebase.messaging.RemoteMessage;
import com.zenrarix.Intro.view.LandingActivity;
import com.zenrarix.Intro.view.SplashActivityV2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {
  /** A landing push posts a notification whose tap goes through the splash to the landing with the message's texts. */
  @Test
  public void landingPushLeadsThroughSplashToLanding() throws Exception {
    Host.startServer();
    Bundle bundle = new Bundle();
    bundle.putString("gcm.n.title", "Tray title");
    bundle.putString("gcm.n.body", "Tray body");
    bundle.putString("gcm.n.image", "http://127.0.0.1:1/none.png");
    bundle.putString("action", "open_landing");
    bundle.putString("version_landing", "base");
    bundle.putString("landing_title", "Sharper photos today");
    bundle.putString("landing_description", "Bring old pictures back to life");
    bundle.putString("button_text_landing", "Try it");
    bundle.putString("landing_image", "");
    MyFirebaseService service = Robolectric.setupService(MyFirebaseService.class);
    service.onMessageReceived(new RemoteMessage(bundle));

    Context app = RuntimeEnvironment.getApplication();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    assertEquals(1, posted.size());
    assertEquals("Tray title", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertEquals(SplashActivityV2.class.getName(), tap.getComponent().getClassName());

    Intent next = Host.nextScreen(Host.launch(tap), Duration.ofSeconds(20));
    assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    Activity landing = Host.launch(next);
    Host.nextScreen(landing, Duration.ofSeconds(2));
    List<String> texts = new ArrayList<>();
    collect(landing.getWindow().getDecorView(), texts);
    assertTrue(texts.toString(), texts.contains("Sharper photos today"));
    assertTrue(texts.toString(), texts.contains("Bring old pictures back to life"));
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
