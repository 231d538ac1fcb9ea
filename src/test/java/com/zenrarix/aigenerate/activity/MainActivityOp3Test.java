/*
 * Tests the AI-generate home, MainActivityOp3, with the test server and a gallery filled through
 * Gallery, setting the UI type to "new" before each launch. tapPhoto, also used by
 * MainAibiActivityTest, waits for a file to appear in a home's photo grid and clicks its row.
 * useStyle adds a style chosen by VersionEnhance and the done button. The tests cover reaching
 * this home from the language screen and uploading, replacing the chosen photo from the album
 * after the selection dialog, and switching the grid between database-stored faces and all photos.
 */
package com.zenrarix.aigenerate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.garritia.Intro.util.FaceScannerTest.Gallery;
import com.zenrarix.aigenerate.adapter.ListItemVersionEnhanceAdapter;
import com.zenrarix.Intro.apiparam.VersionEnhance;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The AI-generate home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityOp3Test {
  /** On a home's photo grid the person taps the photo once it shows. */
  public static void tapPhoto(Activity home, File photo) throws Exception {
    // The grid and adapter are looked up on every call, so this helper works for any home whose
    // layout has rcl_aibi backed by a NewChoosePhotoAdapter.
    RecyclerView photos = home.findViewById(R.id.rcl_aibi);
    NewChoosePhotoAdapter shown = (NewChoosePhotoAdapter) photos.getAdapter();
    // The path must be in the adapter before positions are searched, and this wait gives it the
    // chance to appear.
    Host.waitFor(home, 1, () -> shown.existPath(photo.getPath()));
    int mine = 0;
    while (!shown.getImageByPos(mine).path.equals(photo.getPath())) mine++;
    // Scroll and frame so the row is laid out, since findViewHolderForAdapterPosition returns null
    // for a row that is not laid out.
    photos.scrollToPosition(mine);
    Host.frame(home);
    photos.findViewHolderForAdapterPosition(mine).itemView.performClick();
  }

  /** On the home the person taps the photo, then the style, then done. */
  private static void useStyle(Activity home, File photo, VersionEnhance version) throws Exception {
    tapPhoto(home, photo);
    RecyclerView styles = home.findViewById(R.id.rcv_style);
    // The style's position is asked of the adapter by VersionEnhance, so the test does not depend
    // on the order of the list.
    int style = ((ListItemVersionEnhanceAdapter) styles.getAdapter()).getPositionWithVersion(version);
    styles.scrollToPosition(style);
    Host.frame(home);
    styles.findViewHolderForAdapterPosition(style).itemView.performClick();
    assertTrue(Host.tap(home, "done_style"));
  }

  /** A gallery photo and a style chosen on the home go up through the API, and the result screen shows the server's answer. */
  @Test
  public void chosenPhotoIsUploadedAndResultShown() throws Exception {
    Host.startServer();
    Host.online();
    Gallery.install();
    File photo = Gallery.add("photo", 1000);
    // With the UI type "new", a language chosen from settings leads to this home.
    FirebaseRemote.INSTANCE.setUiType("new");
    Activity language = Host.launch(new Intent(RuntimeEnvironment.getApplication(), com.zenrarix.Intro.view.LanguageActivity.class));
    Host.frame(language);
    ((RecyclerView) language.findViewById(R.id.lv_language)).findViewHolderForAdapterPosition(0).itemView.performClick();
    assertTrue(Host.tap(language, "img_confirm"));
    Intent next = shadowOf(language).getNextStartedActivity();
    assertEquals(MainActivityOp3.class.getName(), next.getComponent().getClassName());
    Activity home = Host.launch(next);
    useStyle(home, photo, VersionEnhance.BASE);

    // After the upload round trip, the next screen must be ActivityResult with the original path
    // and a changed pixel at (8,8).
    Intent result = Host.waitNext(home, 10);
    assertEquals(ActivityResult.class.getName(), result.getComponent().getClassName());
    assertEquals(photo.getPath(), result.getStringExtra("PATH_IMAGE"));
    Bitmap answer = BitmapFactory.decodeFile(result.getStringExtra("ENHACE_IMAGE"));
    assertNotEquals(BitmapFactory.decodeFile(photo.getPath()).getPixel(8, 8), answer.getPixel(8, 8));
    assertFalse(Host.launch(result).isFinishing());
  }

  /** Without a face in the chosen photo, "select other photo" opens the album, and the photo picked there is taken on. */
  @Test
  public void otherPhotoFromAlbumIsTakenOn() throws Exception {
    Host.startServer();
    Gallery.install();
    File photo = Gallery.add("photo", 1000);
    File other = Gallery.add("other", 2000);
    FirebaseRemote.INSTANCE.setUiType("new");
    MainActivityOp3 home = (MainActivityOp3) Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityOp3.class));
    useStyle(home, photo, VersionEnhance.PAINT_4);
    // After the done tap, a frame lets the selection dialog appear so it can be read as the latest
    // dialog.
    Host.frame(home);
    android.app.Dialog selection = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    selection.findViewById(R.id.tv_select_other_photo).performClick();
    // The album is started for a result, and that result is fed back by hand with IMAGE_PATH set
    // to the other photo.
    Intent album = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(com.branovex.backgrounderaser.ChoosePhotoActivity.class.getName(), album.getComponent().getClassName());
    shadowOf(home).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("IMAGE_PATH", other.getPath()));
    Host.frame(home);
    android.app.Dialog again = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(again.isShowing());
    // The dialog shown after the result must carry the new path, which shows the album pick
    // replaced the first photo.
    assertEquals(other.getPath(), ((com.zenrarix.Intro.view.dialog.SelectionDialog) again).getPathImage());
  }

  /** With a face stored from an earlier scan, the type popup switches the list between that face and all photos. */
  @Test
  public void typePopupSwitchesBetweenFacesAndAllPhotos() throws Exception {
    Host.startServer();
    Gallery.install();
    File face = Gallery.add("face", 1000);
    File other = Gallery.add("other", 2000);
    // A FaceImage row with DETECTED status marks the first file as a face. The second file has no
    // row, so it is the one the face view must leave out.
    com.zenrarix.Intro.util.model.FaceImage row = new com.zenrarix.Intro.util.model.FaceImage(1, face.getPath());
    row.setStatus(com.garritia.Intro.util.FaceScanStatus.DETECTED.getStatus());
    com.zenrarix.Intro.dao.AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getFaceDao().insert(row);
    FirebaseRemote.INSTANCE.setUiType("new");
    MainActivityOp3 home = (MainActivityOp3) Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityOp3.class));
    NewChoosePhotoAdapter shown = (NewChoosePhotoAdapter) ((RecyclerView) home.findViewById(R.id.rcl_aibi)).getAdapter();
    TextView type = home.findViewById(R.id.tv_type);
    // Both files must be loaded before the check, and the default view then lists only the face
    // file.
    Host.waitFor(home, 5, () -> home.getListAllPhoto().size() == 2);
    assertTrue(shown.existPath(face.getPath()) && !shown.existPath(other.getPath()));

    assertTrue(Host.tap(home, "ctn_type_photo"));
    // The popup is read from the application shadow. Tapping ll_all_photo must set the label to
    // all_photo and list both files, and ll_face_photo below must switch back.
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_all_photo).performClick();
    assertEquals(home.getString(R.string.all_photo), type.getText().toString());
    assertTrue(shown.existPath(face.getPath()) && shown.existPath(other.getPath()));

    assertTrue(Host.tap(home, "ctn_type_photo"));
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_face_photo).performClick();
    assertEquals(home.getString(R.string.face_photo), type.getText().toString());
    assertTrue(shown.existPath(face.getPath()) && !shown.existPath(other.getPath()));
  }
}
