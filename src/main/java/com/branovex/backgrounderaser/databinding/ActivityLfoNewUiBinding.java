/*
 * Holds typed references to the views of activity_lfo_new_ui under a ConstraintLayout root. It has
 * the same ids and view classes as the activity_lfo_new binding: two FrameLayouts, two ImageViews,
 * three LinearLayouts, a RecyclerView, a TextView, and an include wrapped in
 * LoadNativeLfoOldNoMediaBinding. The two classes share no supertype beyond ViewBinding, so
 * callers cannot switch between them without code changes. Both inflate overloads end in bind,
 * which resolves every view in a fixed order. It either returns a complete instance or throws a
 * NullPointerException naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityLfoNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgConfirm;

  /**
   * Nested binding whose fields reach the included layout's own views.
   */
  @NonNull
  public final LoadNativeLfoOldNoMediaBinding includeNative;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView lvLanguage;

  @NonNull
  public final LinearLayout shimmerLoading;

  /**
   * A LinearLayout in this layout, so TextView methods are not available through it.
   */
  @NonNull
  public final LinearLayout textViewNext;

  @NonNull
  public final TextView tvSetting;

  private ActivityLfoNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frAds,
      @NonNull ImageView imgConfirm, @NonNull LoadNativeLfoOldNoMediaBinding includeNative,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTitle, @NonNull RecyclerView lvLanguage,
      @NonNull LinearLayout shimmerLoading, @NonNull LinearLayout textViewNext,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.frAds = frAds;
    this.imgConfirm = imgConfirm;
    this.includeNative = includeNative;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.lvLanguage = lvLanguage;
    this.shimmerLoading = shimmerLoading;
    this.textViewNext = textViewNext;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLfoNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLfoNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it, so parent only provides layout params and addView
    // below attaches it. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_lfo_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLfoNewUiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_adplaceholder;
      // findChildViewById searches below rootView. Its result is cast to the variable's declared
      // type, so a layout view of another class throws ClassCastException rather than reaching the
      // null check.
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.frAds;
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
      // Found as a plain View because LoadNativeLfoOldNoMediaBinding.bind resolves the views
      // inside the include.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      LoadNativeLfoOldNoMediaBinding binding_includeNative =
          LoadNativeLfoOldNoMediaBinding.bind(includeNative);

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

      id = R.id.shimmer_loading;
      // shimmer_loading is mandatory. A layout without it stops here, before text_view_next and
      // tvSetting are checked.
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.text_view_next;
      LinearLayout textViewNext = ViewBindings.findChildViewById(rootView, id);
      if (textViewNext == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The cast requires the root of activity_lfo_new_ui to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new ActivityLfoNewUiBinding((ConstraintLayout) rootView, flAdplaceholder, frAds,
          imgConfirm, binding_includeNative, ivBack, llTitle, lvLanguage, shimmerLoading,
          textViewNext, tvSetting);
    }
    // getResourceName maps the first failed id to its full name. The message therefore names one
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
