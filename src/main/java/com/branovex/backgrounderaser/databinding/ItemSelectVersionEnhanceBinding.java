/*
 * Binds a ConstraintLayout-rooted version item that has a pro frame, a version container, and name
 * and pro text views. bind is the only caller of the private constructor, so the root and all four
 * public fields are non-null on any instance. ItemSelectEnhanceAigenerateBinding uses the same ids
 * and field names, but each class inflates its own layout resource.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemSelectVersionEnhanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frPro;

  @NonNull
  public final LinearLayout llVersionEnhance;

  @NonNull
  public final TextView tvEnhanceName;

  @NonNull
  public final TextView tvPro;

  private ItemSelectVersionEnhanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frPro, @NonNull LinearLayout llVersionEnhance,
      @NonNull TextView tvEnhanceName, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.frPro = frPro;
    this.llVersionEnhance = llVersionEnhance;
    this.tvEnhanceName = tvEnhanceName;
    this.tvPro = tvPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVersionEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the layout's root cannot be applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVersionEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_version_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemSelectVersionEnhanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fr_pro;
      FrameLayout frPro = ViewBindings.findChildViewById(rootView, id);
      if (frPro == null) {
        break missingId;
      }

      id = R.id.ll_version_enhance;
      LinearLayout llVersionEnhance = ViewBindings.findChildViewById(rootView, id);
      if (llVersionEnhance == null) {
        break missingId;
      }

      id = R.id.tv_enhance_name;
      TextView tvEnhanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnhanceName == null) {
        break missingId;
      }

      // tv_pro is the last check; reaching the constructor means all four lookups returned views.
      id = R.id.tv_pro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      return new ItemSelectVersionEnhanceBinding((ConstraintLayout) rootView, frPro,
          llVersionEnhance, tvEnhanceName, tvPro);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the resource
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
