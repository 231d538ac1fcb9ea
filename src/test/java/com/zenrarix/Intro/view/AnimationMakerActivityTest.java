package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.garritia.Intro.util.FaceScannerTest.Gallery;
import com.zenrarix.Intro.view.dialog.SaveAnimationDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.jcodec.api.FrameGrab;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The animation job: the chosen photos through the Lottie template into an mp4 that plays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationMakerActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private static File photo(File file, int color) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    return file;
  }

  /** RGB of the decoded picture at (x, y). */
  private static int[] rgb(Picture decoded, int x, int y) {
    Picture rgb = Picture.create(decoded.getWidth(), decoded.getHeight(), ColorSpace.RGB);
    ColorUtil.getTransform(decoded.getColor(), ColorSpace.RGB).transform(decoded, rgb);
    int at = 3 * (y * rgb.getWidth() + x);
    byte[] data = rgb.getPlaneData(0);
    return new int[] {data[at] + 128, data[at + 1] + 128, data[at + 2] + 128};
  }

  @Test
  public void savedVideoPlaysTheChosenPhotos() throws Exception {
    Gallery.install();
    File blue = photo(Gallery.add("blue", 1000), Color.BLUE);
    File red = photo(new File(context.getFilesDir(), "photo.jpg"), Color.RED);
    Activity host = Host.launch(new Intent(context, com.zenrarix.Intro.view.intro.IntroActivity.class));
    AnimationMakerActivity.Companion.start(host, red.getPath(), "FADE");
    Activity maker = Host.launch(shadowOf(host).getNextStartedActivity());
    Host.frame(maker);

    // The second slot's photo, chosen from the gallery.
    RecyclerView slots = maker.findViewById(R.id.rcv_select_image);
    // Lottie loads the template off the main thread; the slots fill once it has.
    Host.waitFor(maker, 2, () -> slots.findViewHolderForAdapterPosition(1) != null);
    slots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_select_anim).performClick();
    Intent pick = shadowOf(maker).getNextStartedActivity();
    Activity chooser = Host.launch(pick);
    // The album header opens the album list and a second tap closes it again.
    assertTrue(Host.tap(chooser, "llAlbum"));
    assertTrue(Host.tap(chooser, "llAlbum"));
    assertEquals(android.view.View.GONE, chooser.findViewById(R.id.listViewAlbum).getVisibility());
    RecyclerView grid = chooser.findViewById(R.id.recycler_view_image);
    Host.waitFor(chooser, 1, () -> grid.findViewHolderForAdapterPosition(0) != null);
    grid.findViewHolderForAdapterPosition(0).itemView.performClick();
    assertTrue(Host.tap(chooser, "ll_confirm"));
    shadowOf(maker).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    Host.frame(maker);

    assertTrue(Host.tap(maker, "img_save"));
    Host.frame(maker);
    // Unpaid: the save dialog's "watch an ad" (the ad stand-in has none to show) saves.
    ((SaveAnimationDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.ctn_save_photo).performClick();
    Intent share = Host.waitNext(maker, 60);
    assertEquals(ShareAibiActivity.class.getName(), share.getComponent().getClassName());
    File video = new File(share.getStringExtra(AnimationMakerActivity.PATH_VIDEO_SAVE));

    // The template is 200 x 200 for 2 s at 30 fps; in frame 0 the first photo covers (240, 320)
    // of the 486-pixel video and the second (400, 320).
    FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video));
    Picture first = grab.getNativeFrame();
    // H.264 codes whole 16-pixel blocks; the stream's crop gives the shown size.
    assertEquals(486, first.getCroppedWidth());
    assertEquals(486, first.getCroppedHeight());
    int[] one = rgb(first, 240, 320);
    int[] two = rgb(first, 400, 320);
    assertTrue(one[0] > 200 && one[1] < 60 && one[2] < 60);
    assertTrue(two[2] > 200 && two[0] < 60 && two[1] < 60);
    int frames = 1;
    while (grab.getNativeFrame() != null) frames++;
    assertEquals(60, frames);
    assertTrue(Host.launch(share).findViewById(android.R.id.content) != null);
  }
}
