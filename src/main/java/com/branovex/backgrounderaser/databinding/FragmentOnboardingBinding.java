/*
 * Connects the fragment_onboarding layout to typed fields: an ImageView and two TextViews under a
 * root ConstraintLayout. An instance comes either from inflate, which creates the tree from that
 * resource, optionally adds it to parent and calls bind, or from bind alone on an existing tree.
 * In both cases bind finds the three views before the private constructor stores them.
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

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOnboarding;

  @NonNull
  public final TextView tvDesOnboard;

  @NonNull
  public final TextView tvTitleOnboard;

  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no container; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains the three IDs below,
   * whichever layout resource it was built from.
   */
  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view; a tree missing only tv_title_onboard passes the first two checks and fails
    // on the third.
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

      return new FragmentOnboardingBinding((ConstraintLayout) rootView, imgOnboarding, tvDesOnboard,
          tvTitleOnboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
