/*
 * Checks helper behaviour that the app's jobs depend on, with each test standing alone under
 * Robolectric. Native graphics mode is used so bitmaps hold real pixels. Preferences are read
 * before and after writes to pin down their defaults. The watermark helper is judged by pixel
 * colours of both its output and its input. The face table is filled and queried through the app
 * database, and the online check is driven through shadowed connectivity state.
 */
package com.zenrarix.Intro.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.branovex.backgrounderaser.rest.exception.NetworkUtil;
import com.branovex.backgrounderaser.utils.SharePreferencesManager;
import com.garritia.Intro.util.FaceScanStatus;
import com.zenrarix.Intro.util.model.FaceImage;
import com.zenrarix.Intro.view.dialog.WaterMark;
import com.zenrarix.spinwheel.model.EventSpinWheelId;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Rules of the app's own helpers that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnRulesTest {
  /**
   * Robolectric's application context, through which the database and the connectivity service are
   * reached.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void preferencesGiveDefaultsThenWhatWasStored() {
    SharePreferencesManager prefs = SharePreferencesManager.getInstance();
    // Takes the first declared event so the test does not hang on any particular constant.
    EventSpinWheelId event = EventSpinWheelId.values()[0];
    // Before any write, the unset key "k" reads as false, as 0, and as the caller's default "d".
    assertFalse(prefs.getValueBool("k"));
    assertEquals(0, prefs.getIntValue("k"));
    assertEquals("d", prefs.getValue("k", "d"));
    assertFalse(prefs.getEventStatus(event).isReady());
    prefs.setValueBool("k", true);
    prefs.setIntValue("i", 7);
    prefs.setLongValue("l", 9L);
    prefs.setEventRewardReady(event, true);
    assertTrue(prefs.getValueBool("k"));
    // Defaults 3 and 0L are passed so the assertions show the stored value wins over a supplied
    // default.
    assertEquals(7, prefs.getIntValue("i", 3));
    assertEquals(9L, prefs.getLongValue("l", 0L));
    assertTrue(prefs.getEventStatus(event).isReady());
    // Marking the reward ready must not also mark it received.
    assertFalse(prefs.getEventStatus(event).isReceived());
  }

  @Test
  public void waterMarkIsDrawnIntoTheCornerOfACopy() {
    Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    source.eraseColor(Color.BLACK);
    Bitmap mark = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
    mark.eraseColor(Color.RED);
    Bitmap marked = WaterMark.INSTANCE.addWaterMark(source, mark);
    // With a 10x5 red mark on a 200x100 black source, the mark must cover (170, 90) toward the
    // bottom-right corner, while (20, 20) near the top-left stays black.
    assertEquals(Color.RED, marked.getPixel(170, 90));
    assertEquals(Color.BLACK, marked.getPixel(20, 20));
    // The source is still black where the mark landed, so the mark is drawn on a new bitmap and
    // the input is untouched.
    assertEquals(Color.BLACK, source.getPixel(170, 90));
    // With no mark bitmap a text mark is drawn instead; glyph positions are not fixed, so the scan
    // below accepts any pixel with red above 150 in the bottom-right 70x30 box.
    Bitmap text = WaterMark.INSTANCE.addWaterMark(source, null);
    boolean light = false;
    for (int x = 130; x < 200; x++) for (int y = 70; y < 100; y++) light |= Color.red(text.getPixel(x, y)) > 150;
    assertTrue("text mark drawn", light);
  }

  @Test
  public void faceDaoKeepsDetectedNewestFirstWithinTheLimitAndUpdatesRows() {
    FaceDao dao = AppDatabase.getInstance(context).getFaceDao();
    // Rows 1 and 2 are DETECTED with dates 10 and 30, and row 3 is NONE with date 20.
    dao.insert(face(1, "/a.jpg", 10, FaceScanStatus.DETECTED));
    dao.insert(face(2, "/b.jpg", 30, FaceScanStatus.DETECTED));
    dao.insert(face(3, "/c.jpg", 20, FaceScanStatus.NONE));
    // Limit 1 gives only /b.jpg, the DETECTED row with the larger date, so results come newest
    // first; limit 10 still gives 2 because the NONE row is left out.
    List<FaceImage> top = dao.getAllWithLimit(1);
    assertEquals(1, top.size());
    assertEquals("/b.jpg", top.get(0).getPath());
    assertEquals(2, dao.getAllWithLimit(10).size());

    // Rows are looked up by path, not by id.
    FaceImage c = dao.getById("/c.jpg");
    c.setStatus(FaceScanStatus.DETECTED.getStatus());
    dao.update(c);
    // Once /c.jpg is DETECTED, its date 20 sorts it between b (30) and a (10), so with limit 2 it
    // comes second.
    assertEquals("/c.jpg", dao.getAllWithLimit(2).get(1).getPath());
    dao.delete(c);
    assertNull(dao.getById("/c.jpg"));
    // A path containing quote characters must match no row.
    assertNull(dao.getById("/x.jpg' OR '1'='1"));
  }

  /**
   * Builds a row with the given id, path and date, storing the status as the enum's numeric code.
   */
  private static FaceImage face(long id, String path, long date, FaceScanStatus status) {
    FaceImage f = new FaceImage(id, path);
    f.setDate(date);
    f.setStatus(status.getStatus());
    return f;
  }

  @Test
  public void networkIsOnlineOnlyWithAnInternetCapableActiveNetwork() {
    ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
    // The capabilities start with nothing set, so the active network lacks the internet
    // capability.
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    assertFalse(NetworkUtil.isOnline());
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    assertTrue(NetworkUtil.isOnline(context));
    // The default network is made inactive and its info cleared before offline is expected again.
    shadowOf(cm).setDefaultNetworkActive(false);
    shadowOf(cm).setActiveNetworkInfo(null);
    assertFalse(NetworkUtil.isOnline(context));
  }
}
