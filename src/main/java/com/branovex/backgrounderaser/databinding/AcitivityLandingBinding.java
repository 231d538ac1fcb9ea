/*
 * Holds typed references to the views of the acitivity_landing layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by id and either returns a binding holding all of them or throws a NullPointerException
 * naming the first missing id. The fields are final, so a binding keeps the views it was created
 * with.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class AcitivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView tvLuminate;

  private AcitivityLandingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPro,
      @NonNull ImageView btnSetting, @NonNull FrameLayout frContent,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView tvLuminate) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnSetting = btnSetting;
    this.frContent = frContent;
    this.toolbar = toolbar;
    this.tvLuminate = tvLuminate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static AcitivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root while still taking
    // layout params from parent; the root is then added by hand. A true attachToParent requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.acitivity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityLandingBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing the message names the
      // earliest, for example btn_pro ahead of tv_luminate.
      id = R.id.btn_pro;
      TextView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fr_content;
      FrameLayout frContent = ViewBindings.findChildViewById(rootView, id);
      if (frContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_luminate;
      ImageView tvLuminate = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type raises
      // ClassCastException here.
      return new AcitivityLandingBinding((ConstraintLayout) rootView, btnPro, btnSetting, frContent,
          toolbar, tvLuminate);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
