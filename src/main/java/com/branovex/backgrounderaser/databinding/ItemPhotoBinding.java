/*
 * Binds R.layout.item_photo, a ConstraintLayout root that is also stored as llView, with a
 * CustomSquareImageView and a TextView found by id. inflate builds the tree and calls bind. bind
 * searches ivPhoto, then takes the root as llView, then searches tv_sample. A missing id ends in a
 * NullPointerException that names it.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.CustomSquareImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSquareImageView ivPhoto;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llView;

  @NonNull
  public final TextView tvSample;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSquareImageView ivPhoto, @NonNull ConstraintLayout llView,
      @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llView = llView;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      // The result is assigned to a CustomSquareImageView, so a view with this id of another class
      // fails with ClassCastException at this assignment.
      CustomSquareImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast comes after the first search, so a missing ivPhoto is reported as a
      // NullPointerException even when the root has the wrong type; a wrong root type with ivPhoto
      // present throws ClassCastException here.
      ConstraintLayout llView = (ConstraintLayout) rootView;

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // llView and rootView are passed the same object.
      return new ItemPhotoBinding((ConstraintLayout) rootView, ivPhoto, llView, tvSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
