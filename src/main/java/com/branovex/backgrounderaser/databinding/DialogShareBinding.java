/*
 * Binds the dialog_share layout to typed fields: seven ImageViews, six LinearLayouts and one
 * TextView, all required. Callers inflate through either inflate method or pass an existing root
 * to bind. bind finds the fourteen children in a fixed order and hands them to the private
 * constructor. If any child is missing, it throws for the first one absent.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Instances hold references only; because the constructor is private and bind null-checks every
 * view first, all fields are non-null for the object's lifetime.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivFaceBook;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivMessenger;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatApps;

  @NonNull
  public final LinearLayout lnFacebook;

  @NonNull
  public final LinearLayout lnInsta;

  @NonNull
  public final LinearLayout lnMessenger;

  @NonNull
  public final LinearLayout lnOther;

  @NonNull
  public final LinearLayout lnTwitter;

  @NonNull
  public final LinearLayout lnWhatApps;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameter order is the order in which bind passes its locals. With runs of ImageView and
   * LinearLayout parameters side by side, swapping two would still compile but attach a field to
   * the wrong view.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView ivFaceBook, @NonNull ImageView ivInsta, @NonNull ImageView ivMessenger,
      @NonNull ImageView ivOther, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatApps,
      @NonNull LinearLayout lnFacebook, @NonNull LinearLayout lnInsta,
      @NonNull LinearLayout lnMessenger, @NonNull LinearLayout lnOther,
      @NonNull LinearLayout lnTwitter, @NonNull LinearLayout lnWhatApps, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivFaceBook = ivFaceBook;
    this.ivInsta = ivInsta;
    this.ivMessenger = ivMessenger;
    this.ivOther = ivOther;
    this.ivTwitter = ivTwitter;
    this.ivWhatApps = ivWhatApps;
    this.lnFacebook = lnFacebook;
    this.lnInsta = lnInsta;
    this.lnMessenger = lnMessenger;
    this.lnOther = lnOther;
    this.lnTwitter = lnTwitter;
    this.lnWhatApps = lnWhatApps;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is nothing to attach to and no parent to derive
   * layout parameters from.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, since attach is fixed at
   * false. The later addView means attachToParent set to true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from img_close to tv_Share. If all the icons are found but ln_facebook is absent,
   * the break leaves id at R.id.ln_facebook, so the message names that view and the later ids are
   * never looked up.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Ids here mix cases, such as iv_FaceBook and ln_facebook. R.id field names follow the
      // layout ids character for character, so both must be spelled exactly alike.
      id = R.id.iv_FaceBook;
      ImageView ivFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceBook == null) {
        break missingId;
      }

      id = R.id.iv_Insta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.iv_messenger;
      ImageView ivMessenger = ViewBindings.findChildViewById(rootView, id);
      if (ivMessenger == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_WhatApps;
      ImageView ivWhatApps = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatApps == null) {
        break missingId;
      }

      id = R.id.ln_facebook;
      LinearLayout lnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (lnFacebook == null) {
        break missingId;
      }

      id = R.id.ln_insta;
      LinearLayout lnInsta = ViewBindings.findChildViewById(rootView, id);
      if (lnInsta == null) {
        break missingId;
      }

      id = R.id.ln_messenger;
      LinearLayout lnMessenger = ViewBindings.findChildViewById(rootView, id);
      if (lnMessenger == null) {
        break missingId;
      }

      id = R.id.ln_other;
      LinearLayout lnOther = ViewBindings.findChildViewById(rootView, id);
      if (lnOther == null) {
        break missingId;
      }

      id = R.id.ln_twitter;
      LinearLayout lnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (lnTwitter == null) {
        break missingId;
      }

      id = R.id.ln_whatApps;
      LinearLayout lnWhatApps = ViewBindings.findChildViewById(rootView, id);
      if (lnWhatApps == null) {
        break missingId;
      }

      id = R.id.tv_Share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, imgClose, ivFaceBook, ivInsta,
          ivMessenger, ivOther, ivTwitter, ivWhatApps, lnFacebook, lnInsta, lnMessenger, lnOther,
          lnTwitter, lnWhatApps, tvShare);
    }
    // The numeric id left by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
