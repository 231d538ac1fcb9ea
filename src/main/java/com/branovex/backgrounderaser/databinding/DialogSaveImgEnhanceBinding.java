/*
 * Holds typed references to the views of the dialog_save_img_enhance layout, so callers can reach
 * its image views, canvas, containers and text labels without their own id lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves fifteen required ids in a
 * fixed order and calls the private constructor only when every one is found. The result is
 * immutable: each reference is a final field set once in the constructor.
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

public final class DialogSaveImgEnhanceBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot, so that getRoot can
   * return the LinearLayout type instead of the plain View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnPro2;

  @NonNull
  public final CanvasView canvas;

  @NonNull
  public final ConstraintLayout ctnSavePhoto;

  @NonNull
  public final ConstraintLayout ctnSaveVideoN;

  @NonNull
  public final ImageView icDown1;

  @NonNull
  public final ImageView icDown2;

  @NonNull
  public final ImageView icDownVideo1;

  @NonNull
  public final ImageView icDownVideo2;

  @NonNull
  public final ConstraintLayout llPurchase;

  @NonNull
  public final ImageView result;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvWatchAdsVideo;

  @NonNull
  public final ImageView waterMarkAds;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null when it runs.
   */
  private DialogSaveImgEnhanceBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPro,
      @NonNull ImageView btnPro2, @NonNull CanvasView canvas,
      @NonNull ConstraintLayout ctnSavePhoto, @NonNull ConstraintLayout ctnSaveVideoN,
      @NonNull ImageView icDown1, @NonNull ImageView icDown2, @NonNull ImageView icDownVideo1,
      @NonNull ImageView icDownVideo2, @NonNull ConstraintLayout llPurchase,
      @NonNull ImageView result, @NonNull TextView tvCancel, @NonNull TextView tvDiscard,
      @NonNull TextView tvWatchAdsVideo, @NonNull ImageView waterMarkAds) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnPro2 = btnPro2;
    this.canvas = canvas;
    this.ctnSavePhoto = ctnSavePhoto;
    this.ctnSaveVideoN = ctnSaveVideoN;
    this.icDown1 = icDown1;
    this.icDown2 = icDown2;
    this.icDownVideo1 = icDownVideo1;
    this.icDownVideo2 = icDownVideo2;
    this.llPurchase = llPurchase;
    this.result = result;
    this.tvCancel = tvCancel;
    this.tvDiscard = tvDiscard;
    this.tvWatchAdsVideo = tvWatchAdsVideo;
    this.waterMarkAds = waterMarkAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveImgEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImgEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build layout parameters
    // suited to it. Attaching is done separately below so that bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_save_img_enhance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImgEnhanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its resource id into id before searching. When a view is absent, the break
    // therefore leaves id holding exactly that id for the error below. Lookups run in the declared
    // order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_pro;
      // findChildViewById searches among the children of rootView, not rootView itself, and yields
      // null when nothing matches.
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_pro_2;
      ImageView btnPro2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPro2 == null) {
        break missingId;
      }

      id = R.id.canvas;
      CanvasView canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.ctn_SavePhoto;
      ConstraintLayout ctnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctnSavePhoto == null) {
        break missingId;
      }

      id = R.id.ctn_save_video_n;
      ConstraintLayout ctnSaveVideoN = ViewBindings.findChildViewById(rootView, id);
      if (ctnSaveVideoN == null) {
        break missingId;
      }

      id = R.id.ic_down_1;
      ImageView icDown1 = ViewBindings.findChildViewById(rootView, id);
      if (icDown1 == null) {
        break missingId;
      }

      id = R.id.ic_down_2;
      ImageView icDown2 = ViewBindings.findChildViewById(rootView, id);
      if (icDown2 == null) {
        break missingId;
      }

      id = R.id.ic_down_video_1;
      ImageView icDownVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (icDownVideo1 == null) {
        break missingId;
      }

      id = R.id.ic_down_video_2;
      ImageView icDownVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (icDownVideo2 == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      ConstraintLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.result;
      ImageView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDiscard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_watch_ads_video;
      TextView tvWatchAdsVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdsVideo == null) {
        break missingId;
      }

      id = R.id.water_mark_ads;
      ImageView waterMarkAds = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkAds == null) {
        break missingId;
      }

      // Reached only if all fifteen lookups succeeded. The cast requires the layout's top-level
      // view to be a LinearLayout; otherwise a ClassCastException is thrown here.
      return new DialogSaveImgEnhanceBinding((LinearLayout) rootView, btnPro, btnPro2, canvas,
          ctnSavePhoto, ctnSaveVideoN, icDown1, icDown2, icDownVideo1, icDownVideo2, llPurchase,
          result, tvCancel, tvDiscard, tvWatchAdsVideo, waterMarkAds);
    }
    // Turns the numeric id into its full resource name. For example, if btn_pro is found but
    // btn_pro_2 is not, id still holds R.id.btn_pro_2, and the message ends with a name of the
    // form package:id/btn_pro_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
