/*
 * Binds the views of the dialog_selection_v2 layout to typed fields so callers can reach them
 * without doing their own lookups. Callers either inflate the layout through one of the inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each of
 * the twenty required child ids in a fixed order and stops at the first one that is absent.
 * Otherwise it passes all the found views to the private constructor. The object only holds these
 * references and adds no state or behaviour beyond getRoot.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every public field is final and set once in the private constructor, and bind checks each view
 * for null before calling it, so none of them can be null on a built instance.
 */
public final class DialogSelectionV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPro;

  @NonNull
  public final ImageView btnPro2;

  @NonNull
  public final ConstraintLayout ctnSavePhoto;

  @NonNull
  public final ConstraintLayout ctnTrialLimit;

  @NonNull
  public final TextView desLimitTime;

  @NonNull
  public final ImageView icDownload;

  @NonNull
  public final ImageView icDownloadEnd;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final LinearLayout layoutNoFace;

  @NonNull
  public final ConstraintLayout llPurchase;

  @NonNull
  public final LinearLayout llSelectAnim;

  @NonNull
  public final RecyclerView rcvAnim;

  @NonNull
  public final TextView titleLimitTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemoveAds;

  @NonNull
  public final TextView tvRemoveAdsDesc;

  @NonNull
  public final TextView tvSelectOtherPhoto;

  @NonNull
  public final TextView tvTryFreeTime;

  @NonNull
  public final TextView tvWatchAnAds;

  /**
   * Private, so bind is the only way to get an instance; it stores the given references and does
   * no lookup of its own.
   */
  private DialogSelectionV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView btnPro,
      @NonNull ImageView btnPro2, @NonNull ConstraintLayout ctnSavePhoto,
      @NonNull ConstraintLayout ctnTrialLimit, @NonNull TextView desLimitTime,
      @NonNull ImageView icDownload, @NonNull ImageView icDownloadEnd, @NonNull ImageView imgClose,
      @NonNull ImageView imgPreview, @NonNull LinearLayout layoutNoFace,
      @NonNull ConstraintLayout llPurchase, @NonNull LinearLayout llSelectAnim,
      @NonNull RecyclerView rcvAnim, @NonNull TextView titleLimitTime, @NonNull TextView tvCancel,
      @NonNull TextView tvRemoveAds, @NonNull TextView tvRemoveAdsDesc,
      @NonNull TextView tvSelectOtherPhoto, @NonNull TextView tvTryFreeTime,
      @NonNull TextView tvWatchAnAds) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.btnPro2 = btnPro2;
    this.ctnSavePhoto = ctnSavePhoto;
    this.ctnTrialLimit = ctnTrialLimit;
    this.desLimitTime = desLimitTime;
    this.icDownload = icDownload;
    this.icDownloadEnd = icDownloadEnd;
    this.imgClose = imgClose;
    this.imgPreview = imgPreview;
    this.layoutNoFace = layoutNoFace;
    this.llPurchase = llPurchase;
    this.llSelectAnim = llSelectAnim;
    this.rcvAnim = rcvAnim;
    this.titleLimitTime = titleLimitTime;
    this.tvCancel = tvCancel;
    this.tvRemoveAds = tvRemoveAds;
    this.tvRemoveAdsDesc = tvRemoveAdsDesc;
    this.tvSelectOtherPhoto = tvSelectOtherPhoto;
    this.tvTryFreeTime = tvTryFreeTime;
    this.tvWatchAnAds = tvWatchAnAds;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters from; use
   * the three-argument form when the content goes into a known container.
   */
  @NonNull
  public static DialogSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so passing parent only lets it build layout
   * parameters for that container. Attaching is done afterwards with addView, so attachToParent
   * set to true needs a non-null parent or that call throws NullPointerException.
   */
  @NonNull
  public static DialogSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selection_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id being checked; for example, if btn_pro and btn_pro_2 are
   * found but ctn_SavePhoto is not, the break leaves id equal to R.id.ctn_SavePhoto, and the
   * exception names that resource.
   */
  @NonNull
  public static DialogSelectionV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break out of this labeled block skips the return, so the code after the block runs only
    // when a lookup came back null.
    missingId: {
      id = R.id.btn_pro;
      // The generic lookup result is cast to ImageView on assignment, so a view of another class
      // under this id throws ClassCastException here rather than taking the missing-view path.
      ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.btn_pro_2;
      ImageView btnPro2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPro2 == null) {
        break missingId;
      }

      id = R.id.ctn_SavePhoto;
      ConstraintLayout ctnSavePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctnSavePhoto == null) {
        break missingId;
      }

      id = R.id.ctn_trial_limit;
      ConstraintLayout ctnTrialLimit = ViewBindings.findChildViewById(rootView, id);
      if (ctnTrialLimit == null) {
        break missingId;
      }

      id = R.id.des_limit_time;
      TextView desLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (desLimitTime == null) {
        break missingId;
      }

      id = R.id.ic_download;
      ImageView icDownload = ViewBindings.findChildViewById(rootView, id);
      if (icDownload == null) {
        break missingId;
      }

      id = R.id.ic_download_end;
      ImageView icDownloadEnd = ViewBindings.findChildViewById(rootView, id);
      if (icDownloadEnd == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_no_face;
      LinearLayout layoutNoFace = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFace == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      ConstraintLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_select_anim;
      LinearLayout llSelectAnim = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAnim == null) {
        break missingId;
      }

      id = R.id.rcv_anim;
      RecyclerView rcvAnim = ViewBindings.findChildViewById(rootView, id);
      if (rcvAnim == null) {
        break missingId;
      }

      id = R.id.title_limit_time;
      TextView titleLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (titleLimitTime == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads;
      TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAds == null) {
        break missingId;
      }

      id = R.id.tv_remove_ads_desc;
      TextView tvRemoveAdsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveAdsDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_other_photo;
      TextView tvSelectOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOtherPhoto == null) {
        break missingId;
      }

      id = R.id.tv_try_free_time;
      TextView tvTryFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTryFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_an_ads;
      TextView tvWatchAnAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAnAds == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. Neighbouring arguments share types, so a
      // swap would still compile but bind a field to the wrong view. A root that is not a
      // FrameLayout throws ClassCastException here.
      return new DialogSelectionV2Binding((FrameLayout) rootView, btnPro, btnPro2, ctnSavePhoto,
          ctnTrialLimit, desLimitTime, icDownload, icDownloadEnd, imgClose, imgPreview,
          layoutNoFace, llPurchase, llSelectAnim, rcvAnim, titleLimitTime, tvCancel, tvRemoveAds,
          tvRemoveAdsDesc, tvSelectOtherPhoto, tvTryFreeTime, tvWatchAnAds);
    }
    // Turns the numeric id into its full resource name so the message is readable; this runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
