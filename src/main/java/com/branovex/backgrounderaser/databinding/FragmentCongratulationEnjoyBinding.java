/*
 * Gives typed access to the views of the congratulation enjoy layout: an animation, a background
 * image, a banner frame with its included banner layout, a gift list and several texts. Callers
 * use either inflate overload or pass an existing root to bind. bind resolves ten required views
 * by id in order and wraps the include in LayoutLoadingBannerBinding. It either returns a complete
 * binding or throws naming the first missing id.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;

/**
 * Every public field is final and non-null once built, so callers can use them without null
 * checks.
 */
public final class FragmentCongratulationEnjoyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView bgUi;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final RecyclerView rcvGift;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvEnjoy;

  @NonNull
  public final TextView tvTrynow;

  private FragmentCongratulationEnjoyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView bgUi,
      @NonNull FrameLayout frBanner, @NonNull ImageView icBack,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull View lineSpace,
      @NonNull RecyclerView rcvGift, @NonNull TextView textView11, @NonNull TextView tvEnjoy,
      @NonNull TextView tvTrynow) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgUi = bgUi;
    this.frBanner = frBanner;
    this.icBack = icBack;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.rcvGift = rcvGift;
    this.textView11 = textView11;
    this.tvEnjoy = tvEnjoy;
    this.tvTrynow = tvTrynow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulationEnjoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; a non-null parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_congratulation_enjoy, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the field order, and the first missing view ends the search, so a layout
   * lacking both bg_ui and rcv_gift reports bg_ui.
   */
  @NonNull
  public static FragmentCongratulationEnjoyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.animationView;
      // No explicit cast is written: the lookup's generic type is taken from this variable, and a
      // mismatched view class fails at this assignment.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg_ui;
      ImageView bgUi = ViewBindings.findChildViewById(rootView, id);
      if (bgUi == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here and stops the outer lookups.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.rcv_gift;
      RecyclerView rcvGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvGift == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tv_enjoy;
      TextView tvEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_trynow;
      TextView tvTrynow = ViewBindings.findChildViewById(rootView, id);
      if (tvTrynow == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCongratulationEnjoyBinding((ConstraintLayout) rootView, animationView,
          bgUi, frBanner, icBack, binding_includeBanner, lineSpace, rcvGift, textView11, tvEnjoy,
          tvTrynow);
    }
    // id still holds the value set just before the failed lookup, so getResourceName names that
    // view; an id the resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
