/*
 * Gives typed access to the banner frame, the divider and the progress bar of
 * activity_splash_new_ui, whose root is a ConstraintLayout. inflate creates the views and
 * delegates to bind, which returns a binding only if all three IDs resolve.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Binding for activity_splash_new_ui: the logo, a horizontal progress bar and, at the bottom, the
 * banner frame under its divider line.
 */
public final class ActivitySplashNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySplashNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frBanner, @NonNull View lineSpace, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.frBanner = frBanner;
    this.lineSpace = lineSpace;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root is free-standing until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Finds fr_banner, line_space and progress_bar in that order. The first null result jumps past
    // the constructor with id set to that view's ID.
    missingId: {
      id = R.id.fr_banner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a ConstraintLayout for the
      // cast to hold.
      return new ActivitySplashNewUiBinding((ConstraintLayout) rootView, frBanner, lineSpace,
          progressBar);
    }
    // If only progress_bar is missing, id is R.id.progress_bar at this point and the message ends
    // with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
