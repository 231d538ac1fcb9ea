package com.garritia.Intro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.zenrarix.Intro.dao.AppDatabase;
import com.zenrarix.Intro.util.model.FaceImage;
import com.zenrarix.aigenerate.activity.MainActivityOp3;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The face index of the gallery's photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceScannerTest {
  /** The device's media store for images (Robolectric has none): rows kept in memory, changes announced. */
  public static class Gallery extends ContentProvider {
    private SQLiteDatabase db;

    @Override public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER)");
      return true;
    }
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      return db.query("images", projection, selection, args, null, null, order);
    }
    @Override public Uri insert(Uri uri, ContentValues values) {
      Uri row = ContentUris.withAppendedId(uri, db.insert("images", null, values));
      getContext().getContentResolver().notifyChange(row, null);
      return row;
    }
    @Override public String getType(Uri uri) { return "image/jpeg"; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

    /** Registers the gallery and grants the permissions the person gave on first run. */
    public static void install() {
      Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** A photo taken at the given second, written to disk and put into the media store. */
    public static File add(String name, long dateAdded) throws Exception {
      Application app = RuntimeEnvironment.getApplication();
      File file = new File(app.getFilesDir(), name + ".jpg");
      Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
      for (int x = 0; x < 64; x++) {
        for (int y = 0; y < 48; y++) bitmap.setPixel(x, y, (x / 8 + y / 8) % 2 == 0 ? Color.rgb(200, 120, 60) : Color.rgb(40, 90, 160));
      }
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
      }
      ContentValues values = new ContentValues();
      values.put(MediaStore.Images.Media.DATA, file.getPath());
      values.put(MediaStore.Images.Media.BUCKET_ID, 1);
      values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
      values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
      app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
      return file;
    }
  }

  /** Waits in real time (the scans run on their own threads) for the photo's row to leave NONE, and checks that ML Kit's detector ran on it and found no face (the stand-in's answer). */
  private static FaceImage scanned(Activity home, File photo) throws InterruptedException {
    FaceImage row = null;
    for (int i = 0; i < 150 && (row == null || row.getStatus() == FaceScanStatus.NONE.getStatus()); i++) {
      Host.frame(home);
      row = AppDatabase.getInstance(home).getFaceDao().getById(photo.getPath());
      Thread.sleep(20);
    }
    assertNotNull("the photo was not scanned", row);
    assertEquals(FaceScanStatus.NOT_RECORGNITE.getStatus(), row.getStatus());
    assertTrue("detection never ran on the photo", row.getStartTime() > 0);
    return row;
  }

  /** Home scans the gallery's photos through face detection into the database, and a new photo is scanned when the gallery changes. */
  @Test
  public void homeIndexesGalleryAndRescansOnNewPhoto() throws Exception {
    Host.startServer();
    Gallery.install();
    File first = Gallery.add("first", 1000);
    File second = Gallery.add("second", 2000);
    FirebaseRemote.INSTANCE.setUiType("new");
    Activity home = Host.launch(new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivityOp3.class));
    assertEquals(1000, scanned(home, first).getDate());
    assertEquals(2000, scanned(home, second).getDate());
    for (int i = 0; i < 5; i++) Host.frame(home);

    File third = Gallery.add("third", 3000);
    assertEquals(3000, scanned(home, third).getDate());
  }
}
