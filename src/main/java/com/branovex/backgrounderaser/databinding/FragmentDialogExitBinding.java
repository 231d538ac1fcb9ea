/*
 * Binds the views of the fragment_dialog_exit layout to typed fields, including a frame and a
 * nested binding made by LoadingAdsNativeConfirmExitBinding for an included layout. inflate builds
 * the layout and forwards its root to bind. bind checks seven required views in order and builds
 * the instance only when all are present; otherwise it throws naming the missing id.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentDialogExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDiscard;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Holds the nested LoadingAdsNativeConfirmExitBinding rather than the include view, so inner
   * views are reached through it.
   */
  @NonNull
  public final LoadingAdsNativeConfirmExitBinding includeNative;

  @NonNull
  public final LinearLayout lnAction;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPhotowill;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentDialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDiscard, @NonNull FrameLayout frAds,
      @NonNull LoadingAdsNativeConfirmExitBinding includeNative,
      @NonNull LinearLayout lnAction, @NonNull TextView tvExit, @NonNull TextView tvPhotowill) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDiscard = btnDiscard;
    this.frAds = frAds;
    this.includeNative = includeNative;
    this.lnAction = lnAction;
    this.tvExit = tvExit;
    this.tvPhotowill = tvPhotowill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root instead of parent, as bind requires.
    View root = inflater.inflate(R.layout.fragment_dialog_exit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a root inflated elsewhere; lookups search below rootView only, in the order
   * written.
   */
  @NonNull
  public static FragmentDialogExitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      TextView btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Runs before ln_action is checked, so a failure inside the included layout is thrown from
      // this call first.
      LoadingAdsNativeConfirmExitBinding binding_includeNative = LoadingAdsNativeConfirmExitBinding.bind(includeNative);

      id = R.id.ln_action;
      LinearLayout lnAction = ViewBindings.findChildViewById(rootView, id);
      if (lnAction == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_photowill;
      TextView tvPhotowill = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotowill == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentDialogExitBinding((ConstraintLayout) rootView, btnCancel, btnDiscard,
          frAds, binding_includeNative, lnAction, tvExit, tvPhotowill);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
