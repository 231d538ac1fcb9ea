/*
 * Inflates or wraps the activity_new_main layout, whose root is a LinearLayout, and exposes
 * nineteen of its descendant views as final, non-null fields. inflate always inflates detached and
 * then calls bind. bind looks up each id in a fixed order and builds the object only when every
 * lookup succeeds. Otherwise the first missing id is turned into its resource name and thrown
 * inside a NullPointerException. No field changes after construction.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNewMainBinding implements ViewBinding {
  /**
   * Typed LinearLayout, not ConstraintLayout as in ActivityMainAibiV2Binding, because bind casts
   * the root of activity_new_main to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnOption2;

  /**
   * Typed FloatingActionButton from the Material library, so the lookup in bind yields that class
   * and callers get its API without casting.
   */
  @NonNull
  public final FloatingActionButton btnOption3;

  @NonNull
  public final RelativeLayout btnStartOption1;

  @NonNull
  public final RelativeLayout btnStartOption2;

  @NonNull
  public final LinearLayout btnViewAll;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgIcCamera;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final RecyclerView listViewPhoto;

  @NonNull
  public final RecyclerView llBeforeAfter;

  @NonNull
  public final LinearLayout llPurchase;

  /**
   * The id ll_title is also bound by ActivityMainAibiV2Binding, where it is a ConstraintLayout.
   * Each binding takes the type from its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView lvFeatures;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private; bind is its only caller and passes views in this parameter order. Several parameters
   * share a type (three RecyclerViews, four ImageViews), so a mismatched order would compile and
   * bind the wrong views.
   */
  private ActivityNewMainBinding(@NonNull LinearLayout rootView, @NonNull CardView btnOption2,
      @NonNull FloatingActionButton btnOption3, @NonNull RelativeLayout btnStartOption1,
      @NonNull RelativeLayout btnStartOption2, @NonNull LinearLayout btnViewAll,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frAds,
      @NonNull ImageView imgIcCamera, @NonNull ImageView imgOption, @NonNull ImageView imgPremium,
      @NonNull ImageView ivMask, @NonNull RecyclerView listViewPhoto,
      @NonNull RecyclerView llBeforeAfter, @NonNull LinearLayout llPurchase,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView lvFeatures,
      @NonNull LinearLayout shimmerLoading, @NonNull TextView tvDesc, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnStartOption1 = btnStartOption1;
    this.btnStartOption2 = btnStartOption2;
    this.btnViewAll = btnViewAll;
    this.flAdplaceholder = flAdplaceholder;
    this.frAds = frAds;
    this.imgIcCamera = imgIcCamera;
    this.imgOption = imgOption;
    this.imgPremium = imgPremium;
    this.ivMask = ivMask;
    this.listViewPhoto = listViewPhoto;
    this.llBeforeAfter = llBeforeAfter;
    this.llPurchase = llPurchase;
    this.llTitle = llTitle;
    this.lvFeatures = lvFeatures;
    this.shimmerLoading = shimmerLoading;
    this.tvDesc = tvDesc;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself rather
    // than parent; attaching happens separately.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. The root joins parent before bind checks
      // its children, so a bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that was not found.
    // For example, if every view through fr_ads exists but img_ic_camera does not, the message
    // carries the name of R.id.img_ic_camera and the later ids are never searched.
    missingId: {
      id = R.id.btn_option2;
      // The generic lookup result is cast to CardView at this assignment. A view with this id but
      // of another type throws ClassCastException here rather than being reported as missing.
      CardView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btn_option3;
      FloatingActionButton btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btn_start_option1;
      RelativeLayout btnStartOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOption1 == null) {
        break missingId;
      }

      id = R.id.btn_start_option2;
      RelativeLayout btnStartOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOption2 == null) {
        break missingId;
      }

      id = R.id.btn_viewAll;
      LinearLayout btnViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      // fl_adplaceholder, fr_ads and shimmer_loading are the same ids that
      // ActivityMainAibiV2Binding looks up, with the same view types.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_ic_camera;
      ImageView imgIcCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgIcCamera == null) {
        break missingId;
      }

      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.img_premium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.listViewPhoto;
      RecyclerView listViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listViewPhoto == null) {
        break missingId;
      }

      id = R.id.ll_before_after;
      RecyclerView llBeforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (llBeforeAfter == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_features;
      RecyclerView lvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (lvFeatures == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root cast to LinearLayout
      // comes last, so a wrong root type surfaces as ClassCastException, not as a missing id.
      return new ActivityNewMainBinding((LinearLayout) rootView, btnOption2, btnOption3,
          btnStartOption1, btnStartOption2, btnViewAll, flAdplaceholder, frAds, imgIcCamera,
          imgOption, imgPremium, ivMask, listViewPhoto, llBeforeAfter, llPurchase, llTitle,
          lvFeatures, shimmerLoading, tvDesc, tvSetting);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
