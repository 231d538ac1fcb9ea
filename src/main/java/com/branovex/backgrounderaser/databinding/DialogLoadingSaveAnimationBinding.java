/*
 * Binds the dialog_loading_save_animation layout, whose root is a CardView, to four typed fields:
 * three TextViews and a ProgressBar. inflate creates the tree and defers to bind. bind finds each
 * child by id, throws on the first one missing, and otherwise hands all four to the private
 * constructor. getRoot returns the CardView.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogLoadingSaveAnimationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areyousure;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPercent;

  private DialogLoadingSaveAnimationBinding(@NonNull CardView rootView,
      @NonNull TextView areyousure, @NonNull ProgressBar progress, @NonNull TextView tvComment,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.areyousure = areyousure;
    this.progress = progress;
    this.tvComment = tvComment;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingSaveAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DialogLoadingSaveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so a non-null parent only provides layout params; attaching is
    // done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.dialog_loading_save_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingSaveAnimationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run areyousure, progress, tv_comment, tvPercent in that order. A break from this
    // block skips the return, so the exception below reports the first absent id in that order.
    missingId: {
      id = R.id.areyousure;
      TextView areyousure = ViewBindings.findChildViewById(rootView, id);
      if (areyousure == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails this cast even when all four
      // children exist.
      return new DialogLoadingSaveAnimationBinding((CardView) rootView, areyousure, progress,
          tvComment, tvPercent);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
