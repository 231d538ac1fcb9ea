/*
 * Maps the views of the activity_main_aibi_us layout onto typed final fields, so callers can use
 * them without repeated lookups. The inflate overloads inflate the layout and pass the resulting
 * root to bind, and a caller that already has the tree can call bind itself. bind finds each
 * required child by id in a fixed order and throws as soon as one is absent. Only a complete set
 * reaches the private constructor. The root and its children are then fixed for the life of the
 * binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Fields are assigned once in the constructor, so later changes to the view tree are not reflected
 * in this object.
 */
public final class ActivityMainAibiUsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout must have a
   * ConstraintLayout at its top or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final TextView btnOpenAlbum;

  @NonNull
  public final Button btnPermission;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView icToolTips;

  @NonNull
  public final TextView labelRecents;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final ConstraintLayout llPermission;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rclAibi;

  @NonNull
  public final LinearLayout shimmerLoading;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvFaceScaning;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityMainAibiUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnConfirm, @NonNull TextView btnOpenAlbum, @NonNull Button btnPermission,
      @NonNull ImageView btnPro, @NonNull ImageView btnSetting,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout frAds,
      @NonNull ImageView icToolTips, @NonNull TextView labelRecents,
      @NonNull ConstraintLayout llMain, @NonNull ConstraintLayout llPermission,
      @NonNull ConstraintLayout llTitle, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rclAibi, @NonNull LinearLayout shimmerLoading,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvFaceScaning, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnOpenAlbum = btnOpenAlbum;
    this.btnPermission = btnPermission;
    this.btnPro = btnPro;
    this.btnSetting = btnSetting;
    this.flAdplaceholder = flAdplaceholder;
    this.frAds = frAds;
    this.icToolTips = icToolTips;
    this.labelRecents = labelRecents;
    this.llMain = llMain;
    this.llPermission = llPermission;
    this.llTitle = llTitle;
    this.pbLoading = pbLoading;
    this.rclAibi = rclAibi;
    this.shimmerLoading = shimmerLoading;
    this.toolbar = toolbar;
    this.tvFaceScaning = tvFaceScaning;
    this.tvTitle = tvTitle;
  }

  /**
   * Hands back the ConstraintLayout that bind was given, with no copy made.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and attaches nothing, so placing the returned root in a container is left to
   * the caller.
   */
  @NonNull
  public static ActivityMainAibiUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainAibiUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false in every case. Parent, when it is given, only
    // provides layout parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main_aibi_us, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout, whether it came from this class's inflate
   * or from somewhere else.
   */
  @NonNull
  public static ActivityMainAibiUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each search, and the searches follow the order written. When more
    // than one view is missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById looks through the children of rootView and their subtrees, not rootView
      // itself. The variable's declared type sets the expected class, so a mismatched view under
      // this id throws a ClassCastException.
      ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_open_album;
      TextView btnOpenAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAlbum == null) {
        break missingId;
      }

      id = R.id.btn_permission;
      Button btnPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.btn_pro;
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.fr_ads;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ic_tool_tips;
      ImageView icToolTips = ViewBindings.findChildViewById(rootView, id);
      if (icToolTips == null) {
        break missingId;
      }

      id = R.id.label_recents;
      TextView labelRecents = ViewBindings.findChildViewById(rootView, id);
      if (labelRecents == null) {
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
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // pbLoading and tvTitle are camelCase while most constants are snake_case. Each one must
      // match the id exactly as it is written in the layout.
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

      id = R.id.shimmer_loading;
      LinearLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_face_scaning;
      TextView tvFaceScaning = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceScaning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast of rootView happens here, after
      // the children have been found.
      return new ActivityMainAibiUsBinding((ConstraintLayout) rootView, btnConfirm, btnOpenAlbum,
          btnPermission, btnPro, btnSetting, flAdplaceholder, frAds, icToolTips, labelRecents,
          llMain, llPermission, llTitle, pbLoading, rclAibi, shimmerLoading, toolbar,
          tvFaceScaning, tvTitle);
    }
    // getResourceName produces the package:type/entry form, so a missing shimmer_loading is
    // reported with its full id name. If the id is unknown to these resources, the call itself
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers get no compile-time reminder that a layout lacking
    // one of these views makes bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
