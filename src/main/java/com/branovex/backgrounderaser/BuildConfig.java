/**
 * The build constant the code reads, as the Android Gradle plugin would generate it for a release
 * build; written out by hand because the Maven build generates none.
 */
package com.branovex.backgrounderaser;

public final class BuildConfig {
  // Field from build type: release
  public static final boolean is_build_debug = false;
}
