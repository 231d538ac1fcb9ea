/*
 * Binds layout_custom_reminder_used_app_expand, a LinearLayout holding a title text view and a
 * description text view. Both inflate overloads lead into bind, which locates the two views by id
 * and returns a binding whose fields are non-null. If either lookup fails, bind throws instead of
 * returning.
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

public final class LayoutCustomReminderUsedAppExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desReminderUsedAppExpand;

  @NonNull
  public final TextView titleReminderUsedAppExpand;

  private LayoutCustomReminderUsedAppExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desReminderUsedAppExpand,
      @NonNull TextView titleReminderUsedAppExpand) {
    this.rootView = rootView;
    this.desReminderUsedAppExpand = desReminderUsedAppExpand;
    this.titleReminderUsedAppExpand = titleReminderUsedAppExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomReminderUsedAppExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomReminderUsedAppExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater reads parent only for layout params. When
    // attachToParent is true, root is added to parent afterwards, and a null parent fails there.
    View root = inflater.inflate(R.layout.layout_custom_reminder_used_app_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomReminderUsedAppExpandBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id keeps whichever lookup failed, for
    // example title_reminder_used_app_expand when the description was found but the title was not.
    missingId: {
      id = R.id.des_reminder_used_app_expand;
      TextView desReminderUsedAppExpand = ViewBindings.findChildViewById(rootView, id);
      if (desReminderUsedAppExpand == null) {
        break missingId;
      }

      id = R.id.title_reminder_used_app_expand;
      TextView titleReminderUsedAppExpand = ViewBindings.findChildViewById(rootView, id);
      if (titleReminderUsedAppExpand == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is anything but a LinearLayout.
      return new LayoutCustomReminderUsedAppExpandBinding((LinearLayout) rootView,
          desReminderUsedAppExpand, titleReminderUsedAppExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
