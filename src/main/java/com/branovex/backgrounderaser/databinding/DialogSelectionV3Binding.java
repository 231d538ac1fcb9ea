/*
 * Binds the six required views of the dialog_selection_v3 layout, whose root is a
 * ConstraintLayout, to final fields. Both inflate methods end in bind, which checks each id in
 * order and then either builds the object or throws, naming the first view that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are non-null once built, because only bind calls the private constructor, and it does so
 * after checking every view.
 */
public final class DialogSelectionV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLimit;

  private DialogSelectionV3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ShapeableImageView imgContent, @NonNull LinearLayout llCountDown,
      @NonNull LinearLayout llPremium, @NonNull TextView tvCountDown, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.close = close;
    this.imgContent = imgContent;
    this.llCountDown = llCountDown;
    this.llPremium = llPremium;
    this.tvCountDown = tvCountDown;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent set to true relies on the addView below and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selection_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run close, img_content, ll_count_down, ll_premium, tv_count_down, then tv_limit. If
   * close is present and img_content is absent, id stays at R.id.img_content and that name goes
   * into the message.
   */
  @NonNull
  public static DialogSelectionV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The lookup is cast to ShapeableImageView on assignment, so a view of another class under
      // img_content throws ClassCastException instead of the missing-view exception.
      id = R.id.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.ll_count_down;
      LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.ll_premium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogSelectionV3Binding((ConstraintLayout) rootView, close, imgContent,
          llCountDown, llPremium, tvCountDown, tvLimit);
    }
    // The message carries the resource name of the id the break left behind, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
