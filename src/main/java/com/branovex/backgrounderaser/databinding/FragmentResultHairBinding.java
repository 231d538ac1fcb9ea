/*
 * Gives typed access to the views of the fragment_result_hair layout. A caller either inflates the
 * layout, which hands the new root to bind, or calls bind on a root that already exists. bind
 * resolves eleven children by id in a fixed order and wraps the included view in its own
 * AdsNativeShimmerMainBinding. Only after all of that does it call the private constructor, so
 * every public field is set and non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.card.MaterialCardView;
import com.jaygoo.widget.RangeSeekBar;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class FragmentResultHairBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot; its type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout ctnSlider;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final FrameLayout frLoading;

  /**
   * A nested binding rather than a raw view: bind finds the included view by id and passes it to
   * AdsNativeShimmerMainBinding.bind, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final AdsNativeShimmerMainBinding includeNative;

  @NonNull
  public final TextView save;

  @NonNull
  public final RangeSeekBar seekbarVibration;

  @NonNull
  public final TextView sizeSlider;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what lets each field be
   * declared NonNull.
   */
  private FragmentResultHairBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull MaterialCardView cardImage,
      @NonNull ImageView close, @NonNull LinearLayout ctnSlider, @NonNull FrameLayout frAds,
      @NonNull FrameLayout frLoading, @NonNull AdsNativeShimmerMainBinding includeNative,
      @NonNull TextView save, @NonNull RangeSeekBar seekbarVibration, @NonNull TextView sizeSlider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.cardImage = cardImage;
    this.close = close;
    this.ctnSlider = ctnSlider;
    this.frAds = frAds;
    this.frLoading = frLoading;
    this.includeNative = includeNative;
    this.save = save;
    this.seekbarVibration = seekbarVibration;
    this.sizeSlider = sizeSlider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultHairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultHairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // for the root from it, while the attaching is done below. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_result_hair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultHairBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // id always holds the last id tried, and a failed lookup leaves the block with that value, so
    // the error names the first missing view in lookup order. For example, if before_after is
    // found but card_image is not, id is R.id.card_image when the block exits.
    missingId: {
      id = R.id.before_after;
      // findChildViewById searches the views under rootView; null means no view with this id
      // exists there.
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ctn_slider;
      LinearLayout ctnSlider = ViewBindings.findChildViewById(rootView, id);
      if (ctnSlider == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.fr_loading;
      FrameLayout frLoading = ViewBindings.findChildViewById(rootView, id);
      if (frLoading == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null.
      AdsNativeShimmerMainBinding binding_includeNative = AdsNativeShimmerMainBinding.bind(includeNative);

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekbar_vibration;
      RangeSeekBar seekbarVibration = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVibration == null) {
        break missingId;
      }

      id = R.id.size_slider;
      TextView sizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (sizeSlider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException, after all the lookups have passed.
      return new FragmentResultHairBinding((ConstraintLayout) rootView, beforeAfter, cardImage,
          close, ctnSlider, frAds, frLoading, binding_includeNative, save, seekbarVibration,
          sizeSlider, title);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
