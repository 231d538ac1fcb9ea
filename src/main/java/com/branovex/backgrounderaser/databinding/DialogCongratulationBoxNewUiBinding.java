/*
 * Holds typed references to the root ConstraintLayout of dialog_congratulation_box_new_ui and its
 * seven required children, a Lottie animation view among them. Both inflate methods end in bind,
 * which also serves a view inflated elsewhere. bind fails on the first absent child, so a returned
 * instance never has a null field.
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

public final class DialogCongratulationBoxNewUiBinding implements ViewBinding {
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
  public final TextView tvSpinNow;

  @NonNull
  public final TextView tvYouhave;

  @NonNull
  public final TextView tvYouhaveX1;

  private DialogCongratulationBoxNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView3,
      @NonNull ImageView imgClose, @NonNull TextView tvGet, @NonNull TextView tvSpinNow,
      @NonNull TextView tvYouhave, @NonNull TextView tvYouhaveX1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.tvGet = tvGet;
    this.tvSpinNow = tvSpinNow;
    this.tvYouhave = tvYouhave;
    this.tvYouhaveX1 = tvYouhaveX1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBoxNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root keeps only the layout parameters it can build without a
    // container, and the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBoxNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the layout parameters without
    // attaching, so inflate returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.dialog_congratulation_box_new_ui, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching needs a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBoxNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and each stores its id first; if animationView is present but
    // tv_get is not, the loop exits there and tv_get is reported even if later ids are missing
    // too.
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

      id = R.id.tv_spin_now;
      TextView tvSpinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinNow == null) {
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

      // Casting to ConstraintLayout happens last, so a wrong root type surfaces only when all
      // seven children were found.
      return new DialogCongratulationBoxNewUiBinding((ConstraintLayout) rootView, animationView,
          imageView3, imgClose, tvGet, tvSpinNow, tvYouhave, tvYouhaveX1);
    }
    // getResourceName maps the stored numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
