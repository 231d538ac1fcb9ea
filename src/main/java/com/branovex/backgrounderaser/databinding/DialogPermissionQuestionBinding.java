/*
 * Binds dialog_permission_question, rooted at a CardView, to its two TextViews. inflate builds the
 * tree and calls bind. bind looks up both ids under the root in order, throws naming the first one
 * not found, and otherwise passes them to the private constructor. getRoot returns the CardView.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogPermissionQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccessPermission;

  @NonNull
  public final TextView btnCancelPermission;

  private DialogPermissionQuestionBinding(@NonNull CardView rootView,
      @NonNull TextView btnAccessPermission, @NonNull TextView btnCancelPermission) {
    this.rootView = rootView;
    this.btnAccessPermission = btnAccessPermission;
    this.btnCancelPermission = btnCancelPermission;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it right
   * after inflating.
   */
  @NonNull
  public static DialogPermissionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionQuestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // With only two lookups, a break here means btn_access_permission or btn_cancel_permission is
    // absent, and id tells which one.
    missingId: {
      id = R.id.btn_access_permission;
      TextView btnAccessPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessPermission == null) {
        break missingId;
      }

      id = R.id.btn_cancel_permission;
      TextView btnCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPermission == null) {
        break missingId;
      }

      // Requires the root to be a CardView; any other root type fails this cast.
      return new DialogPermissionQuestionBinding((CardView) rootView, btnAccessPermission,
          btnCancelPermission);
    }
    // getResourceName expands the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
