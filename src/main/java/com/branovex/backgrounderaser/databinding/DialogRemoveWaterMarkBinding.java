/*
 * Exposes ten views of the dialog_remove_water_mark layout as typed fields: three nested
 * ConstraintLayouts, a LinearLayout, two ImageViews and four TextViews. Inflation builds the tree
 * and passes its root to bind. bind resolves the children one ID at a time in field order and,
 * only when all ten are present, passes them with the root to the private constructor. The first
 * absent child aborts the rest and is reported through a NullPointerException carrying its
 * resource name, so a layout edit that drops or renames one of these IDs fails at bind time.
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

public final class DialogRemoveWaterMarkBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnContent;

  @NonNull
  public final ConstraintLayout ctnMedium;

  @NonNull
  public final LinearLayout icPremium;

  @NonNull
  public final ImageView imgRemoveDialog;

  @NonNull
  public final ConstraintLayout llAdsCountDown;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final ImageView tvAd;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDesWatermark;

  @NonNull
  public final TextView tvRemoveWatermark;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private DialogRemoveWaterMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnContent, @NonNull ConstraintLayout ctnMedium,
      @NonNull LinearLayout icPremium, @NonNull ImageView imgRemoveDialog,
      @NonNull ConstraintLayout llAdsCountDown, @NonNull TextView noThanks,
      @NonNull ImageView tvAd, @NonNull TextView tvCountDown, @NonNull TextView tvDesWatermark,
      @NonNull TextView tvRemoveWatermark) {
    this.rootView = rootView;
    this.ctnContent = ctnContent;
    this.ctnMedium = ctnMedium;
    this.icPremium = icPremium;
    this.imgRemoveDialog = imgRemoveDialog;
    this.llAdsCountDown = llAdsCountDown;
    this.noThanks = noThanks;
    this.tvAd = tvAd;
    this.tvCountDown = tvCountDown;
    this.tvDesWatermark = tvDesWatermark;
    this.tvRemoveWatermark = tvRemoveWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here, and bind is always given the layout root.
    // Attaching is done by hand below, which means attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.dialog_remove_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveWaterMarkBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first missing child.
    // If ctn_content, ctn_medium and ic_premium are found but img_remove_dialog is not, the
    // message names img_remove_dialog and the last six lookups are skipped.
    missingId: {
      id = R.id.ctn_content;
      ConstraintLayout ctnContent = ViewBindings.findChildViewById(rootView, id);
      if (ctnContent == null) {
        break missingId;
      }

      id = R.id.ctn_medium;
      ConstraintLayout ctnMedium = ViewBindings.findChildViewById(rootView, id);
      if (ctnMedium == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      LinearLayout icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.img_remove_dialog;
      ImageView imgRemoveDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveDialog == null) {
        break missingId;
      }

      id = R.id.ll_ads_count_down;
      ConstraintLayout llAdsCountDown = ViewBindings.findChildViewById(rootView, id);
      if (llAdsCountDown == null) {
        break missingId;
      }

      id = R.id.no_thanks;
      TextView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      ImageView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_des_watermark;
      TextView tvDesWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvDesWatermark == null) {
        break missingId;
      }

      id = R.id.tv_remove_watermark;
      TextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast needs the given root to be a
      // ConstraintLayout.
      return new DialogRemoveWaterMarkBinding((ConstraintLayout) rootView, ctnContent, ctnMedium,
          icPremium, imgRemoveDialog, llAdsCountDown, noThanks, tvAd, tvCountDown, tvDesWatermark,
          tvRemoveWatermark);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
