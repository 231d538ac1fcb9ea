/*
 * Inflates or wraps layout_collapse_notify_spin_wheel, whose root is a LinearLayout, and exposes
 * an image child, two text children and the root itself as typed fields. Both inflate overloads
 * delegate to bind. bind looks up img_thumb, tv_des and tv_title in that order and throws a
 * NullPointerException naming the first missing ID.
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

public final class LayoutCollapseNotifySpinWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root rather than finding
   * it by lookup.
   */
  @NonNull
  public final LinearLayout rootLanding2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutCollapseNotifySpinWheelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumb, @NonNull LinearLayout rootLanding2, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.rootLanding2 = rootLanding2;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapseNotifySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapseNotifySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only while inflating and is not attached to, so the returned view is this
    // layout's own root; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_collapse_notify_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapseNotifySpinWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // Taken from rootView directly instead of searched for, because findChildViewById only looks
      // below the root and would never match the root itself.
      LinearLayout rootLanding2 = (LinearLayout) rootView;

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root and once as rootLanding2.
      return new LayoutCollapseNotifySpinWheelBinding((LinearLayout) rootView, imgThumb,
          rootLanding2, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
