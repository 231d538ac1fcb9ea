package com.branovex.backgrounderaser;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import imageapi.ImageApiServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: Robolectric plays the host. It creates App from the manifest, launches
 * the LAUNCHER activity, then launches each screen from the intent the app itself fired, running the
 * main looper forward, and prints every screen reached with the texts it shows. The taps named in
 * the property start.taps are the person's part. Not a test (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() throws Exception {
    ImageApiServer server = Host.startServer();
    try {
      String pkg = RuntimeEnvironment.getApplication().getPackageName();
      Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
      List<String> taps = new ArrayList<>(List.of(System.getProperty("start.taps", "").split(",")));
      taps.removeIf(String::isEmpty);
      for (int screen = 0; intent != null && screen < Integer.getInteger("start.screens", 12); screen++) {
        Activity activity = Host.launch(intent);
        intent = Host.nextScreen(activity, Duration.ofSeconds(1));
        print(activity);
        for (int second = 0; second < 30 && intent == null; second++) {
          if (!taps.isEmpty() && Host.tap(activity, taps.get(0))) {
            System.out.println("    (tapped " + taps.remove(0) + ")");
          }
          intent = Host.nextScreen(activity, Duration.ofSeconds(1));
        }
      }
    } finally {
      server.stop();
    }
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
