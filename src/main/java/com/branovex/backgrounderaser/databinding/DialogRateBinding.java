/*
 * Gives typed access to the seven child views of the dialog_rate layout. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks each child up by ID in a fixed order
 * and only then calls the private constructor, so every public field holds a view once an instance
 * exists. A missing child stops the lookup and surfaces as an exception naming that ID.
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

public final class DialogRateBinding implements ViewBinding {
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

  /**
   * Private so that bind is the only caller, which is what keeps the non-null fields filled.
   */
  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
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
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params, and bind
    // always gets the layout's own root. Attaching happens separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and is reported by its ID.
    int id;
    // After a break, id still holds the ID being tried, so it names the first absent child. With
    // cancel and des present and edt_rate absent, the message names edt_rate and the later lookups
    // never run.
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

      // The cast requires the view handed to bind to be a ConstraintLayout.
      return new DialogRateBinding((ConstraintLayout) rootView, cancel, des, edtRate, imgRate,
          rateUs, ratingbar, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
