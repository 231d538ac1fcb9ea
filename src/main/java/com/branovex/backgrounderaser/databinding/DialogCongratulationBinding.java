/*
 * Holds references to the five child views of the dialog_congratulation layout, under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to the parent, and passes the
 * root to bind. bind checks every ID in order and returns a fully set binding, or throws naming
 * the first missing view.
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

public final class DialogCongratulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvYouhave;

  /**
   * Private; bind calls it only once all five views have been found.
   */
  private DialogCongratulationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView imgClose, @NonNull TextView textView7,
      @NonNull TextView tvGet, @NonNull TextView tvYouhave) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imgClose = imgClose;
    this.textView7 = textView7;
    this.tvGet = tvGet;
    this.tvYouhave = tvYouhave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so inflation itself never attaches the root.
    View root = inflater.inflate(R.layout.dialog_congratulation, parent, false);
    // Needs a parent that is not null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view; if tv_get is
    // missing, the exception names tv_get.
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // The layout ID ends with an underscore while the field name tvYouhave does not, so renaming
      // either side means matching the other.
      id = R.id.tv_youhave_;
      TextView tvYouhave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhave == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new DialogCongratulationBinding((ConstraintLayout) rootView, imageView3, imgClose,
          textView7, tvGet, tvYouhave);
    }
    // The resource name makes the message say which view is absent rather than giving a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
