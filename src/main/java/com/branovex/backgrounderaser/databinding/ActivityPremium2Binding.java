/*
 * Abstract base of a data binding that exposes 22 views of the premium layout as final fields,
 * which the subclass passes to the protected constructor. The static methods never build an
 * instance themselves: they pass R.layout.activity_premium2 to ViewDataBinding.inflateInternal or
 * bind, which return the concrete binding for that layout. When no binding component is given,
 * DataBindingUtil's default component is used.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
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

/**
 * Data-binding class for R.layout.activity_premium2, the purchase screen over a background video.
 * The concrete subclass, ActivityPremium2BindingImpl, supplies the views.
 */
public abstract class ActivityPremium2Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ImageView imgItem1;

  @NonNull
  public final ImageView imgItem2;

  @NonNull
  public final ImageView imgItem3;

  @NonNull
  public final TextView labelContinueDescription;

  @NonNull
  public final ConstraintLayout llPremiumItem1;

  @NonNull
  public final LinearLayout llPremiumItem2;

  @NonNull
  public final LinearLayout llPremiumItem3;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final TextView premiumFeature1;

  @NonNull
  public final TextView premiumFeature2;

  @NonNull
  public final TextView premiumFeature3;

  @NonNull
  public final TextView priceOrigin;

  @NonNull
  public final CheckBox scEnableTrial;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvPremiumTitle;

  @NonNull
  public final TextView tvPriceItem1;

  @NonNull
  public final TextView tvSaleDown;

  @NonNull
  public final TextView tvTextBestChoise;

  @NonNull
  public final VideoView video;

  /**
   * The first three arguments go unchanged to ViewDataBinding; each view argument is stored as it
   * is given.
   */
  protected ActivityPremium2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose, TextView btnContinue, ImageView imgItem1, ImageView imgItem2,
      ImageView imgItem3, TextView labelContinueDescription, ConstraintLayout llPremiumItem1,
      LinearLayout llPremiumItem2, LinearLayout llPremiumItem3, LinearLayout llPrices,
      TextView premiumFeature1, TextView premiumFeature2, TextView premiumFeature3,
      TextView priceOrigin, CheckBox scEnableTrial, TextView tvItem2, TextView tvItem3,
      TextView tvPremiumTitle, TextView tvPriceItem1, TextView tvSaleDown,
      TextView tvTextBestChoise, VideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btnContinue = btnContinue;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.labelContinueDescription = labelContinueDescription;
    this.llPremiumItem1 = llPremiumItem1;
    this.llPremiumItem2 = llPremiumItem2;
    this.llPremiumItem3 = llPremiumItem3;
    this.llPrices = llPrices;
    this.premiumFeature1 = premiumFeature1;
    this.premiumFeature2 = premiumFeature2;
    this.premiumFeature3 = premiumFeature3;
    this.priceOrigin = priceOrigin;
    this.scEnableTrial = scEnableTrial;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvPremiumTitle = tvPremiumTitle;
    this.tvPriceItem1 = tvPriceItem1;
    this.tvSaleDown = tvSaleDown;
    this.tvTextBestChoise = tvTextBestChoise;
    this.video = video;
  }

  /**
   * Inflates with no parent and without attaching, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityPremium2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, so the root and attach flag behave as in the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects the concrete binding class; the result is typed as this
    // abstract class.
    return ViewDataBinding.<ActivityPremium2Binding>inflateInternal(inflater, R.layout.activity_premium2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremium2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no root and no attaching.
    return ViewDataBinding.<ActivityPremium2Binding>inflateInternal(inflater, R.layout.activity_premium2, null, false, component);
  }

  public static ActivityPremium2Binding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremium2Binding bind(@NonNull View view, @Nullable Object component) {
    // The binding built for this layout id is cast to this abstract type, so the view must come
    // from activity_premium2.
    return (ActivityPremium2Binding)bind(component, view, R.layout.activity_premium2);
  }
}
