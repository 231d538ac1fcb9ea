/*
 * Binds the dialog_reward_new_ui layout to the same two typed fields as the dialog_reward binding,
 * with a LinearLayout root. bind finds btnCancer and then rcvReward by ID and calls the private
 * constructor only if both exist. Otherwise it throws naming the first ID it could not find. Both
 * inflate overloads finish by calling bind.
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

public final class DialogRewardNewUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancer;

  @NonNull
  public final RecyclerView rcvReward;

  private DialogRewardNewUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancer,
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
  public static DialogRewardNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params; the view is attached below when asked,
    // so bind gets the layout root.
    View root = inflater.inflate(R.layout.dialog_reward_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardNewUiBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // If btnCancer itself is missing, the break happens before rcvReward is searched and the
    // message names btnCancer.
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

      // Needs the root to be a LinearLayout for this cast.
      return new DialogRewardNewUiBinding((LinearLayout) rootView, btnCancer, rcvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
