/*
 * Binds the item_event_new_ui layout to one object whose public fields reference eight children of
 * a ConstraintLayout root. inflate creates the view tree and hands its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up the children by ID from calender to
 * watch, stops at the first one not found, and throws NullPointerException naming it. Only when
 * all eight are present does it cast the root and build the object.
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

public final class ItemEventNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ImageView icAds;

  @NonNull
  public final LinearLayout ll2;

  /**
   * received is a TextView in this layout, while item_event_1 declares a view with the same ID as
   * an ImageView.
   */
  @NonNull
  public final TextView received;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvStatusReward;

  @NonNull
  public final LinearLayout txtnhan;

  @NonNull
  public final LinearLayout watch;

  private ItemEventNewUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calender,
      @NonNull ImageView icAds, @NonNull LinearLayout ll2, @NonNull TextView received,
      @NonNull TextView title, @NonNull TextView tvStatusReward, @NonNull LinearLayout txtnhan,
      @NonNull LinearLayout watch) {
    this.rootView = rootView;
    this.calender = calender;
    this.icAds = icAds;
    this.ll2 = ll2;
    this.received = received;
    this.title = title;
    this.tvStatusReward = tvStatusReward;
    this.txtnhan = txtnhan;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no parent-based layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view it returns is the layout root and not parent.
    View root = inflater.inflate(R.layout.item_event_new_ui, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventNewUiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.ic_ads;
      ImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.received;
      TextView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_status_reward;
      TextView tvStatusReward = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusReward == null) {
        break missingId;
      }

      id = R.id.txtnhan;
      // If the view with ID txtnhan is not a LinearLayout, this typed assignment fails with
      // ClassCastException before the null check runs.
      LinearLayout txtnhan = ViewBindings.findChildViewById(rootView, id);
      if (txtnhan == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // Arguments are passed by position; swapping two of the same type, such as received and
      // title, would still compile but bind the wrong views.
      return new ItemEventNewUiBinding((ConstraintLayout) rootView, calender, icAds, ll2, received,
          title, tvStatusReward, txtnhan, watch);
    }
    // For example, if tv_status_reward is absent, id still holds R.id.tv_status_reward, so the
    // message ends in id/tv_status_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
