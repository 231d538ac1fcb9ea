/*
 * Holds typed references to the five required views of activity_reminder_spin_wheel under its
 * ConstraintLayout root. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks each view up by ID and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Binding for activity_reminder_spin_wheel: the lock-screen lucky-wheel reminder with a clock, a
 * close icon, a title, a description and the try-now button.
 */
public final class ActivityReminderSpinWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ctnTryNow;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTime;

  private ActivityReminderSpinWheelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ctnTryNow, @NonNull TextView des, @NonNull ImageView iconClose,
      @NonNull TextView title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ctnTryNow = ctnTryNow;
    this.des = des;
    this.iconClose = iconClose;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReminderSpinWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderSpinWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters and the root is
    // added by hand below. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reminder_spin_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderSpinWheelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in field order inside this labeled block. The first missing view breaks out
    // with id still holding its ID, so a layout lacking both des and title reports des.
    missingId: {
      id = R.id.ctn_try_now;
      TextView ctnTryNow = ViewBindings.findChildViewById(rootView, id);
      if (ctnTryNow == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ActivityReminderSpinWheelBinding((ConstraintLayout) rootView, ctnTryNow, des,
          iconClose, title, tvTime);
    }
    // getResourceName turns the numeric ID into a readable name, such as one ending in id/tv_time,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
