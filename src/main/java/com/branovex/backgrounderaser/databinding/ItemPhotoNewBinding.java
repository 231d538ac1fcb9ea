/*
 * Wraps one inflated photo-item layout whose root is a LinearLayout, keeping direct references to
 * its sample frame and square image view so callers skip repeated lookups. Both inflate overloads
 * end in bind, and callers may also call bind on a view they already hold. bind is the single
 * place that resolves and checks the child views.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.CustomSquareImageView;

public final class ItemPhotoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameSample;

  @NonNull
  public final CustomSquareImageView ivPhoto;

  @NonNull
  public final LinearLayout llView;

  private ItemPhotoNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameSample,
      @NonNull CustomSquareImageView ivPhoto, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.frameSample = frameSample;
    this.ivPhoto = ivPhoto;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it, so attaching is done separately and only on request.
    View root = inflater.inflate(R.layout.item_photo_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame_sample;
      FrameLayout frameSample = ViewBindings.findChildViewById(rootView, id);
      if (frameSample == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CustomSquareImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // llView is the root itself, not a looked-up child, so it can never be reported missing. It
      // fails only if the root is not a LinearLayout, and then it throws a ClassCastException.
      LinearLayout llView = (LinearLayout) rootView;

      return new ItemPhotoNewBinding((LinearLayout) rootView, frameSample, ivPhoto, llView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
