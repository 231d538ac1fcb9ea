/*
 * Wraps the view tree of the fragment_onboarding_new_ui layout in an object that holds one typed,
 * non-null reference per required view, so callers reach them without repeated lookups. Callers
 * either call inflate, which builds the tree and passes it straight to bind, or call bind on a
 * tree they already hold. bind resolves every required view in a fixed order and builds the object
 * only when all are found. Otherwise it throws an exception naming the first absent id. The
 * includeNative subtree is exposed as a LoadNativeLfoOldNoMediaBinding built over that subtree
 * rather than as a plain view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;

public final class FragmentOnboardingNewUiBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desSwipeRight;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgOnboarding;

  @NonNull
  public final LoadNativeLfoOldNoMediaBinding includeNative;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final LottieAnimationView swipeRight;

  @NonNull
  public final TextView tvDesOnboard;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleOnboard;

  private FragmentOnboardingNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desSwipeRight, @NonNull ImageView dot,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frAds,
      @NonNull ImageView imgOnboarding, @NonNull LoadNativeLfoOldNoMediaBinding includeNative,
      @NonNull LinearLayout shimmerLoading, @NonNull LottieAnimationView swipeRight,
      @NonNull TextView tvDesOnboard, @NonNull TextView tvNext, @NonNull TextView tvTitleOnboard) {
    this.rootView = rootView;
    this.desSwipeRight = desSwipeRight;
    this.dot = dot;
    this.flAdplaceholder = flAdplaceholder;
    this.frAds = frAds;
    this.imgOnboarding = imgOnboarding;
    this.includeNative = includeNative;
    this.shimmerLoading = shimmerLoading;
    this.swipeRight = swipeRight;
    this.tvDesOnboard = tvDesOnboard;
    this.tvNext = tvNext;
    this.tvTitleOnboard = tvTitleOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent. A
    // given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_onboarding_new_ui, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNewUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block, skipping the constructor call and falling through
    // to the throw with id still holding the absent view's id.
    missingId: {
      id = R.id.des_swipe_right;
      TextView desSwipeRight = ViewBindings.findChildViewById(rootView, id);
      if (desSwipeRight == null) {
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

      id = R.id.img_onboarding;
      ImageView imgOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      // The id is assigned inside the call argument, so it is already recorded if this lookup
      // returns null.
      View includeNative = ViewBindings.findChildViewById(rootView, id = R.id.includeNative);
      if (includeNative == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups, so any failure
      // inside it surfaces ahead of them.
      LoadNativeLfoOldNoMediaBinding binding_includeNative = LoadNativeLfoOldNoMediaBinding.bind(includeNative);

      id = R.id.shimmer_loading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      LottieAnimationView swipeRight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRight == null) {
        break missingId;
      }

      id = R.id.tv_des_onboard;
      TextView tvDesOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOnboard == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title_onboard;
      TextView tvTitleOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnboard == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentOnboardingNewUiBinding((ConstraintLayout) rootView, desSwipeRight, dot,
          flAdplaceholder, frAds, imgOnboarding, binding_includeNative, shimmerLoading, swipeRight,
          tvDesOnboard, tvNext, tvTitleOnboard);
    }
    // getResourceName gives the package:type/entry form, so a missing dot view yields a message
    // ending in the package name followed by :id/dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
