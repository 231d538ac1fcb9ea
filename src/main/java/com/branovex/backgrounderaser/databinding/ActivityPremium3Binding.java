/*
 * Declares the typed view references of the activity_premium3 layout and the static entry points
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_premium3, and both bind overloads go through ViewDataBinding.bind with
 * that same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The returned instance already holds every view, because
 * ActivityPremium3BindingImpl passes them to the protected constructor, which only stores them in
 * the final fields.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityPremium3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ConstraintLayout ctnContinue;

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
  public final TextView labelContinueDescription;

  @NonNull
  public final FrameLayout layoutLoading;

  /**
   * The first price item is a ConstraintLayout, while items 2 and 3 below are LinearLayouts. Code
   * that sets layout params on their children has to use the matching params class for each.
   */
  @NonNull
  public final ConstraintLayout llPremiumItem1;

  @NonNull
  public final LinearLayout llPremiumItem2;

  @NonNull
  public final LinearLayout llPremiumItem3;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final TextView priceOrigin;

  /**
   * Typed as CheckBox, so its state is read through CompoundButton methods such as isChecked.
   */
  @NonNull
  public final CheckBox scEnableTrial;

  @NonNull
  public final TextView tvAibiPremium;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvPriceItem1;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSaleDown;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTextBestChoise;

  protected ActivityPremium3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, TextView btnContinue, ConstraintLayout ctnContinue,
      ConstraintLayout ctnService, ImageView icPremium, ImageView imgItem1, ImageView imgItem2,
      ImageView imgItem3, ImageView imgLineLeft, ImageView imgLineRight,
      TextView labelContinueDescription, FrameLayout layoutLoading,
      ConstraintLayout llPremiumItem1, LinearLayout llPremiumItem2, LinearLayout llPremiumItem3,
      LinearLayout llPrices, TextView priceOrigin, CheckBox scEnableTrial, TextView tvAibiPremium,
      TextView tvItem2, TextView tvItem3, TextView tvPriceItem1, TextView tvPrivacy,
      TextView tvRestore, TextView tvSaleDown, TextView tvTerm, TextView tvTextBestChoise) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btnContinue = btnContinue;
    this.ctnContinue = ctnContinue;
    this.ctnService = ctnService;
    this.icPremium = icPremium;
    this.imgItem1 = imgItem1;
    this.imgItem2 = imgItem2;
    this.imgItem3 = imgItem3;
    this.imgLineLeft = imgLineLeft;
    this.imgLineRight = imgLineRight;
    this.labelContinueDescription = labelContinueDescription;
    this.layoutLoading = layoutLoading;
    this.llPremiumItem1 = llPremiumItem1;
    this.llPremiumItem2 = llPremiumItem2;
    this.llPremiumItem3 = llPremiumItem3;
    this.llPrices = llPrices;
    this.priceOrigin = priceOrigin;
    this.scEnableTrial = scEnableTrial;
    this.tvAibiPremium = tvAibiPremium;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvPriceItem1 = tvPriceItem1;
    this.tvPrivacy = tvPrivacy;
    this.tvRestore = tvRestore;
    this.tvSaleDown = tvSaleDown;
    this.tvTerm = tvTerm;
    this.tvTextBestChoise = tvTextBestChoise;
  }

  @NonNull
  public static ActivityPremium3Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below with a null parent and attachToRoot false. The
    // layout_ attributes of the inflated root therefore get no parent to build layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremium3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, with the default component filling the last
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremium3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is handed to inflateInternal as is, together with the
    // fixed layout id.
    return ViewDataBinding.<ActivityPremium3Binding>inflateInternal(inflater, R.layout.activity_premium3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremium3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<ActivityPremium3Binding>inflateInternal(inflater, R.layout.activity_premium3, null, false, component);
  }

  public static ActivityPremium3Binding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremium3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_premium3. The layout id passed here is
    // what lets the base class pick this binding type.
    return (ActivityPremium3Binding)bind(component, view, R.layout.activity_premium3);
  }
}
