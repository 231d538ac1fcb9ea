/*
 * Holds typed references to the seventeen child views of the activity_share_aibi_bak layout, whose
 * root is a RelativeLayout. Callers obtain an instance by inflating through either inflate
 * overload or by handing an existing view tree to bind. bind resolves the children one by one in
 * declaration order. It throws as soon as one id has no view, so every field of a returned
 * instance is set.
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

public final class ActivityShareAibiBakBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the incoming root to that class; getRoot returns it
   * with the same type.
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
   * Declared as ImageButton, so bind's lookup for this id fails with a ClassCastException if the
   * view found there is some other class.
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
  public final ImageView ivWhatApp;

  /**
   * Declared as ConstraintLayout; the view carrying the rlMinimum id must be of that class for
   * bind to succeed.
   */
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

  /**
   * Private; bind is the single caller and passes only views it has already checked against null.
   */
  private ActivityShareAibiBakBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBck, @NonNull FrameLayout flAdplaceholder,
      @NonNull FrameLayout frAds, @NonNull FrameLayout frImageMinimum,
      @NonNull RelativeLayout header, @NonNull TextView headertext, @NonNull ImageButton home,
      @NonNull ImageView image, @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagram,
      @NonNull ImageView ivMaximum, @NonNull ImageView ivWhatApp,
      @NonNull ConstraintLayout rlMinimum, @NonNull RelativeLayout rmLl, @NonNull ImageView share,
      @NonNull LinearLayout shimmerLoading, @NonNull TextView tvRate) {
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
    this.ivWhatApp = ivWhatApp;
    this.rlMinimum = rlMinimum;
    this.rmLl = rmLl;
    this.share = share;
    this.shimmerLoading = shimmerLoading;
    this.tvRate = tvRate;
  }

  /**
   * Returns the same view that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAibiBakBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes produce no layout params and the view
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAibiBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the layout params without the inflater
    // attaching the view itself.
    View root = inflater.inflate(R.layout.activity_share_aibi_bak, parent, false);
    // Requires a non-null parent in this case, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAibiBakBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id holding the id that was being searched.
    // For example, if fr_ads is missing, the loop over the layout stops on the third lookup and
    // the exception names R.id.fr_ads, even if later views such as tvRate are also absent.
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

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityShareAibiBakBinding((RelativeLayout) rootView, btnBck, flAdplaceholder,
          frAds, frImageMinimum, header, headertext, home, image, ivFacebook, ivInstagram, ivMaximum,
          ivWhatApp, rlMinimum, rmLl, share, shimmerLoading, tvRate);
    }
    // Turns the numeric id from the failed lookup into its resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
