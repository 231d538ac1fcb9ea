/*
 * Gives typed access to layout_expand_notify_spin_wheel: a root LinearLayout with an image, a
 * title, a description and a button-text view. inflate builds the tree and passes it to bind,
 * which looks up the four children by id. The binding is built only if every one is present; the
 * first one absent is named in a NullPointerException.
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

public final class LayoutExpandNotifySpinWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final LinearLayout rootLanding2;

  @NonNull
  public final TextView tvButtonContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private LayoutExpandNotifySpinWheelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgContent, @NonNull LinearLayout rootLanding2,
      @NonNull TextView tvButtonContent, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    // rootLanding2 refers to the same LinearLayout as rootView.
    this.rootLanding2 = rootLanding2;
    this.tvButtonContent = tvButtonContent;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandNotifySpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandNotifySpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for it without attaching. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_expand_notify_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandNotifySpinWheelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: img_content, tv_button_content, tv_des, tv_title. id holds the
    // current one, so a break reports it.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // The root doubles as rootLanding2 by cast, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootLanding2 = (LinearLayout) rootView;

      id = R.id.tv_button_content;
      TextView tvButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContent == null) {
        break missingId;
      }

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

      return new LayoutExpandNotifySpinWheelBinding((LinearLayout) rootView, imgContent,
          rootLanding2, tvButtonContent, tvDes, tvTitle);
    }
    // For example, if tv_des is absent, id still equals R.id.tv_des here and the message ends with
    // its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
