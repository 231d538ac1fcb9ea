/*
 * Abstract data-binding holder for the dialog_secure_new_ui layout. It carries the same view
 * fields as the dialog_secure holder plus the ConstraintLayout ctnContent, all set once by a
 * subclass through the protected constructor. The inflate overloads end in inflateInternal and the
 * bind overloads in ViewDataBinding.bind, both with R.layout.dialog_secure_new_ui. The short forms
 * fill in DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class DialogSecureNewUiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * This is the only field not present in the dialog_secure holder; it is second in the
   * constructor, so the subclass must pass it right after checkbox.
   */
  @NonNull
  public final ConstraintLayout ctnContent;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icSecure1;

  @NonNull
  public final ImageView icSecure2;

  @NonNull
  public final ImageView icSecure3;

  @NonNull
  public final ImageView imgSecure;

  /**
   * This is a nested binding, not a View; the banner's own views are reached through its fields.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSecure1;

  @NonNull
  public final TextView tvSecure2;

  @NonNull
  public final TextView tvTerm;

  /**
   * Parameter order fixes which argument lands in which field; _localFieldCount is handed to the
   * base class for observable tracking.
   */
  protected DialogSecureNewUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout ctnContent, FrameLayout frBanner, ImageView icSecure1,
      ImageView icSecure2, ImageView icSecure3, ImageView imgSecure,
      LayoutLoadingBannerBinding includeBanner, View lineSpace, LinearLayout llPrivacy,
      TextView tvCheckbox, TextView tvContinue, TextView tvPolicy, TextView tvSecure1,
      TextView tvSecure2, TextView tvTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ctnContent = ctnContent;
    this.frBanner = frBanner;
    this.icSecure1 = icSecure1;
    this.icSecure2 = icSecure2;
    this.icSecure3 = icSecure3;
    this.imgSecure = imgSecure;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.llPrivacy = llPrivacy;
    this.tvCheckbox = tvCheckbox;
    this.tvContinue = tvContinue;
    this.tvPolicy = tvPolicy;
    this.tvSecure1 = tvSecure1;
    this.tvSecure2 = tvSecure2;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static DialogSecureNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, inflating with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSecureNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSecureNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<DialogSecureNewUiBinding>inflateInternal(inflater, R.layout.dialog_secure_new_ui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSecureNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root and false.
    return ViewDataBinding.<DialogSecureNewUiBinding>inflateInternal(inflater, R.layout.dialog_secure_new_ui, null, false, component);
  }

  public static DialogSecureNewUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecureNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on the view, and the result is
    // cast to this type.
    return (DialogSecureNewUiBinding)bind(component, view, R.layout.dialog_secure_new_ui);
  }
}
