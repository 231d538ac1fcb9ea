/*
 * Gives typed access to the four views of the fragment_slider layout: a back image, a CardView, a
 * ViewPager2 and a description text. inflate builds the tree and calls bind, which finds those
 * views by id in order and fails on the first missing one. If all four are found, it casts the
 * root to ConstraintLayout and builds the binding.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branovex.backgrounderaser.R;

public final class FragmentSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as a CardView, so the view with id img_continuous must be a CardView or a subclass of
   * it, despite the img prefix.
   */
  @NonNull
  public final CardView imgContinuous;

  /**
   * bind only finds the ViewPager2; its adapter is set by the code that owns this binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView txtDesc;

  private FragmentSliderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull CardView imgContinuous, @NonNull ViewPager2 pager, @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgContinuous = imgContinuous;
    this.pager = pager;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from that
    // parent without being added yet; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // A break leaves id at the first view not found, which decides the name shown in the
    // exception.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_continuous;
      CardView imgContinuous = ViewBindings.findChildViewById(rootView, id);
      if (imgContinuous == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new FragmentSliderBinding((ConstraintLayout) rootView, imgBack, imgContinuous, pager,
          txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
