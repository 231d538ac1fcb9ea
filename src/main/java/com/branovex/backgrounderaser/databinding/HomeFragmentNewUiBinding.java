/*
 * Binds the views of the home_fragment_new_ui layout to typed final fields, including a nested
 * binding object for an included layout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind searches for twenty-eight ids in a fixed order and wraps the included view in
 * AdsNativeShimmerMainBinding. It then either builds the object through the private constructor or
 * throws, naming the first id not found. Several views appear in a plain and a sticky form, each
 * with its own id and field.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HomeFragmentNewUiBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the view it is given to ConstraintLayout, so the layout
   * root must be that type or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once and is never null after construction, because bind
   * throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnOpenAlbum1Ads;

  @NonNull
  public final ImageView btnPro;

  /**
   * A separate view from btnPro with its own id; both are bound independently, so a change made to
   * one does not reach the other.
   */
  @NonNull
  public final ImageView btnProSticky;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ImageView btnSettingSticky;

  @NonNull
  public final ConstraintLayout ctnImageTop;

  @NonNull
  public final ConstraintLayout ctnListImage;

  @NonNull
  public final ConstraintLayout ctnTop;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icLucky;

  @NonNull
  public final ImageView icLuckySticky;

  @NonNull
  public final ImageView icSpinLn;

  @NonNull
  public final ImageView icToolTips2ads;

  /**
   * Holds a binding object, not a View. Children of the included layout are reached through this
   * object's own fields rather than through fields of this class.
   */
  @NonNull
  public final AdsNativeShimmerMainBinding includeNative;

  @NonNull
  public final LinearLayout lnButtonEnhance;

  @NonNull
  public final ConstraintLayout lnSpinWheel;

  @NonNull
  public final LinearLayout parentButtonEnhance;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rclAibi;

  @NonNull
  public final StickyScrollView stickyScroll;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarSticky;

  @NonNull
  public final TextView tvLuckyDraw;

  /**
   * Declared as ImageView despite its prefix, so the view with id tv_luminate must be an ImageView
   * in the layout, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView tvLuminate;

  @NonNull
  public final ImageView tvLuminateSticky;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRandomGift;

  /**
   * Private, so instances come only from bind after every view, and the nested binding, has been
   * resolved. It only stores references.
   */
  private HomeFragmentNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnOpenAlbum1Ads,
      @NonNull ImageView btnPro, @NonNull ImageView btnProSticky, @NonNull ImageView btnSetting,
      @NonNull ImageView btnSettingSticky, @NonNull ConstraintLayout ctnImageTop,
      @NonNull ConstraintLayout ctnListImage, @NonNull ConstraintLayout ctnTop,
      @NonNull FrameLayout frAds, @NonNull ImageView icLucky, @NonNull ImageView icLuckySticky,
      @NonNull ImageView icSpinLn, @NonNull ImageView icToolTips2ads,
      @NonNull AdsNativeShimmerMainBinding includeNative, @NonNull LinearLayout lnButtonEnhance,
      @NonNull ConstraintLayout lnSpinWheel, @NonNull LinearLayout parentButtonEnhance,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rclAibi,
      @NonNull StickyScrollView stickyScroll, @NonNull ConstraintLayout toolbar,
      @NonNull ConstraintLayout toolbarSticky, @NonNull TextView tvLuckyDraw,
      @NonNull ImageView tvLuminate, @NonNull ImageView tvLuminateSticky, @NonNull TextView tvNext,
      @NonNull TextView tvRandomGift) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnOpenAlbum1Ads = btnOpenAlbum1Ads;
    this.btnPro = btnPro;
    this.btnProSticky = btnProSticky;
    this.btnSetting = btnSetting;
    this.btnSettingSticky = btnSettingSticky;
    this.ctnImageTop = ctnImageTop;
    this.ctnListImage = ctnListImage;
    this.ctnTop = ctnTop;
    this.frAds = frAds;
    this.icLucky = icLucky;
    this.icLuckySticky = icLuckySticky;
    this.icSpinLn = icSpinLn;
    this.icToolTips2ads = icToolTips2ads;
    this.includeNative = includeNative;
    this.lnButtonEnhance = lnButtonEnhance;
    this.lnSpinWheel = lnSpinWheel;
    this.parentButtonEnhance = parentButtonEnhance;
    this.pbLoading = pbLoading;
    this.rclAibi = rclAibi;
    this.stickyScroll = stickyScroll;
    this.toolbar = toolbar;
    this.toolbarSticky = toolbarSticky;
    this.tvLuckyDraw = tvLuckyDraw;
    this.tvLuminate = tvLuminate;
    this.tvLuminateSticky = tvLuminateSticky;
    this.tvNext = tvNext;
    this.tvRandomGift = tvRandomGift;
  }

  /**
   * Satisfies ViewBinding; this is the view to return from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static HomeFragmentNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   */
  @NonNull
  public static HomeFragmentNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is then done manually so bind receives the root in both cases.
    View root = inflater.inflate(R.layout.home_fragment_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a fully populated binding. If any
   * child is absent, it throws a NullPointerException that names that id.
   */
  @NonNull
  public static HomeFragmentNewUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id. Lookups
    // run in field order and stop at the first miss. For example, if animationView and
    // btn_open_album_1_ads are found but btn_pro is not, the message names btn_pro and the
    // remaining twenty-five ids are not searched.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_open_album_1_ads;
      TextView btnOpenAlbum1Ads = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAlbum1Ads == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_pro_sticky;
      ImageView btnProSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnProSticky == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_setting_sticky;
      ImageView btnSettingSticky = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingSticky == null) {
        break missingId;
      }

      id = R.id.ctn_image_top;
      ConstraintLayout ctnImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ctnImageTop == null) {
        break missingId;
      }

      id = R.id.ctn_list_image;
      ConstraintLayout ctnListImage = ViewBindings.findChildViewById(rootView, id);
      if (ctnListImage == null) {
        break missingId;
      }

      id = R.id.ctn_top;
      ConstraintLayout ctnTop = ViewBindings.findChildViewById(rootView, id);
      if (ctnTop == null) {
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

      id = R.id.ic_lucky_sticky;
      ImageView icLuckySticky = ViewBindings.findChildViewById(rootView, id);
      if (icLuckySticky == null) {
        break missingId;
      }

      id = R.id.ic_spin_ln;
      ImageView icSpinLn = ViewBindings.findChildViewById(rootView, id);
      if (icSpinLn == null) {
        break missingId;
      }

      id = R.id.ic_tool_tips_2ads;
      ImageView icToolTips2ads = ViewBindings.findChildViewById(rootView, id);
      if (icToolTips2ads == null) {
        break missingId;
      }

      id = R.id.includeNative;
      // Looked up as a plain View because it is wrapped next; its own children are resolved by
      // AdsNativeShimmerMainBinding.bind rather than here.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // such as ln_button_enhance turns out to be missing. Anything this call throws propagates
      // out of bind before the later ids are checked.
      AdsNativeShimmerMainBinding binding_includeNative = AdsNativeShimmerMainBinding.bind(includeNative);

      id = R.id.ln_button_enhance;
      LinearLayout lnButtonEnhance = ViewBindings.findChildViewById(rootView, id);
      if (lnButtonEnhance == null) {
        break missingId;
      }

      id = R.id.ln_spin_wheel;
      ConstraintLayout lnSpinWheel = ViewBindings.findChildViewById(rootView, id);
      if (lnSpinWheel == null) {
        break missingId;
      }

      id = R.id.parent_button_enhance;
      LinearLayout parentButtonEnhance = ViewBindings.findChildViewById(rootView, id);
      if (parentButtonEnhance == null) {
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

      id = R.id.sticky_scroll;
      StickyScrollView stickyScroll = ViewBindings.findChildViewById(rootView, id);
      if (stickyScroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_sticky;
      ConstraintLayout toolbarSticky = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSticky == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw;
      TextView tvLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDraw == null) {
        break missingId;
      }

      id = R.id.tv_luminate;
      ImageView tvLuminate = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminate == null) {
        break missingId;
      }

      id = R.id.tv_luminate_sticky;
      ImageView tvLuminateSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminateSticky == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_random_gift;
      TextView tvRandomGift = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomGift == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The nested binding, not the raw
      // included View, is what the constructor stores.
      return new HomeFragmentNewUiBinding((ConstraintLayout) rootView, animationView,
          btnOpenAlbum1Ads, btnPro, btnProSticky, btnSetting, btnSettingSticky, ctnImageTop,
          ctnListImage, ctnTop, frAds, icLucky, icLuckySticky, icSpinLn, icToolTips2ads,
          binding_includeNative, lnButtonEnhance, lnSpinWheel, parentButtonEnhance, pbLoading,
          rclAibi, stickyScroll, toolbar, toolbarSticky, tvLuckyDraw, tvLuminate, tvLuminateSticky,
          tvNext, tvRandomGift);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
