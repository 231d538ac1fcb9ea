/*
 * Holds typed references to the views of the activity_main_aibi_us_v2 layout so callers can reach
 * them without repeated findViewById calls. A caller gets an instance from inflate, which inflates
 * the layout and passes the root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required id, and the private constructor only stores what bind
 * found. Every field is final and set once, so the references stay tied to the view tree that was
 * bound. If any required id is absent, bind throws and no instance is created.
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

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;
import com.github.nitrico.stickyscrollview.StickyScrollView;

/**
 * Implements ViewBinding and meets its getRoot contract by returning the root layout captured in
 * bind.
 */
public final class ActivityMainAibiUsV2Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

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
  public final ConstraintLayout ctnAnimation;

  @NonNull
  public final ConstraintLayout ctnListImage;

  @NonNull
  public final LinearLayout ctnTop;

  @NonNull
  public final TextView desHome;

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
   * This field is not a View: the included layout is wrapped in its own binding, so its children
   * are reached through this object's fields rather than through findViewById on the include.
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

  /**
   * Typed as the library's StickyScrollView, so the element with this id in the layout must be
   * that class or a subclass, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final StickyScrollView stcikyHeader;

  @NonNull
  public final TextView titleHome;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvFaceScaning;

  @NonNull
  public final TextView tvLuminate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before it is stored here.
   */
  private ActivityMainAibiUsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnConfirm,
      @NonNull TextView btnOpenAlbum, @NonNull TextView btnOpenAlbum1Ads,
      @NonNull Button btnPermission, @NonNull LinearLayout btnPro, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout contraintConfirm, @NonNull ConstraintLayout ctnAnimation,
      @NonNull ConstraintLayout ctnListImage, @NonNull LinearLayout ctnTop,
      @NonNull TextView desHome, @NonNull ImageView floating, @NonNull FrameLayout frAds,
      @NonNull ImageView icLucky, @NonNull ImageView icToolTips1ads,
      @NonNull ImageView icToolTips2ads, @NonNull AdsNativeShimmerMainBinding includeNative,
      @NonNull TextView labelRecents, @NonNull ConstraintLayout llMain,
      @NonNull ConstraintLayout llPermission, @NonNull ConstraintLayout llTitle,
      @NonNull LinearLayout llVersionEnhance, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rclAibi, @NonNull RecyclerView rcvItemVersionEnhance,
      @NonNull StickyScrollView stcikyHeader, @NonNull TextView titleHome,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvFaceScaning,
      @NonNull TextView tvLuminate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnConfirm = btnConfirm;
    this.btnOpenAlbum = btnOpenAlbum;
    this.btnOpenAlbum1Ads = btnOpenAlbum1Ads;
    this.btnPermission = btnPermission;
    this.btnPro = btnPro;
    this.btnSetting = btnSetting;
    this.contraintConfirm = contraintConfirm;
    this.ctnAnimation = ctnAnimation;
    this.ctnListImage = ctnListImage;
    this.ctnTop = ctnTop;
    this.desHome = desHome;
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
    this.stcikyHeader = stcikyHeader;
    this.titleHome = titleHome;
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams derived from a parent and is left
   * detached. The caller attaches it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityMainAibiUsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater so the root gets LayoutParams generated by that parent, while
   * attachToRoot stays false and attaching is handled separately.
   */
  @NonNull
  public static ActivityMainAibiUsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; with true it
    // would return parent, which is not the view bind expects.
    View root = inflater.inflate(R.layout.activity_main_aibi_us_v2, parent, false);
    // When attachToParent is true, addView is called on parent, so parent has to be non-null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainAibiUsV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return to the error path below. Control never
    // falls out of the block normally, because the block ends in return.
    missingId: {
      id = R.id.animationView;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The result is cast to the declared type, so a view of another class raises
      // ClassCastException here rather than yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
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

      id = R.id.ctn_animation;
      ConstraintLayout ctnAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ctnAnimation == null) {
        break missingId;
      }

      id = R.id.ctn_list_image;
      ConstraintLayout ctnListImage = ViewBindings.findChildViewById(rootView, id);
      if (ctnListImage == null) {
        break missingId;
      }

      id = R.id.ctn_top;
      LinearLayout ctnTop = ViewBindings.findChildViewById(rootView, id);
      if (ctnTop == null) {
        break missingId;
      }

      id = R.id.des_home;
      TextView desHome = ViewBindings.findChildViewById(rootView, id);
      if (desHome == null) {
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
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so it is constructed even
      // when a later id turns out to be missing and the method throws.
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

      id = R.id.stciky_header;
      StickyScrollView stcikyHeader = ViewBindings.findChildViewById(rootView, id);
      if (stcikyHeader == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = ViewBindings.findChildViewById(rootView, id);
      if (titleHome == null) {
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
      // This is the last check: once tvTitle is found, every required view exists and control
      // reaches the constructor call.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a ConstraintLayout. For
      // includeNative, the nested binding is passed instead of the raw include view.
      return new ActivityMainAibiUsV2Binding((ConstraintLayout) rootView, animationView,
          btnConfirm, btnOpenAlbum, btnOpenAlbum1Ads, btnPermission, btnPro, btnSetting,
          contraintConfirm, ctnAnimation, ctnListImage, ctnTop, desHome, floating, frAds, icLucky,
          icToolTips1ads, icToolTips2ads, binding_includeNative, labelRecents, llMain, llPermission,
          llTitle, llVersionEnhance, pbLoading, rclAibi, rcvItemVersionEnhance, stcikyHeader,
          titleHome, toolbar, tvFaceScaning, tvLuminate, tvTitle);
    }
    // Reached only through break. id still holds the first id whose lookup failed, and
    // getResourceName turns it into the package:type/entry form, such as package:id/btn_confirm
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a binding with a null field is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
