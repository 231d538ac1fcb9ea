/*
 * Wraps the item_background_nature layout, whose RelativeLayout root holds a CardView and an
 * ImageView, in one object with a typed field for each. inflate builds the layout and passes its
 * root to bind. bind checks both children by ID, card first, and builds the object only when both
 * exist; otherwise it throws NullPointerException naming the first ID not found.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemBackgroundNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItemSelected;

  @NonNull
  public final ImageView ivBackgroundNature;

  private ItemBackgroundNatureBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvItemSelected, @NonNull ImageView ivBackgroundNature) {
    this.rootView = rootView;
    this.cvItemSelected = cvItemSelected;
    this.ivBackgroundNature = ivBackgroundNature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_background_nature, parent, false);
    // The root is added here rather than by the inflater, and parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundNatureBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvItemSelected;
      CardView cvItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (cvItemSelected == null) {
        break missingId;
      }

      id = R.id.ivBackgroundNature;
      ImageView ivBackgroundNature = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundNature == null) {
        break missingId;
      }

      // If cvItemSelected and ivBackgroundNature are both absent, only cvItemSelected is reported,
      // because the lookups stop at the first miss.
      return new ItemBackgroundNatureBinding((RelativeLayout) rootView, cvItemSelected,
          ivBackgroundNature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
