/*
 * Typed view references for the fragment_onboarding_3 layout: an ImageView and two TextViews under
 * a root ConstraintLayout. inflate creates the tree from that resource and, when attachToParent is
 * true, adds it to parent before calling bind. bind finds the three views and only then builds the
 * instance, so no field is null.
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

public final class FragmentOnboarding3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOnboarding;

  @NonNull
  public final TextView tvDesOnboard;

  @NonNull
  public final TextView tvTitleOnboard;

  private FragmentOnboarding3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOnboarding, @NonNull TextView tvDesOnboard,
      @NonNull TextView tvTitleOnboard) {
    this.rootView = rootView;
    this.imgOnboarding = imgOnboarding;
    this.tvDesOnboard = tvDesOnboard;
    this.tvTitleOnboard = tvTitleOnboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no layout params taken from any container.
   */
  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes layout params, and addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first missing ID; if img_onboarding itself is absent, id still holds its
    // ID and neither TextView is searched.
    missingId: {
      id = R.id.img_onboarding;
      ImageView imgOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding == null) {
        break missingId;
      }

      id = R.id.tv_des_onboard;
      TextView tvDesOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOnboard == null) {
        break missingId;
      }

      id = R.id.tv_title_onboard;
      TextView tvTitleOnboard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnboard == null) {
        break missingId;
      }

      return new FragmentOnboarding3Binding((ConstraintLayout) rootView, imgOnboarding, tvDesOnboard,
          tvTitleOnboard);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package-qualified
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
