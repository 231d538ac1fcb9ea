/*
 * Binds the fragment_permission layout to an object with one typed reference per required view.
 * The includeBanner subtree is held as a LayoutLoadingBannerBinding, and lineSpace is held as a
 * plain View. inflate builds the tree, attaches it to the parent only on request, and passes it to
 * bind. bind checks the views in a fixed order and either returns a complete object or throws an
 * exception naming the first absent id. All fields are final and set once, so the object reflects
 * the tree as it was when bound.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View lineSpace;

  /**
   * A ConstraintLayout found below the root, separate from the root itself, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final TextView tvTitle;

  private FragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPermission, @NonNull FrameLayout frBanner,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull View lineSpace,
      @NonNull ConstraintLayout llPermission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.frBanner = frBanner;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.llPermission = llPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // keeping it detached until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_permission, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it always means a
    // lookup returned null.
    missingId: {
      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      View includeBanner = ViewBindings.findChildViewById(rootView, id = R.id.includeBanner);
      if (includeBanner == null) {
        break missingId;
      }
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      // Typed as View, so a view of any class with this id passes. The id is recorded inside the
      // argument so the error path can name it.
      View lineSpace = ViewBindings.findChildViewById(rootView, id = R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast also requires rootView to be a
      // ConstraintLayout.
      return new FragmentPermissionBinding((ConstraintLayout) rootView, btnPermission, frBanner,
          binding_includeBanner, lineSpace, llPermission, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
