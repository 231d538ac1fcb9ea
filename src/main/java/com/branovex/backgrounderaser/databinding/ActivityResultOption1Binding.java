/*
 * Holds typed references to seven views of activity_result_option1 under its LinearLayout root:
 * the before/after view, the save and close icons, the ad frame, a divider, a MotionLayout and a
 * RecyclerView. Callers get an instance from an inflate method or from bind on an already inflated
 * root. Both inflate paths end in bind, which looks the views up in field order and fails fast on
 * the first one missing.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

/**
 * Binding for activity_result_option1: the result screen with the before/after slider and the
 * style list inside a MotionLayout, and a banner under a divider line.
 */
public final class ActivityResultOption1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icClose;

  /**
   * Typed as a plain View, so any view class with the line_space ID passes the lookup.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rcvListStyle;

  private ActivityResultOption1Binding(@NonNull LinearLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull ImageView btnSave, @NonNull FrameLayout frAds,
      @NonNull ImageView icClose, @NonNull View lineSpace, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView rcvListStyle) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.btnSave = btnSave;
    this.frAds = frAds;
    this.icClose = icClose;
    this.lineSpace = lineSpace;
    this.motionLayout = motionLayout;
    this.rcvListStyle = rcvListStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultOption1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultOption1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so bind sees the root before any
    // addView. The caller's choice is applied only on the next line.
    View root = inflater.inflate(R.layout.activity_result_option1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultOption1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from before_after through rcv_list_style. Each null result breaks out with id
    // holding the ID just tried, which skips the constructor call.
    missingId: {
      id = R.id.before_after;
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rcv_list_style;
      RecyclerView rcvListStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvListStyle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. Otherwise bind throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityResultOption1Binding((LinearLayout) rootView, beforeAfter, btnSave, frAds,
          icClose, lineSpace, motionLayout, rcvListStyle);
    }
    // Reached only after a break. For example, a layout without ic_close stops at that lookup, so
    // the message names ic_close even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
