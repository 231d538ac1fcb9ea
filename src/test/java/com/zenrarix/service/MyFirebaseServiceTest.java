/*
 * Builds a RemoteMessage from a Bundle and hands it straight to
 * MyFirebaseService.onMessageReceived. It then follows the posted notification by hand: the saved
 * content intent is launched, and the screen the splash opens next is read and launched too. The
 * landing's visible texts and photo list are inspected. Finally the last photo item is clicked,
 * and the result screen must receive the original path plus an output file whose pixel differs
 * from the photo's.
 */
package com.zenrarix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import androidx.recyclerview.widget.RecyclerView;
import com.branovex.backgrounderaser.R;
import com.bratavel.NewUi;
import com.zenrarix.Intro.view.AibiActivity;
import java.io.File;
import org.robolectric.annotation.GraphicsMode;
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFirebaseServiceTest {
  /**
   * A landing push posts a notification whose tap goes through the splash to the landing with the
   * message's texts; its button and a gallery photo (base version, free) upload the photo and open
   * the result with the server's answer.
   */
  @Test
  public void landingPushLeadsThroughSplashToLandingAndEnhancedResult() throws Exception {
    Host.startServer();
    Context app = RuntimeEnvironment.getApplication();
    // The gallery photo is created before the landing opens, so its list can show it, and its path
    // is compared with the result extra at the end.
    File photo = NewUi.galleryPhoto(app);
    // Camera and image-reading permissions are granted up front, so no permission prompt
    // interrupts the flow.
    shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    Host.online();
    Bundle bundle = new Bundle();
    // RemoteMessage reads keys with the gcm.n. prefix as the notification part (title, body,
    // image) and the other keys as data.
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

    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> posted = shadowOf(manager).getAllNotifications();
    // Exactly one notification must exist, so the push posts once, carrying the gcm.n.title text.
    assertEquals(1, posted.size());
    assertEquals("Tray title", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertEquals(SplashActivityV2.class.getName(), tap.getComponent().getClassName());

    // The splash gets up to 20 seconds, and the screen it starts next must be LandingActivity.
    Intent next = Host.nextScreen(Host.launch(tap), Duration.ofSeconds(20));
    assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
    Activity landing = Host.launch(next);
    Host.nextScreen(landing, Duration.ofSeconds(2));
    List<String> texts = new ArrayList<>();
    // Texts are gathered from the whole window so the assertion message can list everything
    // visible if a check fails.
    collect(landing.getWindow().getDecorView(), texts);
    assertTrue(texts.toString(), texts.contains("Sharper photos today"));
    assertTrue(texts.toString(), texts.contains("Bring old pictures back to life"));

    assertTrue(Host.tap(landing, "btn_enhance"));
    // Fifty frames, with 20 ms of real sleep after each, give the photo list time to load after
    // the enhance tap.
    for (int i = 0; i < 50; i++, Thread.sleep(20)) Host.frame(landing);
    RecyclerView photos = landing.findViewById(R.id.rcl_aibi);
    // The last adapter position must already be bound: findViewHolderForAdapterPosition returns
    // null for an unbound position, and reading itemView would then throw.
    View item = photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView;
    // This item's frame_sample view must not be visible.
    assertTrue(item.findViewById(R.id.frame_sample).getVisibility() != View.VISIBLE);
    item.performClick();
    Intent result = Host.waitNext(landing, 20);
    assertEquals(AibiActivity.class.getName(), result.getComponent().getClassName());
    // The result gets the original photo path, plus the path of the answer file under the
    // ENHACE_IMAGE key.
    assertEquals(photo.getPath(), result.getStringExtra(AibiActivity.Companion.getPATH_IMAGE()));
    Bitmap answer = BitmapFactory.decodeFile(result.getStringExtra(AibiActivity.Companion.getENHACE_IMAGE()));
    // Pixel (8, 8) must differ between the decoded answer and the original, so the answer is not a
    // plain copy of the input.
    assertNotEquals(BitmapFactory.decodeFile(photo.getPath()).getPixel(8, 8), answer.getPixel(8, 8));
  }

  /**
   * Walks the tree depth first. A view that is not VISIBLE is skipped along with its whole
   * subtree, a TextView adds its text, and a ViewGroup recurses into its children in index order.
   * Buttons extend TextView, so their labels are collected as well.
   */
  private static void collect(View view, List<String> texts) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }
}
