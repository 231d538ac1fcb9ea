/*
 * Declares the rows and check marks of the photo-type popup and gives static ways to inflate or
 * bind R.layout.popup_type_photo. Inflate overloads end in ViewDataBinding.inflateInternal and
 * bind overloads end in ViewDataBinding.bind, each with that layout id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The fields are set once by the constructor
 * from views the subclass has found.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

/**
 * Data-binding class for R.layout.popup_type_photo, the drop-down that picks all photos or face
 * photos. The check mark of the current type is the one shown.
 */
public abstract class PopupTypePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkAllPhoto;

  @NonNull
  public final ImageView checkFacePhoto;

  @NonNull
  public final LinearLayout llAllPhoto;

  @NonNull
  public final LinearLayout llFacePhoto;

  /**
   * Views must arrive in this parameter order. _localFieldCount is the number of observed fields
   * the subclass tracks.
   */
  protected PopupTypePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkAllPhoto, ImageView checkFacePhoto, LinearLayout llAllPhoto,
      LinearLayout llFacePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAllPhoto = checkAllPhoto;
    this.checkFacePhoto = checkFacePhoto;
    this.llAllPhoto = llAllPhoto;
    this.llFacePhoto = llFacePhoto;
  }

  @NonNull
  public static PopupTypePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; the default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for its root.
    return ViewDataBinding.<PopupTypePhotoBinding>inflateInternal(inflater, R.layout.popup_type_photo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTypePhotoBinding>inflateInternal(inflater, R.layout.popup_type_photo, null, false, component);
  }

  public static PopupTypePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTypePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for popup_type_photo is of this type.
    return (PopupTypePhotoBinding)bind(component, view, R.layout.popup_type_photo);
  }
}
