/*
 * Binds layout_fragment_empty, a root LinearLayout holding a single FrameLayout that is looked up
 * by id. inflate creates the tree and calls bind, which returns a binding only when that
 * FrameLayout is found.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout yourPlaceholder;

  private LayoutFragmentEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout yourPlaceholder) {
    this.rootView = rootView;
    this.yourPlaceholder = yourPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is read for layout params only. Attaching happens below if requested, and that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentEmptyBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means your_placeholder was absent, and id still
    // holds its value.
    missingId: {
      id = R.id.your_placeholder;
      FrameLayout yourPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (yourPlaceholder == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new LayoutFragmentEmptyBinding((LinearLayout) rootView, yourPlaceholder);
    }
    // The message carries the id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
