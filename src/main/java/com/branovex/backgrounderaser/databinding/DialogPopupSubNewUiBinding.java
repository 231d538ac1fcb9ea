/*
 * Binds dialog_popup_sub_new_ui, rooted at a LinearLayout, to the same five ids, field names and
 * view types as DialogPopupSubBinding, though the two classes share no common type beyond
 * ViewBinding. inflate creates the tree and calls bind. bind looks up each id under the root,
 * throws naming the first one missing, and otherwise builds the instance. getRoot returns the
 * LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogPopupSubNewUiBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; the cast in bind enforces this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final TextView tvPricePerTime;

  @NonNull
  public final TextView tvStartTrial;

  private DialogPopupSubNewUiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
      @NonNull ImageView close, @NonNull ImageView imgPremium, @NonNull TextView tvPricePerTime,
      @NonNull TextView tvStartTrial) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.close = close;
    this.imgPremium = imgPremium;
    this.tvPricePerTime = tvPricePerTime;
    this.tvStartTrial = tvStartTrial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupSubNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static DialogPopupSubNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the addView below is the one place the root joins parent;
    // bind follows in both cases.
    View root = inflater.inflate(R.layout.dialog_popup_sub_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupSubNewUiBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Same lookup order as DialogPopupSubBinding; a null at any step breaks out with id left at
    // that step's id.
    missingId: {
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.tv_price_per_time;
      TextView tvPricePerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerTime == null) {
        break missingId;
      }

      id = R.id.tv_start_trial;
      TextView tvStartTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrial == null) {
        break missingId;
      }

      // Throws ClassCastException if this layout's root is not a LinearLayout.
      return new DialogPopupSubNewUiBinding((LinearLayout) rootView, btnContinue, close, imgPremium,
          tvPricePerTime, tvStartTrial);
    }
    // getResourceName yields the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
