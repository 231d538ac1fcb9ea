/*
 * Holds direct references to the eleven views of the dialog_apply_new_style layout, which is built
 * on a ConstraintLayout root. inflate builds the tree with the parent only as a source of layout
 * params, optionally adds it to that parent, and then calls bind. bind resolves every child ID in
 * order, and either returns a binding whose final fields are all set or throws naming the first
 * missing view.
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

public final class DialogApplyNewStyleBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot for attaching or showing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnPro2;

  @NonNull
  public final LinearLayout ctnApplyNow;

  /**
   * ctnContent and ctnPurchase are nested ConstraintLayouts inside the root, looked up like any
   * other child.
   */
  @NonNull
  public final ConstraintLayout ctnContent;

  @NonNull
  public final ConstraintLayout ctnPurchase;

  @NonNull
  public final ImageView imgRemoveDialog;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvRemoveAdsDesc;

  @NonNull
  public final TextView tvWatchAnAds;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private DialogApplyNewStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnPro,
      @NonNull ImageView btnPro2, @NonNull LinearLayout ctnApplyNow,
      @NonNull ConstraintLayout ctnContent, @NonNull ConstraintLayout ctnPurchase,
      @NonNull ImageView imgRemoveDialog, @NonNull TextView tvApply, @NonNull TextView tvDes,
      @NonNull TextView tvRemoveAds, @NonNull TextView tvRemoveAdsDesc,
      @NonNull TextView tvWatchAnAds) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnPro2 = btnPro2;
    this.ctnApplyNow = ctnApplyNow;
    this.ctnContent = ctnContent;
    this.ctnPurchase = ctnPurchase;
    this.imgRemoveDialog = imgRemoveDialog;
    this.tvApply = tvApply;
    this.tvDes = tvDes;
    this.tvRemoveAds = tvRemoveAds;
    this.tvRemoveAdsDesc = tvRemoveAdsDesc;
    this.tvWatchAnAds = tvWatchAnAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflation never attaches; attaching is done below only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_apply_new_style, parent, false);
    // A true flag needs a parent that is not null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyNewStyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the exception. Because
    // id is set just before each lookup, it names the failing view; for example, a missing
    // ctn_purchase leaves id as R.id.ctn_purchase even though earlier views were found.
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

      id = R.id.ctn_apply_now;
      LinearLayout ctnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (ctnApplyNow == null) {
        break missingId;
      }

      id = R.id.ctn_content;
      ConstraintLayout ctnContent = ViewBindings.findChildViewById(rootView, id);
      if (ctnContent == null) {
        break missingId;
      }

      id = R.id.ctn_purchase;
      ConstraintLayout ctnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ctnPurchase == null) {
        break missingId;
      }

      id = R.id.img_remove_dialog;
      ImageView imgRemoveDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveDialog == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      id = R.id.tv_watch_an_ads;
      TextView tvWatchAnAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAnAds == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root element is one; any other type
      // throws ClassCastException.
      return new DialogApplyNewStyleBinding((ConstraintLayout) rootView, btnPro, btnPro2,
          ctnApplyNow, ctnContent, ctnPurchase, imgRemoveDialog, tvApply, tvDes, tvRemoveAds,
          tvRemoveAdsDesc, tvWatchAnAds);
    }
    // Turns the numeric ID into its readable resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
