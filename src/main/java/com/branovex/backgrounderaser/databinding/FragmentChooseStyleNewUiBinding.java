/*
 * Binds the views of the choose-style fragment layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind finds twelve required descendants by id in a fixed order, wraps the included banner in its
 * own binding, and only then calls the private constructor. Any failed lookup makes bind throw
 * instead of returning, so every instance has all fields set.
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

/**
 * Exposes the layout root through the ViewBinding interface, so code that knows only that
 * interface can still attach the view.
 */
public final class FragmentChooseStyleNewUiBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnhance;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final ImageView imgContent;

  /**
   * Holds the banner layout's own binding, not the include view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final RecyclerView rcvListVersion1;

  @NonNull
  public final RecyclerView rcvListVersion2;

  @NonNull
  public final TextView tvChooseStyle;

  @NonNull
  public final TextView tvEnhance;

  @NonNull
  public final TextView tvFreeTime;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded.
   */
  private FragmentChooseStyleNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnEnhance, @NonNull FrameLayout frBanner, @NonNull ImageView icClose,
      @NonNull ImageView icPremium, @NonNull ImageView imgContent,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull View lineSpace,
      @NonNull RecyclerView rcvListVersion1, @NonNull RecyclerView rcvListVersion2,
      @NonNull TextView tvChooseStyle, @NonNull TextView tvEnhance, @NonNull TextView tvFreeTime) {
    this.rootView = rootView;
    this.btnEnhance = btnEnhance;
    this.frBanner = frBanner;
    this.icClose = icClose;
    this.icPremium = icPremium;
    this.imgContent = imgContent;
    this.includeBanner = includeBanner;
    this.lineSpace = lineSpace;
    this.rcvListVersion1 = rcvListVersion1;
    this.rcvListVersion2 = rcvListVersion2;
    this.tvChooseStyle = tvChooseStyle;
    this.tvEnhance = tvEnhance;
    this.tvFreeTime = tvFreeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseStyleNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseStyleNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent, which bind
    // needs; a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_choose_style_new_ui, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already holding this layout. Ids are tried in the written order, so if
   * several views are missing, only the first one is reported; for example, btn_enhance is
   * reported before any later id.
   */
  @NonNull
  public static FragmentChooseStyleNewUiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_enhance;
      // The view's type is inferred from this variable, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      LinearLayout btnEnhance = ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the banner is reported from that
      // call before line_space is checked.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.rcv_list_version_1;
      RecyclerView rcvListVersion1 = ViewBindings.findChildViewById(rootView, id);
      if (rcvListVersion1 == null) {
        break missingId;
      }

      id = R.id.rcv_list_version_2;
      RecyclerView rcvListVersion2 = ViewBindings.findChildViewById(rootView, id);
      if (rcvListVersion2 == null) {
        break missingId;
      }

      id = R.id.tv_choose_style;
      TextView tvChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStyle == null) {
        break missingId;
      }

      id = R.id.tv_enhance;
      TextView tvEnhance = ViewBindings.findChildViewById(rootView, id);
      if (tvEnhance == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTime == null) {
        break missingId;
      }

      return new FragmentChooseStyleNewUiBinding((ConstraintLayout) rootView, btnEnhance, frBanner,
          icClose, icPremium, imgContent, binding_includeBanner, lineSpace, rcvListVersion1,
          rcvListVersion2, tvChooseStyle, tvEnhance, tvFreeTime);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in id/ followed
    // by the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
