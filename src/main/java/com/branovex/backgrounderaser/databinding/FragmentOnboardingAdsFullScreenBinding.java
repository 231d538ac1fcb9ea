/*
 * Maps the fragment_onboarding_ads_full_screen layout: a root ConstraintLayout holding an inner
 * content ConstraintLayout, three FrameLayouts, two ImageViews, three TextViews, a LinearLayout
 * and two included sub-layouts. bind searches twelve IDs in a fixed order and, for each include,
 * wraps the found root in its own nested binding class before going on. The private constructor
 * runs only once every ID has been found, so callers can use any field without a null check. Views
 * inside the includes are reached through includeNative and includeNativeFullScreen.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentOnboardingAdsFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnContent;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frAdsFullScreen;

  @NonNull
  public final ImageView imgOnboarding;

  /**
   * Nested binding over the include found under R.id.includeNative, typed separately from
   * includeNativeFullScreen.
   */
  @NonNull
  public final LoadNativeLfoOldNoMediaBinding includeNative;

  @NonNull
  public final ShimmerAdsOnboardingFullScreenBinding includeNativeFullScreen;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final TextView tvDesOnboard;

  @NonNull
  public final TextView tvTitleOnboard;

  private FragmentOnboardingAdsFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnContent, @NonNull ImageView dot,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frAds,
      @NonNull FrameLayout frAdsFullScreen, @NonNull ImageView imgOnboarding,
      @NonNull LoadNativeLfoOldNoMediaBinding includeNative,
      @NonNull ShimmerAdsOnboardingFullScreenBinding includeNativeFullScreen,
      @NonNull TextView next, @NonNull LinearLayout shimmerLoading,
      @NonNull TextView tvDesOnboard, @NonNull TextView tvTitleOnboard) {
    this.rootView = rootView;
    this.ctnContent = ctnContent;
    this.dot = dot;
    this.flAdplaceholder = flAdplaceholder;
    this.frAds = frAds;
    this.frAdsFullScreen = frAdsFullScreen;
    this.imgOnboarding = imgOnboarding;
    this.includeNative = includeNative;
    this.includeNativeFullScreen = includeNativeFullScreen;
    this.next = next;
    this.shimmerLoading = shimmerLoading;
    this.tvDesOnboard = tvDesOnboard;
    this.tvTitleOnboard = tvTitleOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAdsFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAdsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not add the root; parent, if any, only shapes its
    // layout params, and the add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_ads_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAdsFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID before looking, so a break leaves id pointing at the first missing
    // view; for example, with the first five views present but img_onboarding absent, the message
    // names img_onboarding and neither include is bound.
    missingId: {
      id = R.id.ctn_content;
      ConstraintLayout ctnContent = ViewBindings.findChildViewById(rootView, id);
      if (ctnContent == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frAds_full_screen;
      FrameLayout frAdsFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (frAdsFullScreen == null) {
        break missingId;
      }

      id = R.id.img_onboarding;
      ImageView imgOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining five lookups;
      // if one of those then misses, this nested binding is dropped with the rest and only the
      // exception leaves the method.
      LoadNativeLfoOldNoMediaBinding binding_includeNative = LoadNativeLfoOldNoMediaBinding.bind(includeNative);

      id = R.id.includeNative_full_screen;
      View includeNativeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (includeNativeFullScreen == null) {
        break missingId;
      }
      // Any exception from this nested bind is not caught here and reaches the caller unchanged.
      ShimmerAdsOnboardingFullScreenBinding binding_includeNativeFullScreen = ShimmerAdsOnboardingFullScreenBinding.bind(includeNativeFullScreen);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tv_des_onboard;
      TextView tvDesOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOnboard == null) {
        break missingId;
      }

      id = R.id.tv_title_onboard;
      TextView tvTitleOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnboard == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last, so a tree with all twelve IDs but another root
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentOnboardingAdsFullScreenBinding((ConstraintLayout) rootView, ctnContent, dot,
          flAdplaceholder, frAds, frAdsFullScreen, imgOnboarding, binding_includeNative,
          binding_includeNativeFullScreen, next, shimmerLoading, tvDesOnboard, tvTitleOnboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
