/*
 * Gives typed access to six views of activity_template_maker under a FrameLayout root: a
 * LottieAnimationView, a ConstraintLayout for the progress overlay, close and save icons, a
 * LinearLayout and a RecyclerView. inflate inflates the layout and passes the root to bind. bind
 * resolves each ID in field order and returns the binding only when all six exist. Otherwise it
 * throws NullPointerException naming the first absent ID.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.branovex.backgrounderaser.R;

/**
 * Binding for activity_template_maker: the Lottie animation preview, the row of chosen images and
 * a loading overlay shown while the video is saved.
 */
public final class ActivityTemplateMakerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout ctnProgressBar;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final LinearLayout llAnimation;

  @NonNull
  public final RecyclerView rcvSelectImage;

  private ActivityTemplateMakerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout ctnProgressBar,
      @NonNull ImageView icClose, @NonNull ImageView imgSave, @NonNull LinearLayout llAnimation,
      @NonNull RecyclerView rcvSelectImage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.ctnProgressBar = ctnProgressBar;
    this.icClose = icClose;
    this.imgSave = imgSave;
    this.llAnimation = llAnimation;
    this.rcvSelectImage = rcvSelectImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching. Attaching, when asked for, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateMakerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup leave with a single break, with id recording which
    // view was missing. The order is animation_view, ctn_progress_bar, ic_close, img_save,
    // ll_animation, rcv_select_image.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ctn_progress_bar;
      // The generic lookup is cast to ConstraintLayout on assignment. A view of another type with
      // this ID throws ClassCastException rather than being reported as missing.
      ConstraintLayout ctnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ctnProgressBar == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.ll_animation;
      LinearLayout llAnimation = ViewBindings.findChildViewById(rootView, id);
      if (llAnimation == null) {
        break missingId;
      }

      id = R.id.rcv_select_image;
      RecyclerView rcvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectImage == null) {
        break missingId;
      }

      // Needs the inflated root to be a FrameLayout. The constructor only stores the references.
      return new ActivityTemplateMakerBinding((FrameLayout) rootView, animationView, ctnProgressBar,
          icClose, imgSave, llAnimation, rcvSelectImage);
    }
    // Example: if rcv_select_image is absent but the other five exist, five lookups pass and the
    // message names rcv_select_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
