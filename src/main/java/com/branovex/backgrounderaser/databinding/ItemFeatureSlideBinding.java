/*
 * Wraps the card inflated from R.layout.item_feature_slide and keeps the card plus six children
 * (one ImageView, five TextViews) in final fields, so callers reach them without repeated lookups.
 * Both inflate overloads build the view tree and hand it to bind. bind finds every child by id and
 * is the only place the private constructor is called. A child that cannot be found stops binding
 * with a NullPointerException naming its id, so this class and the layout must keep the same set
 * of ids.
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

public final class ItemFeatureSlideBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this same CardView for adding to a
   * list or pager.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgFeatureFocus;

  @NonNull
  public final TextView textAfter;

  @NonNull
  public final TextView textBefore;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTryNow;

  private ItemFeatureSlideBinding(@NonNull CardView rootView,
      @NonNull ImageView imgFeatureFocus, @NonNull TextView textAfter,
      @NonNull TextView textBefore, @NonNull TextView txtDescription, @NonNull TextView txtName,
      @NonNull TextView txtTryNow) {
    this.rootView = rootView;
    this.imgFeatureFocus = imgFeatureFocus;
    this.textAfter = textAfter;
    this.textBefore = textBefore;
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
  public static ItemFeatureSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no layout params from a container and is returned
    // detached; the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attachToRoot
    // is false, so the inflater returns the card itself rather than the parent; the explicit
    // addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_feature_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureSlideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each search, so when a break leaves this block it still holds the id
    // of the first child not found; the searches run in field order, so only that first gap is
    // reported.
    missingId: {
      id = R.id.img_feature_focus;
      ImageView imgFeatureFocus = ViewBindings.findChildViewById(rootView, id);
      if (imgFeatureFocus == null) {
        break missingId;
      }

      id = R.id.text_after;
      TextView textAfter = ViewBindings.findChildViewById(rootView, id);
      if (textAfter == null) {
        break missingId;
      }

      id = R.id.text_before;
      TextView textBefore = ViewBindings.findChildViewById(rootView, id);
      if (textBefore == null) {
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

      // The cast throws ClassCastException if the layout's top element is not a CardView, even
      // when all six children were found.
      return new ItemFeatureSlideBinding((CardView) rootView, imgFeatureFocus, textAfter,
          textBefore, txtDescription, txtName, txtTryNow);
    }
    // Turns the numeric id into its resource name; for example, a layout lacking txt_description
    // gives a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
