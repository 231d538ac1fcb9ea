/*
 * Declares the typed views of the dialog_rotation_luck layout for the data-binding library; the
 * class is abstract, so instances come from a concrete subclass. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's ID, and each bind overload ends in
 * ViewDataBinding.bind. The overloads differ only in whether the caller passes a binding component
 * or DataBindingUtil's default is used.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.R;

public abstract class DialogRotationLuckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancer;

  @NonNull
  public final ImageView btnReward;

  @NonNull
  public final ImageView imageLucky;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final RecyclerView rcvReward;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView ticketCenter;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView txtSpin;

  /**
   * Takes views already located by the caller and passes the binding component, root and local
   * field count through to ViewDataBinding unchanged.
   */
  protected DialogRotationLuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancer, ImageView btnReward, ImageView imageLucky, ImageView imageView4,
      ImageView imageView5, LinearLayout ll1, LinearLayout llRotate, RecyclerView rcvReward,
      NestedScrollView scrollView, TextView textView7, TextView ticketCenter, TextView titleDialog,
      TextView txtSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancer = btnCancer;
    this.btnReward = btnReward;
    this.imageLucky = imageLucky;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ll1 = ll1;
    this.llRotate = llRotate;
    this.rcvReward = rcvReward;
    this.scrollView = scrollView;
    this.textView7 = textView7;
    this.ticketCenter = ticketCenter;
    this.titleDialog = titleDialog;
    this.txtSpin = txtSpin;
  }

  @NonNull
  public static DialogRotationLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRotationLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRotationLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this type, so no cast is needed here,
    // unlike in bind below.
    return ViewDataBinding.<DialogRotationLuckBinding>inflateInternal(inflater, R.layout.dialog_rotation_luck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRotationLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRotationLuckBinding>inflateInternal(inflater, R.layout.dialog_rotation_luck, null, false, component);
  }

  /**
   * Uses the default binding component for a view that is already inflated.
   */
  public static DialogRotationLuckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRotationLuckBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout ID tells it which
    // layout the view should come from.
    return (DialogRotationLuckBinding)bind(component, view, R.layout.dialog_rotation_luck);
  }
}
