/*
 * Holds typed references to the root and the thirty required views below it in the
 * fragment_remove_object_fragment layout, so callers reach each one by field instead of searching
 * the tree. inflate creates the tree from that layout, attaches it to the parent only on request,
 * and passes it to bind; bind also works on a tree the caller inflated. bind resolves the views
 * one at a time in a fixed order, and the object exists only when every one is found.
 * includeNative is wrapped in an AdsNativeShimmerMainBinding over its subtree. The first absent
 * view ends binding with an exception that names its id.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;
import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this layout's fields.
 */
public final class FragmentRemoveObjectFragmentBinding implements ViewBinding {
  /**
   * Unlike the child views, kept private; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnRepair;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final LinearLayout ctnSlider;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frRepair;

  @NonNull
  public final FrameLayout frSelect;

  @NonNull
  public final ImageView icIncrease;

  @NonNull
  public final ImageView icReduce;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgRepair;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgSub;

  /**
   * A binding over the included subtree rather than a view, so the subtree's inner views are
   * reached through this object's own members.
   */
  @NonNull
  public final AdsNativeShimmerMainBinding includeNative;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout lnEraserRemove;

  /**
   * Held as LottieAnimationView rather than View, so animation calls need no cast.
   */
  @NonNull
  public final LottieAnimationView loadingEraser;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelParent;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final ProgressBar pbLoadingPhotoAi;

  /**
   * A RangeSeekBar from the com.jaygoo widget library, held with its concrete type so its own
   * methods are available without a cast.
   */
  @NonNull
  public final RangeSeekBar seekbarVibration;

  @NonNull
  public final ConstraintLayout shapeBlending;

  @NonNull
  public final TextView tvRemoveobj;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvSelect;

