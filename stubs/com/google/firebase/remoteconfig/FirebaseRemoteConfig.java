// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). Its servers can't be
// had here, so the values come from a settings file on this machine: a flat JSON object of
// key -> value (strings, numbers, booleans). The file's path is taken from the system property
// "remote.config.file", else from the environment variable REMOTE_CONFIG_FILE. fetchAndActivate()
// reads it and succeeds with true; with no path, no file or a file that is not a JSON object, the
// Task fails and the values stay as they were. A key with no value gives the Remote Config
// defaults: "", false, 0.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String FILE_PROPERTY = "remote.config.file";
    private static final String FILE_ENV = "REMOTE_CONFIG_FILE";

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> values = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            path = System.getenv(FILE_ENV);
        }
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IOException(
                    "no remote config file: set " + FILE_PROPERTY + " or " + FILE_ENV));
        }
        try {
            JSONObject json = new JSONObject(readFile(new File(path)));
            Map<String, String> read = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                if (value != JSONObject.NULL) {
                    read.put(key, String.valueOf(value));
                }
            }
            values = read;
            return Tasks.forResult(true);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = values.get(key);
        if (value == null) {
            return false;
        }
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (FALSE.matcher(value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public long getLong(String key) {
        String value = values.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    private static String readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
