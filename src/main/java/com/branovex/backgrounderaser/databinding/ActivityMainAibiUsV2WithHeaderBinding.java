/*
 * Gives typed, final references to the views of the activity_main_aibi_us_v2_with_header layout.
 * The two inflate overloads inflate that layout and hand its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind checks each required id in turn and calls the private
 * constructor only after all of them are found, so a returned instance never holds a null view. A
 * missing id ends in an exception that names it. The included block at includeNative is exposed as
 * an AdsNativeShimmerMainBinding rather than as a View.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * getRoot satisfies the ViewBinding interface by returning the layout root that bind received.
 */
public final class ActivityMainAibiUsV2WithHeaderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is filled from a cast in bind, which requires
   * the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView btnOpenAlbum;

  @NonNull
  public final TextView btnOpenAlbum1Ads;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final LinearLayout btnPro;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout contraintConfirm;

  @NonNull
  public final ImageView floating;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icLucky;

  @NonNull
  public final ImageView icToolTips1ads;

  @NonNull
  public final ImageView icToolTips2ads;

  /**
   * Holds the binding of the included layout, whose own fields give access to the views inside it.
   */
  @NonNull
  public final AdsNativeShimmerMainBinding includeNative;

  @NonNull
  public final TextView labelRecents;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final LinearLayout llVersionEnhance;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rclAibi;

  @NonNull
  public final RecyclerView rcvItemVersionEnhance;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvFaceScaning;

  @NonNull
  public final TextView tvLuminate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that every argument was found, so the fields simply
   * store what they are given.
   */
  private ActivityMainAibiUsV2WithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirm, @NonNull TextView btnOpenAlbum,
      @NonNull TextView btnOpenAlbum1Ads, @NonNull Button btnPermission,
      @NonNull LinearLayout btnPro, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout contraintConfirm, @NonNull ImageView floating,
      @NonNull FrameLayout frAds, @NonNull ImageView icLucky, @NonNull ImageView icToolTips1ads,
      @NonNull ImageView icToolTips2ads, @NonNull AdsNativeShimmerMainBinding includeNative,
      @NonNull TextView labelRecents, @NonNull ConstraintLayout llMain,
      @NonNull ConstraintLayout llPermission, @NonNull ConstraintLayout llTitle,
      @NonNull LinearLayout llVersionEnhance, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rclAibi, @NonNull RecyclerView rcvItemVersionEnhance,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvFaceScaning,
      @NonNull TextView tvLuminate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnOpenAlbum = btnOpenAlbum;
    this.btnOpenAlbum1Ads = btnOpenAlbum1Ads;
    this.btnPermission = btnPermission;
    this.btnPro = btnPro;
    this.btnSetting = btnSetting;
    this.contraintConfirm = contraintConfirm;
    this.floating = floating;
    this.frAds = frAds;
    this.icLucky = icLucky;
    this.icToolTips1ads = icToolTips1ads;
    this.icToolTips2ads = icToolTips2ads;
    this.includeNative = includeNative;
    this.labelRecents = labelRecents;
    this.llMain = llMain;
    this.llPermission = llPermission;
    this.llTitle = llTitle;
    this.llVersionEnhance = llVersionEnhance;
    this.pbLoading = pbLoading;
    this.rclAibi = rclAibi;
    this.rcvItemVersionEnhance = rcvItemVersionEnhance;
    this.toolbar = toolbar;
    this.tvFaceScaning = tvFaceScaning;
    this.tvLuminate = tvLuminate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainAibiUsV2WithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAibiUsV2WithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout root rather than parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_main_aibi_us_v2_with_header, parent, false);
    // addView runs on parent, so a caller that asks to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAibiUsV2WithHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check leaves this block with break. The block itself always ends in return, so
    // the code after it runs only on a miss.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns null when no child of rootView has this id. A view with the id
      // but a different class would instead fail the implicit cast on assignment.
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_open_album;
      TextView btnOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAlbum == null) {
        break missingId;
      }

      id = R.id.btn_open_album_1_ads;
      TextView btnOpenAlbum1Ads = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAlbum1Ads == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      LinearLayout btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.contraint_confirm;
      ConstraintLayout contraintConfirm = ViewBindings.findChildViewById(rootView, id);
      if (contraintConfirm == null) {
        break missingId;
      }

      id = R.id.floating;
      ImageView floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_lucky;
      ImageView icLucky = ViewBindings.findChildViewById(rootView, id);
      if (icLucky == null) {
        break missingId;
      }

      id = R.id.ic_tool_tips_1ads;
      ImageView icToolTips1ads = ViewBindings.findChildViewById(rootView, id);
      if (icToolTips1ads == null) {
        break missingId;
      }

      id = R.id.ic_tool_tips_2ads;
      ImageView icToolTips2ads = ViewBindings.findChildViewById(rootView, id);
      if (icToolTips2ads == null) {
        break missingId;
      }

      id = R.id.includeNative;
      // The include is first found as a generic View so its absence can be detected like any other
      // id; its typed wrapper is built next.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Built immediately, before the remaining lookups, so this nested binding is created even if
      // a later lookup fails.
      AdsNativeShimmerMainBinding binding_includeNative = AdsNativeShimmerMainBinding.bind(includeNative);

      id = R.id.label_recents;
      TextView labelRecents = ViewBindings.findChildViewById(rootView, id);
      if (labelRecents == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_version_enhance;
      LinearLayout llVersionEnhance = ViewBindings.findChildViewById(rootView, id);
      if (llVersionEnhance == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcl_aibi;
      RecyclerView rclAibi = ViewBindings.findChildViewById(rootView, id);
      if (rclAibi == null) {
        break missingId;
      }

      id = R.id.rcv_item_version_enhance;
      RecyclerView rcvItemVersionEnhance = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemVersionEnhance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_face_scaning;
      TextView tvFaceScaning = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceScaning == null) {
        break missingId;
      }

      id = R.id.tv_luminate;
      TextView tvLuminate = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Final lookup; passing it means all required views are present.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView succeeds only if the layout's root is a ConstraintLayout. The nested
      // binding takes the includeNative slot in place of the raw view.
      return new ActivityMainAibiUsV2WithHeaderBinding((ConstraintLayout) rootView, btnConfirm,
          btnOpenAlbum, btnOpenAlbum1Ads, btnPermission, btnPro, btnSetting, contraintConfirm,
          floating, frAds, icLucky, icToolTips1ads, icToolTips2ads, binding_includeNative,
          labelRecents, llMain, llPermission, llTitle, llVersionEnhance, pbLoading, rclAibi,
          rcvItemVersionEnhance, toolbar, tvFaceScaning, tvLuminate, tvTitle);
    }
    // Reached only after a break. id holds the id of the first missing view, and getResourceName
    // gives its package:type/entry name for the message, for example package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind either returns a fully populated binding or returns nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
