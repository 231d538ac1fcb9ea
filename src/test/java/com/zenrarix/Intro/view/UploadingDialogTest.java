/*
 * Runs UploadingDialog against a JDK HttpServer on a free loopback port. The server answers 503 to
 * the first given number of requests and then sends back the photo's own bytes. The listener
 * stores the outcome in the result or failure field. The test frames the activity until one of
 * them is set, then returns how many requests arrived. Three failures then a success take four
 * requests and yield a decodable file, and four failures stop at four with an error naming 503.
 */
package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.branovex.backgrounderaser.Host;
import com.sun.net.httpserver.HttpServer;
import com.zenrarix.Intro.apiparam.ApiParam;
import com.zenrarix.Intro.apiparam.VersionEnhance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The upload's tries: a failed try (status other than 200) is retried, four tries at most. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UploadingDialogTest {
  /**
   * Set by onSuccess; JUnit makes a new test instance per method, so both fields start null in
   * each test.
   */
  private String result;
  private Exception failure;

  /** Uploads to a server that answers 503 to the first failures requests, then the photo itself. */
  private int upload(int failures) throws Exception {
    AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
    File photo = new File(activity.getFilesDir(), "photo.jpg");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    // The server answers with the upload's own JPEG bytes, so a successful result decodes.
    byte[] answer = Files.readAllBytes(photo.toPath());
    AtomicInteger requests = new AtomicInteger();
    // Port 0 lets the system choose a free port, read back when building the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // The count is taken before the compare, so with failures = 3 requests 1 to 3 get 503 and
      // request 4 gets 200.
      boolean fail = requests.incrementAndGet() <= failures;
      // Length -1 sends no body for a failure; a success declares the exact byte count.
      exchange.sendResponseHeaders(fail ? 503 : 200, fail ? -1 : answer.length);
      if (!fail) try (OutputStream os = exchange.getResponseBody()) { os.write(answer); }
      exchange.close();
    });
    server.start();
    try {
      String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/enhance";
      new UploadingDialog(activity, new ApiParam(activity, VersionEnhance.BASE, url, 10, 640000, null),
          new UploadingDialog.OnUploadingResultListener() {
            @Override public void onSuccess(AlertDialog dialog, String path) { result = path; }
            @Override public void onFail(AlertDialog dialog, Exception e) { failure = e; }
          }).show(photo.getPath());
      // Up to 300 rounds of a frame plus 20 ms sleep, about 6 s, so main-thread callbacks can run
      // until either field is set.
      for (int i = 0; i < 300 && result == null && failure == null; i++) {
        Host.frame(activity);
        Thread.sleep(20);
      }
      return requests.get();
    } finally {
      // Stops the server at once, whether or not a callback fired.
      server.stop(0);
    }
  }

  @Test
  public void failedTriesAreRetried_success() throws Exception {
    // Three 503s followed by a success take exactly 4 requests, with no failure reported.
    assertEquals(4, upload(3));
    assertNull(failure);
    assertNotNull(BitmapFactory.decodeFile(result));
  }

  @Test
  public void fourFailedTries_fail() throws Exception {
    // Four 503s still take only 4 requests, so no fifth try is made.
    assertEquals(4, upload(4));
    assertNull(result);
    assertTrue(failure.getMessage(), failure.getMessage().contains("503"));
  }
}
