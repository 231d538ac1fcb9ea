/*
 * Inflates or wraps layout_custom_landing_type_2_expand and exposes an image, three text views and
 * the LinearLayout root as typed fields. Both inflate overloads delegate to bind. bind resolves
 * img_content, tv_button_content, tv_content_expand and tv_des_expand in that order, and throws a
 * NullPointerException naming the first ID it cannot find. Every field of a returned instance is
 * therefore non-null, and rootLanding2Expand is the same object as the root.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutCustomLandingType2ExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  /**
   * Aliases rootView; bind does not search for it.
   */
  @NonNull
  public final LinearLayout rootLanding2Expand;

  @NonNull
  public final TextView tvButtonContent;

  @NonNull
  public final TextView tvContentExpand;

  @NonNull
  public final TextView tvDesExpand;

  private LayoutCustomLandingType2ExpandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgContent, @NonNull LinearLayout rootLanding2Expand,
      @NonNull TextView tvButtonContent, @NonNull TextView tvContentExpand,
      @NonNull TextView tvDesExpand) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.rootLanding2Expand = rootLanding2Expand;
    this.tvButtonContent = tvButtonContent;
    this.tvContentExpand = tvContentExpand;
    this.tvDesExpand = tvDesExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingType2ExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingType2ExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only while inflating and is not attached to, so the returned view is this
    // layout's own root; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_landing_type_2_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingType2ExpandBinding bind(@NonNull View rootView) {
    int id;
    // Each search records its ID first, so a break reports the right view. For example, if
    // img_content and tv_button_content resolve but tv_content_expand does not, the message names
    // tv_content_expand and tv_des_expand is never searched.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // Taken from rootView, because findChildViewById examines only descendants; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout rootLanding2Expand = (LinearLayout) rootView;

      id = R.id.tv_button_content;
      TextView tvButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContent == null) {
        break missingId;
      }

      id = R.id.tv_content_expand;
      TextView tvContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvContentExpand == null) {
        break missingId;
      }

      id = R.id.tv_des_expand;
      TextView tvDesExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvDesExpand == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order must match the constructor's
      // parameters; a swap would still compile.
      return new LayoutCustomLandingType2ExpandBinding((LinearLayout) rootView, imgContent,
          rootLanding2Expand, tvButtonContent, tvContentExpand, tvDesExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
