/*
 * Abstract data-binding type for ads_native_shimmer_main, exposing its one ShimmerFrameLayout
 * field. Every inflate and bind overload funnels into the ViewDataBinding helpers inflateInternal
 * or bind with this layout's ID. DataBindingUtil's default component is used when the caller gives
 * none.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Data-binding class for R.layout.ads_native_shimmer_main, the shimmer placeholder of the native
 * ads in the main screens. The root is the shimmer container itself.
 */
public abstract class AdsNativeShimmerMainBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * The binding component, root and local field count go to ViewDataBinding. The subclass passes
   * in the shimmer view it mapped.
   */
  protected AdsNativeShimmerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static AdsNativeShimmerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsNativeShimmerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsNativeShimmerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root as attachToRoot says and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<AdsNativeShimmerMainBinding>inflateInternal(inflater, R.layout.ads_native_shimmer_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdsNativeShimmerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and without attaching.
    return ViewDataBinding.<AdsNativeShimmerMainBinding>inflateInternal(inflater, R.layout.ads_native_shimmer_main, null, false, component);
  }

  public static AdsNativeShimmerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsNativeShimmerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast to this type. view should be the root of an
    // ads_native_shimmer_main layout.
    return (AdsNativeShimmerMainBinding)bind(component, view, R.layout.ads_native_shimmer_main);
  }
}
