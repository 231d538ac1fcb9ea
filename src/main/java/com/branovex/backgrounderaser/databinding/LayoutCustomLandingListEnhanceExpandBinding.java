/*
 * Inflates or wraps layout_custom_landing_list_enhance_expand and exposes its LinearLayout root
 * plus twenty-one child views as typed fields. The children are five button TextViews, five
 * ImageViews, five text TextViews, five LinearLayouts and tvContentExpand. The button, image and
 * text groups each use the suffixes none, 4k, Anime, Art and Var. Both inflate overloads end in
 * bind. bind resolves every child in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so a returned binding always has all fields set.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutCustomLandingListEnhanceExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of the five button TextViews; the 4k, Anime, Art and Var fields below follow the same
   * suffix pattern as the imgContent and textContent groups.
   */
  @NonNull
  public final TextView btnContent;

  @NonNull
  public final TextView btnContent4k;

  @NonNull
  public final TextView btnContentAnime;

  @NonNull
  public final TextView btnContentArt;

  @NonNull
  public final TextView btnContentVar;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgContent4k;

  @NonNull
  public final ImageView imgContentAnime;

  @NonNull
  public final ImageView imgContentArt;

  @NonNull
  public final ImageView imgContentVar;

  /**
   * The five LinearLayouts use the suffixes 4k, Anime, Base, BaseArt and Var. These do not match
   * the other groups' suffixes one to one, so pair them by layout, not by name.
   */
  @NonNull
  public final LinearLayout ll4k;

  @NonNull
  public final LinearLayout llAnime;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final LinearLayout llBaseArt;

  @NonNull
  public final LinearLayout llVar;

  /**
   * Same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout rootLanding2Expand;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textContent4k;

  @NonNull
  public final TextView textContentAnime;

  @NonNull
  public final TextView textContentArt;

  @NonNull
  public final TextView textContentVar;

  /**
   * The only child outside the suffixed groups.
   */
  @NonNull
  public final TextView tvContentExpand;

  /**
   * Takes twenty-three arguments in field order. bind supplies them all after checking each child
   * for null, and passes the same object for rootView and rootLanding2Expand.
   */
  private LayoutCustomLandingListEnhanceExpandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContent, @NonNull TextView btnContent4k, @NonNull TextView btnContentAnime,
      @NonNull TextView btnContentArt, @NonNull TextView btnContentVar, @NonNull ImageView imgContent,
      @NonNull ImageView imgContent4k, @NonNull ImageView imgContentAnime,
      @NonNull ImageView imgContentArt, @NonNull ImageView imgContentVar,
      @NonNull LinearLayout ll4k, @NonNull LinearLayout llAnime, @NonNull LinearLayout llBase,
      @NonNull LinearLayout llBaseArt, @NonNull LinearLayout llVar,
      @NonNull LinearLayout rootLanding2Expand, @NonNull TextView textContent,
      @NonNull TextView textContent4k, @NonNull TextView textContentAnime,
      @NonNull TextView textContentArt, @NonNull TextView textContentVar,
      @NonNull TextView tvContentExpand) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.btnContent4k = btnContent4k;
    this.btnContentAnime = btnContentAnime;
    this.btnContentArt = btnContentArt;
    this.btnContentVar = btnContentVar;
    this.imgContent = imgContent;
    this.imgContent4k = imgContent4k;
    this.imgContentAnime = imgContentAnime;
    this.imgContentArt = imgContentArt;
    this.imgContentVar = imgContentVar;
    this.ll4k = ll4k;
    this.llAnime = llAnime;
    this.llBase = llBase;
    this.llBaseArt = llBaseArt;
    this.llVar = llVar;
    this.rootLanding2Expand = rootLanding2Expand;
    this.textContent = textContent;
    this.textContent4k = textContent4k;
    this.textContentAnime = textContentAnime;
    this.textContentArt = textContentArt;
    this.textContentVar = textContentVar;
    this.tvContentExpand = tvContentExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLandingListEnhanceExpandBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLandingListEnhanceExpandBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns this layout's root and bind runs on it; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_custom_landing_list_enhance_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLandingListEnhanceExpandBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so breaking out leaves it naming the failed lookup. For
    // example, if the ten button and image lookups succeed and ll_4k is absent, id holds
    // R.id.ll_4k at the break and the ten lookups after it never run.
    missingId: {
      id = R.id.btn_content;
      TextView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_content_4k;
      TextView btnContent4k = ViewBindings.findChildViewById(rootView, id);
      if (btnContent4k == null) {
        break missingId;
      }

      id = R.id.btn_content_anime;
      TextView btnContentAnime = ViewBindings.findChildViewById(rootView, id);
      if (btnContentAnime == null) {
        break missingId;
      }

      id = R.id.btn_content_art;
      TextView btnContentArt = ViewBindings.findChildViewById(rootView, id);
      if (btnContentArt == null) {
        break missingId;
      }

      id = R.id.btn_content_var;
      TextView btnContentVar = ViewBindings.findChildViewById(rootView, id);
      if (btnContentVar == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.img_content_4k;
      ImageView imgContent4k = ViewBindings.findChildViewById(rootView, id);
      if (imgContent4k == null) {
        break missingId;
      }

      id = R.id.img_content_anime;
      ImageView imgContentAnime = ViewBindings.findChildViewById(rootView, id);
      if (imgContentAnime == null) {
        break missingId;
      }

      id = R.id.img_content_art;
      ImageView imgContentArt = ViewBindings.findChildViewById(rootView, id);
      if (imgContentArt == null) {
        break missingId;
      }

      id = R.id.img_content_var;
      ImageView imgContentVar = ViewBindings.findChildViewById(rootView, id);
      if (imgContentVar == null) {
        break missingId;
      }

      id = R.id.ll_4k;
      LinearLayout ll4k = ViewBindings.findChildViewById(rootView, id);
      if (ll4k == null) {
        break missingId;
      }

      id = R.id.ll_anime;
      LinearLayout llAnime = ViewBindings.findChildViewById(rootView, id);
      if (llAnime == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = ViewBindings.findChildViewById(rootView, id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.ll_base_art;
      LinearLayout llBaseArt = ViewBindings.findChildViewById(rootView, id);
      if (llBaseArt == null) {
        break missingId;
      }

      id = R.id.ll_var;
      LinearLayout llVar = ViewBindings.findChildViewById(rootView, id);
      if (llVar == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since findChildViewById only examines
      // descendants; a non-LinearLayout root throws ClassCastException here.
      LinearLayout rootLanding2Expand = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_content_4k;
      TextView textContent4k = ViewBindings.findChildViewById(rootView, id);
      if (textContent4k == null) {
        break missingId;
      }

      id = R.id.text_content_anime;
      TextView textContentAnime = ViewBindings.findChildViewById(rootView, id);
      if (textContentAnime == null) {
        break missingId;
      }

      id = R.id.text_content_art;
      TextView textContentArt = ViewBindings.findChildViewById(rootView, id);
      if (textContentArt == null) {
        break missingId;
      }

      id = R.id.text_content_var;
      TextView textContentVar = ViewBindings.findChildViewById(rootView, id);
      if (textContentVar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one children were
      // found.
      id = R.id.tv_content_expand;
      TextView tvContentExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvContentExpand == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many
      // neighbouring parameters share a type and a swap would still compile.
      return new LayoutCustomLandingListEnhanceExpandBinding((LinearLayout) rootView, btnContent,
          btnContent4k, btnContentAnime, btnContentArt, btnContentVar, imgContent, imgContent4k,
          imgContentAnime, imgContentArt, imgContentVar, ll4k, llAnime, llBase, llBaseArt, llVar,
          rootLanding2Expand, textContent, textContent4k, textContentAnime, textContentArt,
          textContentVar, tvContentExpand);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
