/*
 * Binds the enhance tutorial layout's five required views, including a BeforeAfter view from an
 * outside library, to typed fields. The inflate overloads build the layout and pass its root to
 * bind. bind resolves each view by id in order and constructs the binding only if none is missing.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class FragmentEnhanceTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BeforeAfter, so a view of another class under before_after fails at lookup with a
   * ClassCastException.
   */
  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView btnSkipEnhance;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private FragmentEnhanceTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull LinearLayout btnNext,
      @NonNull TextView btnSkipEnhance, @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.btnNext = btnNext;
    this.btnSkipEnhance = btnSkipEnhance;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnhanceTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnhanceTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root bind expects, not the parent.
    View root = inflater.inflate(R.layout.fragment_enhance_tutorial, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no nested binding here, so a missing view is always one of the five ids below, and
   * the first one missing in the written order is the one reported.
   */
  @NonNull
  public static FragmentEnhanceTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.before_after;
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip_enhance;
      TextView btnSkipEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipEnhance == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentEnhanceTutorialBinding((ConstraintLayout) rootView, beforeAfter, btnNext,
          btnSkipEnhance, txtDesc, txtTitle);
    }
    // Maps the failed id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
