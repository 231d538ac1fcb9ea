/*
 * Gives typed access to the ConstraintLayout root of R.layout.fragment_aigenerate_setting and
 * thirteen views inside it. inflate builds the tree and hands it to bind. bind finds each child by
 * ID in a fixed order and stops at the first missing one with a NullPointerException that names
 * it. The binding keeps no state beyond these final references, and the views stay owned by the
 * inflated tree.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * The constructor is private, so instances come only from bind. Once bind returns, every field is
 * set and non-null.
 */
public final class FragmentAigenerateSettingBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting the root view it was given, not by a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final ImageView ivShare;

  /**
   * The RelativeLayouts are resolved only after all four ImageViews. If a layout lacks both an
   * image and a row, the error names the image's ID.
   */
  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llLanguage;

  @NonNull
  public final RelativeLayout llMoreApp;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtTrynow;

  private FragmentAigenerateSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView icBack, @NonNull ImageView ivFeedback, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivMoreApp, @NonNull ImageView ivShare, @NonNull RelativeLayout llFeedback,
      @NonNull RelativeLayout llLanguage, @NonNull RelativeLayout llMoreApp,
      @NonNull RelativeLayout llShare, @NonNull TextView textView,
      @NonNull TextView txtTrynow) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.icBack = icBack;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivMoreApp = ivMoreApp;
    this.ivShare = ivShare;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llMoreApp = llMoreApp;
    this.llShare = llShare;
    this.textView = textView;
    this.txtTrynow = txtTrynow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentAigenerateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds to parent only on request. parent must be non-null when
   * attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentAigenerateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aigenerate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAigenerateSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves id holding the ID that just failed, and the code after the block turns it
    // into the exception message. Every lookup that succeeded before it is discarded.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // The resource entry is ic_back while the field is icBack. The error text uses the entry
      // name, so a missing view here reports id/ic_back.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivMoreApp;
      ImageView ivMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      RelativeLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      RelativeLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llMoreApp;
      RelativeLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.llShare;
      RelativeLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.text_view;
      // If a view is found under this ID but has another class, the assignment's cast fails with
      // ClassCastException instead of reaching the missing-view branch.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_trynow;
      TextView txtTrynow = ViewBindings.findChildViewById(rootView, id);
      if (txtTrynow == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed. A missing child is therefore
      // reported before a non-ConstraintLayout root can raise ClassCastException.
      return new FragmentAigenerateSettingBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, icBack, ivFeedback, ivLanguage, ivMoreApp, ivShare, llFeedback,
          llLanguage, llMoreApp, llShare, textView, txtTrynow);
    }
    // getResourceName turns the numeric id into the package:id/entry form, which concat appends to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
