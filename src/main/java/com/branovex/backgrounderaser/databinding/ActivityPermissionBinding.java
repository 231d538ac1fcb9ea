/*
 * Wraps only the root view, because the layout has no child views to look up; inflate inflates
 * without attaching, attaches on request, and bind checks the root and casts it.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovex.backgrounderaser.R;

/**
 * Binding for activity_permission, an empty screen: the activity adds its fragment to
 * android.R.id.content, so the layout has no views with ids.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityPermissionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null would succeed, so this check
    // stops a binding with a null root and names the argument in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityPermissionBinding((FrameLayout) rootView);
  }
}
