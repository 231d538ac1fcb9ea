/*
 * Checks the photo picker that home's album button opens, using Robolectric with a fake MediaStore
 * provider whose one row points at a small file in app storage. setUp launches home, taps the
 * album button, keeps the intent home started for a result and launches the picker from it. One
 * test picks grid position 1 and follows the returned path back through home into
 * SelectedImageActivity. The other picks position 0, which starts CameraActivity, and checks that
 * capture leaves it open while back cancels it with no data.
 */
package com.branovex.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;

import com.branovex.backgrounderaser.blaending.CameraActivity;
import com.zenrarix.Intro.view.SelectedImageActivity;
import com.zenrarix.Intro.view.main.MainActivityV2;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home's album: a MediaStore photo picked returns its path to home; the camera under Robolectric gives none. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePhotoActivityTest {
  /** The device's MediaStore, holding the photos put in it. */
  public static class Media extends ContentProvider {
    /**
     * Static so setUp can set it before any query; every query row carries this path.
     */
    static String photo;
    @Override public boolean onCreate() { return true; }
    /**
     * Ignores selection, arguments and sort order and always returns one row of id 1, bucket
     * "Camera" and the path. The values fill the requested columns by position, and MatrixCursor
     * rejects the row if the projection does not name exactly three columns.
     */
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
      MatrixCursor c = new MatrixCursor(p);
      c.addRow(new Object[] {1L, "Camera", photo});
      return c;
    }
    @Override public String getType(Uri u) { return "image/jpeg"; }
    @Override public Uri insert(Uri u, ContentValues v) { return null; }
    @Override public int delete(Uri u, String s, String[] a) { return 0; }
    @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  private Activity home;
  private Intent choose;
  private Activity picker;

  @Before public void setUp() throws Exception {
    Host.freshProcess();
    File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_1.jpg");
    // Writes real bytes so the path handed around names an existing file.
    Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
    Media.photo = photo.getPath();
    Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    // Granted up front so the screens under test find these permissions already held.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
    Host.frame(home);
    // Home shows one of two album button ids; the setup holds if either tap lands.
    assertTrue(Host.tap(home, "btn_open_album") || Host.tap(home, "btn_open_album_1_ads"));
    // Kept so the test can later hand the result back to home against this same request.
    choose = shadowOf(home).getNextStartedActivityForResult().intent;
    picker = Host.launch(choose);
    Host.nextScreen(picker, Duration.ofMillis(500));
  }

  private void pick(int position) {
    GridView grid = picker.findViewById(R.id.listViewPhoto);
    // Clicks with a null view, passing the adapter's own id for that position.
    grid.performItemClick(null, position, grid.getAdapter().getItemId(position));
  }

  @Test
  public void pickedPhotoGoesBackToHome() {
    // Position 0 is the camera entry, so position 1 is the first MediaStore photo.
    pick(1);
    assertTrue(picker.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    Intent data = shadowOf(picker).getResultIntent();
    assertEquals(Media.photo, data.getStringExtra("IMAGE_PATH"));
    shadowOf(home).receiveResult(choose, Activity.RESULT_OK, data);
    Intent next = shadowOf(home).getNextStartedActivity();
    assertEquals(SelectedImageActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(Media.photo, next.getStringExtra("PATH_IMAGE"));
  }

  @Test
  public void cameraWithoutACameraReturnsNothing() {
    pick(0);
    Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
    assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
    ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, camera).setup();
    Host.frame(controller.get());
    // Under Robolectric the capture yields no picture, so the activity must stay open.
    Host.tap(controller.get(), "btn_capture");
    Host.nextScreen(controller.get(), Duration.ofSeconds(1));
    assertTrue(!controller.get().isFinishing());
    Host.tap(controller.get(), "img_back");
    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    assertNull(shadowOf(controller.get()).getResultIntent());
  }
}
