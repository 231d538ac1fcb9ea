package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Binds R.layout.item_list_image_size. Its LinearLayout root doubles as the lnParentSize field,
 * and a TextView and an ImageView are found by id. inflate creates the tree and hands it to bind.
 * bind fails with a NullPointerException naming the first missing id.
 */
public final class ItemListImageSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout lnParentSize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView viewSize;

  private ItemListImageSizeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnParentSize, @NonNull TextView tvName, @NonNull ImageView viewSize) {
    this.rootView = rootView;
    this.lnParentSize = lnParentSize;
    this.tvName = tvName;
    this.viewSize = viewSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListImageSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListImageSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_image_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListImageSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout lnParentSize = (LinearLayout) rootView;

    int id;
    // Only tvName and viewSize are searched; if tvName is missing, id stays R.id.tvName, viewSize
    // is skipped, and the message names tvName.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewSize;
      ImageView viewSize = ViewBindings.findChildViewById(rootView, id);
      if (viewSize == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lnParentSize.
      return new ItemListImageSizeBinding((LinearLayout) rootView, lnParentSize, tvName, viewSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
