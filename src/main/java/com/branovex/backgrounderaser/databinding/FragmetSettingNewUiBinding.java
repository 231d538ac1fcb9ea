/*
 * Binds the views of the fragmet_setting_new_ui layout to typed, final fields so callers can reach
 * them without repeated findViewById calls. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated root to bind. Both paths end in bind, which looks
 * up each required id in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. Once built, the object only holds
 * references and does no further lookups.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class FragmetSettingNewUiBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view that was passed to bind, cast to
   * ConstraintLayout, so the layout's root element must be that type or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor and is never null, because bind throws
   * before construction if any lookup returns null; callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout cancelSub;

  @NonNull
  public final ConstraintLayout ctnSub;

  @NonNull
  public final ImageView icCancelSub;

  @NonNull
  public final ImageView icDots;

  @NonNull
  public final ImageView icFeedback;

  @NonNull
  public final ImageView icGlobe;

  @NonNull
  public final ImageView icShareNetword;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ConstraintLayout imgBanner;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout ivFeedback;

  @NonNull
  public final ConstraintLayout ivLanguage;

  @NonNull
  public final ConstraintLayout ivMoreApp;

  @NonNull
  public final ConstraintLayout ivShare;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvMoreEhance;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTrynow;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The constructor stores the references and checks nothing itself.
   */
  private FragmetSettingNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelSub, @NonNull ConstraintLayout ctnSub,
      @NonNull ImageView icCancelSub, @NonNull ImageView icDots, @NonNull ImageView icFeedback,
      @NonNull ImageView icGlobe, @NonNull ImageView icShareNetword, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout imgBanner, @NonNull ImageView imgClose,
      @NonNull ConstraintLayout ivFeedback, @NonNull ConstraintLayout ivLanguage,
      @NonNull ConstraintLayout ivMoreApp, @NonNull ConstraintLayout ivShare,
      @NonNull TextView textView8, @NonNull TextView tvExperience, @NonNull TextView tvMoreEhance,
      @NonNull TextView tvPremium, @NonNull TextView tvSetting, @NonNull TextView tvTrynow) {
    this.rootView = rootView;
    this.cancelSub = cancelSub;
    this.ctnSub = ctnSub;
    this.icCancelSub = icCancelSub;
    this.icDots = icDots;
    this.icFeedback = icFeedback;
    this.icGlobe = icGlobe;
    this.icShareNetword = icShareNetword;
    this.imageView8 = imageView8;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.ivFeedback = ivFeedback;
    this.ivLanguage = ivLanguage;
    this.ivMoreApp = ivMoreApp;
    this.ivShare = ivShare;
    this.textView8 = textView8;
    this.tvExperience = tvExperience;
    this.tvMoreEhance = tvMoreEhance;
    this.tvPremium = tvPremium;
    this.tvSetting = tvSetting;
    this.tvTrynow = tvTrynow;
  }

  /**
   * Satisfies ViewBinding; this is the view a fragment returns from onCreateView or an activity
   * passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent and its
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmetSettingNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static FragmetSettingNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become layout params. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent. Attaching
    // is done by hand so that bind still receives the root.
    View root = inflater.inflate(R.layout.fragmet_setting_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmetSettingNewUiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup skip the return with a single break, leaving id
    // set to the id that failed. Lookups run in field order and stop at the first miss, so only
    // one missing id is reported. For example, if cancel_sub is found but ctn_sub is not, id holds
    // R.id.ctn_sub and the later ids are never searched.
    missingId: {
      id = R.id.cancel_sub;
      ConstraintLayout cancelSub = ViewBindings.findChildViewById(rootView, id);
      if (cancelSub == null) {
        break missingId;
      }

      id = R.id.ctn_sub;
      ConstraintLayout ctnSub = ViewBindings.findChildViewById(rootView, id);
      if (ctnSub == null) {
        break missingId;
      }

      id = R.id.ic_cancel_sub;
      ImageView icCancelSub = ViewBindings.findChildViewById(rootView, id);
      if (icCancelSub == null) {
        break missingId;
      }

      id = R.id.ic_dots;
      ImageView icDots = ViewBindings.findChildViewById(rootView, id);
      if (icDots == null) {
        break missingId;
      }

      id = R.id.ic_feedback;
      ImageView icFeedback = ViewBindings.findChildViewById(rootView, id);
      if (icFeedback == null) {
        break missingId;
      }

      id = R.id.ic_globe;
      ImageView icGlobe = ViewBindings.findChildViewById(rootView, id);
      if (icGlobe == null) {
        break missingId;
      }

      id = R.id.ic_share_netword;
      ImageView icShareNetword = ViewBindings.findChildViewById(rootView, id);
      if (icShareNetword == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ConstraintLayout imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ConstraintLayout ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ConstraintLayout ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivMoreApp;
      ConstraintLayout ivMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApp == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ConstraintLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_more_ehance;
      TextView tvMoreEhance = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreEhance == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_trynow;
      TextView tvTrynow = ViewBindings.findChildViewById(rootView, id);
      if (tvTrynow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new FragmetSettingNewUiBinding((ConstraintLayout) rootView, cancelSub, ctnSub,
          icCancelSub, icDots, icFeedback, icGlobe, icShareNetword, imageView8, imgBanner, imgClose,
          ivFeedback, ivLanguage, ivMoreApp, ivShare, textView8, tvExperience, tvMoreEhance,
          tvPremium, tvSetting, tvTrynow);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:type/entry form, so the exception message names the view instead of showing a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
