/*
 * Binds the activity_share_aibi layout into twelve final fields: eleven child views looked up by
 * id, and includeBanner, a nested LayoutLoadingBannerBinding built from an included view.
 * Instances come from either inflate overload or from bind on an existing tree. bind checks each
 * id in turn and throws on the first one with no view, so every field is filled when an instance
 * is returned.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityShareAibiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctnVideo;

  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView icPlayPauseAnim;

  @NonNull
  public final ImageView image;

  /**
   * Holds a binding object for the included layout rather than the included view itself, so its
   * own children are reached through this field.
   */
  @NonNull
  public final LayoutLoadingBannerBinding includeBanner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView saveToPhone;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final VideoView videoContainer;

  /**
   * Private; only bind constructs instances, after all lookups and the nested bind have succeeded.
   */
  private ActivityShareAibiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctnVideo, @NonNull CardView cv, @NonNull FrameLayout frBanner,
      @NonNull ImageView home, @NonNull ImageView icPlayPauseAnim, @NonNull ImageView image,
      @NonNull LayoutLoadingBannerBinding includeBanner, @NonNull ImageView ivShare,
      @NonNull View lineSpace, @NonNull TextView saveToPhone, @NonNull TextView tvComment,
      @NonNull VideoView videoContainer) {
    this.rootView = rootView;
    this.ctnVideo = ctnVideo;
    this.cv = cv;
    this.frBanner = frBanner;
    this.home = home;
    this.icPlayPauseAnim = icPlayPauseAnim;
    this.image = image;
    this.includeBanner = includeBanner;
    this.ivShare = ivShare;
    this.lineSpace = lineSpace;
    this.saveToPhone = saveToPhone;
    this.tvComment = tvComment;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAibiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAibiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only informs layout params; the add, if requested, happens
    // explicitly next.
    View root = inflater.inflate(R.layout.activity_share_aibi, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAibiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block exits to the exception code on the first missing view, with id still set
    // to that view's id; for example, a missing cv stops after the second lookup and reports
    // R.id.cv.
    missingId: {
      id = R.id.ctn_video;
      ConstraintLayout ctnVideo = ViewBindings.findChildViewById(rootView, id);
      if (ctnVideo == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.frBanner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ic_play_pause_anim;
      ImageView icPlayPauseAnim = ViewBindings.findChildViewById(rootView, id);
      if (icPlayPauseAnim == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.includeBanner;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // handled by the nested binding.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view, and
      // its result is what the constructor stores.
      LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.save_to_phone;
      TextView saveToPhone = ViewBindings.findChildViewById(rootView, id);
      if (saveToPhone == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.video_container;
      VideoView videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityShareAibiBinding((ConstraintLayout) rootView, ctnVideo, cv, frBanner, home,
          icPlayPauseAnim, image, binding_includeBanner, ivShare, lineSpace, saveToPhone, tvComment,
          videoContainer);
    }
    // Converts the numeric id from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
