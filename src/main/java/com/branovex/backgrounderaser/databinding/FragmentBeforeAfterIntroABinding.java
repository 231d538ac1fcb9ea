/*
 * Wraps R.layout.fragment_before_after_intro_a, whose ConstraintLayout root must contain a
 * BeforeAfter view with ID before_after_a. inflate creates the tree and delegates to bind. bind
 * either returns the binding or throws a NullPointerException naming before_after_a.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class FragmentBeforeAfterIntroABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfterA;

  private FragmentBeforeAfterIntroABinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfter beforeAfterA) {
    this.rootView = rootView;
    this.beforeAfterA = beforeAfterA;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeAfterIntroABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; the root is added to parent only when attachToParent is
   * true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentBeforeAfterIntroABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_before_after_intro_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeAfterIntroABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so when the break reaches the throw below, id can only hold
    // before_after_a.
    missingId: {
      id = R.id.before_after_a;
      BeforeAfter beforeAfterA = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterA == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after the child is found. A root of another type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentBeforeAfterIntroABinding((ConstraintLayout) rootView, beforeAfterA);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
