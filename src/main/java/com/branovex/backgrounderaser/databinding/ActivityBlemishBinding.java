/*
 * Gives typed access to the eight required child views of the activity_blemish layout. The inflate
 * overloads create the layout and hand its root to bind. bind also accepts a root that is already
 * inflated. It finds each id in a fixed order, and either builds the object with every field
 * non-null or throws, naming the first id that is absent. The root view is cast to RelativeLayout,
 * so the layout's top element must be one.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class ActivityBlemishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBefore;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSetting;

  /**
   * Called only from bind after every lookup has succeeded, so no parameter is ever null.
   */
  private ActivityBlemishBinding(@NonNull RelativeLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull FrameLayout frAds, @NonNull ImageView imgBefore,
      @NonNull ImageView imgConfirm, @NonNull ImageView ivBack, @NonNull RelativeLayout llTitle,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.frAds = frAds;
    this.imgBefore = imgBefore;
    this.imgConfirm = imgConfirm;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlemishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and ignores its layout_ attributes,
    // because no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlemishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blemish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlemishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.before_after;
      // A child with this id but an unexpected class throws ClassCastException at the assignment,
      // not the missing-view error below.
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_before;
      ImageView imgBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgBefore == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException here even though all the children were found.
      return new ActivityBlemishBinding((RelativeLayout) rootView, beforeAfter, frAds, imgBefore,
          imgConfirm, ivBack, llTitle, pbLoading, tvSetting);
    }
    // A missing tvSetting yields "Missing required view with ID:
    // com.branovex.backgrounderaser:id/tvSetting".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stands in for a null result, which bind never returns. Because lookups stop at
    // the first failure, a layout missing frAds and pbLoading reports only frAds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
