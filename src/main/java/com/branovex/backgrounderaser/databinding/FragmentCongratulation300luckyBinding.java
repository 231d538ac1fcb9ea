/*
 * Holds typed references to the views of the congratulation layout: a Lottie animation, a banner
 * frame with an included banner layout, and several images and texts. The inflate overloads build
 * the layout and pass its root to bind. bind looks up nine required views in a fixed order and
 * turns the banner include into its nested binding. It builds the instance only if nothing is
 * missing; otherwise it throws with the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;

/**
 * Created only through bind or inflate, since the constructor is private.
 */
public final class FragmentCongratulation300luckyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers get the animation API directly without casting.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageView10;

  /**
   * A nested binding built from the include view by LayoutLoadingBannerBinding.bind, rather than
   * the include view itself.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView openGift;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvCongratulation;

  private FragmentCongratulation300luckyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout frBanner,
      @NonNull ImageView icBack, @NonNull ImageView imageView10,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull View lineSpace,
      @NonNull TextView openGift, @NonNull TextView textView10, @NonNull TextView tvCongratulation) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.frBanner = frBanner;
    this.icBack = icBack;
    this.imageView10 = imageView10;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.openGift = openGift;
    this.textView10 = textView10;
    this.tvCongratulation = tvCongratulation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulation300luckyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, so the root has no
    // layout parameters until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulation300luckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching, when asked, is done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_congratulation_300lucky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * These lookups search only below the root, never the root itself, and the cast at the end needs
   * the root to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentCongratulation300luckyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.animationView;
      // If animationView is absent, the block is left at once, so none of the later ids are looked
      // up.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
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

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // A view missing inside the included layout surfaces from this call, before line_space and
      // the texts are checked.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.open_gift;
      TextView openGift = ViewBindings.findChildViewById(rootView, id);
      if (openGift == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_congratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      return new FragmentCongratulation300luckyBinding((ConstraintLayout) rootView, animationView,
          frBanner, icBack, imageView10, binding_includeBanner, lineSpace, openGift, textView10,
          tvCongratulation);
    }
    // Reached only through a break; the message reads Missing required view with ID: followed by a
    // name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
