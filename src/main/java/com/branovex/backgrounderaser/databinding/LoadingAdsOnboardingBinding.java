/*
 * Wraps the loading_ads_onboarding root, a ShimmerFrameLayout that serves both as the root and as
 * shimmerContainerNative. inflate creates the view and hands it to bind, which only casts the
 * root.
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

/**
 * Binding for loading_ads_onboarding: the shimmer placeholder of the onboarding native ad. The
 * root is the shimmer container itself.
 */
public final class LoadingAdsOnboardingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadingAdsOnboardingBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadingAdsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off here, so parent only supplies layout params. With attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loading_ads_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdsOnboardingBinding bind(@NonNull View rootView) {
    // There is no id lookup because the root itself is the container, so the field and rootView
    // are one object. A root of another type throws ClassCastException.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LoadingAdsOnboardingBinding((ShimmerFrameLayout) rootView, shimmerContainerNative);
  }
}
