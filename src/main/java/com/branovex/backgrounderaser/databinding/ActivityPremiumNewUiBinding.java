/*
 * Holds final, typed references to the id-bearing views of the activity_premium_new_ui layout,
 * among them a TickerView, the option rows with their price texts, and a loading overlay. Callers
 * get an instance either by inflating the layout or by binding an existing tree. Every inflate
 * path reaches inflateInternal with this layout id, and the default component is used when none is
 * supplied. The library's concrete subclass passes all views to the constructor, which assigns
 * each to its final field, so the references never change after construction.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;
import com.robinhood.ticker.TickerView;

public abstract class ActivityPremiumNewUiBinding extends ViewDataBinding {
  @NonNull
  public final TextView bestChoice;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView closeSub;

  @NonNull
  public final ConstraintLayout ctnService;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  @NonNull
  public final ImageView imgLineLeft;

  @NonNull
  public final ImageView imgLineRight;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llEnhanced;

  @NonNull
  public final LinearLayout llPremiumMonth;

  @NonNull
  public final LinearLayout llPremiumOptions;

  /**
   * Typed as ConstraintLayout although the name suggests a LinearLayout like the year and month
   * rows; shared handling of the rows needs a common supertype.
   */
  @NonNull
  public final ConstraintLayout llPremiumWeek;

  @NonNull
  public final LinearLayout llPremiumYear;

  @NonNull
  public final LinearLayout llPrices;

  /**
   * A TickerView from the com.robinhood.ticker library, so its text is set through that widget's
   * own API.
   */
  @NonNull
  public final TickerView tickerViewEnhanced;

  @NonNull
  public final TextView tvAibiPremium;

  @NonNull
  public final TextView tvCancelAnytime;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYear;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSaleDown;

  @NonNull
  public final TextView tvTerm;

  /**
   * Parameters are positional and must be passed in this exact order. Many share a type, for
   * example nine TextViews and seven ImageViews, so a swap still compiles but points fields at the
   * wrong views.
   */
  protected ActivityPremiumNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestChoice, TextView btnContinue, ImageView closeSub, ConstraintLayout ctnService,
      ImageView icPremium, ImageView imgItem1, ImageView imgItem2, ImageView imgItem3,
      ImageView imgLineLeft, ImageView imgLineRight, FrameLayout layoutLoading,
      LinearLayout llContinue, LinearLayout llEnhanced, LinearLayout llPremiumMonth,
      LinearLayout llPremiumOptions, ConstraintLayout llPremiumWeek, LinearLayout llPremiumYear,
      LinearLayout llPrices, TickerView tickerViewEnhanced, TextView tvAibiPremium,
      TextView tvCancelAnytime, TextView tvPriceMonth, TextView tvPriceWeek, TextView tvPriceYear,
      TextView tvPrivacy, TextView tvRestore, TextView tvSaleDown, TextView tvTerm) {
    // Runs before the fields are assigned, as Java requires, so the base class must not touch them
    // during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.bestChoice = bestChoice;
    this.btnContinue = btnContinue;
    this.closeSub = closeSub;
    this.ctnService = ctnService;
    this.icPremium = icPremium;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgLineLeft = imgLineLeft;
    this.imgLineRight = imgLineRight;
    this.layoutLoading = layoutLoading;
    this.llContinue = llContinue;
    this.llEnhanced = llEnhanced;
    this.llPremiumMonth = llPremiumMonth;
    this.llPremiumOptions = llPremiumOptions;
    this.llPremiumWeek = llPremiumWeek;
    this.llPremiumYear = llPremiumYear;
    this.llPrices = llPrices;
    this.tickerViewEnhanced = tickerViewEnhanced;
    this.tvAibiPremium = tvAibiPremium;
    this.tvCancelAnytime = tvCancelAnytime;
    this.tvPriceMonth = tvPriceMonth;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYear = tvPriceYear;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvSaleDown = tvSaleDown;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityPremiumNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on unchanged to inflateInternal with the layout id.
    return ViewDataBinding.<ActivityPremiumNewUiBinding>inflateInternal(inflater, R.layout.activity_premium_new_ui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPremiumNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityPremiumNewUiBinding>inflateInternal(inflater, R.layout.activity_premium_new_ui, null, false, component);
  }

  public static ActivityPremiumNewUiBinding bind(@NonNull View view) {
    // For a view already inflated from activity_premium_new_ui; this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned for this layout id is narrowed to this type by the
    // cast.
    return (ActivityPremiumNewUiBinding)bind(component, view, R.layout.activity_premium_new_ui);
  }
}
