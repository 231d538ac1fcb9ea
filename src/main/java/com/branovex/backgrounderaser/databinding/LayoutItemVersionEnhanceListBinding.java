/*
 * Gives typed access to layout_item_version_enhance_list: a root LinearLayout with two text views,
 * an image and a plain View named lineSpace. Both inflate overloads end in bind, which finds the
 * four children by id in field order and only then constructs the binding. The first missing child
 * aborts with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutItemVersionEnhanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContent;

  @NonNull
  public final ImageView imgContent;

  /**
   * lineSpace is typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView textContent;

  private LayoutItemVersionEnhanceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContent, @NonNull ImageView imgContent, @NonNull View lineSpace,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.imgContent = imgContent;
    this.lineSpace = lineSpace;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemVersionEnhanceListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemVersionEnhanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false. addView below attaches when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_version_enhance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemVersionEnhanceListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on a break, it names the view that failed.
    missingId: {
      id = R.id.btn_content;
      TextView btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.img_content;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.line_space;
      // Any view type matches here, since the target is a plain View.
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new LayoutItemVersionEnhanceListBinding((LinearLayout) rootView, btnContent,
          imgContent, lineSpace, textContent);
    }
    // For example, if line_space is absent, the message ends with line_space's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
