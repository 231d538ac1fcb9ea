/*
 * Holds typed references to the views of the activity_aibi_bak layout, whose root must be a
 * RelativeLayout. The two inflate methods build the view tree and pass it to bind. bind looks up
 * nine required children by id in a fixed order and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final, so each binding refers to the views it was created with.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class ActivityAibiBakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A BeforeAfter view from the com.talvinia.views.beforeafter package, found by the id
   * before_after.
   */
  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgBefore;

  @NonNull
  public final ImageView imgConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Typed as RelativeLayout, so a view with id ll_title of another type fails at lookup with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSetting;

  private ActivityAibiBakBinding(@NonNull RelativeLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull TextView btnSave, @NonNull ImageView imgBefore,
      @NonNull ImageView imgConfirm, @NonNull ImageView ivBack, @NonNull LinearLayout llSave,
      @NonNull RelativeLayout llTitle, @NonNull ProgressBar pbLoading, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.btnSave = btnSave;
    this.imgBefore = imgBefore;
    this.imgConfirm = imgConfirm;
    this.ivBack = ivBack;
    this.llSave = llSave;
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
  public static ActivityAibiBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAibiBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root while still taking
    // layout params from parent; the root is added by hand afterwards. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_aibi_bak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAibiBakBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Views are checked in this order, so when several are missing the message names the
      // earliest, for example before_after ahead of tvSetting.
      id = R.id.before_after;
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      // A root that is not a RelativeLayout raises ClassCastException at this cast.
      return new ActivityAibiBakBinding((RelativeLayout) rootView, beforeAfter, btnSave, imgBefore,
          imgConfirm, ivBack, llSave, llTitle, pbLoading, tvSetting);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
