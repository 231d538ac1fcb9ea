/*
 * Launches the home screen in a fresh process without granting the camera permission, taps
 * whichever tips icon the layout has, and checks that the tips dialog fragment is showing. Its
 * back icon must then remove that fragment. A Host.frame call sits between each action and the
 * check that depends on it.
 */
package com.zenrarix.Intro.view.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.branovex.backgrounderaser.Host;
import com.zenrarix.Intro.view.main.MainActivityV2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home without the camera permission offers tips: the icon shows the tips page; its back icon closes it. */
@RunWith(RobolectricTestRunner.class)
public class FragmentTipsTest {
  @Test
  public void tipsIconOnHomeShowsTipsAndBackClosesThem() throws Exception {
    Host.freshProcess();
    Activity home = Host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class));
    Host.frame(home);
    // Either of the two icon ids may be on the layout. The || tries the second only when the first
    // tap does not report true, and the test fails if neither does.
    assertTrue(Host.tap(home, "ic_tool_tips_2ads") || Host.tap(home, "ic_tool_tips_1ads"));
    Host.frame(home);
    DialogFragment tips = (DialogFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(FragmentTips.TAG);
    assertTrue(tips.getDialog().isShowing());
    tips.requireView().findViewById(com.branovex.backgrounderaser.R.id.ic_back).performClick();
    Host.frame(home);
    // Closing must take the fragment out of the manager, not just hide its dialog, so a lookup by
    // the same tag returns null.
    assertNull(((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag(FragmentTips.TAG));
  }
}
