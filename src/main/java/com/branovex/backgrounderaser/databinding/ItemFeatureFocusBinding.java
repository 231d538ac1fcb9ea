/*
 * Binds the item_feature_focus layout, whose root is a CardView, to one object with fields for its
 * image and three text views. inflate builds the layout and passes its root to bind. bind looks up
 * img_feature_focus, txt_description, txt_name and txt_try_now in that order and stops at the
 * first one missing with a NullPointerException that names it. Otherwise it casts the root to
 * CardView and builds the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemFeatureFocusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgFeatureFocus;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTryNow;

  private ItemFeatureFocusBinding(@NonNull CardView rootView, @NonNull ImageView imgFeatureFocus,
      @NonNull TextView txtDescription, @NonNull TextView txtName, @NonNull TextView txtTryNow) {
    this.rootView = rootView;
    this.imgFeatureFocus = imgFeatureFocus;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtTryNow = txtTryNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the CardView root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_feature_focus, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent is true on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureFocusBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_feature_focus;
      ImageView imgFeatureFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureFocus == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_try_now;
      TextView txtTryNow = ViewBindings.findChildViewById(rootView, id);
      if (txtTryNow == null) {
        break missingId;
      }

      return new ItemFeatureFocusBinding((CardView) rootView, imgFeatureFocus, txtDescription,
          txtName, txtTryNow);
    }
    // For example, a layout that lacks txt_name but has the two views before it yields a message
    // ending in id/txt_name, and txt_try_now is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
