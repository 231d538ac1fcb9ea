/*
 * Holds typed references to the views of the dialog_save_photo_aigenerate layout: a canvas, a
 * result image, a ConstraintLayout named llRemoveWTM, a LinearLayout named llSavePhoto and three
 * text labels. inflate builds the tree and passes it to bind, which searches seven child ids in
 * order and throws a NullPointerException naming the first one missing. The dialogsavePhoto field
 * is not looked up at all. It is the root view itself, so that field and getRoot return the same
 * object.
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

import com.zenrarix.Intro.canvas.CanvasView;
import com.branovex.backgrounderaser.R;

public final class DialogSavePhotoAigenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CanvasView canvas;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout dialogsavePhoto;

  @NonNull
  public final ConstraintLayout llRemoveWTM;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final ImageView result;

  @NonNull
  public final TextView tvSaveWithout;

  @NonNull
  public final TextView txtSavePhoto;

  @NonNull
  public final TextView watchAds;

  /**
   * Called only by bind, which passes the root twice, once as rootView and once as
   * dialogsavePhoto.
   */
  private DialogSavePhotoAigenerateBinding(@NonNull LinearLayout rootView,
      @NonNull CanvasView canvas, @NonNull LinearLayout dialogsavePhoto,
      @NonNull ConstraintLayout llRemoveWTM, @NonNull LinearLayout llSavePhoto,
      @NonNull ImageView result, @NonNull TextView tvSaveWithout, @NonNull TextView txtSavePhoto,
      @NonNull TextView watchAds) {
    this.rootView = rootView;
    this.canvas = canvas;
    this.dialogsavePhoto = dialogsavePhoto;
    this.llRemoveWTM = llRemoveWTM;
    this.llSavePhoto = llSavePhoto;
    this.result = result;
    this.tvSaveWithout = tvSaveWithout;
    this.txtSavePhoto = txtSavePhoto;
    this.watchAds = watchAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePhotoAigenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: nothing is attached, and no container is available to
    // build layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePhotoAigenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent only supplies layout parameters, and attaching is done
    // below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_save_photo_aigenerate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePhotoAigenerateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first absent
    // view. The declared order decides which one is reported.
    missingId: {
      id = R.id.canvas;
      CanvasView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's children. This step cannot cause a missing-id failure, but it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout dialogsavePhoto = (LinearLayout) rootView;

      id = R.id.ll_removeWTM;
      ConstraintLayout llRemoveWTM = ViewBindings.findChildViewById(rootView, id);
      if (llRemoveWTM == null) {
        break missingId;
      }

      id = R.id.llSavePhoto;
      LinearLayout llSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSavePhoto == null) {
        break missingId;
      }

      id = R.id.result;
      ImageView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tv_save_without;
      TextView tvSaveWithout = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveWithout == null) {
        break missingId;
      }

      id = R.id.txt_savePhoto;
      TextView txtSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSavePhoto == null) {
        break missingId;
      }

      id = R.id.watch_ads;
      TextView watchAds = ViewBindings.findChildViewById(rootView, id);
      if (watchAds == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeeded. rootView and dialogsavePhoto refer to
      // the same view here.
      return new DialogSavePhotoAigenerateBinding((LinearLayout) rootView, canvas, dialogsavePhoto,
          llRemoveWTM, llSavePhoto, result, tvSaveWithout, txtSavePhoto, watchAds);
    }
    // For example, if canvas is found but ll_removeWTM is not, id holds R.id.ll_removeWTM, and the
    // message ends with a name of the form package:id/ll_removeWTM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
