/*
 * Finds the views of the activity_share layout, whose root is a RelativeLayout, and stores them in
 * the public final fields of a single object. The inflate overloads inflate the layout and hand
 * its root to bind, and bind can also be called alone on a tree inflated elsewhere. bind looks up
 * all twenty ids in a fixed order and either builds the object or throws NullPointerException
 * naming the first id it could not find, so a caller never holds a partly filled instance.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * The public fields are final and set only by the private constructor, so callers can read them
 * but cannot swap in other views.
 */
public final class ActivityShareBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout to match the cast in bind; callers reach it through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBck;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frImageMinimum;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headertext;

  /**
   * Typed ImageButton, so if the view under the home id is of another class, even a plain
   * ImageView, bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton home;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivMaximum;

  @NonNull
  public final ImageView ivMessenger;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWhatApp;

  @NonNull
  public final ConstraintLayout rlMinimum;

  @NonNull
  public final RelativeLayout rmLl;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root first and then the views in the same order in which bind finds them; it makes
   * no checks of its own.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBck,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frAds,
      @NonNull FrameLayout frImageMinimum, @NonNull RelativeLayout header,
      @NonNull TextView headertext, @NonNull ImageButton home, @NonNull ImageView image,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram, @NonNull ImageView ivMaximum,
      @NonNull ImageView ivMessenger, @NonNull ImageView ivTwitter, @NonNull ImageView ivWhatApp,
      @NonNull ConstraintLayout rlMinimum, @NonNull RelativeLayout rmLl, @NonNull ImageView share,
      @NonNull LinearLayout shimmerLoading, @NonNull TextView tvRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBck = btnBck;
    this.flAdplaceholder = flAdplaceholder;
    this.frAds = frAds;
    this.frImageMinimum = frImageMinimum;
    this.header = header;
    this.headertext = headertext;
    this.home = home;
    this.image = image;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivMaximum = ivMaximum;
    this.ivMessenger = ivMessenger;
    this.ivTwitter = ivTwitter;
    this.ivWhatApp = ivWhatApp;
    this.rlMinimum = rlMinimum;
    this.rmLl = rmLl;
    this.share = share;
    this.shimmerLoading = shimmerLoading;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, the top of the tree in which every
   * field was found.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached and without layout params from a parent; the caller must
   * add it to a window or a parent itself.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. If the inflater attached the view
    // instead, it would return parent, and bind would search and cast the wrong tree. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Each local exists only inside this block, so reaching the code after the block means some
    // lookup returned null, and id holds that lookup's resource id.
    missingId: {
      id = R.id.btn_bck;
      LinearLayout btnBck = ViewBindings.findChildViewById(rootView, id);
      if (btnBck == null) {
        break missingId;
      }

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

      id = R.id.frImageMinimum;
      FrameLayout frImageMinimum = ViewBindings.findChildViewById(rootView, id);
      if (frImageMinimum == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivMaximum;
      ImageView ivMaximum = ViewBindings.findChildViewById(rootView, id);
      if (ivMaximum == null) {
        break missingId;
      }

      id = R.id.ivMessenger;
      ImageView ivMessenger = ViewBindings.findChildViewById(rootView, id);
      if (ivMessenger == null) {
        break missingId;
      }

      id = R.id.ivTwitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.ivWhatApp;
      ImageView ivWhatApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatApp == null) {
        break missingId;
      }

      id = R.id.rlMinimum;
      ConstraintLayout rlMinimum = ViewBindings.findChildViewById(rootView, id);
      if (rlMinimum == null) {
        break missingId;
      }

      id = R.id.rm_ll;
      RelativeLayout rmLl = ViewBindings.findChildViewById(rootView, id);
      if (rmLl == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shimmer_loading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast still fails with
      // ClassCastException if the root passed in is not a RelativeLayout.
      return new ActivityShareBinding((RelativeLayout) rootView, btnBck, flAdplaceholder, frAds,
          frImageMinimum, header, headertext, home, image, ivFacebook, ivInstagram, ivMaximum,
          ivMessenger, ivTwitter, ivWhatApp, rlMinimum, rmLl, share, shimmerLoading, tvRate,
          tvTitle);
    }
    // Resolving the name needs the root's Resources. An id that they do not know would make
    // getResourceName throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
