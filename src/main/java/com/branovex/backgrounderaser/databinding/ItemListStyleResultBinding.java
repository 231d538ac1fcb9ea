/*
 * Binds R.layout.item_list_style_result. The ConstraintLayout root is also exposed as cvItemStyle,
 * and four children are found by id: an ImageView, a ShapeableImageView, an inner ConstraintLayout
 * and a TextView. inflate builds the tree and passes it to bind. bind first casts the root, then
 * searches ic_premium, img_styles, llOverlay and txt_style in that order. The first id not found
 * ends binding with a NullPointerException carrying its resource name.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemListStyleResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout cvItemStyle;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final ShapeableImageView imgStyles;

  /**
   * A ConstraintLayout found by id inside the root, separate from cvItemStyle.
   */
  @NonNull
  public final ConstraintLayout llOverlay;

  @NonNull
  public final TextView txtStyle;

  private ItemListStyleResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvItemStyle, @NonNull ImageView icPremium,
      @NonNull ShapeableImageView imgStyles, @NonNull ConstraintLayout llOverlay,
      @NonNull TextView txtStyle) {
    this.rootView = rootView;
    this.cvItemStyle = cvItemStyle;
    this.icPremium = icPremium;
    this.imgStyles = imgStyles;
    this.llOverlay = llOverlay;
    this.txtStyle = txtStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStyleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStyleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_style_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStyleResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout cvItemStyle = (ConstraintLayout) rootView;

    int id;
    // Example: if ic_premium and img_styles exist but llOverlay does not, the break fires with id
    // equal to R.id.llOverlay, and txt_style is never searched.
    missingId: {
      id = R.id.ic_premium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.img_styles;
      ShapeableImageView imgStyles = ViewBindings.findChildViewById(rootView, id);
      if (imgStyles == null) {
        break missingId;
      }

      id = R.id.llOverlay;
      // The result is assigned to a ConstraintLayout, so a view with this id of another type fails
      // here with ClassCastException instead of reaching the null check.
      ConstraintLayout llOverlay = ViewBindings.findChildViewById(rootView, id);
      if (llOverlay == null) {
        break missingId;
      }

      id = R.id.txt_style;
      TextView txtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtStyle == null) {
        break missingId;
      }

      return new ItemListStyleResultBinding((ConstraintLayout) rootView, cvItemStyle, icPremium,
          imgStyles, llOverlay, txtStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
