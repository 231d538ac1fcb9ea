/*
 * Wraps R.layout.fragment_before_after_intro_c, whose ConstraintLayout root must hold a
 * BeforeAfter view with ID before_after_c. inflate builds the tree and hands it to bind. bind
 * returns the binding, or throws a NullPointerException naming before_after_c when that view is
 * absent.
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

public final class FragmentBeforeAfterIntroCBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfterC;

  private FragmentBeforeAfterIntroCBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfter beforeAfterC) {
    this.rootView = rootView;
    this.beforeAfterC = beforeAfterC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeforeAfterIntroCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only on request, so attachToParent true with a
   * null parent throws from addView.
   */
  @NonNull
  public static FragmentBeforeAfterIntroCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_before_after_intro_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeforeAfterIntroCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child to find, a break always reports before_after_c through the code after
    // this block.
    missingId: {
      id = R.id.before_after_c;
      BeforeAfter beforeAfterC = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterC == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the successful lookup, so a wrong root type shows up
      // as ClassCastException rather than a missing-view error.
      return new FragmentBeforeAfterIntroCBinding((ConstraintLayout) rootView, beforeAfterC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
