/**
 * The build constants the Android Gradle plugin would generate, written out by hand because the
 * Maven build generates none. Values follow the manifest (versionCode 1, versionName 1.0) and a
 * release build.
 */
package com.branovex.backgrounderaser;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.branovex.backgrounderaser";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: release
  public static final boolean is_build_debug = false;
}