  /**
   * Takes the root and the thirty children in the same order bind resolves them. It only stores
   * them, because bind has already done all the checking.
   */
  private FragmentRemoveObjectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView btnNext, @NonNull LinearLayout btnRepair,
      @NonNull LinearLayout btnSelect, @NonNull MaterialCardView cardContent,
      @NonNull LinearLayout ctnSlider, @NonNull FrameLayout frAds, @NonNull FrameLayout frRepair,
      @NonNull FrameLayout frSelect, @NonNull ImageView icIncrease, @NonNull ImageView icReduce,
      @NonNull ImageView imagePreview, @NonNull ImageView imageView9, @NonNull ImageView imgRepair,
      @NonNull ImageView imgSelect, @NonNull ImageView imgSub,
      @NonNull AdsNativeShimmerMainBinding includeNative, @NonNull ImageView ivRedo,
      @NonNull ImageView ivUndo, @NonNull LinearLayout lnEraserRemove,
      @NonNull LottieAnimationView loadingEraser, @NonNull RelativeLayout mainRel,
      @NonNull RelativeLayout mainRelParent, @NonNull ConstraintLayout menu,
      @NonNull ProgressBar pbLoadingPhotoAi, @NonNull RangeSeekBar seekbarVibration,
      @NonNull ConstraintLayout shapeBlending, @NonNull TextView tvRemoveobj,
      @NonNull TextView tvRepair, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.back = back;
    this.btnNext = btnNext;
    this.btnRepair = btnRepair;
    this.btnSelect = btnSelect;
    this.cardContent = cardContent;
    this.ctnSlider = ctnSlider;
    this.frAds = frAds;
    this.frRepair = frRepair;
    this.frSelect = frSelect;
    this.icIncrease = icIncrease;
    this.icReduce = icReduce;
    this.imagePreview = imagePreview;
    this.imageView9 = imageView9;
    this.imgRepair = imgRepair;
    this.imgSelect = imgSelect;
    this.imgSub = imgSub;
    this.includeNative = includeNative;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.lnEraserRemove = lnEraserRemove;
    this.loadingEraser = loadingEraser;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.menu = menu;
    this.pbLoadingPhotoAi = pbLoadingPhotoAi;
    this.seekbarVibration = seekbarVibration;
    this.shapeBlending = shapeBlending;
    this.tvRemoveobj = tvRemoveobj;
    this.tvRepair = tvRepair;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveObjectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveObjectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root, not the parent; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_remove_object_fragment, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    // Attaching happens before bind, so the root is already added if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveObjectFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    // Each failed check breaks to the first line after this block; only a full pass reaches the
    // return inside it.
    missingId: {
      id = R.id.back;
      // The search covers rootView's descendants. If two share an id, the first found in child
      // order wins, and a view of another class under that id fails the assignment with a
      // ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_repair;
      LinearLayout btnRepair = ViewBindings.findChildViewById(rootView, id);
      if (btnRepair == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.ctn_slider;
      LinearLayout ctnSlider = ViewBindings.findChildViewById(rootView, id);
      if (ctnSlider == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_repair;
      FrameLayout frRepair = ViewBindings.findChildViewById(rootView, id);
      if (frRepair == null) {
        break missingId;
      }

      id = R.id.fr_select;
      FrameLayout frSelect = ViewBindings.findChildViewById(rootView, id);
      if (frSelect == null) {
        break missingId;
      }

      id = R.id.ic_increase;
      ImageView icIncrease = ViewBindings.findChildViewById(rootView, id);
      if (icIncrease == null) {
        break missingId;
      }

      id = R.id.ic_reduce;
      ImageView icReduce = ViewBindings.findChildViewById(rootView, id);
      if (icReduce == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_repair;
      ImageView imgRepair = ViewBindings.findChildViewById(rootView, id);
      if (imgRepair == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_sub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      // The id is assigned within the argument so a null result still reports includeNative's id.
      View includeNative = ViewBindings.findChildViewById(rootView, id = R.id.includeNative);
      if (includeNative == null) {
        break missingId;
      }
      // This nested bind runs before the iv_redo lookup and all later ones, so a failure inside it
      // is raised ahead of any later absent view here.
      AdsNativeShimmerMainBinding binding_includeNative = AdsNativeShimmerMainBinding.bind(includeNative);

      // Order decides what is reported: if both iv_redo and iv_undo are absent, binding stops at
      // iv_redo and the message names it, never iv_undo.
      id = R.id.iv_redo;
      ImageView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.iv_undo;
      ImageView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      id = R.id.ln_eraser_remove;
      LinearLayout lnEraserRemove = ViewBindings.findChildViewById(rootView, id);
      if (lnEraserRemove == null) {
        break missingId;
      }

      id = R.id.loading_eraser;
      LottieAnimationView loadingEraser = ViewBindings.findChildViewById(rootView, id);
      if (loadingEraser == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      // Each of mainRel and mainRelParent is searched from the root, so how they are nested
      // relative to each other does not affect either lookup.
      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pbLoadingPhotoAi;
      ProgressBar pbLoadingPhotoAi = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingPhotoAi == null) {
        break missingId;
      }

      id = R.id.seekbar_vibration;
      RangeSeekBar seekbarVibration = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVibration == null) {
        break missingId;
      }

      id = R.id.shape_blending;
      ConstraintLayout shapeBlending = ViewBindings.findChildViewById(rootView, id);
      if (shapeBlending == null) {
        break missingId;
      }

      id = R.id.tv_removeobj;
      TextView tvRemoveobj = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveobj == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all thirty lookups return non-null; the cast also requires rootView to
      // be a ConstraintLayout, or a ClassCastException follows.
      return new FragmentRemoveObjectFragmentBinding((ConstraintLayout) rootView, back, btnNext,
          btnRepair, btnSelect, cardContent, ctnSlider, frAds, frRepair, frSelect, icIncrease,
          icReduce, imagePreview, imageView9, imgRepair, imgSelect, imgSub, binding_includeNative,
          ivRedo, ivUndo, lnEraserRemove, loadingEraser, mainRel, mainRelParent, menu,
          pbLoadingPhotoAi, seekbarVibration, shapeBlending, tvRemoveobj, tvRepair, tvSelect);
    }
    // getResourceName gives the package:type/entry form, so a missing back view produces a message
    // ending in the package name followed by :id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
