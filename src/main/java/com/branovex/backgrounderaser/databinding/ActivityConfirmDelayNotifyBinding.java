/*
 * Gives typed access to the activity_confirm_delay_notify layout. Its root is a ConstraintLayout,
 * and it includes a layout bound through LoadFbNative2Binding. inflate inflates the layout and
 * calls bind. bind finds six children in order, wraps the include in its nested binding, and
 * constructs the instance. Any missing child makes bind throw with that child's resource name.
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

public final class ActivityConfirmDelayNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * A nested binding rather than a View, so the included layout's children are reached through it.
   */
  @NonNull
  public final LoadFbNative2Binding includeNative;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  private ActivityConfirmDelayNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull LoadFbNative2Binding includeNative,
      @NonNull LinearLayout llContent, @NonNull TextView no, @NonNull TextView title,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.includeNative = includeNative;
    this.llContent = llContent;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDelayNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDelayNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_delay_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDelayNotifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view not found. For
    // example, if ll_content is absent, no, title and yes are never looked up.
    missingId: {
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
      // The include's view is checked for null first and then bound, so the nested bind always
      // receives a non-null view.
      LoadFbNative2Binding binding_includeNative = LoadFbNative2Binding.bind(includeNative);

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityConfirmDelayNotifyBinding((ConstraintLayout) rootView, frAds,
          binding_includeNative, llContent, no, title, yes);
    }
    // Only a break reaches here, and the thrown message carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
