/*
 * From home's settings the language screen is opened and Spanish is picked and confirmed. The test
 * checks that the choice is saved in preferences, becomes the default Locale, and that the screen
 * starts MainActivity and finishes. The Locale change is JVM-wide, so tearDown resets it to US to
 * keep later tests unaffected.
 */
package com.bratavel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.utils.SharePreferenceUtils;
import com.bratavel.NewUi;
import com.bratavel.ui.activity.LanguageActivityNewUI;
import com.bratavel.ui.activity.MainActivity;
import imageapi.ImageApiServer;
import java.time.Duration;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings from the second UI's home: the language screen saves and applies the chosen language. */
@RunWith(RobolectricTestRunner.class)
public class SettingLanguageTest {
  private ImageApiServer server;

  @Before public void start() throws Exception { server = Host.startServer(); }
  @After public void stop() { server.stop(); Locale.setDefault(Locale.US); }

  @Test
  public void settingsLanguage_savesAppliesAndReopensHome() throws Exception {
    Activity main = NewUi.home(RuntimeEnvironment.getApplication());
    assertTrue(Host.tap(main, "btn_setting"));
    NewUi.tap(NewUi.shown(main), "ivLanguage");
    // The settings fragment opens the language screen as its own activity; the intent started
    // within one second is expected to be LanguageActivityNewUI.
    Activity language = NewUi.until(Host.nextScreen(main, Duration.ofSeconds(1)), LanguageActivityNewUI.class);
    Host.frame(language);
    // Row 3 is expected to be Spanish in the list's order; reordering the languages changes which
    // row this picks.
    NewUi.tapRow(language, "lv_language", 3); // España
    assertTrue(Host.tap(language, "img_confirm"));
    assertEquals("es", SharePreferenceUtils.getLanguage(language));
    assertEquals("es", Locale.getDefault().getLanguage());
    Intent next = Host.nextScreen(language, Duration.ofSeconds(1));
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(language.isFinishing());
  }
}
