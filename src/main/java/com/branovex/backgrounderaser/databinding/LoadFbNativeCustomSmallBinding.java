/*
 * Binds the load_fb_native_custom_small layout, which has a ShimmerFrameLayout root, to typed
 * fields. inflate builds the view tree and forwards its root to bind. bind fetches four children
 * by id, reuses the root as shimmerContainerNative, and passes all of them to the private
 * constructor. When a child id cannot be found, bind throws a NullPointerException naming it, so
 * no instance has a null field.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LoadFbNativeCustomSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainerLoad;

  @NonNull
  public final ImageView nativeAdIconLoad;

  @NonNull
  public final TextView nativeAdSponsoredLabelLoad;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * The same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  private LoadFbNativeCustomSmallBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout adChoicesContainerLoad, @NonNull ImageView nativeAdIconLoad,
      @NonNull TextView nativeAdSponsoredLabelLoad, @NonNull TextView nativeAdTitle,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.adChoicesContainerLoad = adChoicesContainerLoad;
    this.nativeAdIconLoad = nativeAdIconLoad;
    this.nativeAdSponsoredLabelLoad = nativeAdSponsoredLabelLoad;
    this.nativeAdTitle = nativeAdTitle;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadFbNativeCustomSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller receives a detached root and must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadFbNativeCustomSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind; attaching, if
    // requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.load_fb_native_custom_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadFbNativeCustomSmallBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Every lookup first records its id, so breaking out leaves the failing id for the message.
    // Lookups run in this order and stop at the first miss; if only native_ad_title is absent, the
    // three earlier views are found and id ends as R.id.native_ad_title.
    missingId: {
      id = R.id.ad_choices_container_load;
      LinearLayout adChoicesContainerLoad = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainerLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_load;
      ImageView nativeAdIconLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label_load;
      TextView nativeAdSponsoredLabelLoad = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabelLoad == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      // Cast instead of a lookup, since the container is the root; a root of another type throws
      // ClassCastException.
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;

      return new LoadFbNativeCustomSmallBinding((ShimmerFrameLayout) rootView,
          adChoicesContainerLoad, nativeAdIconLoad, nativeAdSponsoredLabelLoad, nativeAdTitle,
          shimmerContainerNative);
    }
    // Reachable only by a break; getResourceName converts the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
