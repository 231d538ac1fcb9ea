/*
 * View-binding holder for the dialog_selection layout, with a FrameLayout root and eleven required
 * child views. inflate inflates the layout and then calls bind. bind looks up each child by id in
 * a fixed order and builds the holder only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. The holder does no data binding: its fields
 * are set once and getRoot returns the root view.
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

public final class DialogSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ConstraintLayout ctnSavePhoto;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutNoFace;

  @NonNull
  public final ConstraintLayout llPurchase;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvRemoveAdsDesc;

  @NonNull
  public final TextView tvSelectOtherPhoto;

  private DialogSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPro,
      @NonNull ConstraintLayout ctnSavePhoto, @NonNull ImageView imgClose,
      @NonNull ImageView imgPreview, @NonNull LinearLayout layoutNoFace,
      @NonNull ConstraintLayout llPurchase, @NonNull TextView tvCancel, @NonNull TextView tvDiscard,
      @NonNull TextView tvRemoveAds, @NonNull TextView tvRemoveAdsDesc,
      @NonNull TextView tvSelectOtherPhoto) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.ctnSavePhoto = ctnSavePhoto;
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
    this.layoutNoFace = layoutNoFace;
    this.llPurchase = llPurchase;
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
    this.tvRemoveAds = tvRemoveAds;
    this.tvRemoveAdsDesc = tvRemoveAdsDesc;
    this.tvSelectOtherPhoto = tvSelectOtherPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so inflate returns the new
    // layout root rather than parent and bind searches the right tree; the view is added
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_selection, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the first
    // missing view. For example, if btn_pro is found but ctn_SavePhoto is not, the message names
    // ctn_SavePhoto and the later ids are never checked.
    missingId: {
      id = R.id.btn_pro;
      // findChildViewById searches rootView's descendants by id and returns null when none
      // matches.
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.ctn_SavePhoto;
      ConstraintLayout ctnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctnSavePhoto == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_no_face;
      LinearLayout layoutNoFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFace == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      ConstraintLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads_desc;
      TextView tvRemoveAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdsDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_other_photo;
      TextView tvSelectOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOtherPhoto == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new DialogSelectionBinding((FrameLayout) rootView, btnPro, ctnSavePhoto, imgClose,
          imgPreview, layoutNoFace, llPurchase, tvCancel, tvDiscard, tvRemoveAds, tvRemoveAdsDesc,
          tvSelectOtherPhoto);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
