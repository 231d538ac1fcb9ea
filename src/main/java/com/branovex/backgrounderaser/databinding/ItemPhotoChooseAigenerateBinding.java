/*
 * Binds R.layout.item_photo_choose_aigenerate. The LinearLayout root is also exposed as llView,
 * and an ImageView, a FrameLayout and a CustomSquareImageView are found by id. inflate builds the
 * tree and calls bind. bind searches chosse_image, frame_sample and ivPhoto in that order and only
 * then casts the root. The first missing id aborts binding with a NullPointerException naming it,
 * so every field of a returned instance is filled.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.CustomSquareImageView;

public final class ItemPhotoChooseAigenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chosseImage;

  @NonNull
  public final FrameLayout frameSample;

  @NonNull
  public final CustomSquareImageView ivPhoto;

  /**
   * Refers to the root LinearLayout itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llView;

  private ItemPhotoChooseAigenerateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chosseImage, @NonNull FrameLayout frameSample,
      @NonNull CustomSquareImageView ivPhoto, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.chosseImage = chosseImage;
    this.frameSample = frameSample;
    this.ivPhoto = ivPhoto;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoChooseAigenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoChooseAigenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView rather than through the inflater keeps the return value the item
    // root, which bind needs.
    View root = inflater.inflate(R.layout.item_photo_choose_aigenerate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoChooseAigenerateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If frame_sample is missing, id equals R.id.frame_sample at the break, ivPhoto is not
    // searched, and the message names frame_sample.
    missingId: {
      id = R.id.chosse_image;
      ImageView chosseImage = ViewBindings.findChildViewById(rootView, id);
      if (chosseImage == null) {
        break missingId;
      }

      id = R.id.frame_sample;
      FrameLayout frameSample = ViewBindings.findChildViewById(rootView, id);
      if (frameSample == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CustomSquareImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all three children were found.
      LinearLayout llView = (LinearLayout) rootView;

      return new ItemPhotoChooseAigenerateBinding((LinearLayout) rootView, chosseImage, frameSample,
          ivPhoto, llView);
    }
    // For a missing chosse_image this gives its full package:id/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
