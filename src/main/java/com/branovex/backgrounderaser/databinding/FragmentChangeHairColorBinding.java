/*
 * Binds R.layout.fragment_change_hair_color. bind finds nine children under a ConstraintLayout
 * root, in the order they are declared. It wraps the included banner in its own
 * LayoutLoadingBannerBinding, so the banner's inner views are reached through includeBanner.
 * inflate creates the tree and hands it to bind. A missing ID ends the search with a
 * NullPointerException naming that ID.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentChangeHairColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout buttonApply;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView iconSub;

  @NonNull
  public final ShapeableImageView image;

  /**
   * This holds a nested binding, not a View. It is built by LayoutLoadingBannerBinding.bind from
   * the view found under R.id.includeBanner.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  /**
   * Kept as a plain View, so bind accepts any view class under line_space.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final RecyclerView rcvHairColor;

  private FragmentChangeHairColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout buttonApply,
      @NonNull MaterialCardView cardImage, @NonNull FrameLayout frBanner,
      @NonNull ImageView iconSub, @NonNull ShapeableImageView image,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull View lineSpace,
      @NonNull RecyclerView rcvHairColor) {
    this.rootView = rootView;
    this.back = back;
    this.buttonApply = buttonApply;
    this.cardImage = cardImage;
    this.frBanner = frBanner;
    this.iconSub = iconSub;
    this.image = image;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.rcvHairColor = rcvHairColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only when asked. attachToParent true with a null parent
   * makes addView throw.
   */
  @NonNull
  public static FragmentChangeHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_hair_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeHairColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before searching, so a break names the first absent view. For
    // example, if card_image is missing, back and button_apply were already found and the message
    // ends in id/card_image.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_apply;
      ConstraintLayout buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.icon_sub;
      ImageView iconSub = ViewBindings.findChildViewById(rootView, id);
      if (iconSub == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      // This null check covers only the include's root view. The views inside it are resolved by
      // LayoutLoadingBannerBinding.bind on the next line.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // This is called before line_space and rcv_hair_color are looked up. Any exception it raises
      // therefore comes ahead of a missing-view error for those two.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.rcv_hair_color;
      RecyclerView rcvHairColor = ViewBindings.findChildViewById(rootView, id);
      if (rcvHairColor == null) {
        break missingId;
      }

      // The constructor receives the nested binding instead of the raw include view, and the root
      // cast runs only after all nine lookups succeed.
      return new FragmentChangeHairColorBinding((ConstraintLayout) rootView, back, buttonApply,
          cardImage, frBanner, iconSub, image, binding_includeBanner, lineSpace, rcvHairColor);
    }
    // The numeric id is turned into its package:id/entry name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
