// Stand-in for the ads SDK's generated view binding of load_fb_native (the placeholder of a native ad with media). Its root is the shimmer
// container itself; the app only binds it, so getRoot() is all it exposes.
package com.ads.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbNativeBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadFbNativeBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFbNativeBinding bind(@NonNull View rootView) {
    // The shimmer container is the root, so there is no child to look up; an include that sets
    // its own id still binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LoadFbNativeBinding((ShimmerFrameLayout) rootView);
  }
}
