/*
 * Binds the dialog_rate_newui layout to seven typed view fields, the same set and order as the
 * dialog_rate binding but read from a different layout resource. Inflation goes through bind,
 * which finds each child by ID. The object is built through the private constructor only after all
 * seven lookups succeed, so no field is null on a live instance. The first child that cannot be
 * found ends the lookups and is reported by its resource name.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogRateNewuiBinding implements ViewBinding {
  /**
   * Returned from getRoot; it is the same view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText edtRate;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tt;

  private DialogRateNewuiBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView des, @NonNull EditText edtRate, @NonNull ImageView imgRate,
      @NonNull TextView rateUs, @NonNull RatingBar ratingbar, @NonNull TextView tt) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.des = des;
    this.edtRate = edtRate;
    this.imgRate = imgRate;
    this.rateUs = rateUs;
    this.ratingbar = ratingbar;
    this.tt = tt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the returned view is always the layout root
    // that bind expects. A true attachToParent relies on parent being non-null.
    View root = inflater.inflate(R.layout.dialog_rate_newui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateNewuiBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // id is set before each lookup, so the name built after the block is that of the first missing
    // child. For example, if only img_rate is absent, edt_rate has already passed, the message
    // names img_rate, and rate_us is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.edt_rate;
      EditText edtRate = ViewBindings.findChildViewById(rootView, id);
      if (edtRate == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      return new DialogRateNewuiBinding((ConstraintLayout) rootView, cancel, des, edtRate, imgRate,
          rateUs, ratingbar, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
