/*
 * Inflates or wraps the landing_fragment layout and resolves each required child view by ID into a
 * final field, so callers get typed references without repeated lookups. Both inflate overloads
 * end in bind. bind checks the views in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find. The includeNative child is handed to LayoutBannerControlBinding.bind
 * and stored as that nested binding, not as a raw View. Instances are created only inside bind, so
 * every public field is non-null once an object is returned.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.branovex.backgrounderaser.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LandingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContent;

  @NonNull
  public final LinearLayout btnEnhance;

  @NonNull
  public final TextView des;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ShapeableImageView imgContent;

  /**
   * Holds a nested binding over the included layout rather than the included View itself; that
   * subtree's views are reached through this object.
   */
  @NonNull
  public final LayoutBannerControlBinding includeNative;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it passes nothing here before
   * checking it for null.
   */
  private LandingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContent,
      @NonNull LinearLayout btnEnhance, @NonNull TextView des, @NonNull FrameLayout frAds,
      @NonNull ShapeableImageView imgContent, @NonNull LayoutBannerControlBinding includeNative,
      @NonNull View lineSpace, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.btnEnhance = btnEnhance;
    this.des = des;
    this.frAds = frAds;
    this.imgContent = imgContent;
    this.includeNative = includeNative;
    this.lineSpace = lineSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout root rather than
    // the parent; attaching is done by hand below. Passing true with a null parent throws, because
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.landing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id naming the view that was not found. For example, if btn_content and btn_enhance
    // resolve but des does not, the message names des.
    missingId: {
      id = R.id.btn_content;
      TextView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_enhance;
      LinearLayout btnEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // The nested binding is built as soon as includeNative is found, before line_space and title
      // are checked, so its own bind runs even when a later lookup fails.
      LayoutBannerControlBinding binding_includeNative = LayoutBannerControlBinding.bind(includeNative);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LandingFragmentBinding((ConstraintLayout) rootView, btnContent, btnEnhance, des,
          frAds, imgContent, binding_includeNative, lineSpace, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
