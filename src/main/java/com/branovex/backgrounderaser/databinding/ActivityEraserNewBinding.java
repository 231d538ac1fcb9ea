/*
 * Binds the views of the activity_eraser_new layout to typed final fields, so callers can reach
 * each one without looking it up themselves. Callers get an instance from inflate, which builds
 * the layout and passes its root to bind, or from bind directly with a root they already inflated.
 * bind looks up thirty-nine ids in a fixed order and throws at the first one that is absent. Only
 * when every lookup succeeds does it call the private constructor, so no child-view field of a
 * built instance is null. getRoot returns the ConstraintLayout that the lookups searched.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityEraserNewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same view that bind searched and that
   * inflate may have added to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivChangeBackground;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivMenuAuto;

  @NonNull
  public final ImageView ivMenuCutout;

  @NonNull
  public final ImageView ivMenuEraser;

  @NonNull
  public final ImageView ivMenuRestore;

  @NonNull
  public final ImageView ivMenuSmooth;

  @NonNull
  public final ImageView ivPreviewResult;

  /**
   * ivRedo and ivUndo are typed TextView, so the views with those ids must be TextView instances.
   * A view of another class makes bind fail with a ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final TextView ivRedo;

  @NonNull
  public final TextView ivUndo;

  @NonNull
  public final LinearLayout layOffsetSeek;

  @NonNull
  public final LinearLayout llAuto;

  /**
   * llEdit is bound as a ConstraintLayout and llMenu as a HorizontalScrollView, so the layout must
   * declare those classes (or subclasses) for these ids.
   */
  @NonNull
  public final ConstraintLayout llEdit;

  @NonNull
  public final LinearLayout llEraserBackground;

  @NonNull
  public final HorizontalScrollView llMenu;

  @NonNull
  public final LinearLayout llMenuCutout;

  @NonNull
  public final LinearLayout llMenuEraser;

  @NonNull
  public final LinearLayout llMenuRestore;

  @NonNull
  public final LinearLayout llMenuSmooth;

  @NonNull
  public final RelativeLayout llUndoRedo;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelParent;

  @NonNull
  public final SeekBar offsetSeekbar;

  @NonNull
  public final ProgressBar pbLoadingPhotoAi;

  @NonNull
  public final ProgressBar progressBarHorizontal;

  @NonNull
  public final SeekBar radiusSeekbar;

  @NonNull
  public final RelativeLayout relSeekContainer;

  @NonNull
  public final TextView tvMenuAuto;

  @NonNull
  public final TextView tvMenuCutout;

  @NonNull
  public final TextView tvMenuEraser;

  @NonNull
  public final TextView tvMenuRestore;

  @NonNull
  public final TextView tvMenuSmooth;

  @NonNull
  public final TextView txtOffset;

  @NonNull
  public final TextView txtRadius;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given,
   * without checking or configuring any view, and its parameter order must match the argument list
   * at the end of bind.
   */
  private ActivityEraserNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout frAds, @NonNull ImageView imgPhoto, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivChangeBackground, @NonNull ImageView ivDone,
      @NonNull ImageView ivMenuAuto, @NonNull ImageView ivMenuCutout,
      @NonNull ImageView ivMenuEraser, @NonNull ImageView ivMenuRestore,
      @NonNull ImageView ivMenuSmooth, @NonNull ImageView ivPreviewResult, @NonNull TextView ivRedo,
      @NonNull TextView ivUndo, @NonNull LinearLayout layOffsetSeek, @NonNull LinearLayout llAuto,
      @NonNull ConstraintLayout llEdit, @NonNull LinearLayout llEraserBackground,
      @NonNull HorizontalScrollView llMenu, @NonNull LinearLayout llMenuCutout,
      @NonNull LinearLayout llMenuEraser, @NonNull LinearLayout llMenuRestore,
      @NonNull LinearLayout llMenuSmooth, @NonNull RelativeLayout llUndoRedo,
      @NonNull RelativeLayout mainRel, @NonNull RelativeLayout mainRelParent,
      @NonNull SeekBar offsetSeekbar, @NonNull ProgressBar pbLoadingPhotoAi,
      @NonNull ProgressBar progressBarHorizontal, @NonNull SeekBar radiusSeekbar,
      @NonNull RelativeLayout relSeekContainer, @NonNull TextView tvMenuAuto,
      @NonNull TextView tvMenuCutout, @NonNull TextView tvMenuEraser,
      @NonNull TextView tvMenuRestore, @NonNull TextView tvMenuSmooth, @NonNull TextView txtOffset,
      @NonNull TextView txtRadius) {
    this.rootView = rootView;
    this.close = close;
    this.frAds = frAds;
    this.imgPhoto = imgPhoto;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivChangeBackground = ivChangeBackground;
    this.ivDone = ivDone;
    this.ivMenuAuto = ivMenuAuto;
    this.ivMenuCutout = ivMenuCutout;
    this.ivMenuEraser = ivMenuEraser;
    this.ivMenuRestore = ivMenuRestore;
    this.ivMenuSmooth = ivMenuSmooth;
    this.ivPreviewResult = ivPreviewResult;
    this.ivRedo = ivRedo;
    this.ivUndo = ivUndo;
    this.layOffsetSeek = layOffsetSeek;
    this.llAuto = llAuto;
    this.llEdit = llEdit;
    this.llEraserBackground = llEraserBackground;
    this.llMenu = llMenu;
    this.llMenuCutout = llMenuCutout;
    this.llMenuEraser = llMenuEraser;
    this.llMenuRestore = llMenuRestore;
    this.llMenuSmooth = llMenuSmooth;
    this.llUndoRedo = llUndoRedo;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.offsetSeekbar = offsetSeekbar;
    this.pbLoadingPhotoAi = pbLoadingPhotoAi;
    this.progressBarHorizontal = progressBarHorizontal;
    this.radiusSeekbar = radiusSeekbar;
    this.relSeekContainer = relSeekContainer;
    this.tvMenuAuto = tvMenuAuto;
    this.tvMenuCutout = tvMenuCutout;
    this.tvMenuEraser = tvMenuEraser;
    this.tvMenuRestore = tvMenuRestore;
    this.tvMenuSmooth = tvMenuSmooth;
    this.txtOffset = txtOffset;
    this.txtRadius = txtRadius;
  }

  /**
   * Narrows the View type declared by ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams generated from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityEraserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ActivityEraserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build LayoutParams that suit it. With
    // attachToRoot false the call returns the layout's own root rather than parent, and bind needs
    // that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_eraser_new, parent, false);
    // Attaching after inflation adds the root at the end of parent's children, using the params
    // built on the line above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root, provided it is a ConstraintLayout that holds every id below with a
   * matching view class.
   */
  @NonNull
  public static ActivityEraserNewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below only when a
    // lookup found nothing.
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the earliest one is reported. For example, with both ivUndo and txt_radius missing,
      // the message names ivUndo.
      id = R.id.close;
      // findChildViewById gives null when no view with this id is found under rootView. A view
      // that is found but has the wrong class fails at this assignment instead.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivChangeBackground;
      ImageView ivChangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBackground == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivMenuAuto;
      ImageView ivMenuAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuAuto == null) {
        break missingId;
      }

      id = R.id.ivMenuCutout;
      ImageView ivMenuCutout = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuCutout == null) {
        break missingId;
      }

      id = R.id.ivMenuEraser;
      ImageView ivMenuEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuEraser == null) {
        break missingId;
      }

      id = R.id.ivMenuRestore;
      ImageView ivMenuRestore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuRestore == null) {
        break missingId;
      }

      id = R.id.ivMenuSmooth;
      ImageView ivMenuSmooth = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSmooth == null) {
        break missingId;
      }

      id = R.id.ivPreviewResult;
      ImageView ivPreviewResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewResult == null) {
        break missingId;
      }

      id = R.id.ivRedo;
      TextView ivRedo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedo == null) {
        break missingId;
      }

      id = R.id.ivUndo;
      TextView ivUndo = ViewBindings.findChildViewById(rootView, id);
      if (ivUndo == null) {
        break missingId;
      }

      // Snake-case ids such as lay_offset_seek are stored under camel-case field names
      // (layOffsetSeek), so search the layout by the R.id name, not the field name.
      id = R.id.lay_offset_seek;
      LinearLayout layOffsetSeek = ViewBindings.findChildViewById(rootView, id);
      if (layOffsetSeek == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      ConstraintLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llEraserBackground;
      LinearLayout llEraserBackground = ViewBindings.findChildViewById(rootView, id);
      if (llEraserBackground == null) {
        break missingId;
      }

      id = R.id.llMenu;
      HorizontalScrollView llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llMenuCutout;
      LinearLayout llMenuCutout = ViewBindings.findChildViewById(rootView, id);
      if (llMenuCutout == null) {
        break missingId;
      }

      id = R.id.llMenuEraser;
      LinearLayout llMenuEraser = ViewBindings.findChildViewById(rootView, id);
      if (llMenuEraser == null) {
        break missingId;
      }

      id = R.id.llMenuRestore;
      LinearLayout llMenuRestore = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRestore == null) {
        break missingId;
      }

      id = R.id.llMenuSmooth;
      LinearLayout llMenuSmooth = ViewBindings.findChildViewById(rootView, id);
      if (llMenuSmooth == null) {
        break missingId;
      }

      id = R.id.ll_undo_redo;
      RelativeLayout llUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llUndoRedo == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.offset_seekbar;
      SeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar == null) {
        break missingId;
      }

      id = R.id.pbLoadingPhotoAi;
      ProgressBar pbLoadingPhotoAi = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingPhotoAi == null) {
        break missingId;
      }

      id = R.id.progressBarHorizontal;
      ProgressBar progressBarHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHorizontal == null) {
        break missingId;
      }

      id = R.id.radius_seekbar;
      SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.rel_seek_container;
      RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (relSeekContainer == null) {
        break missingId;
      }

      id = R.id.tvMenuAuto;
      TextView tvMenuAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuAuto == null) {
        break missingId;
      }

      id = R.id.tvMenuCutout;
      TextView tvMenuCutout = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuCutout == null) {
        break missingId;
      }

      id = R.id.tvMenuEraser;
      TextView tvMenuEraser = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuEraser == null) {
        break missingId;
      }

      id = R.id.tvMenuRestore;
      TextView tvMenuRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuRestore == null) {
        break missingId;
      }

      id = R.id.tvMenuSmooth;
      TextView tvMenuSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuSmooth == null) {
        break missingId;
      }

      id = R.id.txt_offset;
      TextView txtOffset = ViewBindings.findChildViewById(rootView, id);
      if (txtOffset == null) {
        break missingId;
      }

      id = R.id.txt_radius;
      TextView txtRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtRadius == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityEraserNewBinding((ConstraintLayout) rootView, close, frAds, imgPhoto,
          ivBack, ivBg, ivChangeBackground, ivDone, ivMenuAuto, ivMenuCutout, ivMenuEraser,
          ivMenuRestore, ivMenuSmooth, ivPreviewResult, ivRedo, ivUndo, layOffsetSeek, llAuto,
          llEdit, llEraserBackground, llMenu, llMenuCutout, llMenuEraser, llMenuRestore,
          llMenuSmooth, llUndoRedo, mainRel, mainRelParent, offsetSeekbar, pbLoadingPhotoAi,
          progressBarHorizontal, radiusSeekbar, relSeekContainer, tvMenuAuto, tvMenuCutout,
          tvMenuEraser, tvMenuRestore, tvMenuSmooth, txtOffset, txtRadius);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the full resource
    // name, ending for example in id/ivUndo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException, so callers that want to handle a layout lacking a
    // required id must catch that type. It does not signal a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
