/*
 * Inflates or wraps layout_custom_landing_type_2 and exposes one image, one text view and the
 * LinearLayout root as typed fields. Both inflate overloads end in bind. bind looks up img_thumb
 * and then tv_content, and throws a NullPointerException naming the first missing ID.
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

public final class LayoutCustomLandingType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Same object as rootView; it is assigned in bind, not found by lookup.
   */
  @NonNull
  public final LinearLayout rootLanding2;

  @NonNull
  public final TextView tvContent;

  private LayoutCustomLandingType2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutCustomLandingType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns this layout's root; when attachToParent is true, the
    // view is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.layout_custom_landing_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById never matches the root itself; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout rootLanding2 = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; if tv_content is missing, id still holds
      // R.id.tv_content and the message below names it.
      return new LayoutCustomLandingType2Binding((LinearLayout) rootView, imgThumb, rootLanding2,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
