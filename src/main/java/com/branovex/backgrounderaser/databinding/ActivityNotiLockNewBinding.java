/*
 * Inflates or wraps the activity_noti_lock_new layout and exposes its ConstraintLayout root and
 * six descendant views as final, non-null fields. bind looks up each id in field order and builds
 * the object only when all are present. Otherwise it throws a NullPointerException naming the
 * first missing id. Its ids ic_close, ic_launcher, tv_button_content, tv_des and tv_title are the
 * same ones ActivityNotiLockBinding looks up, with the same view types.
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

public final class ActivityNotiLockNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icLauncher;

  /**
   * Typed ShapeableImageView from the Material library. The lookup in bind casts to it, so a plain
   * ImageView with the id img_styles would throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgStyles;

  @NonNull
  public final TextView tvButtonContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ActivityNotiLockNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icClose, @NonNull ImageView icLauncher,
      @NonNull ShapeableImageView imgStyles, @NonNull TextView tvButtonContent,
      @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.icLauncher = icLauncher;
    this.imgStyles = imgStyles;
    this.tvButtonContent = tvButtonContent;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotiLockNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotiLockNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned view is the layout root; a true attachToParent
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_noti_lock_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiLockNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If ic_close and ic_launcher are found but img_styles is not, id is R.id.img_styles at the
    // break, and its resource name ends the exception message.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_launcher;
      ImageView icLauncher = ViewBindings.findChildViewById(rootView, id);
      if (icLauncher == null) {
        break missingId;
      }

      id = R.id.img_styles;
      ShapeableImageView imgStyles = ViewBindings.findChildViewById(rootView, id);
      if (imgStyles == null) {
        break missingId;
      }

      id = R.id.tv_button_content;
      TextView tvButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root cast to ConstraintLayout is the final
      // check.
      return new ActivityNotiLockNewBinding((ConstraintLayout) rootView, icClose, icLauncher,
          imgStyles, tvButtonContent, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
