// Stand-in for the ads SDK's generated view binding of loading_native_medium (the placeholder of a medium native ad). Its root is the shimmer
// container itself, so getRoot() and shimmerContainerNative are the same view.
package com.ads.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadingNativeMediumBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingNativeMediumBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingNativeMediumBinding bind(@NonNull View rootView) {
    // The shimmer container is the root, so there is no child to look up; an include that sets
    // its own id still binds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
    return new LoadingNativeMediumBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
