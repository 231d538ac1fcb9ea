/*
 * Binds R.layout.item_image_ne_ui: a ConstraintLayout root with an ImageView, a ShapeableImageView
 * and a TextView held in final public fields. Both inflate overloads end in bind, which resolves
 * the children in the order btn_seleced, image, tv_sample. The first id that cannot be found stops
 * binding and is reported by resource name in a NullPointerException, so the ids after it are not
 * checked.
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

public final class ItemImageNeUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSeleced;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView tvSample;

  private ItemImageNeUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSeleced,
      @NonNull ShapeableImageView image, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.btnSeleced = btnSeleced;
    this.image = image;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageNeUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the item without a parent; any layout params must be set by whoever attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageNeUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView when requested, so the root
    // passed to bind is always the item itself.
    View root = inflater.inflate(R.layout.item_image_ne_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageNeUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the layout has btn_seleced and image but not tv_sample, id holds R.id.tv_sample
    // when the break fires and the message names tv_sample.
    missingId: {
      id = R.id.btn_seleced;
      ImageView btnSeleced = ViewBindings.findChildViewById(rootView, id);
      if (btnSeleced == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemImageNeUiBinding((ConstraintLayout) rootView, btnSeleced, image, tvSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
