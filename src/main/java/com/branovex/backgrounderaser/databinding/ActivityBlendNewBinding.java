/*
 * Holds typed references to the views of the activity_blend_new layout so callers can reach each
 * one without repeating id lookups. Control enters through an inflate overload, which builds the
 * view tree, or straight through bind when a tree already exists; both paths end in bind, which
 * resolves every required child by id and passes them all to the private constructor. An instance
 * exists only if every lookup succeeded, so each public field is non-null from construction and,
 * being final, never changes. The binding keeps no other state, and getRoot hands back the
 * top-level ConstraintLayout of the tree.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.branovex.backgrounderaser.utils.sticker.StickerView;

public final class ActivityBlendNewBinding implements ViewBinding {
  /**
   * Top of the bound tree; private and reached only through getRoot, whose narrowed
   * ConstraintLayout return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appname;

  @NonNull
  public final Button backme;

  @NonNull
  public final Button backs;

  @NonNull
  public final ImageView bgCaro;

  @NonNull
  public final Button camgal;

  @NonNull
  public final ConstraintLayout clAddText;

  @NonNull
  public final LinearLayout clFooter;

  @NonNull
  public final RelativeLayout clearRel;

  @NonNull
  public final SeekBar clearSeek;

  @NonNull
  public final Button done;

  @NonNull
  public final EditText edtAddText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout forcalrel;

  @NonNull
  public final FrameLayout frAddText;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frBackground;

  @NonNull
  public final FrameLayout frBlend;

  @NonNull
  public final FrameLayout frCanvas;

  @NonNull
  public final FrameLayout frSticker;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageBackgroundColor;

  @NonNull
  public final ImageView imageBackgroundTexture;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseAddText;

  @NonNull
  public final ImageView ivDoneAddText;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llAddBackground;

  @NonNull
  public final LinearLayout llAddCanvas;

  @NonNull
  public final LinearLayout llAddSticker;

  @NonNull
  public final LinearLayout llAddText;

  @NonNull
  public final LinearLayout llBlend;

  @NonNull
  public final Button opacity;

  @NonNull
  public final Button redo;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContent1;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final RelativeLayout seekRel;

  @NonNull
  public final SeekBar sideblurSeek;

  @NonNull
  public final Button startover;

  /**
   * Typed as the app's StickerView, so bind accepts the view at sticker_view_new only if it is
   * that class or a subclass; any other widget there fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final StickerView stickerViewNew;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView txtAdjust;

  @NonNull
  public final TextView txtBkgnd;

  @NonNull
  public final TextView txtClear;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final Button undo;

  /**
   * Typed as plain View, so any widget class at the view id satisfies bind; code needing
   * type-specific methods must cast it itself.
   */
  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself validates nothing and just stores the references, so the
   * argument order at the call site must match this parameter list exactly.
   */
  private ActivityBlendNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appname,
      @NonNull Button backme, @NonNull Button backs, @NonNull ImageView bgCaro,
      @NonNull Button camgal, @NonNull ConstraintLayout clAddText, @NonNull LinearLayout clFooter,
      @NonNull RelativeLayout clearRel, @NonNull SeekBar clearSeek, @NonNull Button done,
      @NonNull EditText edtAddText, @NonNull LinearLayout footer, @NonNull RelativeLayout forcalrel,
      @NonNull FrameLayout frAddText, @NonNull FrameLayout frAds, @NonNull FrameLayout frBackground,
      @NonNull FrameLayout frBlend, @NonNull FrameLayout frCanvas, @NonNull FrameLayout frSticker,
      @NonNull RelativeLayout header, @NonNull ImageView image, @NonNull ImageView imageBackground,
      @NonNull ImageView imageBackgroundColor, @NonNull ImageView imageBackgroundTexture,
      @NonNull ImageView imgFront, @NonNull ImageView ivBack, @NonNull ImageView ivCloseAddText,
      @NonNull ImageView ivDoneAddText, @NonNull ImageView ivSave,
      @NonNull LinearLayout llAddBackground, @NonNull LinearLayout llAddCanvas,
      @NonNull LinearLayout llAddSticker, @NonNull LinearLayout llAddText,
      @NonNull LinearLayout llBlend, @NonNull Button opacity, @NonNull Button redo,
      @NonNull RelativeLayout rel, @NonNull RelativeLayout rel1, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlContent1, @NonNull RelativeLayout rlHeader, @NonNull SeekBar seek,
      @NonNull RelativeLayout seekRel, @NonNull SeekBar sideblurSeek, @NonNull Button startover,
      @NonNull StickerView stickerViewNew, @NonNull TextView tvHintText,
      @NonNull TextView txtAdjust, @NonNull TextView txtBkgnd, @NonNull TextView txtClear,
      @NonNull TextView txtPhoto, @NonNull Button undo, @NonNull View view) {
    // Plain stores only; no listeners or view state are set up here, so configuring the views
    // falls to whoever holds the binding.
    this.rootView = rootView;
    this.appname = appname;
    this.backme = backme;
    this.backs = backs;
    this.bgCaro = bgCaro;
    this.camgal = camgal;
    this.clAddText = clAddText;
    this.clFooter = clFooter;
    this.clearRel = clearRel;
    this.clearSeek = clearSeek;
    this.done = done;
    this.edtAddText = edtAddText;
    this.footer = footer;
    this.forcalrel = forcalrel;
    this.frAddText = frAddText;
    this.frAds = frAds;
    this.frBackground = frBackground;
    this.frBlend = frBlend;
    this.frCanvas = frCanvas;
    this.frSticker = frSticker;
    this.header = header;
    this.image = image;
    this.imageBackground = imageBackground;
    this.imageBackgroundColor = imageBackgroundColor;
    this.imageBackgroundTexture = imageBackgroundTexture;
    this.imgFront = imgFront;
    this.ivBack = ivBack;
    this.ivCloseAddText = ivCloseAddText;
    this.ivDoneAddText = ivDoneAddText;
    this.ivSave = ivSave;
    this.llAddBackground = llAddBackground;
    this.llAddCanvas = llAddCanvas;
    this.llAddSticker = llAddSticker;
    this.llAddText = llAddText;
    this.llBlend = llBlend;
    this.opacity = opacity;
    this.redo = redo;
    this.rel = rel;
    this.rel1 = rel1;
    this.rlContent = rlContent;
    this.rlContent1 = rlContent1;
    this.rlHeader = rlHeader;
    this.seek = seek;
    this.seekRel = seekRel;
    this.sideblurSeek = sideblurSeek;
    this.startover = startover;
    this.stickerViewNew = stickerViewNew;
    this.tvHintText = tvHintText;
    this.txtAdjust = txtAdjust;
    this.txtBkgnd = txtBkgnd;
    this.txtClear = txtClear;
    this.txtPhoto = txtPhoto;
    this.undo = undo;
    this.view = view;
  }

  /**
   * Returns the same root object on every call; the return type is narrowed from View to
   * ConstraintLayout, which the cast in bind makes true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching, so no container
   * supplies layout params for the root and the caller decides where the returned tree goes.
   */
  @NonNull
  public static ActivityBlendNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and attaching are split: the parent, when present, only lends the root its layout
   * params during inflation, and the root is added afterwards as a separate step before binding.
   */
  @NonNull
  public static ActivityBlendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, which
    // matters because bind casts that root to ConstraintLayout; with true and a parent, the
    // returned view would be the parent.
    View root = inflater.inflate(R.layout.activity_blend_new, parent, false);
    // When attachToParent is true the parent must be non-null, since addView on a null parent
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent by now, so if bind throws for a missing view, the
    // parent still holds the new tree even though no binding is returned.
    return bind(root);
  }

  /**
   * Entry point for a tree that already exists, such as one inflated elsewhere; it expects the
   * root itself to be a ConstraintLayout and every required child to sit somewhere below that root
   * with the listed id.
   */
  @NonNull
  public static ActivityBlendNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each step stores its id in id before looking it up, so after a break that variable names the
    // absent view; the lookups after it are never tried, so only the first gap in this fixed order
    // is reported even when several views are missing. The return at the block's end is the only
    // success path, and the code after the block runs only after a break.
    missingId: {
      id = R.id.appname;
      // findChildViewById is generic, so the result is cast to TextView on assignment; a view with
      // this id but another class throws ClassCastException here instead of taking the null path.
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.backme;
      Button backme = ViewBindings.findChildViewById(rootView, id);
      if (backme == null) {
        break missingId;
      }

      id = R.id.backs;
      Button backs = ViewBindings.findChildViewById(rootView, id);
      if (backs == null) {
        break missingId;
      }

      id = R.id.bgCaro;
      ImageView bgCaro = ViewBindings.findChildViewById(rootView, id);
      if (bgCaro == null) {
        break missingId;
      }

      id = R.id.camgal;
      Button camgal = ViewBindings.findChildViewById(rootView, id);
      if (camgal == null) {
        break missingId;
      }

      id = R.id.clAddText;
      ConstraintLayout clAddText = ViewBindings.findChildViewById(rootView, id);
      if (clAddText == null) {
        break missingId;
      }

      id = R.id.clFooter;
      LinearLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      // Layout ids in snake_case, like clear_rel, land in camelCase fields such as clearRel;
      // searching the code for the field name will not find the layout id, and vice versa.
      id = R.id.clear_rel;
      RelativeLayout clearRel = ViewBindings.findChildViewById(rootView, id);
      if (clearRel == null) {
        break missingId;
      }

      id = R.id.clear_seek;
      SeekBar clearSeek = ViewBindings.findChildViewById(rootView, id);
      if (clearSeek == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.edtAddText;
      EditText edtAddText = ViewBindings.findChildViewById(rootView, id);
      if (edtAddText == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forcalrel;
      RelativeLayout forcalrel = ViewBindings.findChildViewById(rootView, id);
      if (forcalrel == null) {
        break missingId;
      }

      id = R.id.frAddText;
      FrameLayout frAddText = ViewBindings.findChildViewById(rootView, id);
      if (frAddText == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.frBackground;
      FrameLayout frBackground = ViewBindings.findChildViewById(rootView, id);
      if (frBackground == null) {
        break missingId;
      }

      id = R.id.frBlend;
      FrameLayout frBlend = ViewBindings.findChildViewById(rootView, id);
      if (frBlend == null) {
        break missingId;
      }

      id = R.id.frCanvas;
      FrameLayout frCanvas = ViewBindings.findChildViewById(rootView, id);
      if (frCanvas == null) {
        break missingId;
      }

      id = R.id.frSticker;
      FrameLayout frSticker = ViewBindings.findChildViewById(rootView, id);
      if (frSticker == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageBackgroundColor;
      ImageView imageBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundColor == null) {
        break missingId;
      }

      id = R.id.imageBackgroundTexture;
      ImageView imageBackgroundTexture = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundTexture == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCloseAddText;
      ImageView ivCloseAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAddText == null) {
        break missingId;
      }

      id = R.id.ivDoneAddText;
      ImageView ivDoneAddText = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneAddText == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.llAddBackground;
      LinearLayout llAddBackground = ViewBindings.findChildViewById(rootView, id);
      if (llAddBackground == null) {
        break missingId;
      }

      id = R.id.llAddCanvas;
      LinearLayout llAddCanvas = ViewBindings.findChildViewById(rootView, id);
      if (llAddCanvas == null) {
        break missingId;
      }

      id = R.id.llAddSticker;
      LinearLayout llAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (llAddSticker == null) {
        break missingId;
      }

      id = R.id.llAddText;
      LinearLayout llAddText = ViewBindings.findChildViewById(rootView, id);
      if (llAddText == null) {
        break missingId;
      }

      id = R.id.llBlend;
      LinearLayout llBlend = ViewBindings.findChildViewById(rootView, id);
      if (llBlend == null) {
        break missingId;
      }

      id = R.id.opacity;
      Button opacity = ViewBindings.findChildViewById(rootView, id);
      if (opacity == null) {
        break missingId;
      }

      id = R.id.redo;
      Button redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
      if (rel1 == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlContent1;
      RelativeLayout rlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1 == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_rel;
      RelativeLayout seekRel = ViewBindings.findChildViewById(rootView, id);
      if (seekRel == null) {
        break missingId;
      }

      id = R.id.sideblur_seek;
      SeekBar sideblurSeek = ViewBindings.findChildViewById(rootView, id);
      if (sideblurSeek == null) {
        break missingId;
      }

      id = R.id.startover;
      Button startover = ViewBindings.findChildViewById(rootView, id);
      if (startover == null) {
        break missingId;
      }

      id = R.id.sticker_view_new;
      StickerView stickerViewNew = ViewBindings.findChildViewById(rootView, id);
      if (stickerViewNew == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = ViewBindings.findChildViewById(rootView, id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.txt_adjust;
      TextView txtAdjust = ViewBindings.findChildViewById(rootView, id);
      if (txtAdjust == null) {
        break missingId;
      }

      id = R.id.txt_bkgnd;
      TextView txtBkgnd = ViewBindings.findChildViewById(rootView, id);
      if (txtBkgnd == null) {
        break missingId;
      }

      id = R.id.txt_clear;
      TextView txtClear = ViewBindings.findChildViewById(rootView, id);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txt_photo;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.undo;
      Button undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      // The last check: reaching the return below means every lookup in the block found a view,
      // since none of them is treated as optional in this binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, so another root type throws
      // ClassCastException even when every child was found. Many arguments share a type, such as
      // the several Buttons and RelativeLayouts, so swapping two of them here would still compile
      // but wire fields to the wrong views.
      return new ActivityBlendNewBinding((ConstraintLayout) rootView, appname, backme, backs,
          bgCaro, camgal, clAddText, clFooter, clearRel, clearSeek, done, edtAddText, footer,
          forcalrel, frAddText, frAds, frBackground, frBlend, frCanvas, frSticker, header, image,
          imageBackground, imageBackgroundColor, imageBackgroundTexture, imgFront, ivBack,
          ivCloseAddText, ivDoneAddText, ivSave, llAddBackground, llAddCanvas, llAddSticker,
          llAddText, llBlend, opacity, redo, rel, rel1, rlContent, rlContent1, rlHeader, seek,
          seekRel, sideblurSeek, startover, stickerViewNew, tvHintText, txtAdjust, txtBkgnd,
          txtClear, txtPhoto, undo, view);
    }
    // getResourceName gives the id's full package:type/entry name; for example, if clear_seek were
    // missing, the message would end in id/clear_seek, the layout name and not the field name
    // clearSeek.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the signal for an absent required view; no partial binding is ever
    // returned, so callers either get all fields set or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
