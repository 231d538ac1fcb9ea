/*
 * Holds typed references to the views of the dialog_save_newui layout: a close image, two
 * containers used as buttons and four text labels. inflate builds the tree and passes it to bind,
 * which resolves all seven ids in order. bind either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Unlike the other dialogs here, the
 * top-level view is a ConstraintLayout, which getRoot returns with that type.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogSaveNewuiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * A ConstraintLayout rather than a button widget, so any click handling is set on the container
   * as a whole.
   */
  @NonNull
  public final ConstraintLayout btnGetpremium;

  /**
   * Also a container, a LinearLayout, not a button widget.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final TextView tvGetpre;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWatchAds;

  /**
   * Called only by bind, after all seven lookups have returned non-null views.
   */
  private DialogSaveNewuiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout btnGetpremium, @NonNull LinearLayout btnSave,
      @NonNull TextView tvGetpre, @NonNull TextView tvSave, @NonNull TextView tvUnlock,
      @NonNull TextView tvWatchAds) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGetpremium = btnGetpremium;
    this.btnSave = btnSave;
    this.tvGetpre = tvGetpre;
    this.tvSave = tvSave;
    this.tvUnlock = tvUnlock;
    this.tvWatchAds = tvWatchAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout parameters, and attaching happens
    // below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_save_newui, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveNewuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so breaking out leaves id holding the first view
    // that findChildViewById, which looks only below the root, did not find.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_getpremium;
      ConstraintLayout btnGetpremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetpremium == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_getpre;
      TextView tvGetpre = ViewBindings.findChildViewById(rootView, id);
      if (tvGetpre == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_watch_ads;
      TextView tvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAds == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogSaveNewuiBinding((ConstraintLayout) rootView, btnClose, btnGetpremium,
          btnSave, tvGetpre, tvSave, tvUnlock, tvWatchAds);
    }
    // For example, if btn_close and btn_getpremium are found but btn_save is not, id holds
    // R.id.btn_save, and the message ends with a name of the form package:id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
