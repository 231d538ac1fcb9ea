/*
 * Binds the retry dialog layout R.layout.dilaog_retry to typed fields. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each required child by ID, then either
 * returns a filled binding or throws a NullPointerException naming the first ID it could not find.
 * After that, callers read the public fields or getRoot, and no view is looked up again.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DilaogRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areyousure;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final FrameLayout frContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDiscard;

  private DilaogRetryBinding(@NonNull FrameLayout rootView, @NonNull TextView areyousure,
      @NonNull FrameLayout frContent, @NonNull TextView tvCancel, @NonNull TextView tvComment,
      @NonNull TextView tvDiscard) {
    this.rootView = rootView;
    this.areyousure = areyousure;
    this.frContent = frContent;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvDiscard = tvDiscard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false and added afterwards, so bind always receives
   * the inflated layout itself rather than the parent. If attachToParent is true, parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static DilaogRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dilaog_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogRetryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break reports the first absent view in
    // this order. For example, with tvCancel absent the message ends in id/tvCancel.
    missingId: {
      id = R.id.areyousure;
      TextView areyousure = ViewBindings.findChildViewById(rootView, id);
      if (areyousure == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException after areyousure is found
      // but before tvCancel is checked.
      FrameLayout frContent = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      return new DilaogRetryBinding((FrameLayout) rootView, areyousure, frContent, tvCancel,
          tvComment, tvDiscard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
