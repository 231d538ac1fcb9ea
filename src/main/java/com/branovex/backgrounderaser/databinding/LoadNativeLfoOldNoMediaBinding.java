/*
 * Wraps the load_native_lfo_old_no_media root, a ShimmerFrameLayout that serves both as the root
 * and as shimmerContainerNative. inflate creates the view and passes it to bind, which does no id
 * lookup.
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
 * Binding for load_native_lfo_old_no_media: the shimmer placeholder shown while a native ad
 * without media loads. The root is the shimmer container itself.
 */
public final class LoadNativeLfoOldNoMediaBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadNativeLfoOldNoMediaBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static LoadNativeLfoOldNoMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNativeLfoOldNoMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.load_native_lfo_old_no_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNativeLfoOldNoMediaBinding bind(@NonNull View rootView) {
    // The root is the shimmer container itself, so this field is the same object as rootView. A
    // root of any other type throws ClassCastException here.
    ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

    return new LoadNativeLfoOldNoMediaBinding((ShimmerFrameLayout) rootView,
        shimmerContainerNative);
  }
}
