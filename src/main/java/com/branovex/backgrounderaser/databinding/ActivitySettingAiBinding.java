/*
 * Groups the views of the activity_setting_ai layout into one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Both inflate methods end in bind,
 * and a caller that already holds an inflated view tree can call bind directly. bind looks up all
 * sixteen child views in a fixed order. It either builds the instance from them or throws an
 * exception naming the first id it could not find, so a returned instance never holds a null
 * field.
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

public final class ActivitySettingAiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout before it reaches this field.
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
  public final ImageView ivCancelSub;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivMoreApp;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout llCancelSub;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llLanguage;

  @NonNull
  public final RelativeLayout llMoreApp;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final ImageView nextCancelSub;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtTrynow;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * against null before calling this.
   */
  private ActivitySettingAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView icBack, @NonNull ImageView ivCancelSub, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivMoreApp, @NonNull ImageView ivShare,
      @NonNull RelativeLayout llCancelSub, @NonNull RelativeLayout llFeedback,
      @NonNull RelativeLayout llLanguage, @NonNull RelativeLayout llMoreApp,
      @NonNull RelativeLayout llShare, @NonNull ImageView nextCancelSub, @NonNull TextView textView,
      @NonNull TextView txtTrynow) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.icBack = icBack;
    this.ivCancelSub = ivCancelSub;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivMoreApp = ivMoreApp;
    this.ivShare = ivShare;
    this.llCancelSub = llCancelSub;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llMoreApp = llMoreApp;
    this.llShare = llShare;
    this.nextCancelSub = nextCancelSub;
    this.textView = textView;
    this.txtTrynow = txtTrynow;
  }

  /**
   * Returns exactly the view that was passed to bind, typed as ConstraintLayout to match the cast
   * made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * XML layout attributes are not turned into params and the view is left unattached.
   */
  @NonNull
  public static ActivitySettingAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater still uses parent, when given, to create
    // the root's layout params, while the actual attach is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_setting_ai, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingAiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it, and
    // reaching the return inside means every view was found. For example, if ivFeedback is absent,
    // id still holds R.id.ivFeedback when the break runs, so the message names that id and the ten
    // later lookups never run.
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

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivCancelSub;
      ImageView ivCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSub == null) {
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

      id = R.id.ll_cancel_sub;
      RelativeLayout llCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSub == null) {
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

      id = R.id.next_cancel_sub;
      ImageView nextCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (nextCancelSub == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_trynow;
      TextView txtTrynow = ViewBindings.findChildViewById(rootView, id);
      if (txtTrynow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class fails
      // here with a ClassCastException rather than the missing-view exception.
      return new ActivitySettingAiBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, icBack, ivCancelSub, ivFeedback, ivLanguage, ivMoreApp, ivShare,
          llCancelSub, llFeedback, llLanguage, llMoreApp, llShare, nextCancelSub, textView,
          txtTrynow);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name,
    // which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
