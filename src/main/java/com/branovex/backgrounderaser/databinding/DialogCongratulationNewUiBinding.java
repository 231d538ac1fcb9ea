/*
 * Holds typed references to the root ConstraintLayout of dialog_congratulation_new_ui and six
 * required children, with the Lottie view first. Both inflate methods route the inflated root
 * through bind, which checks the children in field order and stops at the first one it cannot
 * find. Each public field of a returned instance is therefore set and non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;

public final class DialogCongratulationNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvYouhave;

  @NonNull
  public final TextView tvYouhaveX1;

  private DialogCongratulationNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView3,
      @NonNull ImageView imgClose, @NonNull TextView tvGet, @NonNull TextView tvYouhave,
      @NonNull TextView tvYouhaveX1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.tvGet = tvGet;
    this.tvYouhave = tvYouhave;
    this.tvYouhaveX1 = tvYouhaveX1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no container, nothing attached, the root returned for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects;
    // attachment is a separate step below.
    View root = inflater.inflate(R.layout.dialog_congratulation_new_ui, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if bind then throws, the incomplete view has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of the labelled block skips the constructor and keeps id at the failed lookup;
    // with animationView, imageView3 and img_close present but no tv_get, the message names
    // tv_get.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_youhave_;
      TextView tvYouhave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhave == null) {
        break missingId;
      }

      id = R.id.tv_youhave_x1;
      TextView tvYouhaveX1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhaveX1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different class fails this cast after every child
      // is found.
      return new DialogCongratulationNewUiBinding((ConstraintLayout) rootView, animationView,
          imageView3, imgClose, tvGet, tvYouhave, tvYouhaveX1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
