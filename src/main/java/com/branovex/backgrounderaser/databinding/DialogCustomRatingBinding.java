/*
 * Holds typed references to the root RelativeLayout of dialog_custom_rating and eleven required
 * children: three TextView options, a feedback EditText, a header image, four LinearLayout
 * containers, a RatingBar from an external library and a submit TextView. Both inflate methods
 * pass the inflated root to bind, which also accepts a view inflated elsewhere. bind looks up the
 * eleven ids in field order and throws on the first one it cannot find, so an instance it returns
 * has every field set.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.ymb.ratingbar_lib.RatingBar;

public final class DialogCustomRatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNotWorking;

  @NonNull
  public final TextView btnOther;

  @NonNull
  public final TextView btnTooAds;

  @NonNull
  public final EditText edtFeedback;

  @NonNull
  public final ImageView header;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout lnFeedback;

  @NonNull
  public final LinearLayout lnLater;

  /**
   * The RatingBar type here comes from the imported library, not android.widget, so a platform
   * RatingBar under this id fails the cast in bind.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView tvSubmit;

  private DialogCustomRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNotWorking, @NonNull TextView btnOther, @NonNull TextView btnTooAds,
      @NonNull EditText edtFeedback, @NonNull ImageView header, @NonNull LinearLayout layoutActions,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout lnFeedback,
      @NonNull LinearLayout lnLater, @NonNull RatingBar rating, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnNotWorking = btnNotWorking;
    this.btnOther = btnOther;
    this.btnTooAds = btnTooAds;
    this.edtFeedback = edtFeedback;
    this.header = header;
    this.layoutActions = layoutActions;
    this.layoutFeedback = layoutFeedback;
    this.lnFeedback = lnFeedback;
    this.lnLater = lnLater;
    this.rating = rating;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own RelativeLayout root, which bind casts;
    // attaching at this point would return parent instead.
    View root = inflater.inflate(R.layout.dialog_custom_rating, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws, the view is already in parent; a null parent
      // with a true flag throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id, then breaks on null; with the first four children present and
    // header missing, id stays at header and the exception names it, however many later ids are
    // also absent.
    missingId: {
      id = R.id.btn_not_working;
      TextView btnNotWorking = ViewBindings.findChildViewById(rootView, id);
      if (btnNotWorking == null) {
        break missingId;
      }

      id = R.id.btn_other;
      TextView btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.btn_too_ads;
      TextView btnTooAds = ViewBindings.findChildViewById(rootView, id);
      if (btnTooAds == null) {
        break missingId;
      }

      id = R.id.edtFeedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_feedback;
      LinearLayout layoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.ln_feedback;
      LinearLayout lnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lnFeedback == null) {
        break missingId;
      }

      id = R.id.ln_later;
      LinearLayout lnLater = ViewBindings.findChildViewById(rootView, id);
      if (lnLater == null) {
        break missingId;
      }

      id = R.id.rating;
      // Assigning the lookup result to RatingBar casts it, so a view of another class under the
      // rating id throws ClassCastException, not the missing-view exception.
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eleven children are found.
      return new DialogCustomRatingBinding((RelativeLayout) rootView, btnNotWorking, btnOther,
          btnTooAds, edtFeedback, header, layoutActions, layoutFeedback, lnFeedback, lnLater,
          rating, tvSubmit);
    }
    // getResourceName turns the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
