/*
 * Gives typed access to the eight required children of the activity_choose_edit_mode layout, whose
 * root is a LinearLayout. inflate inflates the layout and passes the root to bind, which is the
 * only path to the private constructor. bind finds each child by id in a fixed order and stops at
 * the first one missing, throwing with that id's resource name. A successful bind therefore has
 * every field non-null, and the fields never change afterwards.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityChooseEditModeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose LinearLayout return type matches the cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btEraserBackground;

  @NonNull
  public final LinearLayout btReduceNoise;

  @NonNull
  public final LinearLayout btRemoveObject;

  @NonNull
  public final LinearLayout btnFillColor;

  @NonNull
  public final ImageView imgFunctionInfo;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite its prefix, this is typed as a LinearLayout, and bind would fail with
   * ClassCastException if the view with this id were of another type.
   */
  @NonNull
  public final LinearLayout tvSelectFunction;

  private ActivityChooseEditModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btEraserBackground, @NonNull LinearLayout btReduceNoise,
      @NonNull LinearLayout btRemoveObject, @NonNull LinearLayout btnFillColor,
      @NonNull ImageView imgFunctionInfo, @NonNull ImageView imgPreview, @NonNull ImageView ivBack,
      @NonNull LinearLayout tvSelectFunction) {
    this.rootView = rootView;
    this.btEraserBackground = btEraserBackground;
    this.btReduceNoise = btReduceNoise;
    this.btRemoveObject = btRemoveObject;
    this.btnFillColor = btnFillColor;
    this.imgFunctionInfo = imgFunctionInfo;
    this.imgPreview = imgPreview;
    this.ivBack = ivBack;
    this.tvSelectFunction = tvSelectFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseEditModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseEditModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means bind always runs on the inflated
    // root, whether or not it is attached. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_choose_edit_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseEditModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it holds the failing id. For example, if
    // btEraserBackground is found but btReduce_noise is not, the loop of checks stops there and
    // the message names btReduce_noise; later views are never looked up.
    missingId: {
      id = R.id.btEraserBackground;
      LinearLayout btEraserBackground = ViewBindings.findChildViewById(rootView, id);
      if (btEraserBackground == null) {
        break missingId;
      }

      id = R.id.btReduce_noise;
      LinearLayout btReduceNoise = ViewBindings.findChildViewById(rootView, id);
      if (btReduceNoise == null) {
        break missingId;
      }

      id = R.id.btRemoveObject;
      LinearLayout btRemoveObject = ViewBindings.findChildViewById(rootView, id);
      if (btRemoveObject == null) {
        break missingId;
      }

      id = R.id.btn_fill_color;
      LinearLayout btnFillColor = ViewBindings.findChildViewById(rootView, id);
      if (btnFillColor == null) {
        break missingId;
      }

      id = R.id.img_function_info;
      ImageView imgFunctionInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgFunctionInfo == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSelectFunction;
      LinearLayout tvSelectFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFunction == null) {
        break missingId;
      }

      // Every local reaching this line was checked non-null above, which is what lets the
      // constructor's @NonNull fields hold.
      return new ActivityChooseEditModeBinding((LinearLayout) rootView, btEraserBackground,
          btReduceNoise, btRemoveObject, btnFillColor, imgFunctionInfo, imgPreview, ivBack,
          tvSelectFunction);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
