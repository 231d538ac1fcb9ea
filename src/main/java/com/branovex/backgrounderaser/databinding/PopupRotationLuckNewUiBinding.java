/*
 * Wraps the popup_rotation_luck_new_ui root FrameLayout with its close icon, popup body and start
 * text. inflate builds the views and passes the root to bind. bind looks up the three ids in turn
 * and throws on the first one missing, naming it in the message.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Binding for popup_rotation_luck_new_ui: the lucky-wheel introduction popup with its start
 * button and a close icon in the corner.
 */
public final class PopupRotationLuckNewUiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final TextView txtStart;

  private PopupRotationLuckNewUiBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout llPopup, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPopup = llPopup;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRotationLuckNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRotationLuckNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so parent only lends layout params. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_rotation_luck_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRotationLuckNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the missing view's id. If
      // img_close is absent, the message names img_close and the later ids are never searched.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout root is another
      // type.
      return new PopupRotationLuckNewUiBinding((FrameLayout) rootView, imgClose, llPopup, txtStart);
    }
    // getResourceName turns the id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
