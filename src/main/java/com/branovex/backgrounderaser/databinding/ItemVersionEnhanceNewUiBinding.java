/*
 * Binds a ConstraintLayout-rooted version item to its image, free-time text and version text
 * views. The two inflate overloads differ only in whether a parent is used and attached, and both
 * finish in bind. bind resolves the three ids in turn and creates the binding only when none is
 * missing, so its public fields can be used without null checks.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemVersionEnhanceNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvVersion;

  private ItemVersionEnhanceNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgContent, @NonNull TextView tvFreeTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.tvFreeTime = tvFreeTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionEnhanceNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionEnhanceNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. Passing attachToParent through would make inflate return the parent
    // instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_version_enhance_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionEnhanceNewUiBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout with img_content and tv_version but no tv_free_time breaks on the
    // second check. The exception names tv_free_time even though tv_version was never looked up.
    missingId: {
      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ItemVersionEnhanceNewUiBinding((ConstraintLayout) rootView, imgContent,
          tvFreeTime, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
