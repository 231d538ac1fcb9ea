/*
 * Binds the item_event_1 layout, whose ConstraintLayout root holds image, text, button and
 * LinearLayout children, to one object with a field per view. inflate builds the layout and calls
 * bind. bind looks up seven children by ID in order, throws NullPointerException naming the first
 * that is missing, and otherwise builds the object. The event1 field is not looked up: it is the
 * root itself, so event1 and getRoot return the same view.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemEvent1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calender;

  @NonNull
  public final ConstraintLayout event1;

  @NonNull
  public final ImageView imgTicket1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ImageView received;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button txtnhan;

  @NonNull
  public final LinearLayout watch;

  /**
   * Private, so bind is the only way to create an instance, and every field is set once here.
   */
  private ItemEvent1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView calender,
      @NonNull ConstraintLayout event1, @NonNull ImageView imgTicket1, @NonNull LinearLayout ll2,
      @NonNull TextView progress, @NonNull ImageView received, @NonNull TextView title,
      @NonNull Button txtnhan, @NonNull LinearLayout watch) {
    this.rootView = rootView;
    this.calender = calender;
    this.event1 = event1;
    this.imgTicket1 = imgTicket1;
    this.ll2 = ll2;
    this.progress = progress;
    this.received = received;
    this.title = title;
    this.txtnhan = txtnhan;
    this.watch = watch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects and not
    // parent.
    View root = inflater.inflate(R.layout.item_event_1, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvent1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.calender;
      ImageView calender = ViewBindings.findChildViewById(rootView, id);
      if (calender == null) {
        break missingId;
      }

      // This cast runs right after the calender lookup. With a root of the wrong type, a missing
      // calender still gives NullPointerException, but a missing later view is hidden by a
      // ClassCastException.
      ConstraintLayout event1 = (ConstraintLayout) rootView;

      id = R.id.img_ticket1;
      ImageView imgTicket1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTicket1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.received;
      ImageView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtnhan;
      // txtnhan is typed Button here, while the item_event_new_ui binding types a view with the
      // same ID as LinearLayout, so each binding works only with its own layout.
      Button txtnhan = ViewBindings.findChildViewById(rootView, id);
      if (txtnhan == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      // rootView and event1 are passed as two arguments but refer to one view, cast twice.
      return new ItemEvent1Binding((ConstraintLayout) rootView, calender, event1, imgTicket1, ll2,
          progress, received, title, txtnhan, watch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
