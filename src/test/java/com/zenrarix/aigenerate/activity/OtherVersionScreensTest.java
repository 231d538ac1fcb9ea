/*
 * Launches six activities of the other versions with a bare intent each, and checks that every one
 * lays out content and stays open. It also checks the result returned by the first-open language
 * list. opens runs ten frames before requiring a visible first child in android.R.id.content and
 * an activity that is not finishing. The server is started once for all six launches.
 */
package com.zenrarix.aigenerate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.newmain.NewMainActivity;
import com.talroza.elrino.languageopen.LanguageFirstOpenSelectActivity;
import com.zenrarix.Intro.view.intro.IntroActivity;
import com.zenrarix.Intro.view.main.MainAibiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Screens of the other versions open from the intent the program fires and show their layouts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OtherVersionScreensTest {
  private static void opens(Class<? extends Activity> screen) throws Exception {
    Activity activity = Host.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    for (int i = 0; i < 10; i++) Host.frame(activity);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The simple name is the assertion message, so a failure names the screen.
    assertTrue(screen.getSimpleName(), content.getChildCount() > 0 && content.getChildAt(0).getVisibility() == View.VISIBLE);
    assertFalse(screen.getSimpleName(), activity.isFinishing());
  }

  @Test
  public void eachOtherVersionScreenOpens() throws Exception {
    Host.startServer();
    opens(MainActivityOp3.class);
    opens(MainAibiActivity.class);
    opens(IntroActivity.class);
    opens(LanguageFirstOpenSelectActivity.class);
    opens(NewMainActivity.class);
    opens(SaveAiGenerateActivity.class);
  }

  /** The first-open language list returns the row the person chose, marked as chosen by them. */
  @Test
  public void languageSelectReturnsTheChosenCode() throws Exception {
    Activity select = Host.launch(new Intent(RuntimeEnvironment.getApplication(), LanguageFirstOpenSelectActivity.class));
    Host.frame(select);
    androidx.recyclerview.widget.RecyclerView rows = select.findViewById(com.branovex.backgrounderaser.R.id.recyclerView);
    // Position 1 is clicked and its code is expected to be "es", so that language must stay in the
    // second row.
    rows.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertTrue(Host.tap(select, "imgDone"));
    assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
    assertEquals("es", shadowOf(select).getResultIntent().getStringExtra("language"));
    // The default passed here is false, so true shows the activity set isUserSelect itself.
    assertTrue(shadowOf(select).getResultIntent().getBooleanExtra("isUserSelect", false));
  }
}
