package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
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

/** The animation job (issue 12): the chosen photo through the Lottie template into an mp4 that plays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimationMakerActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void savedVideoPlaysTheChosenPhoto() throws Exception {
    File photo = new File(context.getFilesDir(), "photo.jpg");
    Bitmap red = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(photo)) {
      red.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    Activity host = Host.launch(new Intent(context, com.zenrarix.Intro.view.intro.IntroActivity.class));
    AnimationMakerActivity.Companion.start(host, photo.getPath(), "FADE");
    Activity maker = Host.launch(shadowOf(host).getNextStartedActivity());
    Host.frame(maker);
    assertTrue(Host.tap(maker, "img_save"));
    Host.frame(maker);
    // Unpaid: the save dialog's "watch an ad" (the ad stand-in has none to show) saves.
    ((SaveAnimationDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.ctn_save_photo).performClick();

    Intent share = null;
    for (long end = System.currentTimeMillis() + 60_000; share == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
      Host.frame(maker);
      share = shadowOf(maker).getNextStartedActivity();
    }
    assertEquals(com.zenrarix.Intro.view.ShareAibiActivity.class.getName(), share.getComponent().getClassName());
    File video = new File(share.getStringExtra(AnimationMakerActivity.PATH_VIDEO_SAVE));

    // The template is 200 x 200 for 2 s at 30 fps; image_0, the chosen photo, covers (240, 320) of frame 0.
    FrameGrab grab = FrameGrab.createFrameGrab(NIOUtils.readableChannel(video));
    Picture first = grab.getNativeFrame();
    // H.264 codes whole 16-pixel blocks; the stream's crop gives the shown size.
    assertEquals(486, first.getCroppedWidth());
    assertEquals(486, first.getCroppedHeight());
    Picture rgb = Picture.create(first.getWidth(), first.getHeight(), ColorSpace.RGB);
    ColorUtil.getTransform(first.getColor(), ColorSpace.RGB).transform(first, rgb);
    int at = 3 * (320 * rgb.getWidth() + 240);
    byte[] data = rgb.getPlaneData(0);
    assertTrue(data[at] + 128 > 200 && data[at + 1] + 128 < 60 && data[at + 2] + 128 < 60);
    int frames = 1;
    while (grab.getNativeFrame() != null) frames++;
    assertEquals(60, frames);
    assertTrue(Host.launch(share).findViewById(android.R.id.content) != null);
  }
}
