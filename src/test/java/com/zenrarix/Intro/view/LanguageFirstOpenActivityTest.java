/*
 * Runs the first-open language flow from fresh state. It picks the list entry at position 3, then
 * follows the started intents through the second language screen to onboarding. Along the way it
 * checks the saved language and index and both the activity's locale and the default locale. Last,
 * it checks that onboarding's Next label equals the German string resolved through a German
 * configuration.
 */
package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.SharePreferenceUtils;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first-run language choice: another language leads on to the second language screen, which
 * saves and applies it, and the screens after it show their words in that language.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageFirstOpenActivityTest {
  /**
   * Runs before the test so state kept from earlier tests does not carry into the first-run path.
   */
  @org.junit.Before public void setUp() throws Exception { Host.freshProcess(); }

  @Test
  public void chosenLanguageIsSavedAndApplied() throws Exception {
    Activity first = Host.launch(new Intent(RuntimeEnvironment.getApplication(), LanguageFirstOpenActivity.class).putExtra("first", true));
    Host.frame(first);
    RecyclerView list = first.findViewById(R.id.lv_language);
    // Position 3 is scrolled to and framed so its view holder exists before the click.
    list.scrollToPosition(3);
    Host.frame(first);
    list.findViewHolderForAdapterPosition(3).itemView.performClick(); // German
    Intent second = Host.nextScreen(first, Duration.ofSeconds(1));
    assertEquals(LanguageFirstOpenActivity2.class.getName(), second.getComponent().getClassName());
    // The chosen locale is handed to the second screen as the "locale" extra.
    assertEquals("de", second.getStringExtra("locale"));

    Activity lfo2 = Host.launch(second);
    Host.tap(lfo2, "text_view_next");
    Intent next = Host.nextScreen(lfo2, Duration.ofSeconds(1));
    assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
    // Only after Next on the second screen are the language and its index found saved.
    assertEquals("de", SharePreferenceUtils.getFirstLanguage(lfo2));
    assertEquals(8, SharePreferenceUtils.getLanguageIndex(lfo2));
    assertEquals("de", lfo2.getResources().getConfiguration().locale.getLanguage());
    assertEquals("de", Locale.getDefault().getLanguage());

    Activity onboarding = Host.launch(next);
    Host.frame(onboarding);
    Configuration german = new Configuration();
    german.setLocale(Locale.GERMAN);
    // Resolved under a German configuration and required to differ from "Next", so the label check
    // cannot pass on default text.
    String weiter = onboarding.createConfigurationContext(german).getString(R.string.label_next);
    assertNotEquals("Next", weiter);
    assertEquals(weiter, ((TextView) onboarding.findViewById(R.id.tv_next)).getText().toString());
  }
}
