/*
 * Gives typed access to the card, inner container, preview image and name text of a
 * ConstraintLayout-rooted animation item. Callers reach bind through either inflate overload or
 * call it on an existing view. bind checks four ids in a fixed order and throws for the first one
 * absent, so a constructed binding always has every field set. Two of the ids differ only by a
 * trailing underscore, and each maps to a different view type.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemVideoAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from fr_img_item_anim_ with the trailing underscore, not from fr_img_item_anim.
   */
  @NonNull
  public final CardView frImgItemAnim;

  /**
   * Resolved from fr_img_item_anim without the underscore; the 1 suffix keeps this field name
   * apart from frImgItemAnim.
   */
  @NonNull
  public final LinearLayout frImgItemAnim1;

  @NonNull
  public final ImageView gifPreview;

  @NonNull
  public final TextView tvNameAnimVersion;

  private ItemVideoAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView frImgItemAnim, @NonNull LinearLayout frImgItemAnim1,
      @NonNull ImageView gifPreview, @NonNull TextView tvNameAnimVersion) {
    this.rootView = rootView;
    this.frImgItemAnim = frImgItemAnim;
    this.frImgItemAnim1 = frImgItemAnim1;
    this.gifPreview = gifPreview;
    this.tvNameAnimVersion = tvNameAnimVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id must match the declared type, because findChildViewById returns the view cast to
      // the variable's type. If the two ids were swapped, the card lookup would receive a
      // LinearLayout and fail with a ClassCastException.
      id = R.id.fr_img_item_anim_;
      CardView frImgItemAnim = ViewBindings.findChildViewById(rootView, id);
      if (frImgItemAnim == null) {
        break missingId;
      }

      id = R.id.fr_img_item_anim;
      LinearLayout frImgItemAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (frImgItemAnim1 == null) {
        break missingId;
      }

      id = R.id.gifPreview;
      ImageView gifPreview = ViewBindings.findChildViewById(rootView, id);
      if (gifPreview == null) {
        break missingId;
      }

      id = R.id.tv_name_anim_version;
      TextView tvNameAnimVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAnimVersion == null) {
        break missingId;
      }

      return new ItemVideoAnimationBinding((ConstraintLayout) rootView, frImgItemAnim,
          frImgItemAnim1, gifPreview, tvNameAnimVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
