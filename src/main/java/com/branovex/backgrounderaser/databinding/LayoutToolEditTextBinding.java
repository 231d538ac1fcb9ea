/*
 * Gives typed, non-null access to the views of the layout_tool_edit_text layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the resulting root to
 * bind. bind looks up each of the twelve child views by id and passes them, with the root, into
 * the private constructor. An instance can therefore come only from inflate or bind, and every
 * public field is already resolved by then. If any id is absent under the root, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutToolEditTextBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot; every public field
   * below is a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseText;

  @NonNull
  public final ImageView ivDoneText;

  @NonNull
  public final LinearLayout llContainerTool;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llTextColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final TextView tvTitleColor;

  @NonNull
  public final TextView tvTitleFont;

  @NonNull
  public final View viewTitleColor;

  @NonNull
  public final View viewTitleFont;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private LayoutToolEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseText, @NonNull ImageView ivDoneText,
      @NonNull LinearLayout llContainerTool, @NonNull LinearLayout llEditText,
      @NonNull LinearLayout llFont, @NonNull LinearLayout llTextColor, @NonNull RecyclerView rvFont,
      @NonNull RecyclerView rvTextColor, @NonNull TextView tvTitleColor,
      @NonNull TextView tvTitleFont, @NonNull View viewTitleColor, @NonNull View viewTitleFont) {
    this.rootView = rootView;
    this.ivCloseText = ivCloseText;
    this.ivDoneText = ivDoneText;
    this.llContainerTool = llContainerTool;
    this.llEditText = llEditText;
    this.llFont = llFont;
    this.llTextColor = llTextColor;
    this.rvFont = rvFont;
    this.rvTextColor = rvTextColor;
    this.tvTitleColor = tvTitleColor;
    this.tvTitleFont = tvTitleFont;
    this.viewTitleColor = viewTitleColor;
    this.viewTitleFont = viewTitleFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root, which bind
    // needs; passing parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.layout_tool_edit_text, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolEditTextBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out, id
    // still holds the one that failed. The order of the steps decides which id is reported when
    // several are missing. For example, if ivCloseText is found but ivDoneText is not, the break
    // leaves id equal to R.id.ivDoneText and no later ids are looked up.
    missingId: {
      id = R.id.ivCloseText;
      ImageView ivCloseText = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseText == null) {
        break missingId;
      }

      id = R.id.ivDoneText;
      ImageView ivDoneText = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneText == null) {
        break missingId;
      }

      id = R.id.llContainerTool;
      LinearLayout llContainerTool = ViewBindings.findChildViewById(rootView, id);
      if (llContainerTool == null) {
        break missingId;
      }

      id = R.id.llEditText;
      LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.llFont;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.llTextColor;
      LinearLayout llTextColor = ViewBindings.findChildViewById(rootView, id);
      if (llTextColor == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      RecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.tvTitleColor;
      TextView tvTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColor == null) {
        break missingId;
      }

      id = R.id.tvTitleFont;
      TextView tvTitleFont = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFont == null) {
        break missingId;
      }

      id = R.id.viewTitleColor;
      View viewTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleColor == null) {
        break missingId;
      }

      id = R.id.viewTitleFont;
      View viewTitleFont = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleFont == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all twelve children exist.
      return new LayoutToolEditTextBinding((ConstraintLayout) rootView, ivCloseText, ivDoneText,
          llContainerTool, llEditText, llFont, llTextColor, rvFont, rvTextColor, tvTitleColor,
          tvTitleFont, viewTitleColor, viewTitleFont);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
