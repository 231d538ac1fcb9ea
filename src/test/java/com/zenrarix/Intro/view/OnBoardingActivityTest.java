/*
 * Steps through onboarding with Next and Back from fresh state, waiting after each tap for any
 * started screen. Only the Next on the last of the three pages must start the permission screen
 * and set the completion flag. Before that tap no screen starts and the flag stays false.
 */
package com.zenrarix.Intro.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.zenrarix.Intro.view.main.PermissionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding: Next through the three pages, Back a page, done saved on the last page only. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {
  @org.junit.Before public void setUp() throws Exception { Host.freshProcess(); }

  @Test
  public void nextThroughThePagesSavesOnboardingDone() throws Exception {
    OnBoardingActivity activity = (OnBoardingActivity) Host.launch(new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class));
    Host.tap(activity, "tv_next");
    Host.nextScreen(activity, Duration.ofSeconds(1));
    Host.tap(activity, "tv_next");
    // Next on the second page starts no screen within 1 s.
    assertNull(Host.nextScreen(activity, Duration.ofSeconds(1)));
    // Back returns to page index 1 and must not finish the activity.
    activity.onBackPressed();
    Host.nextScreen(activity, Duration.ofSeconds(1));
    assertEquals(1, activity.binding.viewPager.getCurrentItem());
    assertFalse(activity.isFinishing());
    Host.tap(activity, "tv_next");
    Host.nextScreen(activity, Duration.ofSeconds(1));
    // On the last page, before its Next, onboarding is not yet marked complete.
    assertFalse(ABTestingUtil.INSTANCE.isCompleteOnBoarding());
    Host.tap(activity, "tv_next");
    // Only this Next starts a screen, and the flag is set once it has.
    Intent next = Host.nextScreen(activity, Duration.ofMillis(300));
    assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(ABTestingUtil.INSTANCE.isCompleteOnBoarding());
  }
}
