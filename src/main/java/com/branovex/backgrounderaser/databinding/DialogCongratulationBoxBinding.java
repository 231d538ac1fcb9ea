/*
 * Holds typed references to the root ConstraintLayout and six child views of the
 * dialog_congratulation_box layout. Both inflate methods end in bind, and a caller with an already
 * inflated view can call bind directly. bind finds each required child by id and throws if any is
 * absent, so every public field of a returned instance is non-null.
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

public final class DialogCongratulationBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSpinNow;

  @NonNull
  public final TextView tvYouhave;

  @NonNull
  public final TextView tvYouhaveX1;

  private DialogCongratulationBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView imgClose, @NonNull TextView tvOk,
      @NonNull TextView tvSpinNow, @NonNull TextView tvYouhave, @NonNull TextView tvYouhaveX1) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.tvOk = tvOk;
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
  public static DialogCongratulationBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is attached
    // nowhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view rather than the
    // parent and can go to bind; parent, when non-null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_congratulation_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing child in field
    // order; a layout with imageView3 but no img_close reports img_close.
    missingId: {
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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // The cast needs the root to be a ConstraintLayout; another root type raises
      // ClassCastException only after all six lookups succeed.
      return new DialogCongratulationBoxBinding((ConstraintLayout) rootView, imageView3, imgClose,
          tvOk, tvSpinNow, tvYouhave, tvYouhaveX1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
