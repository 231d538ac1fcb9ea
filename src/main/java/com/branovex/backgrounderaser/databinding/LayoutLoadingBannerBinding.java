/*
 * Binds layout_loading_banner, a RelativeLayout root containing two FrameLayouts found by id.
 * inflate builds the tree and calls bind, which resolves banner_container and then fl_shimemr. The
 * binding is built only when both exist.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutLoadingBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flShimemr;

  /**
   * llAds is the root RelativeLayout itself, not a child.
   */
  @NonNull
  public final RelativeLayout llAds;

  private LayoutLoadingBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flShimemr,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params. attachToParent true adds root afterwards and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.layout_loading_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner_container is checked first, so if both FrameLayouts are absent the error names
    // banner_container.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fl_shimemr;
      FrameLayout flShimemr = ViewBindings.findChildViewById(rootView, id);
      if (flShimemr == null) {
        break missingId;
      }

      // llAds is obtained by cast after the lookups, and a root that is not a RelativeLayout
      // throws ClassCastException.
      RelativeLayout llAds = (RelativeLayout) rootView;

      return new LayoutLoadingBannerBinding((RelativeLayout) rootView, bannerContainer, flShimemr,
          llAds);
    }
    // getResourceName maps the failed id to package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
