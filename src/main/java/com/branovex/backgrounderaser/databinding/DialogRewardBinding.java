/*
 * Wraps the dialog_reward layout, whose root is a LinearLayout, and exposes two children as typed
 * fields. Inflation passes the root to bind, which looks up btnCancer and then rcvReward. It
 * constructs the object only when both are found; otherwise it throws naming the first missing ID.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancer;

  @NonNull
  public final RecyclerView rcvReward;

  private DialogRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancer,
      @NonNull RecyclerView rcvReward) {
    this.rootView = rootView;
    this.btnCancer = btnCancer;
    this.rcvReward = rcvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so bind always receives this layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // id keeps the ID last tried: if btnCancer is found but rcvReward is not, the message names
    // rcvReward.
    missingId: {
      id = R.id.btnCancer;
      ImageView btnCancer = ViewBindings.findChildViewById(rootView, id);
      if (btnCancer == null) {
        break missingId;
      }

      id = R.id.rcvReward;
      RecyclerView rcvReward = ViewBindings.findChildViewById(rootView, id);
      if (rcvReward == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new DialogRewardBinding((LinearLayout) rootView, btnCancer, rcvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
