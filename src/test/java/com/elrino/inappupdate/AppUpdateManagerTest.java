package com.elrino.inappupdate;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.branovex.backgrounderaser.Host;
import com.bratavel.NewUi;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * In-app update: the new UI's splash sets the prompt style from remote config; home's check asks
 * Play, which serves no update under Robolectric, so no prompt is counted.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {
  @Test
  public void splashSetsRemoteUpdateStyle_homeCheckWithoutUpdateCountsNoPrompt() throws Exception {
    Host.startServer();
    File settings = new File(System.getProperty("remote.config.file"));
    JSONObject json = new JSONObject(new String(Files.readAllBytes(settings.toPath())));
    json.put("REMOTE_KEY_UPDATE", AppUpdateManager.STYLE_OPTIONAL_UPDATE);
    json.put("SHOW_UPDATE_TIMES", 2);
    Files.write(settings.toPath(), json.toString().getBytes());
    Context app = RuntimeEnvironment.getApplication();
    NewUi.home(app);
    assertEquals(AppUpdateManager.STYLE_OPTIONAL_UPDATE, AppUpdateManager.Companion.getInstance(app).getStyleUpdate());
    assertEquals(0, SharePreferenceUtils.INSTANCE.getTimesShowedUpdateDialog());
  }
}
