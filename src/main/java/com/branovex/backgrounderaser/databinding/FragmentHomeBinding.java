/*
 * Binds the two buttons of the home layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the layout and passes its root to bind, which throws naming the missing id if either
 * button is absent.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowDialogReward;

  @NonNull
  public final Button btnShowLucky;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnShowDialogReward,
      @NonNull Button btnShowLucky) {
    this.rootView = rootView;
    this.btnShowDialogReward = btnShowDialogReward;
    this.btnShowLucky = btnShowLucky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching with a null parent
    // throws below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // btn_show_dialog_reward is checked first, so if both buttons are missing, only its name is
    // reported.
    missingId: {
      id = R.id.btn_show_dialog_reward;
      Button btnShowDialogReward = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDialogReward == null) {
        break missingId;
      }

      id = R.id.btn_show_lucky;
      Button btnShowLucky = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLucky == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else a ClassCastException is
      // thrown.
      return new FragmentHomeBinding((LinearLayout) rootView, btnShowDialogReward, btnShowLucky);
    }
    // id holds the failed lookup's id, turned into its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
