/*
 * Declares the shimmer placeholder view of the exit dialog's native ad and gives static ways to
 * inflate or bind its layout. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.loading_ads_native_confirm_exit. Both bind overloads reach ViewDataBinding.bind with
 * that id, which creates the subclass that sets the field. When no component is given, it defaults
 * to DataBindingUtil.getDefaultComponent().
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
 * Data-binding class for R.layout.loading_ads_native_confirm_exit, the shimmer placeholder of the
 * native ad in the exit dialog. The root is the shimmer container itself.
 */
public abstract class LoadingAdsNativeConfirmExitBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * The subclass passes the root shimmer itself as shimmerContainerNative. _localFieldCount is the
   * number of observed fields it tracks.
   */
  protected LoadingAdsNativeConfirmExitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerContainerNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @NonNull
  public static LoadingAdsNativeConfirmExitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingAdsNativeConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; the default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAdsNativeConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root.
    return ViewDataBinding.<LoadingAdsNativeConfirmExitBinding>inflateInternal(inflater, R.layout.loading_ads_native_confirm_exit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingAdsNativeConfirmExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingAdsNativeConfirmExitBinding>inflateInternal(inflater, R.layout.loading_ads_native_confirm_exit, null, false, component);
  }

  public static LoadingAdsNativeConfirmExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAdsNativeConfirmExitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding made for this layout id is of this type.
    return (LoadingAdsNativeConfirmExitBinding)bind(component, view, R.layout.loading_ads_native_confirm_exit);
  }
}
