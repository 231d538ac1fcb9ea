/*
 * Binds the activity_fill_color layout. inflate builds it, optionally adds it to a parent, and
 * passes the root to bind. bind resolves eight child ids in order and throws at the first absent
 * one. Only when all are present does the private constructor receive them, so no child field of a
 * built instance is null.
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

/**
 * Holds the views of the activity_fill_color layout under a RelativeLayout root. beforeAfter has
 * the BeforeAfter type from com.talvinia.views.beforeafter, so the layout's before_after view must
 * be of that class for bind to succeed.
 */
public final class ActivityFillColorBinding implements ViewBinding {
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
   * Private, so bind is its only caller, and it must pass the views in this parameter order.
   */
  private ActivityFillColorBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFillColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind then casts to
    // RelativeLayout. parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.activity_fill_color, parent, false);
    // Needs a non-null parent when attachToParent is true. The root stays in parent even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillColorBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Checked first, so a layout missing both before_after and any later id reports only
      // before_after.
      id = R.id.before_after;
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

      // The root cast requires a RelativeLayout and throws ClassCastException for any other class.
      return new ActivityFillColorBinding((RelativeLayout) rootView, beforeAfter, frAds, imgBefore,
          imgConfirm, ivBack, llTitle, pbLoading, tvSetting);
    }
    // Converts the id from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
