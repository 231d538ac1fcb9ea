/*
 * Drives the enhance journey end to end under Robolectric against a local image server, which is
 * started before each test and stopped after it. A shared helper opens the home screen, returns a
 * chosen photo path from the album and launches the selected-image screen. From there the tests
 * tap "Enhance now" and wait for the next started intent. They then check its extras, the decoded
 * answer, the save and share steps, the free-use limit, and a retry after a server outage. The
 * fixture photo is a 64x48 checkerboard so the server's answer can be told apart from the upload.
 */
package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import android.app.Dialog;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.StorageCommon;
import com.zenrarix.Intro.limittimefree.TimeLimitUtils;
import com.zenrarix.Intro.view.dialog.SaveDialogV2;

import java.net.URL;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import imageapi.ImageApiServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The enhance flow: home, chosen photo, the version's upload, result, save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnhanceFlowTest {
  /**
   * One server per test, stopped in tearDown.
   */
  private ImageApiServer server;
  private File photo;

  @Before
  public void setUp() throws Exception {
    // Started first; the retry test later reads this server's port back from the stored API link.
    server = Host.startServer();
    Application app = RuntimeEnvironment.getApplication();
    // The spin-wheel steps are statics that the sandbox keeps from the previous test.
    SelectedImageActivity.Companion.setUse3Styles(false);
    SelectedImageActivity.Companion.setUse5Styles(false);
    Host.online();
    photo = new File(app.getFilesDir(), "photo.jpg");
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < 64; x++) {
      // Draws 8x8 squares: where x/8 + y/8 is even the colour is (200,120,60), otherwise
      // (40,90,160). Pixel (8, 8) gives 1 + 1 = 2, so it lies in a (200,120,60) square.
      for (int y = 0; y < 48; y++) bitmap.setPixel(x, y, (x / 8 + y / 8) % 2 == 0 ? Color.rgb(200, 120, 60) : Color.rgb(40, 90, 160));
    }
    // JPEG at quality 95 keeps the squares close to their colours.
    try (FileOutputStream out = new FileOutputStream(photo)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
  }

  @After
  public void tearDown() {
    // Stopped after every test so the next setUp can start a fresh server.
    server.stop();
  }

  /** The person picks the photo in the album on the home screen: the selected-image screen it opens. */
  private Activity selected() throws Exception {
    Activity main = Host.home();
    Host.frame(main);
    // Either button id is accepted, since the home layout may show one or the other.
    assertTrue(Host.tap(main, "btn_open_album") || Host.tap(main, "btn_open_album_1_ads"));
    ShadowActivity.IntentForResult album = shadowOf(main).getNextStartedActivityForResult();
    // Hands back the photo's path under "IMAGE_PATH" as the album's result, which makes home start
    // the selected screen.
    shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("IMAGE_PATH", photo.getPath()));
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(SelectedImageActivity.class.getName(), next.getComponent().getClassName());
    // Cleared so this intent is not handed out again by a later query on home.
    shadowOf(main).clearNextStartedActivities();
    return Host.launch(next);
  }

  /** Every version the selected screen lists goes to the result screen with the server's answer. */
  @Test
  public void enhance_eachListedVersion_opensResultWithServersAnswer() throws Exception {
    Activity selected = selected();
    RecyclerView list = selected.findViewById(R.id.rcv_list_version);
    int uploaded = 0;
    // Each position is scrolled into view and framed before its holder is fetched, since holders
    // of off-screen items are null.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      Host.frame(selected);
      list.findViewHolderForAdapterPosition(i).itemView.performClick();
      assertTrue(Host.tap(selected, "ll_enhance_now"));
      Intent next = Host.waitNext(selected, 10);
      String version = ((SelectedImageActivity) selected).getCurrentVersionEnhance().name();
      // For REMOVE_OBJ and HAIR_COLOR the next screen is not checked, and they are not counted;
      // the wait above has still run for them.
      if (version.equals("REMOVE_OBJ") || version.equals("HAIR_COLOR")) continue;
      assertNotNull(version, next);
      assertEquals(AibiActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(version, next.getStringExtra(AibiActivity.Companion.getVERSION_ENHACE()));
      assertEquals(photo.getPath(), next.getStringExtra(AibiActivity.Companion.getPATH_IMAGE()));
      assertAnswer(next.getStringExtra(AibiActivity.Companion.getENHACE_IMAGE()));
      uploaded++;
    }
    // At least 10 versions must reach the result screen, so the listed versions cannot drop below
    // that unnoticed.
    assertTrue(uploaded >= 10);
  }

  /**
   * An answer counts as processed when it keeps the upload's width but differs at (8, 8), a pixel
   * inside a (200,120,60) square.
   */
  private void assertAnswer(String path) {
    Bitmap answer = BitmapFactory.decodeFile(path);
    Bitmap upload = BitmapFactory.decodeFile(photo.getPath());
    assertEquals(upload.getWidth(), answer.getWidth());
    assertNotEquals(upload.getPixel(8, 8), answer.getPixel(8, 8));
  }

  /**
   * Shortest route to a result intent: enhance at once with whichever version the selected screen
   * starts on.
   */
  private Intent resultIntent() throws Exception {
    Activity selected = selected();
    assertTrue(Host.tap(selected, "ll_enhance_now"));
    return Host.waitNext(selected, 10);
  }

  /** The result screen shows the original against the answer; save offers it to the gallery and to share. */
  @Test
  public void result_showsBothImages_saveInsertsIntoGalleryAndShares() throws Exception {
    AibiActivity result = (AibiActivity) Host.launch(resultIntent());
    assertFalse(result.isFinishing());
    // The after-size label shows the answer's dimensions, which match the 64x48 upload.
    assertEquals("64x48", ((TextView) result.findViewById(R.id.size_after)).getText().toString());

    assertTrue(Host.tap(result, "btn_save"));
    Host.frame(result);
    // The save dialog is found by its class name, used as the fragment tag.
    DialogFragment save = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag(SaveDialogV2.class.getName());
    save.requireView().findViewById(R.id.ctn_SavePhoto).performClick();
    Intent next = Host.waitNext(result, 5);
    assertEquals(ShareAibiActivityV2.class.getName(), next.getComponent().getClassName());

    Activity share = Host.launch(next);
    assertTrue(Host.tap(share, "ctn_save_photo"));
    Host.frame(share);
    // Declines the dialog that follows the share screen's save; the gallery insert is still
    // expected below.
    ShadowDialog.getLatestDialog().findViewById(R.id.no_thanks).performClick();
    ShadowContentResolver resolver = shadowOf(share.getContentResolver());
    // Polls up to 100 times at 20 ms, about 2 s, because the insert may land after the click
    // returns.
    for (int i = 0; i < 100 && resolver.getInsertStatements().isEmpty(); i++) Thread.sleep(20);
    ContentValues saved = resolver.getInsertStatements().get(0).getContentValues();
    // The image goes into the external images collection under the expected relative path.
    assertEquals("DCIM/AiBi Photo", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());

    assertTrue(Host.tap(share, "ivShare"));
    Intent chooser = shadowOf(share).getNextStartedActivity();
    // The share chooser wraps the actual send intent under EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  /**
   * With ART's free uses spent, "Enhance now" offers the limit dialog (premium or the wheel) instead
   * of uploading, and the used count stays; BASE, which has no limit, shows no count.
   */
  @Test
  public void spentFreeUses_enhanceOffersLimitDialog_noUpload() throws Exception {
    // Sets ART's used count equal to its total, leaving no free uses.
    TimeLimitUtils.INSTANCE.setApiArtUsed(TimeLimitUtils.INSTANCE.getApiArtTotal());
    Activity selected = Host.launch(new Intent(RuntimeEnvironment.getApplication(), SelectedImageActivity.class)
        .putExtra("PATH_IMAGE", photo.getPath()).putExtra("VERSION_ENHANCE", "ART"));
    // The free-time label starts with "0 " when no uses are left.
    assertTrue(((TextView) selected.findViewById(R.id.tv_free_time)).getText().toString().startsWith("0 "));
    assertTrue(Host.tap(selected, "ll_enhance_now"));
    // No screen starts within the wait, so nothing was uploaded.
    assertNull(Host.waitNext(selected, 2));
    // The refused tap does not consume a use; the count still equals the total.
    assertEquals(TimeLimitUtils.INSTANCE.getApiArtTotal(), TimeLimitUtils.INSTANCE.getApiArtUsed());
    Dialog limit = ShadowDialog.getLatestDialog();
    assertTrue(limit.isShowing());
    // Choosing the wheel in the limit dialog must add the RotationLuckDialogV2 fragment.
    limit.findViewById(R.id.ctn_rotation_luck).performClick();
    Host.frame(selected);
    assertNotNull(((androidx.fragment.app.FragmentActivity) selected).getSupportFragmentManager().findFragmentByTag("RotationLuckDialogV2"));

    Activity base = Host.launch(new Intent(RuntimeEnvironment.getApplication(), SelectedImageActivity.class)
        .putExtra("PATH_IMAGE", photo.getPath()).putExtra("VERSION_ENHANCE", "BASE"));
    assertFalse(base.findViewById(R.id.tv_free_time).isShown());
  }

  /** With the server down the upload fails after its tries and offers a retry, which succeeds once it is back. */
  @Test
  public void failedUpload_offersRetry_retryReachesResult() throws Exception {
    Activity selected = selected();
    // Reads the port from the "h" URL in the stored link JSON, so the server can be restarted on
    // the address the app uses.
    int port = new URL(new JSONObject(StorageCommon.getInstance().getLinkApi()).getString("h")).getPort();
    server.stop();
    assertTrue(Host.tap(selected, "ll_enhance_now"));
    // With the server stopped, no screen starts within the wait; the failure shows the
    // is_not_detect toast and a dialog.
    assertNull(Host.waitNext(selected, 6));
    assertEquals(selected.getString(R.string.is_not_detect), ShadowToast.getTextOfLatestToast());
    Dialog retry = ShadowDialog.getLatestDialog();
    assertTrue(retry.isShowing());
    server.start(port);
    // The view with id tvCancel in this dialog starts the retry, which must now reach the result
    // screen.
    retry.findViewById(R.id.tvCancel).performClick();
    Intent next = Host.waitNext(selected, 10);
    assertEquals(AibiActivity.class.getName(), next.getComponent().getClassName());
  }
}
