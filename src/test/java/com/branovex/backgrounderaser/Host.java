package com.branovex.backgrounderaser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import imageapi.ImageApiServer;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The host's part, shared by the start command and the tests: the image API stand-in with the
 * remote-config settings pointed at it, launching a screen from an intent, frames of the main
 * looper with the window drawn, the person's taps and the system's permission dialog.
 */
public final class Host {
  private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

  private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(task -> {
    Thread thread = new Thread(task, "main-thread-watchdog");
    thread.setDaemon(true);
    return thread;
  });

  private Host() {}

  /**
   * As a new process would (App.onCreate binds the preferences store to this test's application):
   * FileProvider's roots and the manifest's content providers made anew.
   */
  public static void freshProcess() throws ReflectiveOperationException, android.content.pm.PackageManager.NameNotFoundException {
    // FileProvider keeps each authority's roots for the life of the process; a test's files dir is new.
    java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    roots.setAccessible(true);
    ((java.util.Map<?, ?>) roots.get(null)).clear();
    // The face database is one instance per process, open on an earlier test's files.
    java.lang.reflect.Field database = com.zenrarix.Intro.dao.AppDatabase.class.getDeclaredField("instance");
    database.setAccessible(true);
    database.set(null, null);
    // A device creates every content provider of the manifest as the process starts (ML Kit's
    // init provider among them); Robolectric creates one only when its authority is first used.
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    for (android.content.pm.ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
        android.content.pm.PackageManager.GET_PROVIDERS | android.content.pm.PackageManager.GET_META_DATA).providers) {
      @SuppressWarnings("unchecked")
      Class<? extends android.content.ContentProvider> type =
          (Class<? extends android.content.ContentProvider>) Class.forName(info.name);
      try {
        Robolectric.buildContentProvider(type).create(info);
      } catch (IllegalStateException started) {
        // ML Kit keeps its context in a static field, which outlives a test in the same JVM.
      }
    }
  }

  /** Starts the test as a new process, with the image API stand-in on a free port and remote config pointed at it. */
  public static ImageApiServer startServer() throws Exception {
    freshProcess();
    ImageApiServer server = new ImageApiServer();
    int port = server.start(0);
    File settings = File.createTempFile("remote-config", ".json");
    settings.deleteOnExit();
    ImageApiServer.writeSettings(settings, "http://127.0.0.1:" + port);
    System.setProperty("remote.config.file", settings.getPath());
    return server;
  }

  /** The old UI's home (MainActivityV2), reached from the launcher with the first run done before. */
  public static Activity home() throws Exception {
    android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
    com.branovex.backgrounderaser.utils.SharePreferenceUtils.saveLanguage(app, "en");
    com.branovex.backgrounderaser.utils.ABTestingUtil.INSTANCE.setCompleteOnBoarding(true);
    com.branovex.backgrounderaser.utils.ABTestingUtil.INSTANCE.setAcceptSecure(true);
    shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    while (!intent.getComponent().getClassName().equals("com.zenrarix.Intro.view.main.MainActivityV2")) {
      intent = nextScreen(launch(intent), Duration.ofSeconds(10));
      if (intent == null) throw new AssertionError("home not reached");
    }
    return launch(intent);
  }

  /** Creates, starts and resumes the activity that the intent names; frames come as the clock moves, as on a device. */
  public static Activity launch(Intent intent) throws ClassNotFoundException {
    // Robolectric's default runs a frame callback at once and moves the clock itself, so an animation
    // that asks for frames without end (a marquee line) never lets the main thread rest. Paused, a
    // frame comes once the clock passes the next vsync. Each test's clock starts again near zero, so
    // the main thread's animation clock (which never goes back by itself) is read anew.
    ShadowChoreographer.setPaused(true);
    AnimationUtils.currentAnimationTimeMillis();
    @SuppressWarnings("unchecked")
    Class<? extends Activity> type =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = watched(() -> Robolectric.buildActivity(type, intent).setup().get());
    frame(activity); // the window's first frame, laid out and drawn
    return activity;
  }

  /** Main-thread work; a main thread that is still busy after 60 s of real time fails the run instead of stalling it. */
  private static <T> T watched(Supplier<T> work) {
    AtomicBoolean busy = new AtomicBoolean(true);
    Handler main = new Handler(Looper.getMainLooper());
    ScheduledFuture<?> watch = WATCHDOG.schedule(() -> main.postAtFrontOfQueue(() -> {
      if (busy.get()) throw new AssertionError("the main thread has not rested for 60 s");
    }), 60, TimeUnit.SECONDS);
    try {
      return work.get();
    } finally {
      busy.set(false);
      watch.cancel(false);
    }
  }

  /** One frame: 100 ms of the main looper, in steps of the frame delay as a device's frames come, then the window drawn. */
  public static void frame(Activity activity) {
    watched(() -> {
      for (long ms = 0, step = ShadowChoreographer.getFrameDelay().toMillis(); ms < 100; ms += step) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, 100 - ms)));
      }
      return null;
    });
    View decor = activity.getWindow().getDecorView();
    if (decor.getWidth() > 0 && decor.getHeight() > 0) {
      decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
    }
  }

  /**
   * Runs frames until the activity starts another one, for at most the given time, answering the
   * system's permission dialog with "allow". Returns that intent, or null.
   */
  public static Intent nextScreen(Activity activity, Duration limit) {
    for (long ms = 0; ms < limit.toMillis(); ms += 100) {
      frame(activity);
      Intent intent = shadowOf(activity).getNextStartedActivity();
      if (intent != null && intent.getComponent() == null) {
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) allow(activity);
        else System.out.println("    (the system was asked for " + intent.getAction() + ")");
      } else if (intent != null) {
        return intent;
      }
    }
    return null;
  }

  /** Frames in real time (uploads and encoders run on their own threads) until the activity starts another; null after the given seconds. */
  public static Intent waitNext(Activity activity, long seconds) throws InterruptedException {
    for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; ) {
      frame(activity);
      Intent intent = shadowOf(activity).getNextStartedActivity();
      if (intent != null) return intent;
      Thread.sleep(20);
    }
    return null;
  }

  /** Frames in real time (workers run on their own threads) until the condition holds; false after the given seconds. */
  public static boolean waitFor(Activity activity, long seconds, java.util.function.BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + seconds * 1000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      frame(activity);
      if (done.getAsBoolean()) return true;
    }
    return false;
  }

  /** The device on a network with internet access. */
  public static void online() {
    android.net.ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication()
        .getSystemService(android.net.ConnectivityManager.class);
    android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  /** The person's tap on the shown view with this id; false when there is none. */
  public static boolean tap(Activity activity, String idName) {
    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
    View view = id == 0 ? null : activity.findViewById(id);
    if (view == null || !view.isShown()) return false;
    view.performClick();
    return true;
  }

  /** The system's permission dialog, answered "allow" as the person would. */
  public static void allow(Activity activity) {
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[request.requestedPermissions.length]);
    System.out.println("    (allowed " + String.join(", ", request.requestedPermissions) + ")");
  }
}
