/*
 * Gives typed access to the children of the activity_choose_feature layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and calls bind,
 * or call bind on an existing root. bind resolves eight children by id. It returns only when all
 * are found, and otherwise throws naming the first missing id. The instance holds final references
 * and does no other work.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityChooseFeatureBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout so no cast is needed at call sites.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RecyclerView rvFeature;

  /**
   * Typed as ImageView while its counterpart scrollableRight is a plain View, so only this one
   * offers image methods.
   */
  @NonNull
  public final ImageView scrollableLeft;

  @NonNull
  public final View scrollableRight;

  @NonNull
  public final TextView tvSetting;

  private ActivityChooseFeatureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frAds, @NonNull ImageView imgBack, @NonNull ImageView imgPreview,
      @NonNull RelativeLayout llTitle, @NonNull RecyclerView rvFeature,
      @NonNull ImageView scrollableLeft, @NonNull View scrollableRight,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgBack = imgBack;
    this.imgPreview = imgPreview;
    this.llTitle = llTitle;
    this.rvFeature = rvFeature;
    this.scrollableLeft = scrollableLeft;
    this.scrollableRight = scrollableRight;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent by hand, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below with id still set
    // to the view being sought. For example, a layout lacking rv_feature fails there, and
    // scrollable_left, scrollable_right and tvSetting are not looked up.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.scrollable_left;
      ImageView scrollableLeft = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLeft == null) {
        break missingId;
      }

      id = R.id.scrollable_right;
      // Looked up as a plain View, so any view type with this id satisfies the binding.
      View scrollableRight = ViewBindings.findChildViewById(rootView, id);
      if (scrollableRight == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the inflated or given view is not a
      // RelativeLayout.
      return new ActivityChooseFeatureBinding((RelativeLayout) rootView, frAds, imgBack, imgPreview,
          llTitle, rvFeature, scrollableLeft, scrollableRight, tvSetting);
    }
    // Reached only by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
