/*
 * Binds the item_color layout, a LinearLayout root holding three CircleImageView views and a
 * RelativeLayout, into one object with a public field per view. The object comes either from
 * inflate, which inflates the layout and hands the root to bind, or from bind alone on a root the
 * caller already has. bind tries civBackgroundSelected, civColor, civNoColor and rlItemColor in
 * that order and stops at the first that is missing.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civBackgroundSelected;

  @NonNull
  public final CircleImageView civColor;

  @NonNull
  public final CircleImageView civNoColor;

  @NonNull
  public final RelativeLayout rlItemColor;

  private ItemColorBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civBackgroundSelected, @NonNull CircleImageView civColor,
      @NonNull CircleImageView civNoColor, @NonNull RelativeLayout rlItemColor) {
    this.rootView = rootView;
    this.civBackgroundSelected = civBackgroundSelected;
    this.civColor = civColor;
    this.civNoColor = civNoColor;
    this.rlItemColor = rlItemColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.civBackgroundSelected;
      CircleImageView civBackgroundSelected = ViewBindings.findChildViewById(rootView, id);
      if (civBackgroundSelected == null) {
        break missingId;
      }

      id = R.id.civColor;
      CircleImageView civColor = ViewBindings.findChildViewById(rootView, id);
      if (civColor == null) {
        break missingId;
      }

      id = R.id.civNoColor;
      CircleImageView civNoColor = ViewBindings.findChildViewById(rootView, id);
      if (civNoColor == null) {
        break missingId;
      }

      id = R.id.rlItemColor;
      // findChildViewById returns its result cast to the declared type, so a view with this ID
      // that is not a RelativeLayout throws ClassCastException at this assignment instead of
      // reaching the null check.
      RelativeLayout rlItemColor = ViewBindings.findChildViewById(rootView, id);
      if (rlItemColor == null) {
        break missingId;
      }

      // All four lookups have passed at this point; only now is the root cast to LinearLayout and
      // the object built.
      return new ItemColorBinding((LinearLayout) rootView, civBackgroundSelected, civColor,
          civNoColor, rlItemColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
