/*
 * Holds the image, container and number text view of a ConstraintLayout-rooted image-selection
 * item. The inflate overloads build the view tree and delegate to bind, which resolves the three
 * children by id in order. Construction happens only after all three are found, and any gap ends
 * in a NullPointerException naming the missing resource.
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

public final class ItemSelectImageAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectAnim;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final TextView tvNumber;

  private ItemSelectImageAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectAnim, @NonNull LinearLayout llImg, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imgSelectAnim = imgSelectAnim;
    this.llImg = llImg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImageAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImageAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_image_anim, parent, false);
    if (attachToParent) {
      // attachToParent only controls this explicit addView; the view returned by getRoot is the
      // same object either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImageAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is named on failure. If both img_select_anim and tv_number
      // are absent, only img_select_anim is reported, because the search stops there.
      id = R.id.img_select_anim;
      ImageView imgSelectAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAnim == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException rather
      // than the missing-id exception below.
      return new ItemSelectImageAnimBinding((ConstraintLayout) rootView, imgSelectAnim, llImg,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
