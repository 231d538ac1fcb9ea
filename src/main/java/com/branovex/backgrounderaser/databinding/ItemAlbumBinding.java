/*
 * Binds the views of the item_album layout, an image and three text views, to typed final fields.
 * inflate creates the layout and passes its root to bind. bind finds the four ids in order and
 * either builds the binding or throws, naming the first missing one.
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

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageAlbum;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvCountPhoto;

  @NonNull
  public final TextView tvPath;

  private ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImageAlbum,
      @NonNull TextView tvAlbumName, @NonNull TextView tvCountPhoto, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.ivImageAlbum = ivImageAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvCountPhoto = tvCountPhoto;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout_ attributes apply even when attachToParent is
    // false, which is the case where the caller attaches the view itself.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still holding the failing id. For example, if
    // ivImageAlbum and tvAlbumName are found but tvCountPhoto is not, the message names
    // tvCountPhoto and tvPath is never looked up.
    missingId: {
      id = R.id.ivImageAlbum;
      ImageView ivImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvCountPhoto;
      TextView tvCountPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPhoto == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemAlbumBinding((ConstraintLayout) rootView, ivImageAlbum, tvAlbumName,
          tvCountPhoto, tvPath);
    }
    // Turns the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
