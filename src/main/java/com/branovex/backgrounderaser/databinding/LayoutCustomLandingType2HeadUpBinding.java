/*
 * Wraps layout_custom_landing_type_2_head_up, whose only bound view is its root LinearLayout.
 * inflate builds the tree and passes it to bind, which does no child lookups and only casts the
 * root.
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

public final class LayoutCustomLandingType2HeadUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLanding2HeadsUp;

  private LayoutCustomLandingType2HeadUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLanding2HeadsUp) {
    this.rootView = rootView;
    // rootLanding2HeadsUp and rootView hold the same object.
    this.rootLanding2HeadsUp = rootLanding2HeadsUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingType2HeadUpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingType2HeadUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent for layout params without attaching. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_custom_landing_type_2_head_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingType2HeadUpBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check before the cast, and a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout rootLanding2HeadsUp = (LinearLayout) rootView;

    return new LayoutCustomLandingType2HeadUpBinding((LinearLayout) rootView,
        rootLanding2HeadsUp);
  }
}
