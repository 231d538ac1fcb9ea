/*
 * Binds layout_custom_reminder_used_app, exposing its root LinearLayout plus a title text view and
 * a description text view. inflate creates the tree and calls bind, which finds both text views by
 * id before constructing the binding. A missing view ends in a NullPointerException that names it.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutCustomReminderUsedAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desReminderUsedAppCollapse;

  @NonNull
  public final TextView titleReminderUsedAppCollapse;

  private LayoutCustomReminderUsedAppBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desReminderUsedAppCollapse,
      @NonNull TextView titleReminderUsedAppCollapse) {
    this.rootView = rootView;
    this.desReminderUsedAppCollapse = desReminderUsedAppCollapse;
    this.titleReminderUsedAppCollapse = titleReminderUsedAppCollapse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomReminderUsedAppBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomReminderUsedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to parent.
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_custom_reminder_used_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomReminderUsedAppBinding bind(@NonNull View rootView) {
    int id;
    // The description is checked before the title, so if both are absent the error names
    // des_reminder_used_app_collapse.
    missingId: {
      id = R.id.des_reminder_used_app_collapse;
      TextView desReminderUsedAppCollapse = ViewBindings.findChildViewById(rootView, id);
      if (desReminderUsedAppCollapse == null) {
        break missingId;
      }

      id = R.id.title_reminder_used_app_collapse;
      TextView titleReminderUsedAppCollapse = ViewBindings.findChildViewById(rootView, id);
      if (titleReminderUsedAppCollapse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutCustomReminderUsedAppBinding((LinearLayout) rootView,
          desReminderUsedAppCollapse, titleReminderUsedAppCollapse);
    }
    // getResourceName converts the last assigned id into its package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
