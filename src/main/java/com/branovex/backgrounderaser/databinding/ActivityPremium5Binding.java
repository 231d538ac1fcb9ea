/*
 * Gives callers typed, final references to the id-bearing views of the activity_premium_5 layout,
 * including a TickerView and a VideoView, plus static ways to get an instance. Every inflate
 * overload ends in inflateInternal with that layout id, and the default component is filled in
 * wherever the caller gives none. bind wraps a view tree that is already inflated. The concrete
 * subclass built by the library passes every view into the constructor, which stores each one in a
 * final field. Those references therefore stay fixed for the binding's life, and the class holds
 * no other state.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;
import com.robinhood.ticker.TickerView;

public abstract class ActivityPremium5Binding extends ViewDataBinding {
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
   * Typed as ConstraintLayout, while the year and month option rows are LinearLayouts; code that
   * treats the rows uniformly must use a common supertype.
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
   * The VideoView of this layout; playback is started and stopped by whoever holds the binding.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Arguments are positional and must arrive in exactly this order. Many share a type, for example
   * nine TextViews and seven ImageViews, so swapping two of the same type still compiles but
   * points the fields at the wrong views.
   */
  protected ActivityPremium5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bestChoice, TextView btnContinue, ImageView closeSub, ConstraintLayout ctnService,
      ImageView icPremium, ImageView imgItem1, ImageView imgItem2, ImageView imgItem3,
      ImageView imgLineLeft, ImageView imgLineRight, FrameLayout layoutLoading,
      LinearLayout llContinue, LinearLayout llEnhanced, LinearLayout llPremiumMonth,
      LinearLayout llPremiumOptions, ConstraintLayout llPremiumWeek, LinearLayout llPremiumYear,
      LinearLayout llPrices, TickerView tickerViewEnhanced, TextView tvAibiPremium,
      TextView tvCancelAnytime, TextView tvPriceMonth, TextView tvPriceWeek, TextView tvPriceYear,
      TextView tvPrivacy, TextView tvRestore, TextView tvSaleDown, TextView tvTerm,
      VideoView videoView) {
    // Runs before any field is assigned, as Java requires, so the base class must not read these
    // fields while it is being constructed.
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
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityPremium5Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; this forwards to the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremium5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters; when attachToRoot is true, the inflated tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPremium5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is passed unchanged to inflateInternal together with the layout
    // id.
    return ViewDataBinding.<ActivityPremium5Binding>inflateInternal(inflater, R.layout.activity_premium_5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPremium5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityPremium5Binding>inflateInternal(inflater, R.layout.activity_premium_5, null, false, component);
  }

  public static ActivityPremium5Binding bind(@NonNull View view) {
    // For a view already inflated from activity_premium_5, such as one set with setContentView;
    // this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremium5Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (ActivityPremium5Binding)bind(component, view, R.layout.activity_premium_5);
  }
}
