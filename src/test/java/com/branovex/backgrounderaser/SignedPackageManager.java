package com.branovex.backgrounderaser;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Host part: as Android does for every installed app, the package manager reports the app's signing
 * certificate (Robolectric's installs carry none). Registered for all tests in robolectric.properties.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SignedPackageManager extends ShadowApplicationPackageManager {
  @Implementation
  @Override
  protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    PackageInfo info = super.getPackageInfo(packageName, flags);
    if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
      info.signatures = new Signature[] {new Signature("3082010a0282010100")};
    }
    return info;
  }
}
