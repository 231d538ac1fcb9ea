/*
 * Inflates or wraps the activity_noti_lock layout and exposes its ConstraintLayout root and eight
 * descendant views as final, non-null fields; among them are a BeforeAfter view and a CardView.
 * bind searches for each id in field order and constructs the object only after all are found.
 * Otherwise it reports the first missing id by resource name in a NullPointerException. inflate
 * inflates detached and attaches to parent itself only on request.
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

import com.branovex.backgrounderaser.R;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class ActivityNotiLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * BeforeAfter is a custom view class. The lookup in bind casts to it, so the layout must declare
   * before_after with that class or a subclass.
   */
  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icLauncher;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvButtonContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind alone calls it, with arguments in this order. The three ImageView and three
   * TextView parameters could be swapped without a compile error.
   */
  private ActivityNotiLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull CardView cardContent, @NonNull ImageView icClose,
      @NonNull ImageView icLauncher, @NonNull ImageView imgContent,
      @NonNull TextView tvButtonContent, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.cardContent = cardContent;
    this.icClose = icClose;
    this.icLauncher = icLauncher;
    this.imgContent = imgContent;
    this.tvButtonContent = tvButtonContent;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotiLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotiLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root, then adds it to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_noti_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotiLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if before_after and card_content are found but ic_close is missing, id is
    // R.id.ic_close at the break and the five later ids are never looked up.
    missingId: {
      id = R.id.before_after;
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_launcher;
      ImageView icLauncher = ViewBindings.findChildViewById(rootView, id);
      if (icLauncher == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tv_button_content;
      TextView tvButtonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // This layout uses the id tv_title, while the tvTitle field of ActivityMainAibiV2Binding
      // comes from the id tvTitle. The two fields share a name but refer to different ids.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNotiLockBinding((ConstraintLayout) rootView, beforeAfter, cardContent,
          icClose, icLauncher, imgContent, tvButtonContent, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
