/*
 * Gives typed access to the views of the fragment_save_newui layout. The inflate overloads create
 * the tree and delegate to bind, which finds nineteen children by id in a fixed order. Among them
 * are two Lottie views, two ConstraintLayouts nested under the root, and an included layout
 * wrapped in AdsNativeShimmerMainBinding. The private constructor runs only after all of these are
 * found, so each public field refers to a live view of this one inflated tree.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentSaveNewuiBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout returned by getRoot; it is distinct from the layout and llBox
   * fields, which are inner ConstraintLayouts found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both Lottie fields come from separate ids, anim_gif and animationView; any animation setup is
   * left to the code that uses this binding.
   */
  @NonNull
  public final LottieAnimationView animGif;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView box;

  @NonNull
  public final TextView btnCreateMore;

  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ShapeableImageView imgSaved;

  @NonNull
  public final AdsNativeShimmerMainBinding includeNative;

  /**
   * An inner ConstraintLayout with the id layout; it is not the root, which findChildViewById
   * never returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout llBox;

  @NonNull
  public final ImageView share;

  /**
   * tvDes and tvDesc are separate views bound from the ids tv_des and tv_desc, so a change to one
   * layout id affects only its own field.
   */
  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiftComingsoon;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSavesuccessfull;

  /**
   * Bound from the id tv_youhave_, whose trailing underscore is not in the field name; renaming
   * that id in the layout means updating the lookup in bind.
   */
  @NonNull
  public final TextView tvYouhave;

  @NonNull
  public final TextView txtStart;

  /**
   * Called only from bind, once all nineteen references and the nested binding exist; the
   * parameter order must match that call.
   */
  private FragmentSaveNewuiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGif, @NonNull LottieAnimationView animationView,
      @NonNull ImageView box, @NonNull TextView btnCreateMore, @NonNull ImageView btnOpen,
      @NonNull FrameLayout frAds, @NonNull ImageView imgHome,
      @NonNull ShapeableImageView imgSaved, @NonNull AdsNativeShimmerMainBinding includeNative,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout llBox, @NonNull ImageView share,
      @NonNull TextView tvDes, @NonNull TextView tvDesc, @NonNull TextView tvGiftComingsoon,
      @NonNull TextView tvSave, @NonNull TextView tvSavesuccessfull, @NonNull TextView tvYouhave,
      @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.animGif = animGif;
    this.animationView = animationView;
    this.box = box;
    this.btnCreateMore = btnCreateMore;
    this.btnOpen = btnOpen;
    this.frAds = frAds;
    this.imgHome = imgHome;
    this.imgSaved = imgSaved;
    this.includeNative = includeNative;
    this.layout = layout;
    this.llBox = llBox;
    this.share = share;
    this.tvDes = tvDes;
    this.tvDesc = tvDesc;
    this.tvGiftComingsoon = tvGiftComingsoon;
    this.tvSave = tvSave;
    this.tvSavesuccessfull = tvSavesuccessfull;
    this.tvYouhave = tvYouhave;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is done separately below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_save_newui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveNewuiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Because id is reassigned before each lookup, a break always leaves it at the failing view.
    // If, for example, every view up to img_saved is present but includeNative is absent, the
    // error names includeNative, and the views after it are never looked up.
    missingId: {
      id = R.id.anim_gif;
      LottieAnimationView animGif = ViewBindings.findChildViewById(rootView, id);
      if (animGif == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.box;
      ImageView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.btn_create_more;
      TextView btnCreateMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateMore == null) {
        break missingId;
      }

      id = R.id.btn_open;
      ImageView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_saved;
      ShapeableImageView imgSaved = ViewBindings.findChildViewById(rootView, id);
      if (imgSaved == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // The included view found above becomes the root of a nested binding that resolves its own
      // children.
      AdsNativeShimmerMainBinding binding_includeNative = AdsNativeShimmerMainBinding.bind(includeNative);

      id = R.id.layout;
      // Assigning to ConstraintLayout checks the found view's class; a view of another type with
      // this id throws ClassCastException rather than taking the missing-view path.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_box;
      ConstraintLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_comingsoon;
      TextView tvGiftComingsoon = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftComingsoon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_savesuccessfull;
      TextView tvSavesuccessfull = ViewBindings.findChildViewById(rootView, id);
      if (tvSavesuccessfull == null) {
        break missingId;
      }

      // The id keeps its trailing underscore; a layout id of tv_youhave would not match this
      // lookup.
      id = R.id.tv_youhave_;
      TextView tvYouhave = ViewBindings.findChildViewById(rootView, id);
      if (tvYouhave == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      // Every lookup has passed; the root is cast to ConstraintLayout, and the rest are handed
      // over unchanged.
      return new FragmentSaveNewuiBinding((ConstraintLayout) rootView, animGif, animationView, box,
          btnCreateMore, btnOpen, frAds, imgHome, imgSaved, binding_includeNative, layout, llBox,
          share, tvDes, tvDesc, tvGiftComingsoon, tvSave, tvSavesuccessfull, tvYouhave, txtStart);
    }
    // Runs only after a break and turns the failing int id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
