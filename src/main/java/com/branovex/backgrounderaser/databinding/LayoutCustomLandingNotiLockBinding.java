/*
 * Wraps layout_custom_landing_noti_lock and exposes only its LinearLayout root, once privately for
 * getRoot and once as rootLanding2. No child views are looked up. bind therefore fails only when
 * the root is null or is not a LinearLayout.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branovex.backgrounderaser.R;

public final class LayoutCustomLandingNotiLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLanding2;

  private LayoutCustomLandingNotiLockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLanding2) {
    this.rootView = rootView;
    this.rootLanding2 = rootLanding2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingNotiLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingNotiLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_landing_noti_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingNotiLockBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts, since casting null succeeds, and bind
    // would return a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root; a root of another View type throws ClassCastException.
    LinearLayout rootLanding2 = (LinearLayout) rootView;

    return new LayoutCustomLandingNotiLockBinding((LinearLayout) rootView, rootLanding2);
  }
}
