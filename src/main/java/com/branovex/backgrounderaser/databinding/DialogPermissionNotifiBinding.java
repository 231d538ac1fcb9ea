/*
 * Binds dialog_permission_notifi, rooted at a ConstraintLayout, to an ImageView and two TextViews.
 * inflate creates the view tree and delegates to bind. bind checks btn_close, btn_grant and
 * tv_togetting in turn, throws with the resource name of the first missing id, and otherwise
 * stores all three. getRoot returns the root layout.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogPermissionNotifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView despite the btn prefix; click listeners attach to it as to any View.
   */
  @NonNull
  public final TextView btnGrant;

  @NonNull
  public final TextView tvTogetting;

  private DialogPermissionNotifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnGrant, @NonNull TextView tvTogetting) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGrant = btnGrant;
    this.tvTogetting = tvTogetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionNotifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionNotifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the explicit addView below controls attaching and parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.dialog_permission_notifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionNotifiBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Each break leaves this block before the return. For instance, a missing btn_grant leaves id
    // at R.id.btn_grant, which the message below names.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_grant;
      TextView btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.tv_togetting;
      TextView tvTogetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTogetting == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown here.
      return new DialogPermissionNotifiBinding((ConstraintLayout) rootView, btnClose, btnGrant,
          tvTogetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
