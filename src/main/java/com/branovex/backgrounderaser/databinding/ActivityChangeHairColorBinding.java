/*
 * Gives typed access to the views of the activity_change_hair_color layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id, wraps the
 * included banner layout in its own binding, and builds the instance. bind can also be called on a
 * view that is already inflated. The fields are set once in the private constructor, and bind
 * throws rather than return a binding with any view missing.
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

import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityChangeHairColorBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Holds the nested binding for the include, not the include's view, so the banner's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final RecyclerView rcvHairColor;

  private ActivityChangeHairColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView buttonApply, @NonNull FrameLayout frBanner,
      @NonNull ShapeableImageView image, @NonNull LayoutLoadingBannerBinding includeBanner,
      @NonNull View lineSpace, @NonNull RecyclerView rcvHairColor) {
    this.rootView = rootView;
    this.back = back;
    this.buttonApply = buttonApply;
    this.frBanner = frBanner;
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
  public static ActivityChangeHairColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeHairColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, and attaching is always done by hand below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_hair_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeHairColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. Because lookups run in this order, if both button_apply and image are absent the
    // message names button_apply.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The include is found as a plain View and only then handed to the nested binding's bind.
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityChangeHairColorBinding((ConstraintLayout) rootView, back, buttonApply,
          frBanner, image, binding_includeBanner, lineSpace, rcvHairColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
