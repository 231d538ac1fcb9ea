package com.branovex.backgrounderaser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import org.robolectric.shadows.ShadowActivity;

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
      List<String> taps = new ArrayList<>(List.of(System.getProperty("start.taps", "").split(",")));
      taps.removeIf(String::isEmpty);
      for (int screen = 0; intent != null && screen < Integer.getInteger("start.screens", 12); screen++) {
        Activity activity = launch(intent);
        intent = null;
        for (int tick = 0; tick < 300 && intent == null; tick++) {
          frame(activity);
          intent = shadowOf(activity).getNextStartedActivity();
          if (intent != null && intent.getComponent() == null) {
            if (REQUEST_PERMISSIONS.equals(intent.getAction())) allow(activity);
            else System.out.println("    (the system was asked for " + intent.getAction() + ")");
            intent = null;
          }
          if (tick == 9 || (intent != null && tick < 9)) print(activity);
          if (intent == null && tick % 10 == 9 && !taps.isEmpty() && tap(activity, taps.get(0))) {
            System.out.println("    (tapped " + taps.remove(0) + ")");
          }
        }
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

  /** The host's part of one frame: 100 ms of the main looper, then the window drawn. */
  private static void frame(Activity activity) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    View decor = activity.getWindow().getDecorView();
    if (decor.getWidth() > 0 && decor.getHeight() > 0) {
      decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }
  }

  private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

  /** The system's permission dialog, answered "allow" as the person would. */
  private static void allow(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[request.requestedPermissions.length]);
    System.out.println("    (allowed " + String.join(", ", request.requestedPermissions) + ")");
  }

  /** The person's part, where the README's start asks for it: a tap on the view with this id. */
  private static boolean tap(Activity activity, String idName) {
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View view = id == 0 ? null : activity.findViewById(id);
    if (view == null || !view.isShown()) return false;
    view.performClick();
    return true;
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
