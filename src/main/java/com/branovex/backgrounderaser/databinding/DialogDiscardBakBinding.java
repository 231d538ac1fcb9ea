/*
 * Holds typed references to the root ConstraintLayout of dialog_discard_bak and five required
 * children: a LinearLayout, a FrameLayout, two TextViews and a plain View. Both inflate methods
 * pass the inflated root to bind, which also wraps a view inflated elsewhere, finds each child by
 * id in field order and throws at the first absent one, so a returned instance has no null fields.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogDiscardBakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscard;

  /**
   * Typed as plain View, so any widget class with this id is accepted; the other fields throw
   * ClassCastException when their id sits on a different class.
   */
  @NonNull
  public final View view;

  private DialogDiscardBakBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dialog,
      @NonNull FrameLayout frAds, @NonNull TextView tvCancel, @NonNull TextView tvDiscard,
      @NonNull View view) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.frAds = frAds;
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscardBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscardBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_discard_bak, parent, false);
    if (attachToParent) {
      // Happens before bind, so a failing bind leaves the view already added; a true flag needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscardBakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before every lookup; if dialog and frAds exist but tvCancel is missing, the
    // break keeps tvCancel's id for the message.
    missingId: {
      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found.
      return new DialogDiscardBakBinding((ConstraintLayout) rootView, dialog, frAds, tvCancel,
          tvDiscard, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
