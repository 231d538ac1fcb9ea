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
    RecyclerView photos = home.findViewById(R.id.rcl_aibi);
    NewChoosePhotoAdapter shown = (NewChoosePhotoAdapter) photos.getAdapter();
    Host.waitFor(home, 1, () -> shown.existPath(photo.getPath()));
    int mine = 0;
    while (!shown.getImageByPos(mine).path.equals(photo.getPath())) mine++;
    photos.scrollToPosition(mine);
    Host.frame(home);
    photos.findViewHolderForAdapterPosition(mine).itemView.performClick();
    RecyclerView styles = home.findViewById(R.id.rcv_style);
    int base = ((ListItemVersionEnhanceAdapter) styles.getAdapter()).getPositionWithVersion(VersionEnhance.BASE);
    styles.scrollToPosition(base);
    Host.frame(home);
    styles.findViewHolderForAdapterPosition(base).itemView.performClick();
    assertTrue(Host.tap(home, "done_style"));

    Intent result = Host.waitNext(home, 10);
    assertEquals(ActivityResult.class.getName(), result.getComponent().getClassName());
    assertEquals(photo.getPath(), result.getStringExtra("PATH_IMAGE"));
    Bitmap answer = BitmapFactory.decodeFile(result.getStringExtra("ENHACE_IMAGE"));
    assertNotEquals(BitmapFactory.decodeFile(photo.getPath()).getPixel(8, 8), answer.getPixel(8, 8));
    assertFalse(Host.launch(result).isFinishing());
  }
}
