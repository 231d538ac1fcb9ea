/*
 * Binds the item_event_reward layout to one object with typed fields for its ConstraintLayout root
 * and six children. inflate builds the view tree and passes the root to bind. bind looks up
 * calender, img_ticket1, ll_2, ll_btn, title and txtnhan in that order and throws
 * NullPointerException naming the first ID not found. event1 is the root itself, taken by a cast
 * rather than a lookup.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemEventRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ConstraintLayout event1;

  @NonNull
  public final ImageView imgTicket1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button txtnhan;

  private ItemEventRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calender,
      @NonNull ConstraintLayout event1, @NonNull ImageView imgTicket1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout llBtn, @NonNull TextView title, @NonNull Button txtnhan) {
    this.rootView = rootView;
    this.calender = calender;
    this.event1 = event1;
    this.imgTicket1 = imgTicket1;
    this.ll2 = ll2;
    this.llBtn = llBtn;
    this.title = title;
    this.txtnhan = txtnhan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so no container is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root, which bind
    // must receive.
    View root = inflater.inflate(R.layout.item_event_reward, parent, false);
    // When attachToParent is true, parent must be non-null or this branch throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventRewardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      // This cast happens before the remaining five lookups. On a root that is not a
      // ConstraintLayout it throws ClassCastException, so a later missing view is never reported.
      ConstraintLayout event1 = (ConstraintLayout) rootView;

      id = R.id.img_ticket1;
      ImageView imgTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTicket1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtnhan;
      // Typed as Button, so a txtnhan view of another class fails with ClassCastException at this
      // assignment.
      Button txtnhan = ViewBindings.findChildViewById(rootView, id);
      if (txtnhan == null) {
        break missingId;
      }

      // There are eight arguments because the root appears twice, as rootView and as event1.
      return new ItemEventRewardBinding((ConstraintLayout) rootView, calender, event1, imgTicket1,
          ll2, llBtn, title, txtnhan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
