/*
 * Holds typed references to the five views of the item_album_new_ui layout, its ConstraintLayout
 * root and four children, so callers can reach them without repeated lookups. inflate builds the
 * layout and hands its root to bind, and bind can also be used on a root inflated elsewhere. bind
 * finds ctn_top, img_image, title and tv_total_images in that order and builds the object only
 * when all four exist.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAlbumNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnTop;

  @NonNull
  public final ShapeableImageView imgImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTotalImages;

  /**
   * Private, so bind is the only way to build an instance, and each field is assigned once here
   * and never changed.
   */
  private ItemAlbumNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnTop, @NonNull ShapeableImageView imgImage,
      @NonNull TextView title, @NonNull TextView tvTotalImages) {
    this.rootView = rootView;
    this.ctnTop = ctnTop;
    this.imgImage = imgImage;
    this.title = title;
    this.tvTotalImages = tvTotalImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ItemAlbumNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters that
    // match the parent's type, and leaves the adding to the check below.
    View root = inflater.inflate(R.layout.item_album_new_ui, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumNewUiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ctn_top;
      ConstraintLayout ctnTop = ViewBindings.findChildViewById(rootView, id);
      if (ctnTop == null) {
        break missingId;
      }

      id = R.id.img_image;
      ShapeableImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_total_images;
      TextView tvTotalImages = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalImages == null) {
        break missingId;
      }

      return new ItemAlbumNewUiBinding((ConstraintLayout) rootView, ctnTop, imgImage, title,
          tvTotalImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
