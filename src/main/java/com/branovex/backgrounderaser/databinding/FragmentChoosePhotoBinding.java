/*
 * Gives typed access to nine views under the ConstraintLayout root of
 * R.layout.fragment_choose_photo, including two RecyclerViews, a LinearLayout and a ProgressBar.
 * inflate builds the tree and passes it to bind. bind checks each ID in a fixed order and throws a
 * NullPointerException naming the first one absent. Once built, the binding only holds final
 * references and never looks anything up again.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Instances come only from bind, because the constructor is private. That guarantees every public
 * field is non-null.
 */
public final class FragmentChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView closeAlbum;

  @NonNull
  public final ConstraintLayout ctnAlbum;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView next;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The two lists come from rcv_image and rcv_list_album. Both are RecyclerView, so a layout that
   * swapped these IDs would still bind without an error.
   */
  @NonNull
  public final RecyclerView rcvImage;

  @NonNull
  public final RecyclerView rcvListAlbum;

  @NonNull
  public final TextView recent;

  private FragmentChoosePhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView closeAlbum, @NonNull ConstraintLayout ctnAlbum,
      @NonNull LinearLayout loading, @NonNull TextView next, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rcvImage, @NonNull RecyclerView rcvListAlbum,
      @NonNull TextView recent) {
    this.rootView = rootView;
    this.back = back;
    this.closeAlbum = closeAlbum;
    this.ctnAlbum = ctnAlbum;
    this.loading = loading;
    this.next = next;
    this.pbLoading = pbLoading;
    this.rcvImage = rcvImage;
    this.rcvListAlbum = rcvListAlbum;
    this.recent = recent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true.
   * In that case parent must be non-null.
   */
  @NonNull
  public static FragmentChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below. If rcv_list_album is absent, back through rcv_image have
    // already been found, and the message ends in id/rcv_list_album.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close_album;
      ImageView closeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (closeAlbum == null) {
        break missingId;
      }

      id = R.id.ctn_album;
      ConstraintLayout ctnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ctnAlbum == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      // A view under pbLoading that is not a ProgressBar fails the assignment's cast with
      // ClassCastException and never reaches the null check.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rcv_image;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      id = R.id.rcv_list_album;
      RecyclerView rcvListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rcvListAlbum == null) {
        break missingId;
      }

      id = R.id.recent;
      TextView recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found, so missing views are
      // reported before a wrong root type.
      return new FragmentChoosePhotoBinding((ConstraintLayout) rootView, back, closeAlbum, ctnAlbum,
          loading, next, pbLoading, rcvImage, rcvListAlbum, recent);
    }
    // Builds the message from the resource name of the ID that failed, for example one ending in
    // id/recent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
