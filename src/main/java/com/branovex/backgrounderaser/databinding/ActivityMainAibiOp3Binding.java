/*
 * Binds the views of the activity_main_aibi_op_3 layout to typed final fields. One of these fields
 * is a nested binding for an included sub-layout, not a single view. The inflate overloads build
 * the tree and pass its root to bind, and bind can also be called directly on a tree that is
 * already inflated. bind resolves each required child in a fixed order, binds the included subtree
 * through LayoutBannerControlBinding along the way, and throws at the first id it cannot find.
 * When every lookup succeeds, the private constructor stores all the results, and each field stays
 * tied to that one tree.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LayoutBannerControlBinding;
import com.branovex.backgrounderaser.R;

/**
 * Every field is final and set only by the constructor, so a binding never looks the views up
 * again after bind returns.
 */
public final class ActivityMainAibiOp3Binding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's outermost element has to be one,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final TextView btnPro;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout chooseStyle;

  @NonNull
  public final LinearLayout ctnTypePhoto;

  @NonNull
  public final ImageView doneStyle;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Holds the binding for the included subtree rather than a view. Its own fields are resolved
   * when bind calls LayoutBannerControlBinding.bind on the view found under includeNative.
   */
  @NonNull
  public final LayoutBannerControlBinding includeNative;

  /**
   * Declared as a plain View, so whatever view class sits under line_space is accepted, and only
   * its presence is checked.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rclAibi;

  @NonNull
  public final RecyclerView rcvStyle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView tvLuminate;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ConstraintLayout viewFullStyle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityMainAibiOp3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPermission, @NonNull TextView btnPro, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout chooseStyle, @NonNull LinearLayout ctnTypePhoto,
      @NonNull ImageView doneStyle, @NonNull FrameLayout frAds,
      @NonNull LayoutBannerControlBinding includeNative, @NonNull View lineSpace,
      @NonNull ConstraintLayout llMain, @NonNull ConstraintLayout llPermission,
      @NonNull LinearLayout llTitle, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rclAibi, @NonNull RecyclerView rcvStyle,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView tvLuminate, @NonNull TextView tvStyle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull ConstraintLayout viewFullStyle) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.btnPro = btnPro;
    this.btnSetting = btnSetting;
    this.chooseStyle = chooseStyle;
    this.ctnTypePhoto = ctnTypePhoto;
    this.doneStyle = doneStyle;
    this.frAds = frAds;
    this.includeNative = includeNative;
    this.lineSpace = lineSpace;
    this.llMain = llMain;
    this.llPermission = llPermission;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.rclAibi = rclAibi;
    this.rcvStyle = rcvStyle;
    this.toolbar = toolbar;
    this.tvLuminate = tvLuminate;
    this.tvStyle = tvStyle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewFullStyle = viewFullStyle;
  }

  /**
   * Returns the ConstraintLayout that bind was given, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityMainAibiOp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAibiOp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent, when it is given, only supplies layout
    // parameters, and attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.activity_main_aibi_op_3, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing id throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout, whether it was inflated by this class or
   * not.
   */
  @NonNull
  public static ActivityMainAibiOp3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, and id is updated before each one. When several views are
    // missing, only the first one in this sequence is reported.
    missingId: {
      id = R.id.btn_permission;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The declared variable type decides the expected class, so a view of another class
      // under this id raises a ClassCastException.
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      TextView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.choose_style;
      ConstraintLayout chooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (chooseStyle == null) {
        break missingId;
      }

      id = R.id.ctn_type_photo;
      LinearLayout ctnTypePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctnTypePhoto == null) {
        break missingId;
      }

      id = R.id.done_style;
      ImageView doneStyle = ViewBindings.findChildViewById(rootView, id);
      if (doneStyle == null) {
        break missingId;
      }

      // The ids here mix naming styles: frAds and includeNative are camelCase and most others are
      // snake_case. Each constant must match the layout's spelling exactly.
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeNative;
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Any exception from LayoutBannerControlBinding.bind escapes from here, before the ids after
      // includeNative are looked up. Such a failure is not reported through the missing-id message
      // below.
      LayoutBannerControlBinding binding_includeNative = LayoutBannerControlBinding.bind(includeNative);

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_main;
      ConstraintLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      ConstraintLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcl_aibi;
      RecyclerView rclAibi = ViewBindings.findChildViewById(rootView, id);
      if (rclAibi == null) {
        break missingId;
      }

      id = R.id.rcv_style;
      RecyclerView rcvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_luminate;
      ImageView tvLuminate = ViewBindings.findChildViewById(rootView, id);
      if (tvLuminate == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_full_style;
      ConstraintLayout viewFullStyle = ViewBindings.findChildViewById(rootView, id);
      if (viewFullStyle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. rootView is cast to ConstraintLayout
      // only at this point.
      return new ActivityMainAibiOp3Binding((ConstraintLayout) rootView, btnPermission, btnPro,
          btnSetting, chooseStyle, ctnTypePhoto, doneStyle, frAds, binding_includeNative,
          lineSpace, llMain, llPermission, llTitle, pbLoading, rclAibi, rcvStyle, toolbar,
          tvLuminate, tvStyle, tvTitle, tvType, viewFullStyle);
    }
    // getResourceName gives the qualified package:type/entry name, so a missing done_style shows
    // up under its full id name. If these resources do not know the id, the call itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing forces a caller to handle a layout that lacks one of
    // these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
