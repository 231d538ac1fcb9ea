/*
 * Gives typed access to thirteen required children of the activity_choose_photo layout, whose root
 * is a ConstraintLayout. inflate inflates the layout and hands the root to bind. bind resolves
 * each child by id and passes them all to the private constructor. If any lookup returns null, no
 * instance is built, and a NullPointerException names the first missing id. The fields are final,
 * so a binding keeps the views it found at bind time.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityChoosePhotoBinding implements ViewBinding {
  /**
   * Held privately. getRoot returns it as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView listViewAlbum;

  /**
   * Typed as a GridView despite its name, so code using it gets GridView methods, not ListView
   * ones.
   */
  @NonNull
  public final GridView listViewPhoto;

  /**
   * A ConstraintLayout nested inside the root, which is itself a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llAlbum;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvTotalPhoto;

  /**
   * viewLine and viewOverlay are plain Views, so any view type with those ids satisfies bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewOverlay;

  private ActivityChoosePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAds,
      @NonNull ImageView imgMore, @NonNull ImageView ivBack, @NonNull ListView listViewAlbum,
      @NonNull GridView listViewPhoto, @NonNull ConstraintLayout llAlbum,
      @NonNull LinearLayout llConfirm, @NonNull RecyclerView recyclerViewImage,
      @NonNull RelativeLayout rlLoading, @NonNull TextView tvAlbum, @NonNull TextView tvTotalPhoto,
      @NonNull View viewLine, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.imgMore = imgMore;
    this.ivBack = ivBack;
    this.listViewAlbum = listViewAlbum;
    this.listViewPhoto = listViewPhoto;
    this.llAlbum = llAlbum;
    this.llConfirm = llConfirm;
    this.recyclerViewImage = recyclerViewImage;
    this.rlLoading = rlLoading;
    this.tvAlbum = tvAlbum;
    this.tvTotalPhoto = tvTotalPhoto;
    this.viewLine = viewLine;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so bind
    // always receives the inflated root itself. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With thirteen lookups in a fixed order, only the first missing view is reported. If tvAlbum
    // and viewOverlay were both absent, id would hold R.id.tvAlbum when the break happens, and
    // viewOverlay would never be checked.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.listViewAlbum;
      ListView listViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (listViewAlbum == null) {
        break missingId;
      }

      id = R.id.listViewPhoto;
      // The generic return of findChildViewById is assigned straight to GridView, so a different
      // view type with this id causes a ClassCastException here.
      GridView listViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listViewPhoto == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      ConstraintLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.rlLoading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvTotalPhoto;
      TextView tvTotalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPhoto == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // All thirteen locals were checked non-null above. The cast requires the root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityChoosePhotoBinding((ConstraintLayout) rootView, frAds, imgMore, ivBack,
          listViewAlbum, listViewPhoto, llAlbum, llConfirm, recyclerViewImage, rlLoading, tvAlbum,
          tvTotalPhoto, viewLine, viewOverlay);
    }
    // Builds the message from the resource name of the id stored by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
