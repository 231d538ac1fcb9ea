/*
 * Holds direct references to the views of the bottom_setting_dialog layout, so callers reach them
 * as fields instead of making repeated lookups. A caller gets an instance from one of the inflate
 * methods, which build the view tree and pass its root to bind, or calls bind directly on a tree
 * that already exists. bind looks up each required child by resource ID in a fixed order. It
 * either returns a binding with every field set or throws, so a returned instance never holds a
 * null view.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class BottomSettingDialogBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, so that one
   * view is what callers attach or show.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgMoreApp;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llLanguage;

  @NonNull
  public final RelativeLayout llMoreApp;

  @NonNull
  public final RelativeLayout llShare;

  @NonNull
  public final TextView txtFeedback;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtMoreApp;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked that every
   * argument was found.
   */
  private BottomSettingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFeedback, @NonNull ImageView imgLanguage,
      @NonNull ImageView imgMoreApp, @NonNull ImageView imgShare,
      @NonNull RelativeLayout llFeedback, @NonNull RelativeLayout llLanguage,
      @NonNull RelativeLayout llMoreApp, @NonNull RelativeLayout llShare,
      @NonNull TextView txtFeedback, @NonNull TextView txtLanguage, @NonNull TextView txtMoreApp,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.imgFeedback = imgFeedback;
    this.imgLanguage = imgLanguage;
    this.imgMoreApp = imgMoreApp;
    this.imgShare = imgShare;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llMoreApp = llMoreApp;
    this.llShare = llShare;
    this.txtFeedback = txtFeedback;
    this.txtLanguage = txtLanguage;
    this.txtMoreApp = txtMoreApp;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens below, so a given parent only supplies
    // layout params while inflating.
    View root = inflater.inflate(R.layout.bottom_setting_dialog, parent, false);
    // Passing true needs a parent that is not null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSettingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, past the return, to the exception code. id
    // is assigned before each lookup, so after a break it still holds the first ID that was not
    // found. For example, if img_feedback resolves but img_language does not, checking stops there
    // and id is R.id.img_language.
    missingId: {
      id = R.id.img_feedback;
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_more_app;
      ImageView imgMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreApp == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      RelativeLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_language;
      RelativeLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_more_app;
      RelativeLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApp == null) {
        break missingId;
      }

      id = R.id.ll_share;
      RelativeLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.txt_feedback;
      TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_more_app;
      TextView txtMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreApp == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new BottomSettingDialogBinding((LinearLayout) rootView, imgFeedback, imgLanguage,
          imgMoreApp, imgShare, llFeedback, llLanguage, llMoreApp, llShare, txtFeedback,
          txtLanguage, txtMoreApp, txtShare);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, ending in
    // id/img_language for the case above, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
