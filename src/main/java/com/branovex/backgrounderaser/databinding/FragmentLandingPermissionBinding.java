/*
 * Holds typed references into the fragment_landing_permission layout: a Button, a TextView and an
 * inner ConstraintLayout under a root ConstraintLayout. bind checks the three IDs in order and
 * only then builds the instance through the private constructor. inflate builds the tree first and
 * then calls bind, so both paths share the same checks.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentLandingPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPermission;

  /**
   * A second ConstraintLayout inside the root, not the root itself, which getRoot returns instead.
   */
  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final TextView tvTitle;

  private FragmentLandingPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPermission, @NonNull ConstraintLayout llPermission,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.llPermission = llPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent is used only for layout params. The root is added below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_landing_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A miss at any step breaks out with id still set to that step's ID; with btn_permission
    // present but ll_permission absent, the message names ll_permission and tvTitle is never
    // searched.
    missingId: {
      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLandingPermissionBinding((ConstraintLayout) rootView, btnPermission,
          llPermission, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
