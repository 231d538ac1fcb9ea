/*
 * Wraps the dialog_init_ads_reward layout so callers reach its fourteen child views through typed
 * final fields instead of repeated findViewById calls. Control runs from inflate to bind. inflate
 * builds the view tree, and bind looks up each required child under the root and passes them all
 * to the private constructor. getRoot returns the FrameLayout at the top of the tree. Once built,
 * the object holds fixed references, so it stays tied to that one inflated tree.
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

public final class DialogInitAdsRewardBinding implements ViewBinding {
  /**
   * The layout's top view, typed as FrameLayout so getRoot can return it without a cast by the
   * caller; the cast in bind enforces this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnPro2;

  @NonNull
  public final ConstraintLayout ctnPurchase;

  @NonNull
  public final ConstraintLayout ctnTryFreeTime;

  @NonNull
  public final ImageView icDownload;

  @NonNull
  public final ImageView icDownloadEnd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llSpinFree;

  @NonNull
  public final LinearLayout llWatchAds;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvRemoveAdsDesc;

  @NonNull
  public final TextView tvSpinFreeLeft;

  @NonNull
  public final TextView tvTryFreeTime;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found in the tree; the constructor itself only stores the references.
   */
  private DialogInitAdsRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPro,
      @NonNull ImageView btnPro2, @NonNull ConstraintLayout ctnPurchase,
      @NonNull ConstraintLayout ctnTryFreeTime, @NonNull ImageView icDownload,
      @NonNull ImageView icDownloadEnd, @NonNull ImageView imgClose,
      @NonNull LinearLayout llSpinFree, @NonNull LinearLayout llWatchAds,
      @NonNull TextView tvDiscard, @NonNull TextView tvRemoveAds,
      @NonNull TextView tvRemoveAdsDesc, @NonNull TextView tvSpinFreeLeft,
      @NonNull TextView tvTryFreeTime) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnPro2 = btnPro2;
    this.ctnPurchase = ctnPurchase;
    this.ctnTryFreeTime = ctnTryFreeTime;
    this.icDownload = icDownload;
    this.icDownloadEnd = icDownloadEnd;
    this.imgClose = imgClose;
    this.llSpinFree = llSpinFree;
    this.llWatchAds = llWatchAds;
    this.tvDiscard = tvDiscard;
    this.tvRemoveAds = tvRemoveAds;
    this.tvRemoveAdsDesc = tvRemoveAdsDesc;
    this.tvSpinFreeLeft = tvSpinFreeLeft;
    this.tvTryFreeTime = tvTryFreeTime;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout; the same stored object is returned on each
   * call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with no parent, the root is not added to any container
   * and gets no layout params from one.
   */
  @NonNull
  public static DialogInitAdsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static DialogInitAdsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so parent only supplies layout
    // params here and the attach happens in the explicit addView below; bind then runs on the
    // inflated root either way.
    View root = inflater.inflate(R.layout.dialog_init_ads_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the fourteen ids in a fixed order and stops at the first that has no view under
   * rootView. For example, if img_close is absent, id holds R.id.img_close when the block is left,
   * and that name goes into the exception. rootView must also be a FrameLayout, or the cast in the
   * return fails.
   */
  @NonNull
  public static DialogInitAdsRewardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Labelled block: each break skips the constructor call and lands on the error path after the
    // block, so reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_pro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_pro_2;
      ImageView btnPro2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPro2 == null) {
        break missingId;
      }

      id = R.id.ctn_purchase;
      ConstraintLayout ctnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ctnPurchase == null) {
        break missingId;
      }

      id = R.id.ctn_try_free_time;
      ConstraintLayout ctnTryFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (ctnTryFreeTime == null) {
        break missingId;
      }

      id = R.id.ic_download;
      ImageView icDownload = ViewBindings.findChildViewById(rootView, id);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.ic_download_end;
      ImageView icDownloadEnd = ViewBindings.findChildViewById(rootView, id);
      if (icDownloadEnd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_spin_free;
      LinearLayout llSpinFree = ViewBindings.findChildViewById(rootView, id);
      if (llSpinFree == null) {
        break missingId;
      }

      id = R.id.ll_watch_ads;
      LinearLayout llWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAds == null) {
        break missingId;
      }

      // Uses R.id.tvDiscard, the same id DialogPermissionBinding looks up; the lookup is limited
      // to this rootView, so sharing an id across layouts does not clash.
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

      id = R.id.tv_spin_free_left;
      TextView tvSpinFreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinFreeLeft == null) {
        break missingId;
      }

      id = R.id.tv_try_free_time;
      TextView tvTryFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryFreeTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type raises
      // ClassCastException here even after all lookups pass.
      return new DialogInitAdsRewardBinding((FrameLayout) rootView, btnPro, btnPro2, ctnPurchase,
          ctnTryFreeTime, icDownload, icDownloadEnd, imgClose, llSpinFree, llWatchAds, tvDiscard,
          tvRemoveAds, tvRemoveAdsDesc, tvSpinFreeLeft, tvTryFreeTime);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is easier to
    // read in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that resolved to null; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
