/*
 * Finds the views of the activity_share_bratavel layout by id and stores them in the final fields
 * of one object. Callers use either inflate overload, which inflates the layout and then calls
 * bind, or they call bind directly on a tree that is already inflated. bind checks the ids in a
 * fixed order and throws with the resource name of the first one it cannot find. The object holds
 * no other state, and none of its fields change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Keeps a direct reference to each view in R.layout.activity_share_bratavel that has an id, so
 * callers look each one up only once. Once an instance exists, every field is non-null, because
 * bind builds no instance if any view is absent.
 */
public final class ActivityShareAibiV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it is given
   * to that class; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionSave;

  @NonNull
  public final ImageView btnPro2;

  @NonNull
  public final ImageView btnPro3;

  @NonNull
  public final LinearLayout btnUpScale;

  @NonNull
  public final ConstraintLayout ctnSavePhoto;

  @NonNull
  public final ConstraintLayout ctnSaveVideoN;

  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView iconSavePhoto;

  @NonNull
  public final ImageView iconSaveVideo;

  @NonNull
  public final ImageView image;

  /**
   * Holds the binding object for the included banner layout rather than the included view itself;
   * bind passes the view found under the includeBanner id to LayoutLoadingBannerBinding.bind to
   * get it.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as plain View, so bind accepts any view class under the line_space id and never fails a
   * cast for it.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView saveToPhone;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvSaveVideo;

  @NonNull
  public final TextView tvWatchAdsImage;

  @NonNull
  public final TextView tvWatchAdsVideo;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores each argument
   * without checking it and relies on bind having already rejected nulls.
   */
  private ActivityShareAibiV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionSave, @NonNull ImageView btnPro2, @NonNull ImageView btnPro3,
      @NonNull LinearLayout btnUpScale, @NonNull ConstraintLayout ctnSavePhoto,
      @NonNull ConstraintLayout ctnSaveVideoN, @NonNull CardView cv,
      @NonNull FrameLayout frBanner, @NonNull ImageView home, @NonNull ImageView iconSavePhoto,
      @NonNull ImageView iconSaveVideo, @NonNull ImageView image,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull ImageView ivShare,
      @NonNull View lineSpace, @NonNull TextView saveToPhone, @NonNull TextView tvComment,
      @NonNull TextView tvSaveVideo, @NonNull TextView tvWatchAdsImage,
      @NonNull TextView tvWatchAdsVideo) {
    this.rootView = rootView;
    this.actionSave = actionSave;
    this.btnPro2 = btnPro2;
    this.btnPro3 = btnPro3;
    this.btnUpScale = btnUpScale;
    this.ctnSavePhoto = ctnSavePhoto;
    this.ctnSaveVideoN = ctnSaveVideoN;
    this.cv = cv;
    this.frBanner = frBanner;
    this.home = home;
    this.iconSavePhoto = iconSavePhoto;
    this.iconSaveVideo = iconSaveVideo;
    this.image = image;
    this.includeBanner = includeBanner;
    this.ivShare = ivShare;
    this.lineSpace = lineSpace;
    this.saveToPhone = saveToPhone;
    this.tvComment = tvComment;
    this.tvSaveVideo = tvSaveVideo;
    this.tvWatchAdsImage = tvWatchAdsImage;
    this.tvWatchAdsVideo = tvWatchAdsVideo;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use methods of
   * that layout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no ViewGroup from which to build
   * layout params for the root, and the layout_ attributes on the layout's root are dropped.
   */
  @NonNull
  public static ActivityShareAibiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAibiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the layout's own root and not
    // parent, which bind needs because it searches and casts that root. The addView below attaches
    // the root when asked. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_bratavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAibiV2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The lookups stop at the first null, so later ids are never checked: if both btn_pro_2 and
    // home are absent, the exception names only btn_pro_2.
    missingId: {
      id = R.id.action_save;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result is cast to the declared type at this assignment, so a view of another
      // class under this id throws ClassCastException here.
      ConstraintLayout actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.btn_pro_2;
      ImageView btnPro2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPro2 == null) {
        break missingId;
      }

      id = R.id.btn_pro_3;
      ImageView btnPro3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPro3 == null) {
        break missingId;
      }

      id = R.id.btn_up_scale;
      LinearLayout btnUpScale = ViewBindings.findChildViewById(rootView, id);
      if (btnUpScale == null) {
        break missingId;
      }

      id = R.id.ctn_save_photo;
      ConstraintLayout ctnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctnSavePhoto == null) {
        break missingId;
      }

      id = R.id.ctn_save_video_n;
      ConstraintLayout ctnSaveVideoN = ViewBindings.findChildViewById(rootView, id);
      if (ctnSaveVideoN == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.icon_save_photo;
      ImageView iconSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconSavePhoto == null) {
        break missingId;
      }

      id = R.id.icon_save_video;
      ImageView iconSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconSaveVideo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The nested bind runs before the lookups that follow it, so if it throws, ivShare and the
      // later ids are never checked.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.save_to_phone;
      TextView saveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (saveToPhone == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_save_video;
      TextView tvSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveVideo == null) {
        break missingId;
      }

      id = R.id.tv_watch_ads_image;
      TextView tvWatchAdsImage = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdsImage == null) {
        break missingId;
      }

      id = R.id.tv_watch_ads_video;
      TextView tvWatchAdsVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAdsVideo == null) {
        break missingId;
      }

      // The root's class is first checked here: a root that is not a ConstraintLayout passes every
      // lookup and then fails with ClassCastException.
      return new ActivityShareAibiV2Binding((ConstraintLayout) rootView, actionSave, btnPro2,
          btnPro3, btnUpScale, ctnSavePhoto, ctnSaveVideoN, cv, frBanner, home, iconSavePhoto,
          iconSaveVideo, image, binding_includeBanner, ivShare, lineSpace, saveToPhone, tvComment,
          tvSaveVideo, tvWatchAdsImage, tvWatchAdsVideo);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry name, so
    // the message shows the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
