/*
 * Gives typed access to the views of layout_custom_landing_type2_expand_new: a root LinearLayout,
 * a thumbnail image, two text views and an expand text view. Either inflate overload builds the
 * view tree and hands it to bind, which finds each child by id and calls the private constructor
 * only when all are present, so every instance holds non-null views.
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

public final class LayoutCustomLandingType2ExpandNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonExpand;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LinearLayout rootExpendNew;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesLanding;

  private LayoutCustomLandingType2ExpandNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonExpand, @NonNull ImageView imgThumb,
      @NonNull LinearLayout rootExpendNew, @NonNull TextView tvContent,
      @NonNull TextView tvDesLanding) {
    this.rootView = rootView;
    this.buttonExpand = buttonExpand;
    this.imgThumb = imgThumb;
    // rootExpendNew is the same object as rootView, because bind takes it by casting the root
    // rather than by searching for a child.
    this.rootExpendNew = rootExpendNew;
    this.tvContent = tvContent;
    this.tvDesLanding = tvDesLanding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingType2ExpandNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingType2ExpandNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that suit it, and attaching is
    // done by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_custom_landing_type2_expand_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingType2ExpandNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break id names the view that was absent. Checks
    // run in the order written, so only the first missing view is reported.
    missingId: {
      id = R.id.button_expand;
      TextView buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // This view is the root itself, taken by cast rather than lookup. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootExpendNew = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des_landing;
      TextView tvDesLanding = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLanding == null) {
        break missingId;
      }

      return new LayoutCustomLandingType2ExpandNewBinding((LinearLayout) rootView, buttonExpand,
          imgThumb, rootExpendNew, tvContent, tvDesLanding);
    }
    // getResourceName turns the int id into a package:id/name string. For example, a missing
    // img_thumb gives a message ending in id/img_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
