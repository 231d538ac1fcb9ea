/*
 * Holds references to the seven child views of the dialog_choose_picture layout, under a
 * LinearLayout root. inflate builds the tree with the parent used only for layout params,
 * optionally adds it to the parent, then passes the root to bind. bind looks up each ID in a fixed
 * order and returns a binding with every field set, or throws at the first view it cannot find.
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

public final class DialogChoosePictureBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdsReward;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgType;

  /**
   * llGo is a ConstraintLayout nested in the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout llGo;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWatchAds;

  /**
   * Private constructor, reached only after bind has found every view.
   */
  private DialogChoosePictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdsReward, @NonNull ImageView imgClose, @NonNull ImageView imgPreview,
      @NonNull ImageView imgType, @NonNull ConstraintLayout llGo, @NonNull TextView txtType,
      @NonNull TextView txtWatchAds) {
    this.rootView = rootView;
    this.imgAdsReward = imgAdsReward;
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
    this.imgType = imgType;
    this.llGo = llGo;
    this.txtType = txtType;
    this.txtWatchAds = txtWatchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: no container layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens in one place, below.
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    // attachToParent true requires a parent that is not null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id just before its lookup, so after a break id points at the failing
    // view. For example, if img_ads_reward and img_close resolve but img_preview does not, the
    // exception names img_preview.
    missingId: {
      id = R.id.img_ads_reward;
      ImageView imgAdsReward = ViewBindings.findChildViewById(rootView, id);
      if (imgAdsReward == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ll_go;
      ConstraintLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_watch_ads;
      TextView txtWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchAds == null) {
        break missingId;
      }

      // A root of another type than LinearLayout throws ClassCastException at this cast.
      return new DialogChoosePictureBinding((LinearLayout) rootView, imgAdsReward, imgClose,
          imgPreview, imgType, llGo, txtType, txtWatchAds);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
