/*
 * Gives typed references to the views of the activity_aibi layout, so callers can use them without
 * their own findViewById calls. Either inflate overload creates the layout and passes its root to
 * bind. bind can also be called on a root that is already inflated. bind finds twenty-one required
 * child views and one included banner layout, then passes them all to the private constructor. If
 * any listed id is missing, bind throws instead of returning a partial object, so every public
 * field is non-null once an instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.tabs.TabLayout;
import com.jaygoo.widget.RangeSeekBar;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class ActivityAibiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSyncVar;

  @NonNull
  public final LinearLayout ctnSlider;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView imgBefore;

  /**
   * Holds a nested binding object built by LayoutLoadingBannerBinding.bind from the included view,
   * not the included View itself.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llVersionEnhance;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rcvVersionEnhance;

  @NonNull
  public final RangeSeekBar seekbarVibration;

  @NonNull
  public final TextView sizeAfter;

  @NonNull
  public final TextView sizeBefore;

  @NonNull
  public final TextView sizeSlider;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvChangeHair;

  @NonNull
  public final FrameLayout tvResults;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityAibiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull ImageView btnSave, @NonNull ImageView btnSyncVar,
      @NonNull LinearLayout ctnSlider, @NonNull CardView cvImage, @NonNull FrameLayout frBanner,
      @NonNull FrameLayout frLoading, @NonNull ImageView imgBefore,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull View indicator,
      @NonNull ImageView ivBack, @NonNull View lineSpace, @NonNull LinearLayout llVersionEnhance,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rcvVersionEnhance,
      @NonNull RangeSeekBar seekbarVibration, @NonNull TextView sizeAfter,
      @NonNull TextView sizeBefore, @NonNull TextView sizeSlider, @NonNull TabLayout tab,
      @NonNull TextView tvChangeHair, @NonNull FrameLayout tvResults) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.btnSave = btnSave;
    this.btnSyncVar = btnSyncVar;
    this.ctnSlider = ctnSlider;
    this.cvImage = cvImage;
    this.frBanner = frBanner;
    this.frLoading = frLoading;
    this.imgBefore = imgBefore;
    this.includeBanner = includeBanner;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.lineSpace = lineSpace;
    this.llVersionEnhance = llVersionEnhance;
    this.pbLoading = pbLoading;
    this.rcvVersionEnhance = rcvVersionEnhance;
    this.seekbarVibration = seekbarVibration;
    this.sizeAfter = sizeAfter;
    this.sizeBefore = sizeBefore;
    this.sizeSlider = sizeSlider;
    this.tab = tab;
    this.tvChangeHair = tvChangeHair;
    this.tvResults = tvResults;
  }

  /**
   * The covariant return type lets callers use the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAibiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's layout_ attributes are not applied and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent serves only to build layout params for the
    // root; attaching is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_aibi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout gets the same missing-view checks
    // as a root passed in directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAibiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // When a lookup jumps out of the labelled block, id still holds the resource id that failed.
    // Reaching the return at the end of the block means every view was found.
    missingId: {
      id = R.id.before_after;
      // The lookup's result is cast to the declared local type, so a view with this id but a
      // different class fails with ClassCastException rather than a missing-view error.
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sync_var;
      ImageView btnSyncVar = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncVar == null) {
        break missingId;
      }

      id = R.id.ctn_slider;
      LinearLayout ctnSlider = ViewBindings.findChildViewById(rootView, id);
      if (ctnSlider == null) {
        break missingId;
      }

      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.img_before;
      ImageView imgBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgBefore == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The included layout is bound here, before indicator and the later lookups are checked; if
      // this nested bind throws, none of the remaining views are examined.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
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

      id = R.id.rcv_version_enhance;
      RecyclerView rcvVersionEnhance = ViewBindings.findChildViewById(rootView, id);
      if (rcvVersionEnhance == null) {
        break missingId;
      }

      id = R.id.seekbar_vibration;
      RangeSeekBar seekbarVibration = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVibration == null) {
        break missingId;
      }

      id = R.id.size_after;
      TextView sizeAfter = ViewBindings.findChildViewById(rootView, id);
      if (sizeAfter == null) {
        break missingId;
      }

      id = R.id.size_before;
      TextView sizeBefore = ViewBindings.findChildViewById(rootView, id);
      if (sizeBefore == null) {
        break missingId;
      }

      id = R.id.size_slider;
      TextView sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_change_hair;
      TextView tvChangeHair = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHair == null) {
        break missingId;
      }

      id = R.id.tv_Results;
      FrameLayout tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; calling bind on a root of
      // another type fails here with ClassCastException even when every child is present.
      return new ActivityAibiBinding((ConstraintLayout) rootView, beforeAfter, btnSave, btnSyncVar,
          ctnSlider, cvImage, frBanner, frLoading, imgBefore, binding_includeBanner, indicator,
          ivBack, lineSpace, llVersionEnhance, pbLoading, rcvVersionEnhance, seekbarVibration,
          sizeAfter, sizeBefore, sizeSlider, tab, tvChangeHair, tvResults);
    }
    // getResourceName yields "package:type/entry", so a missing btn_save reads "Missing required
    // view with ID: com.branovex.backgrounderaser:id/btn_save". An id with no resource entry throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException keeps the @NonNull contract of bind, since null is never returned. Only
    // the first missing id is reported, so a layout lacking btn_save and tab names btn_save alone
    // until that view is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
