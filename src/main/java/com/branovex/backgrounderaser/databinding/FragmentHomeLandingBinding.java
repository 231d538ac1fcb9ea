/*
 * Gives typed access to the fragment_home_landing layout: its root ConstraintLayout and nine views
 * inside it, among them a RecyclerView, a ProgressBar and three TextViews. Callers either call
 * inflate, which builds the tree and hands it to bind, or call bind on a tree inflated elsewhere.
 * bind finds all nine views before the private constructor runs, so a built instance holds no null
 * view, and the final fields keep those references fixed for the object's life.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentHomeLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ctnTypePhoto;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final FrameLayout frPro;

  @NonNull
  public final LinearLayout llVersionEnhance;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rclAibi;

  @NonNull
  public final TextView tvEnhanceName;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that bind is the only path that builds an instance; it stores references that bind
   * has already checked for null.
   */
  private FragmentHomeLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ctnTypePhoto, @NonNull FrameLayout frLoading,
      @NonNull FrameLayout frPro, @NonNull LinearLayout llVersionEnhance,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rclAibi,
      @NonNull TextView tvEnhanceName, @NonNull TextView tvPro, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctnTypePhoto = ctnTypePhoto;
    this.frLoading = frLoading;
    this.frPro = frPro;
    this.llVersionEnhance = llVersionEnhance;
    this.pbLoading = pbLoading;
    this.rclAibi = rclAibi;
    this.tvEnhanceName = tvEnhanceName;
    this.tvPro = tvPro;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so this call places the
    // root in no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater use parent to make the root's
    // layout params without adding it. The add below happens only if attachToParent is set, and
    // then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLandingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id naming the view that
    // was not found. Lookups run in the listed order and stop at the first miss: if ctn_type_photo
    // and fr_loading exist but fr_pro does not, the message names fr_pro and the last six views
    // are never searched.
    missingId: {
      id = R.id.ctn_type_photo;
      LinearLayout ctnTypePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctnTypePhoto == null) {
        break missingId;
      }

      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.fr_pro;
      FrameLayout frPro = ViewBindings.findChildViewById(rootView, id);
      if (frPro == null) {
        break missingId;
      }

      id = R.id.ll_version_enhance;
      LinearLayout llVersionEnhance = ViewBindings.findChildViewById(rootView, id);
      if (llVersionEnhance == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcl_aibi;
      RecyclerView rclAibi = ViewBindings.findChildViewById(rootView, id);
      if (rclAibi == null) {
        break missingId;
      }

      id = R.id.tv_enhance_name;
      TextView tvEnhanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnhanceName == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // all nine views were found.
      return new FragmentHomeLandingBinding((ConstraintLayout) rootView, ctnTypePhoto, frLoading,
          frPro, llVersionEnhance, pbLoading, rclAibi, tvEnhanceName, tvPro, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
