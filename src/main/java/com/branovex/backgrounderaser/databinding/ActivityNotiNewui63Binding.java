/*
 * Holds the three required child views of the inflated layout as final fields. inflate always
 * inflates without attaching, adds the root to the parent only on request, then calls bind. bind
 * looks up each id in order and throws on the first missing one, so every field of a built binding
 * is non-null.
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
 * Binding for activity_noti_newui63: the lock-screen gift reminder with a clock at the top and a
 * tappable area at the bottom.
 */
public final class ActivityNotiNewui63Binding implements ViewBinding {
  /**
   * Cast from the inflated view; a layout whose root is not a ConstraintLayout makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final LinearLayout layoutBelow;

  @NonNull
  public final TextView tvTime;

  private ActivityNotiNewui63Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icClose,
      @NonNull LinearLayout layoutBelow, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.layoutBelow = layoutBelow;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotiNewui63Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotiNewui63Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent set to true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_noti_newui63, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiNewui63Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still naming that view, which the code after the block
    // reports.
    missingId: {
      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.layout_below;
      LinearLayout layoutBelow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBelow == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityNotiNewui63Binding((ConstraintLayout) rootView, icClose, layoutBelow,
          tvTime);
    }
    // The resource's full name, such as package:id/layout_below, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
