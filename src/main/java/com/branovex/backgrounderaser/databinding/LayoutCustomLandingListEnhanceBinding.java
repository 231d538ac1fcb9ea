/*
 * Inflates or wraps layout_custom_landing_list_enhance and exposes one image, one text view and
 * the LinearLayout root as typed fields. Both inflate overloads end in bind. bind resolves
 * img_thumb and then tv_content, and throws a NullPointerException naming whichever ID is missing
 * first.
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

public final class LayoutCustomLandingListEnhanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Aliases rootView; bind never searches for it.
   */
  @NonNull
  public final LinearLayout rootLanding2;

  @NonNull
  public final TextView tvContent;

  private LayoutCustomLandingListEnhanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumb, @NonNull LinearLayout rootLanding2,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.rootLanding2 = rootLanding2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingListEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingListEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the result is this layout's root; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_landing_list_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingListEnhanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Not looked up, because the root is not among the views findChildViewById searches. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout rootLanding2 = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If img_thumb was found but tv_content was not, execution never reaches this line, and the
      // exception below names tv_content.
      return new LayoutCustomLandingListEnhanceBinding((LinearLayout) rootView, imgThumb,
          rootLanding2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
