/*
 * Binds dialog_popup_sub, rooted at a LinearLayout, to two ImageViews and three TextViews. inflate
 * builds the tree and delegates to bind. bind finds each child by id under the root, throws with
 * the first missing id's name, and otherwise calls the private constructor. getRoot returns the
 * LinearLayout. DialogPopupSubNewUiBinding reads the same five ids from a different layout, so
 * each class must be paired with its own layout.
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

public final class DialogPopupSubBinding implements ViewBinding {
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

  /**
   * Private, so only bind creates instances, after confirming all five children exist.
   */
  private DialogPopupSubBinding(@NonNull LinearLayout rootView, @NonNull TextView btnContinue,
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
  public static DialogPopupSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because of the direct addView call.
   */
  @NonNull
  public static DialogPopupSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only supplies layout params until addView attaches the
    // root.
    View root = inflater.inflate(R.layout.dialog_popup_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupSubBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Order is btn_continue, close, img_premium, tv_price_per_time, tv_start_trial. The first null
    // breaks out, and id then names that view.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPopupSubBinding((LinearLayout) rootView, btnContinue, close, imgPremium,
          tvPricePerTime, tvStartTrial);
    }
    // Converts id to its full resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
