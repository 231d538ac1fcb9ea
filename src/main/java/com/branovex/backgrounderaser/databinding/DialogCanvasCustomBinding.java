/*
 * Holds references to the two EditTexts and one TextView of the dialog_canvas_custom layout.
 * inflate builds the tree and passes its root to bind. bind resolves the three IDs in order and
 * returns a binding or throws, naming the first absent view.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogCanvasCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtHeightRatio;

  @NonNull
  public final EditText edtWidthRatio;

  @NonNull
  public final TextView tvHaiCham;

  /**
   * Private constructor; only bind calls it, once all three views are known to exist.
   */
  private DialogCanvasCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtHeightRatio, @NonNull EditText edtWidthRatio,
      @NonNull TextView tvHaiCham) {
    this.rootView = rootView;
    this.edtHeightRatio = edtHeightRatio;
    this.edtWidthRatio = edtWidthRatio;
    this.tvHaiCham = tvHaiCham;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCanvasCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCanvasCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_canvas_custom, parent, false);
    // Needs a parent that is not null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCanvasCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; if edtWidthRatio is
    // absent, id is R.id.edtWidthRatio.
    missingId: {
      id = R.id.edtHeightRatio;
      EditText edtHeightRatio = ViewBindings.findChildViewById(rootView, id);
      if (edtHeightRatio == null) {
        break missingId;
      }

      id = R.id.edtWidthRatio;
      EditText edtWidthRatio = ViewBindings.findChildViewById(rootView, id);
      if (edtWidthRatio == null) {
        break missingId;
      }

      id = R.id.tvHaiCham;
      TextView tvHaiCham = ViewBindings.findChildViewById(rootView, id);
      if (tvHaiCham == null) {
        break missingId;
      }

      return new DialogCanvasCustomBinding((ConstraintLayout) rootView, edtHeightRatio,
          edtWidthRatio, tvHaiCham);
    }
    // The resource name makes the exception message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
