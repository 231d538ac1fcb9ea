/*
 * Maps the fragment_item_ads_onboarding layout, whose root is a LinearLayout holding a FrameLayout
 * and an included sub-layout. bind finds the FrameLayout, then the include's root view, and wraps
 * that root in a LoadingAdsOnboardingBinding. Callers therefore reach views inside the include
 * through includeNative, not through fields here.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentItemAdsOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * A nested binding rather than a view; its own root is the view found under R.id.includeNative.
   */
  @NonNull
  public final LoadingAdsOnboardingBinding includeNative;

  private FragmentItemAdsOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frAds, @NonNull LoadingAdsOnboardingBinding includeNative) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.includeNative = includeNative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemAdsOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemAdsOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_ads_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemAdsOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeNative;
      // Fetched as a plain View because only its nested binding knows the view types inside it.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Runs only after both IDs here were found; any exception from the nested bind reaches the
      // caller unchanged, since nothing here catches it.
      LoadingAdsOnboardingBinding binding_includeNative = LoadingAdsOnboardingBinding.bind(includeNative);

      return new FragmentItemAdsOnboardingBinding((LinearLayout) rootView, frAds,
          binding_includeNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
