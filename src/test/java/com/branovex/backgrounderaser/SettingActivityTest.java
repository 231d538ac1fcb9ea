/*
 * Drives the old UI's settings screen with Host's launch, tap and frame helpers: home opens
 * settings, each settings row is tapped and the intent it starts is checked, and a language picked
 * on the language screen is checked in the stored preference, the resources' locale and the saved
 * index. Every step goes through the private after helper, so each tap is followed by one frame
 * before the started intent is read.
 */
package com.branovex.backgrounderaser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zenrarix.Intro.view.LanguageActivity;
import com.zenrarix.Intro.view.main.MainActivityV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings opens from home; its rows fire their intents; change language saves and goes home. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
  /**
   * A new process for each test clears FileProvider's cached roots and the face database left by
   * an earlier test in the same JVM; the camera and image permissions are granted before any
   * screen launches, as Host.home does.
   */
  @Before public void setUp() throws Exception {
    Host.freshProcess();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
  }

  /**
   * Fails with the view's id name when the view is absent or hidden. The frame lets work posted by
   * the click run, and getNextStartedActivity removes and returns the oldest intent not yet read,
   * or null when the tap started nothing.
   */
  private static Intent after(Activity activity, String view) {
    assertTrue(view, Host.tap(activity, view));
    Host.frame(activity);
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void rowsFireTheirIntents() throws Exception {
    // Launches home directly, without the launcher chain of screens that Host.home walks.
    Activity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
    Intent intent = after(home, "btn_setting");
    assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
    Activity settings = Host.launch(intent);

    // Share wraps the real intent in a chooser; the text it sends must end with "id=" plus this
    // package's name.
    Intent share = after(settings, "llShare");
    assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
    assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + settings.getPackageName()));
    assertEquals("mailto", after(settings, "llSendFeedBack").getData().getScheme());
    assertEquals("play.google.com", after(settings, "llMoreApp").getData().getHost());

    // The language row's intent is launched like any other screen, and must name LanguageActivity.
    Activity language = Host.launch(after(settings, "llLanguage"));
    assertEquals(LanguageActivity.class, language.getClass());
    // The list must be laid out before scrolling, and a frame after the scroll binds row 1;
    // findViewHolderForAdapterPosition returns null for a row with no bound view.
    Host.frame(language);
    ((androidx.recyclerview.widget.RecyclerView) language.findViewById(R.id.lv_language))
        .scrollToPosition(1);
    Host.frame(language);
    ((androidx.recyclerview.widget.RecyclerView) language.findViewById(R.id.lv_language))
        .findViewHolderForAdapterPosition(1).itemView.performClick();
    Intent next = after(language, "img_confirm");
    assertEquals(MainActivityV2.class.getName(), next.getComponent().getClassName());
    // Reads back the saved language, which must equal both the configuration's locale and the
    // language that the stored index maps to.
    String chosen = com.branovex.backgrounderaser.utils.SharePreferenceUtils.getFirstLanguage(language);
    assertEquals(chosen, language.getResources().getConfiguration().locale.getLanguage());
    assertEquals(chosen, com.branovex.backgrounderaser.utils.Utility.indexToLanguage(
        com.branovex.backgrounderaser.utils.SharePreferenceUtils.getLanguageIndex(language)));
  }
}
