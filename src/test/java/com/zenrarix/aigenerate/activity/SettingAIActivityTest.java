/*
 * Opens settings from the AI-generate home's button and checks each row's effect in turn. Language
 * must start LanguageActivity, and feedback must send a mailto intent and then disable its row.
 * Share must wrap text ending in the package's store id, and the premium banner must add the
 * purchase dialog fragment. The UI type is set to "new" before the home launches.
 */
package com.zenrarix.aigenerate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.utils.FirebaseRemote;
import com.zenrarix.Intro.view.LanguageActivity;
import com.zenrarix.inapp.InAppPurchaseDialog4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The AI-generate home's settings screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingAIActivityTest {
  /** Settings opens from the home's button; language, feedback, share and the premium banner fire their intents. */
  @Test
  public void settingsRowsFireTheirIntents() throws Exception {
    Host.startServer();
    FirebaseRemote.INSTANCE.setUiType("new");
    Activity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityOp3.class));
    assertTrue(Host.tap(home, "btn_setting"));
    Intent open = shadowOf(home).getNextStartedActivity();
    assertEquals(SettingAIActivity.class.getName(), open.getComponent().getClassName());
    Activity settings = Host.launch(open);
    Host.frame(settings);

    assertTrue(Host.tap(settings, "llLanguage"));
    assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    assertTrue(Host.tap(settings, "ll_feedback"));
    Intent mail = shadowOf(settings).getNextStartedActivity();
    assertEquals("mailto", mail.getData().getScheme());
    // Right after the tap, the feedback row must read as disabled.
    assertFalse(settings.findViewById(com.branovex.backgrounderaser.R.id.ll_feedback).isEnabled());
    assertTrue(Host.tap(settings, "llShare"));
    // The started intent carries the share intent in Intent.EXTRA_INTENT, and the text is read
    // from that inner intent.
    Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    // The text must end with id= followed by the package name, which is the form of a store link.
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + settings.getPackageName()));

    assertTrue(Host.tap(settings, "constraintLayout2"));
    // The dialog is added through the fragment manager, so a frame runs before it is looked up by
    // its TAG.
    Host.frame(settings);
    assertNotNull(((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag(InAppPurchaseDialog4.Companion.getTAG()));
  }
}
