package com.bratavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.branovex.backgrounderaser.Host;
import java.time.Duration;

/** Test-side driving of the second UI: screens from the app's own intents, rows and fragments. */
public final class NewUi {
  private NewUi() {}

  /** The intent a notification's pending intent would start. */
  public static Intent saved(PendingIntent pendingIntent) {
    return shadowOf(pendingIntent).getSavedIntent();
  }

  /** Launches each screen the app starts, from the given intent, until one of the given class waits. */
  public static Activity until(Intent intent, Class<?> screen) throws Exception {
    for (int i = 0; i < 8 && intent != null; i++) {
      Activity activity = Host.launch(intent);
      if (screen.isInstance(activity)) return activity;
      intent = Host.nextScreen(activity, Duration.ofSeconds(5));
    }
    throw new AssertionError("never reached " + screen.getSimpleName() + ", last intent " + intent);
  }

  /** The person's tap on a row of the list with this id. */
  public static void tapRow(Activity activity, String listId, int position) {
    RecyclerView list = activity.findViewById(
        activity.getResources().getIdentifier(listId, "id", activity.getPackageName()));
    list.scrollToPosition(position);
    Host.frame(activity);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
    Host.frame(activity);
  }

  /** The fragment shown in the activity's main container (the last one added). */
  public static Fragment shown(Activity activity) {
    Host.frame(activity);
    java.util.List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
    for (int i = fragments.size() - 1; i >= 0; i--) {
      if (fragments.get(i).isVisible() && fragments.get(i).getView() != null) return fragments.get(i);
    }
    return null;
  }

  /** The person's tap on the view with this id inside the fragment. */
  public static void tap(Fragment fragment, String idName) {
    int id = fragment.getResources().getIdentifier(idName, "id", fragment.requireContext().getPackageName());
    android.view.View view = fragment.requireView().findViewById(id);
    if (view == null || !view.isShown()) throw new AssertionError(idName + " not shown in " + fragment);
    view.performClick();
    Host.frame(fragment.requireActivity());
  }

  /** A photo in the device's gallery: the file, and MediaStore's images table listing it (and taking saves). */
  public static java.io.File galleryPhoto(android.content.Context app) throws java.io.IOException {
    java.io.File photo = new java.io.File(app.getExternalFilesDir(null), "IMG_0001.jpg");
    android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
    for (int x = 0; x < 64; x++) {
      for (int y = 0; y < 48; y++) bitmap.setPixel(x, y, (x / 8 + y / 8) % 2 == 0 ? 0xffc8783c : 0xff285aa0);
    }
    try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
      bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out);
    }
    Gallery.photo = photo;
    org.robolectric.Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
    return photo;
  }

  /** MediaStore's images table on a device holding one photo. */
  public static class Gallery extends android.content.ContentProvider {
    static java.io.File photo;
    @Override public boolean onCreate() { return true; }
    @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String s, String[] a, String o) {
      android.database.MatrixCursor rows = new android.database.MatrixCursor(projection);
      Object[] row = new Object[projection.length];
      for (int i = 0; i < projection.length; i++) {
        String column = projection[i];
        row[i] = column.equals("_data") ? photo.getPath() : column.equals("bucket_display_name") ? "Camera" : (Object) 1L;
      }
      rows.addRow(row);
      return rows;
    }
    @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return android.content.ContentUris.withAppendedId(uri, 2); }
    @Override public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
      java.io.File saved = new java.io.File(photo.getParentFile(), "saved.jpg");
      return android.os.ParcelFileDescriptor.open(saved, android.os.ParcelFileDescriptor.parseMode(mode));
    }
    @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
    @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
    @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
  }

  /** MainActivity's home as the second UI reaches it from its splash, first run done before, the device online. */
  public static Activity home(android.content.Context app) throws Exception {
    com.branovex.backgrounderaser.Host.online();
    com.branovex.backgrounderaser.utils.SharePreferenceUtils.saveLanguage(app, "en");
    com.branovex.backgrounderaser.utils.ABTestingUtil.INSTANCE.setCompleteOnBoarding(true);
    com.branovex.backgrounderaser.utils.ABTestingUtil.INSTANCE.setAcceptSecure(true);
    shadowOf((android.app.Application) app.getApplicationContext()).grantPermissions(
        android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
    return until(new Intent(app, com.bratavel.ui.activity.SplashActivityNewUI.class), com.bratavel.ui.activity.MainActivity.class);
  }
}
