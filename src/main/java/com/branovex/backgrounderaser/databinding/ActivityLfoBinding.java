/*
 * Holds typed references to the views of activity_lfo under a RelativeLayout root. These are the
 * six ids of the language layout plus text_view_next, a TextView, and the include wrapped in a
 * LoadFbNativeBinding. Callers inflate the layout through either overload or pass an existing root
 * to bind. bind checks each id in a fixed order, stops at the first one absent and throws a
 * NullPointerException naming it. Only when all eight lookups succeed does the private constructor
 * store them in final fields.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LoadFbNativeBinding;
import com.branovex.backgrounderaser.R;

public final class ActivityLfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgConfirm;

  /**
   * Nested binding for the included layout; its own inner views are reached through this object's
   * fields.
   */
  @NonNull
  public final LoadFbNativeBinding includeNative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView lvLanguage;

  /**
   * TextView in this layout. The new and new-ui bindings declare the same id as a LinearLayout, so
   * the two cannot share code through this field's type.
   */
  @NonNull
  public final TextView textViewNext;

  @NonNull
  public final TextView tvSetting;

  private ActivityLfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView imgConfirm, @NonNull LoadFbNativeBinding includeNative,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitle, @NonNull RecyclerView lvLanguage,
      @NonNull TextView textViewNext, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgConfirm = imgConfirm;
    this.includeNative = includeNative;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.lvLanguage = lvLanguage;
    this.textViewNext = textViewNext;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so parent contributes only layout params, and
    // addView below does the attach. That path requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_lfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.frAds;
      // findChildViewById searches below rootView rather than matching rootView itself. The result
      // is cast to the variable's type, so a view of another class throws ClassCastException.
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_confirm;
      ImageView imgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirm == null) {
        break missingId;
      }

      id = R.id.includeNative;
      // Found as a plain View because LoadFbNativeBinding.bind resolves the views inside the
      // include.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      LoadFbNativeBinding binding_includeNative = LoadFbNativeBinding.bind(includeNative);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_language;
      RecyclerView lvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lvLanguage == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      // Checked after lv_language and before tvSetting. A layout missing both text_view_next and
      // tvSetting reports only text_view_next.
      TextView textViewNext = ViewBindings.findChildViewById(rootView, id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires activity_lfo's root to be a RelativeLayout.
      return new ActivityLfoBinding((RelativeLayout) rootView, frAds, imgConfirm,
          binding_includeNative, ivBack, llTitle, lvLanguage, textViewNext, tvSetting);
    }
    // id is the last value assigned before the break, so getResourceName names exactly the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
