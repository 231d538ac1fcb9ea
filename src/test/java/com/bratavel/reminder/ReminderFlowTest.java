package com.bratavel.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.branovex.backgrounderaser.Host;
import com.branovex.backgrounderaser.R;
import com.bratavel.NewUi;
import com.bratavel.ui.activity.MainActivity;
import com.bratavel.ui.activity.OnBoardingActivity;
import com.bratavel.ui.activity.SecureActivity;
import com.bratavel.ui.activity.SplashActivityNewUI;
import com.bratavel.ui.activity.LanguageFirstOpenActivityNewUI;
import com.bratavel.ui.activity.LanguageFirstOpenActivityNewUI2;
import com.bratavel.ui.fragment.AlbumFragment;
import com.bratavel.ui.fragment.FullScreenLockActivity;
import com.bratavel.ui.fragment.HomeFragment;
import com.bratavel.ui.fragment.Landing1Fragment;
import com.bratavel.ui.fragment.Landing2Fragment;
import com.branovex.backgrounderaser.utils.ABTestingUtil;
import com.branovex.backgrounderaser.utils.SharePreferenceUtils;
import imageapi.ImageApiServer;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The reminders' notifications open the second UI: first run, then the gift landings. */
@RunWith(RobolectricTestRunner.class)
public class ReminderFlowTest {
  /**
   * Belongs to one test: set in start and stopped in stop.
   */
  private ImageApiServer server;
  private final Context app = RuntimeEnvironment.getApplication();

  @Before public void start() throws Exception { server = Host.startServer(); }
  @After public void stop() { server.stop(); }

  /**
   * The receiver's pending intent is found by asking for an activity PendingIntent with request
   * code 1 and a SplashActivityNewUI intent, using FLAG_NO_CREATE. That call returns a match only
   * if one already exists, because extras do not count toward matching. The saved intent carries
   * whatever extras the receiver put on it.
   */
  private Intent statusNotificationIntent() {
    new SeqNotifyReminderV2Status().onReceive(app, new Intent());
    PendingIntent posted = PendingIntent.getActivity(app, 1, new Intent(app, SplashActivityNewUI.class),
        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
    assertNotNull("the status reminder built no intent", posted);
    return NewUi.saved(posted);
  }

  /** In German, home's gift line is wider than its view: its marquee scrolls, and the app goes on. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void statusReminderRunsFirstRunScreensToHome() throws Exception {
    // until launches up to eight screens in a row, each from the intent the previous screen
    // started, and stops at the first language screen.
    Activity language = NewUi.until(statusNotificationIntent(), LanguageFirstOpenActivityNewUI.class);
    NewUi.tapRow(language, "lv_language", 3); // German: the second language screen
    Activity language2 = NewUi.until(Host.nextScreen(language, Duration.ofSeconds(2)), LanguageFirstOpenActivityNewUI2.class);
    assertTrue(Host.tap(language2, "text_view_next"));
    Activity onboarding = NewUi.until(Host.nextScreen(language2, Duration.ofSeconds(2)), OnBoardingActivity.class);
    ViewPager2 pager = onboarding.findViewById(onboarding.getResources().getIdentifier("view_pager2", "id", app.getPackageName()));
    Intent next = null;
    // Six pages at most. FragmentStateAdapter tags each page "f" plus its item id, which by
    // default is the position, so the tag finds the page on show. The loop ends once a tap starts
    // another screen within one second.
    for (int page = 0; page < 6 && next == null; page++) {
      Fragment shown = ((androidx.fragment.app.FragmentActivity) onboarding).getSupportFragmentManager()
          .findFragmentByTag("f" + pager.getCurrentItem());
      // OnboardingFragment pages use tv_next; the other pages use next.
      NewUi.tap(shown, shown instanceof com.bratavel.ui.fragment.OnboardingFragment ? "tv_next" : "next");
      next = Host.nextScreen(onboarding, Duration.ofSeconds(1));
    }
    Activity secure = NewUi.until(next, SecureActivity.class);
    // The checkbox tap is not asserted, so the flow goes on even if no checkbox is shown.
    Host.tap(secure, "checkbox");
    assertTrue(Host.tap(secure, "tv_continue"));
    Activity main = NewUi.until(Host.nextScreen(secure, Duration.ofSeconds(2)), MainActivity.class);
    assertTrue(NewUi.shown(main) instanceof HomeFragment);
    // The intent this returns is ignored; only the 3 s of frames are wanted here.
    Host.nextScreen(main, Duration.ofSeconds(3)); // the person looks at home while its gift line scrolls
    TextView gift = main.findViewById(R.id.tv_random_gift);
    // With NATIVE graphics, drawing gives real pixels, so a marquee that moves during three frames
    // (300 ms) draws a different bitmap.
    Bitmap before = drawn(gift);
    for (int frame = 0; frame < 3; frame++) Host.frame(main);
    assertFalse("the gift line stands still", before.sameAs(drawn(gift)));
    assertTrue(gift.getText().toString(), gift.getText().toString().startsWith(main.getString(R.string.some_one_just_won)));
    // The German pick must still be the active locale on home.
    assertEquals("de", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
  }

  /**
   * createBitmap throws on a zero size, so the view must already be laid out.
   */
  private static Bitmap drawn(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * The first-run state that NewUi.home also sets, so these tests expect the reminder's splash to
   * lead to MainActivity.
   */
  private void firstRunDone() {
    SharePreferenceUtils.saveLanguage(app, "en");
    ABTestingUtil.INSTANCE.setCompleteOnBoarding(true);
    ABTestingUtil.INSTANCE.setAcceptSecure(true);
  }

  @Test
  public void statusReminderOpensRewardLandingWhoseTryNowOpensAlbum() throws Exception {
    firstRunDone();
    Activity main = NewUi.until(statusNotificationIntent(), MainActivity.class);
    Fragment landing = NewUi.shown(main);
    // The status reminder's landing must be Landing2Fragment, whose try-now button then shows
    // AlbumFragment.
    assertTrue(String.valueOf(landing), landing instanceof Landing2Fragment);
    NewUi.tap(landing, "tv_trynow");
    assertTrue(NewUi.shown(main) instanceof AlbumFragment);
  }

  @Test
  public void lockReminderOpensGiftLandingAfterUnlock() throws Exception {
    firstRunDone();
    // With the keyguard locked, the lock reminder must post notification 1243 with a full-screen
    // intent.
    shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    new SeqNotifyReminderV2().onReceive(app, new Intent());
    Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1243);
    assertNotNull("the lock reminder posted nothing", posted);
    // The full-screen intent's saved intent must lead to FullScreenLockActivity.
    Activity lock = NewUi.until(NewUi.saved(posted.fullScreenIntent), FullScreenLockActivity.class);
    assertTrue(Host.tap(lock, "layout_below"));
    // The shadow keyguard stays "locked": Robolectric's requestDismissKeyguard fails on the null
    // callback Android accepts once unlocked.
    app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
    // After the unlock broadcast, the lock screen must start a screen within 2 s that leads to
    // MainActivity showing Landing1Fragment.
    Activity main = NewUi.until(Host.nextScreen(lock, Duration.ofSeconds(2)), MainActivity.class);
    Fragment landing = NewUi.shown(main);
    assertTrue(String.valueOf(landing), landing instanceof Landing1Fragment);
    // Opening the gift must move home on to Landing2Fragment.
    NewUi.tap(landing, "open_gift");
    assertTrue(NewUi.shown(main) instanceof Landing2Fragment);
  }
}
