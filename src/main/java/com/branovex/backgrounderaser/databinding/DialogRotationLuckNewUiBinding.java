/*
 * Declares the views of the new-UI lucky wheel dialog as public fields and offers static ways to
 * get a binding for the layout. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_rotation_luck_new_ui. Each bind overload ends in ViewDataBinding.bind with the
 * same id, which creates the subclass that fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor
 * from views the subclass has already found.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branovex.backgrounderaser.R;

/**
 * Data-binding class for R.layout.dialog_rotation_luck_new_ui, the lucky wheel dialog of the new
 * UI. The concrete subclass, DialogRotationLuckNewUiBindingImpl, supplies the views.
 */
public abstract class DialogRotationLuckNewUiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancer;

  @NonNull
  public final ImageView btnReward;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView imageLucky;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final RecyclerView rcvReward;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds the binding of the included layout, not a plain view; the subclass builds it from the
   * tutorial_view view.
   */
  @NonNull
  public final DialogHighlighNewUiBinding tutorialView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView txtSpin;

  @NonNull
  public final TextView txvSpin;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views must be
   * passed in exactly this parameter order, because each one is assigned to the field in the same
   * position.
   */
  protected DialogRotationLuckNewUiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancer, ImageView btnReward, FrameLayout frBanner,
      ImageView imageLucky, View lineSpace, LinearLayout llRotate, RecyclerView rcvReward,
      NestedScrollView scrollView, DialogHighlighNewUiBinding tutorialView, TextView tvDes,
      TextView txtSpin, TextView txvSpin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancer = btnCancer;
    this.btnReward = btnReward;
    this.frBanner = frBanner;
    this.imageLucky = imageLucky;
    this.lineSpace = lineSpace;
    this.llRotate = llRotate;
    this.rcvReward = rcvReward;
    this.scrollView = scrollView;
    this.tutorialView = tutorialView;
    this.tvDes = tvDes;
    this.txtSpin = txtSpin;
    this.txvSpin = txvSpin;
  }

  @NonNull
  public static DialogRotationLuckNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRotationLuckNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; the default component is looked up on each
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRotationLuckNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for the inflated
    // root.
    return ViewDataBinding.<DialogRotationLuckNewUiBinding>inflateInternal(inflater, R.layout.dialog_rotation_luck_new_ui, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogRotationLuckNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRotationLuckNewUiBinding>inflateInternal(inflater, R.layout.dialog_rotation_luck_new_ui, null, false, component);
  }

  public static DialogRotationLuckNewUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRotationLuckNewUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for this layout id is a
    // DialogRotationLuckNewUiBinding.
    return (DialogRotationLuckNewUiBinding)bind(component, view, R.layout.dialog_rotation_luck_new_ui);
  }
}
