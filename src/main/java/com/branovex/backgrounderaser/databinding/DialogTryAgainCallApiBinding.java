/*
 * Binds the seven required views of the dialog_try_again_call_api layout, including a
 * ConstraintLayout nested under the root ConstraintLayout. The inflate methods feed bind, which
 * resolves the ids in a fixed order and either constructs the object or throws, naming the first
 * missing id.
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
 * All fields are final and non-null once built, since only bind calls the private constructor, and
 * only after checking each view.
 */
public final class DialogTryAgainCallApiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctnApplyNow;

  @NonNull
  public final ConstraintLayout ctnContent;

  @NonNull
  public final LinearLayout ctnPurchase;

  @NonNull
  public final ImageView imgRemoveDialog;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvRemoveAds;

  private DialogTryAgainCallApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctnApplyNow, @NonNull ConstraintLayout ctnContent,
      @NonNull LinearLayout ctnPurchase, @NonNull ImageView imgRemoveDialog,
      @NonNull TextView tvApply, @NonNull TextView tvDes, @NonNull TextView tvRemoveAds) {
    this.rootView = rootView;
    this.ctnApplyNow = ctnApplyNow;
    this.ctnContent = ctnContent;
    this.ctnPurchase = ctnPurchase;
    this.imgRemoveDialog = imgRemoveDialog;
    this.tvApply = tvApply;
    this.tvDes = tvDes;
    this.tvRemoveAds = tvRemoveAds;
  }

  /**
   * Overrides getRoot with the narrower ConstraintLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTryAgainCallApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays false in the inflater call; attachToParent set to true is carried out by addView
   * and needs a non-null parent.
   */
  @NonNull
  public static DialogTryAgainCallApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_try_again_call_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is ctn_apply_now, ctn_content, ctn_purchase, img_remove_dialog, tv_apply, tv_des,
   * tv_remove_ads. For example, if the first three are found and img_remove_dialog is not, the
   * thrown message names img_remove_dialog.
   */
  @NonNull
  public static DialogTryAgainCallApiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ctn_apply_now;
      LinearLayout ctnApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (ctnApplyNow == null) {
        break missingId;
      }

      id = R.id.ctn_content;
      // The found view is cast to ConstraintLayout on assignment, so a different class under
      // ctn_content throws ClassCastException rather than the missing-view exception.
      ConstraintLayout ctnContent = ViewBindings.findChildViewById(rootView, id);
      if (ctnContent == null) {
        break missingId;
      }

      id = R.id.ctn_purchase;
      LinearLayout ctnPurchase = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached when all seven lookups succeed; the root cast requires a ConstraintLayout.
      return new DialogTryAgainCallApiBinding((ConstraintLayout) rootView, ctnApplyNow, ctnContent,
          ctnPurchase, imgRemoveDialog, tvApply, tvDes, tvRemoveAds);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
