/*
 * Gives typed access to the views of the fragment_result_new_ui layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind looks up
 * fifteen children by id in a fixed order, stopping at the first one that is missing, and converts
 * the includeNative view into an AdsNativeShimmerMainBinding. It constructs the binding only when
 * every lookup succeeds, so an instance never carries a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.material.card.MaterialCardView;
import com.talvinia.views.beforeafter.BeforeAfter;

public final class FragmentResultNewUiBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeforeAfter beforeAfter;

  @NonNull
  public final LinearLayout btnUpScale;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Holds the binding of the included layout rather than its root view, so the included layout's
   * children are reachable from here without another lookup.
   */
  @NonNull
  public final AdsNativeShimmerMainBinding includeNative;

  @NonNull
  public final LinearLayout lnRemoveWaterMark;

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is attached here, so the
   * owning code must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rcvListVersion1;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sizeAfter;

  @NonNull
  public final TextView sizeBefore;

  @NonNull
  public final ImageView switchWaterMark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChooseStyle;

  @NonNull
  public final TextView tvLimitTime;

  /**
   * Private so instances come only from bind, which checks every reference before passing it in;
   * the argument order must match the call at the end of bind.
   */
  private FragmentResultNewUiBinding(@NonNull LinearLayout rootView,
      @NonNull BeforeAfter beforeAfter, @NonNull LinearLayout btnUpScale,
      @NonNull MaterialCardView cardContent, @NonNull ImageView close, @NonNull FrameLayout frAds,
      @NonNull AdsNativeShimmerMainBinding includeNative, @NonNull LinearLayout lnRemoveWaterMark,
      @NonNull RecyclerView rcvListVersion1, @NonNull TextView save, @NonNull TextView sizeAfter,
      @NonNull TextView sizeBefore, @NonNull ImageView switchWaterMark, @NonNull TextView title,
      @NonNull TextView tvChooseStyle, @NonNull TextView tvLimitTime) {
    this.rootView = rootView;
    this.beforeAfter = beforeAfter;
    this.btnUpScale = btnUpScale;
    this.cardContent = cardContent;
    this.close = close;
    this.frAds = frAds;
    this.includeNative = includeNative;
    this.lnRemoveWaterMark = lnRemoveWaterMark;
    this.rcvListVersion1 = rcvListVersion1;
    this.save = save;
    this.sizeAfter = sizeAfter;
    this.sizeBefore = sizeBefore;
    this.switchWaterMark = switchWaterMark;
    this.title = title;
    this.tvChooseStyle = tvChooseStyle;
    this.tvLimitTime = tvLimitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call even when the caller asks to attach, so the inflater
    // returns the layout's own root rather than the parent. That keeps bind's cast valid; the add
    // happens in the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultNewUiBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // The labeled block lets each failed check jump straight to the error path with id still
    // naming the view that was not found. The lookups run in field order, so with several views
    // missing only the earliest, starting from before_after, is reported.
    missingId: {
      id = R.id.before_after;
      BeforeAfter beforeAfter = ViewBindings.findChildViewById(rootView, id);
      if (beforeAfter == null) {
        break missingId;
      }

      id = R.id.btn_up_scale;
      LinearLayout btnUpScale = ViewBindings.findChildViewById(rootView, id);
      if (btnUpScale == null) {
        break missingId;
      }

      id = R.id.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // The nested binding is created from the included view's root and performs its own lookups
      // inside it.
      AdsNativeShimmerMainBinding binding_includeNative = AdsNativeShimmerMainBinding.bind(includeNative);

      id = R.id.ln_remove_water_mark;
      LinearLayout lnRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (lnRemoveWaterMark == null) {
        break missingId;
      }

      id = R.id.rcv_list_version_1;
      // Each lookup's declared type is applied when the result is assigned; a view with this id
      // but of another class throws ClassCastException instead of breaking out.
      RecyclerView rcvListVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvListVersion1 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.size_after;
      TextView sizeAfter = ViewBindings.findChildViewById(rootView, id);
      if (sizeAfter == null) {
        break missingId;
      }

      id = R.id.size_before;
      TextView sizeBefore = ViewBindings.findChildViewById(rootView, id);
      if (sizeBefore == null) {
        break missingId;
      }

      id = R.id.switch_water_mark;
      ImageView switchWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (switchWaterMark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_choose_style;
      TextView tvChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStyle == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTime == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point. The root cast assumes the layout file's
      // top element is a LinearLayout.
      return new FragmentResultNewUiBinding((LinearLayout) rootView, beforeAfter, btnUpScale,
          cardContent, close, frAds, binding_includeNative, lnRemoveWaterMark, rcvListVersion1, save,
          sizeAfter, sizeBefore, switchWaterMark, title, tvChooseStyle, tvLimitTime);
    }
    // The message holds the full resource name, for example one ending in id/tv_limit_time when
    // that is the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
