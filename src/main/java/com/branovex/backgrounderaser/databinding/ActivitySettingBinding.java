/*
 * Gives typed access to the nine child views of the activity_setting layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass it to bind. bind resolves
 * every child by id and either returns a fully populated instance or throws naming the first id
 * not found.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutDemo;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMoreApp;

  @NonNull
  public final LinearLayout llSendFeedBack;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSubcription;

  @NonNull
  public final TextView tvSetting;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the viewLine id.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; instances come only from bind, after all nine lookups have succeeded.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layoutDemo, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMoreApp, @NonNull LinearLayout llSendFeedBack,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSubcription,
      @NonNull TextView tvSetting, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutDemo = layoutDemo;
    this.llLanguage = llLanguage;
    this.llMoreApp = llMoreApp;
    this.llSendFeedBack = llSendFeedBack;
    this.llShare = llShare;
    this.llSubcription = llSubcription;
    this.tvSetting = tvSetting;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, a layout
    // lacking llShare stops after five lookups and reports R.id.llShare; tvSetting and viewLine
    // are never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_demo;
      FrameLayout layoutDemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDemo == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llMoreApp;
      LinearLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.llSendFeedBack;
      LinearLayout llSendFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llSendFeedBack == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_subcription;
      LinearLayout llSubcription = ViewBindings.findChildViewById(rootView, id);
      if (llSubcription == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, layoutDemo, llLanguage,
          llMoreApp, llSendFeedBack, llShare, llSubcription, tvSetting, viewLine);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
