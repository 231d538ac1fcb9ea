/*
 * Gives typed access to layout_custom_landing_type_2_new: its root LinearLayout, a thumbnail image
 * and two text views. inflate builds the tree and passes it to bind. bind resolves each child by
 * id and constructs the binding only when all are found; otherwise it throws with the missing id's
 * resource name.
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

public final class LayoutCustomLandingType2NewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout rootLanding2;

  @NonNull
  public final TextView tvContentNew;

  @NonNull
  public final TextView tvDesLandingNew;

  private LayoutCustomLandingType2NewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgThumb, @NonNull LinearLayout rootLanding2,
      @NonNull TextView tvContentNew, @NonNull TextView tvDesLandingNew) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    // rootLanding2 is the root view itself, so both fields refer to one LinearLayout.
    this.rootLanding2 = rootLanding2;
    this.tvContentNew = tvContentNew;
    this.tvDesLandingNew = tvDesLandingNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingType2NewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingType2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params here. Adding to parent happens below when attachToParent is
    // true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_landing_type_2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingType2NewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, the code below knows which view was
    // absent. Lookups search rootView's descendants in the order written.
    missingId: {
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // This view is taken by cast, not lookup, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLanding2 = (LinearLayout) rootView;

      id = R.id.tv_content_new;
      TextView tvContentNew = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNew == null) {
        break missingId;
      }

      id = R.id.tv_des_landing_new;
      TextView tvDesLandingNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLandingNew == null) {
        break missingId;
      }

      return new LayoutCustomLandingType2NewBinding((LinearLayout) rootView, imgThumb,
          rootLanding2, tvContentNew, tvDesLandingNew);
    }
    // For example, if tv_content_new is absent, the message ends with that id's resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
