/*
 * Holds typed references to the root ConstraintLayout of dialog_congratulation_saved and nine
 * required children, including a Lottie view and a nested ConstraintLayout. The inflate methods
 * produce the root and hand it to bind; bind can also wrap a view inflated elsewhere. bind checks
 * all nine ids in field order and throws on the first missing one, so a returned instance has no
 * null fields.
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

public final class DialogCongratulationSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A ConstraintLayout inside the root, found by id like the leaf views rather than being the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout bgImg;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGiftComingsoon;

  @NonNull
  public final TextView tvSpinNow;

  @NonNull
  public final TextView tvYouhave;

  @NonNull
  public final TextView tvYouhaveX1;

  private DialogCongratulationSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout bgImg,
      @NonNull ImageView imageView3, @NonNull ImageView imgClose, @NonNull TextView tvGet,
      @NonNull TextView tvGiftComingsoon, @NonNull TextView tvSpinNow, @NonNull TextView tvYouhave,
      @NonNull TextView tvYouhaveX1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bgImg = bgImg;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.tvGet = tvGet;
    this.tvGiftComingsoon = tvGiftComingsoon;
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
  public static DialogCongratulationSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent, no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root; parent only informs layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_congratulation_saved, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationSavedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups share one exit: each writes its id first, so the break leaves the first missing
    // child's id; if bg_img is absent, bg_img is reported even when tv_gift_comingsoon is missing
    // too.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg_img;
      // The assignment casts the found view to ConstraintLayout, so bg_img on another widget class
      // throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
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

      id = R.id.tv_gift_comingsoon;
      TextView tvGiftComingsoon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftComingsoon == null) {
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

      // The root cast is checked only here, after all nine children exist.
      return new DialogCongratulationSavedBinding((ConstraintLayout) rootView, animationView, bgImg,
          imageView3, imgClose, tvGet, tvGiftComingsoon, tvSpinNow, tvYouhave, tvYouhaveX1);
    }
    // The numeric id becomes a resource name for the message, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
