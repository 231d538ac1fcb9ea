/*
 * Holds typed references to the views of the acitivity_selected_image layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind finds ten required
 * children by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The included banner is not stored as a raw view: it is wrapped in its own
 * LayoutLoadingBannerBinding. lineSpace is typed only as View.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AcitivitySelectedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icAd;

  @NonNull
  public final ShapeableImageView imgContent;

  /**
   * A nested binding for the included layout, built in bind from the child whose id is
   * includeBanner.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llEnhanceNow;

  @NonNull
  public final RecyclerView rcvListVersion;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView versionName;

  private AcitivitySelectedImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout frBanner, @NonNull ImageView icAd,
      @NonNull ShapeableImageView imgContent, @NonNull LayoutLoadingBannerBinding includeBanner,
      @NonNull View lineSpace, @NonNull LinearLayout llEnhanceNow,
      @NonNull RecyclerView rcvListVersion, @NonNull TextView tvFreeTime,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.back = back;
    this.frBanner = frBanner;
    this.icAd = icAd;
    this.imgContent = imgContent;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.llEnhanceNow = llEnhanceNow;
    this.rcvListVersion = rcvListVersion;
    this.tvFreeTime = tvFreeTime;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivitySelectedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivitySelectedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's own root while still taking
    // layout params from parent. A true attachToParent requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.acitivity_selected_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivitySelectedImageBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both back and version_name are missing, the message names
      // back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ic_ad;
      ImageView icAd = ViewBindings.findChildViewById(rootView, id);
      if (icAd == null) {
        break missingId;
      }

      id = R.id.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      // The include is first found as a plain View and null-checked. It is then handed to
      // LayoutLoadingBannerBinding.bind, and only that wrapped binding is kept.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_enhance_now;
      LinearLayout llEnhanceNow = ViewBindings.findChildViewById(rootView, id);
      if (llEnhanceNow == null) {
        break missingId;
      }

      id = R.id.rcv_list_version;
      // findChildViewById casts to the assigned type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than the missing-view exception.
      RecyclerView rcvListVersion = ViewBindings.findChildViewById(rootView, id);
      if (rcvListVersion == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException at this cast.
      return new AcitivitySelectedImageBinding((ConstraintLayout) rootView, back, frBanner, icAd,
          imgContent, binding_includeBanner, lineSpace, llEnhanceNow, rcvListVersion, tvFreeTime,
          versionName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
