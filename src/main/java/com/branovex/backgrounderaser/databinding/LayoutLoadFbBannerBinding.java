/*
 * Wraps layout_load_fb_banner, whose root is a ShimmerFrameLayout from the Facebook shimmer
 * library and is its only bound view. inflate creates the tree and passes it to bind, which only
 * checks for null and casts.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovex.backgrounderaser.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutLoadFbBannerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  private LayoutLoadFbBannerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadFbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadFbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching, when requested, needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_load_fb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadFbBannerBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerContainerBanner and rootView end up as one object, and a root of any other type
    // throws ClassCastException.
    ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

    return new LayoutLoadFbBannerBinding((ShimmerFrameLayout) rootView, shimmerContainerBanner);
  }
}
