package com.branovex.backgrounderaser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import imageapi.ImageApiServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric plays the host. It creates App from the manifest, launches
 * the LAUNCHER activity, then launches each screen from the intent the app itself fired, running the
 * main looper forward, and prints every screen reached with the texts it shows. Not a test (its
 * name keeps it out of `mvn test`); run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() throws Exception {
    ImageApiServer server = new ImageApiServer();
    int port = server.start(0);
    File settings = File.createTempFile("remote-config", ".json");
    ImageApiServer.writeSettings(settings, "http://127.0.0.1:" + port);
    System.setProperty("remote.config.file", settings.getPath());
    try {
      String pkg = RuntimeEnvironment.getApplication().getPackageName();
      Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
      for (int screen = 0; intent != null && screen < Integer.getInteger("start.screens", 12); screen++) {
        Activity activity = launch(intent);
        intent = null;
        for (int second = 0; second < 30 && intent == null; second++) {
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
          intent = shadowOf(activity).getNextStartedActivity();
        }
        print(activity);
      }
    } finally {
      server.stop();
    }
  }

  private static Activity launch(Intent intent) throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  private static void print(Activity activity) {
    List<String> texts = new ArrayList<>();
    collect(activity.getWindow().getDecorView(), texts);
    System.out.println("SCREEN " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
    for (String text : texts) System.out.println("    " + text);
  }

  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString().replace('\n', ' '));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
