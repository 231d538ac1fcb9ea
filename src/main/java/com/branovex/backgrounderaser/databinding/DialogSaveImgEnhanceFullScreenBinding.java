/*
 * Holds typed references to the views of the dialog_save_img_enhance_full_screen layout. It
 * repeats the field names of DialogSaveImgEnhanceBinding and adds a close image, a banner
 * FrameLayout, a spacer view and an included banner layout. inflate builds the tree and passes it
 * to bind, which resolves nineteen ids in order and stops at the first missing one with a
 * NullPointerException naming it. The included layout is wrapped in its own
 * LayoutLoadingBannerBinding, so callers reach its inner views through includeBanner rather than
 * through fields of this class.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogSaveImgEnhanceFullScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot with its LinearLayout type instead of the
   * plain View the interface declares.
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
  public final ImageView close;

  @NonNull
  public final ConstraintLayout ctnSavePhoto;

  @NonNull
  public final ConstraintLayout ctnSaveVideoN;

  /**
   * A FrameLayout found by its own id, separate from the included banner layout. This class only
   * exposes it and places nothing in it.
   */
  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icDown1;

  @NonNull
  public final ImageView icDown2;

  @NonNull
  public final ImageView icDownVideo1;

  @NonNull
  public final ImageView icDownVideo2;

  /**
   * A nested binding rather than a view. bind builds it from the view found under the
   * includeBanner id, and that layout's views are reached through this object.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSpace;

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
   * Called only by bind, once all nineteen lookups and the nested banner binding have returned.
   */
  private DialogSaveImgEnhanceFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPro, @NonNull ImageView btnPro2, @NonNull CanvasView canvas,
      @NonNull ImageView close, @NonNull ConstraintLayout ctnSavePhoto,
      @NonNull ConstraintLayout ctnSaveVideoN, @NonNull FrameLayout frBanner,
      @NonNull ImageView icDown1, @NonNull ImageView icDown2, @NonNull ImageView icDownVideo1,
      @NonNull ImageView icDownVideo2, @NonNull LayoutLoadingBannerBinding includeBanner,
      @NonNull View lineSpace, @NonNull ConstraintLayout llPurchase, @NonNull ImageView result,
      @NonNull TextView tvCancel, @NonNull TextView tvDiscard, @NonNull TextView tvWatchAdsVideo,
      @NonNull ImageView waterMarkAds) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnPro2 = btnPro2;
    this.canvas = canvas;
    this.close = close;
    this.ctnSavePhoto = ctnSavePhoto;
    this.ctnSaveVideoN = ctnSaveVideoN;
    this.frBanner = frBanner;
    this.icDown1 = icDown1;
    this.icDown2 = icDown2;
    this.icDownVideo1 = icDownVideo1;
    this.icDownVideo2 = icDownVideo2;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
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
  public static DialogSaveImgEnhanceFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImgEnhanceFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Passing parent only lets the inflater build layout parameters
    // for it, and attaching is done below so that bind receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_save_img_enhance_full_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImgEnhanceFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. The declared order decides which absent view is reported when several are missing.
    missingId: {
      id = R.id.btn_pro;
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

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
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

      id = R.id.includeBanner;
      // The include is looked up as a plain View and then passed to
      // LayoutLoadingBannerBinding.bind, so its inner views are resolved before the remaining ids
      // here are checked. An exception raised inside that call is not caught by this block and
      // propagates to the caller.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's top-level view is not a LinearLayout.
      return new DialogSaveImgEnhanceFullScreenBinding((LinearLayout) rootView, btnPro, btnPro2,
          canvas, close, ctnSavePhoto, ctnSaveVideoN, frBanner, icDown1, icDown2, icDownVideo1,
          icDownVideo2, binding_includeBanner, lineSpace, llPurchase, result, tvCancel, tvDiscard,
          tvWatchAdsVideo, waterMarkAds);
    }
    // Converts the stored id to its resource name for the message. For example, if close is the
    // first view not found, id still holds R.id.close, and the text ends with a name of the form
    // package:id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
