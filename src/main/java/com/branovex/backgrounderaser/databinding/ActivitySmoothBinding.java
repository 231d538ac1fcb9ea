/*
 * Gathers the views of the activity_smooth layout, whose root is a ConstraintLayout, into public
 * final fields after inflation. inflate builds the tree and passes it to bind, which checks
 * nineteen ids one after another and builds the object only when every one is found. At the first
 * absent id, bind stops and throws NullPointerException carrying that id's resource name, so no
 * lookup after it runs. Nothing is cached between calls: each call to bind searches the tree again
 * and returns a new object.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Has no behaviour beyond lookup; every field is final and set once by the private constructor.
 */
public final class ActivitySmoothBinding implements ViewBinding {
  /**
   * Private root, typed ConstraintLayout because bind casts the view it receives to that class;
   * getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSmooth;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout clToolChild;

  @NonNull
  public final FrameLayout frAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivOriginal;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RelativeLayout mainRelParent;

  @NonNull
  public final RelativeLayout relSeekContainer;

  @NonNull
  public final TextView tvSmooth;

  /**
   * tvSmooth0 to tvSmooth5 are separate fields, each bound to its own id, so code that treats them
   * as a set has to list each one by name.
   */
  @NonNull
  public final TextView tvSmooth0;

  @NonNull
  public final TextView tvSmooth1;

  @NonNull
  public final TextView tvSmooth2;

  @NonNull
  public final TextView tvSmooth3;

  @NonNull
  public final TextView tvSmooth4;

  @NonNull
  public final TextView tvSmooth5;

  /**
   * Typed as plain View, so bind accepts any view class under the view id and never fails a cast
   * for it.
   */
  @NonNull
  public final View view;

  /**
   * The argument order must match the call in bind, since most parameters share a type and a swap
   * would compile but bind the wrong views.
   */
  private ActivitySmoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSmooth, @NonNull ConstraintLayout clTool,
      @NonNull ConstraintLayout clToolChild, @NonNull FrameLayout frAds, @NonNull ImageView ivBack,
      @NonNull ImageView ivBlur, @NonNull ImageView ivDone, @NonNull ImageView ivOriginal,
      @NonNull RelativeLayout mainRel, @NonNull RelativeLayout mainRelParent,
      @NonNull RelativeLayout relSeekContainer, @NonNull TextView tvSmooth,
      @NonNull TextView tvSmooth0, @NonNull TextView tvSmooth1, @NonNull TextView tvSmooth2,
      @NonNull TextView tvSmooth3, @NonNull TextView tvSmooth4, @NonNull TextView tvSmooth5,
      @NonNull View view) {
    this.rootView = rootView;
    this.clSmooth = clSmooth;
    this.clTool = clTool;
    this.clToolChild = clToolChild;
    this.frAds = frAds;
    this.ivBack = ivBack;
    this.ivBlur = ivBlur;
    this.ivDone = ivDone;
    this.ivOriginal = ivOriginal;
    this.mainRel = mainRel;
    this.mainRelParent = mainRelParent;
    this.relSeekContainer = relSeekContainer;
    this.tvSmooth = tvSmooth;
    this.tvSmooth0 = tvSmooth0;
    this.tvSmooth1 = tvSmooth1;
    this.tvSmooth2 = tvSmooth2;
    this.tvSmooth3 = tvSmooth3;
    this.tvSmooth4 = tvSmooth4;
    this.tvSmooth5 = tvSmooth5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root comes back
   * detached.
   */
  @NonNull
  public static ActivitySmoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout's own root and not
    // parent. The addView below then attaches it when asked, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_smooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmoothBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block takes the place of nested ifs: any null jumps straight past the
    // constructor call to the error path below.
    missingId: {
      id = R.id.clSmooth;
      ConstraintLayout clSmooth = ViewBindings.findChildViewById(rootView, id);
      if (clSmooth == null) {
        break missingId;
      }

      id = R.id.clTool;
      ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.clToolChild;
      ConstraintLayout clToolChild = ViewBindings.findChildViewById(rootView, id);
      if (clToolChild == null) {
        break missingId;
      }

      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBlur;
      ImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivOriginal;
      ImageView ivOriginal = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginal == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_rel_parent;
      RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
      if (mainRelParent == null) {
        break missingId;
      }

      id = R.id.rel_seek_container;
      RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (relSeekContainer == null) {
        break missingId;
      }

      id = R.id.tvSmooth;
      TextView tvSmooth = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth == null) {
        break missingId;
      }

      id = R.id.tvSmooth0;
      TextView tvSmooth0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth0 == null) {
        break missingId;
      }

      id = R.id.tvSmooth1;
      TextView tvSmooth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth1 == null) {
        break missingId;
      }

      id = R.id.tvSmooth2;
      TextView tvSmooth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth2 == null) {
        break missingId;
      }

      id = R.id.tvSmooth3;
      TextView tvSmooth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth3 == null) {
        break missingId;
      }

      id = R.id.tvSmooth4;
      TextView tvSmooth4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth4 == null) {
        break missingId;
      }

      id = R.id.tvSmooth5;
      TextView tvSmooth5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSmooth5 == null) {
        break missingId;
      }

      // Last lookup: if only this id is missing, all eighteen earlier lookups have already run,
      // and the message names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only with all nineteen views found; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ActivitySmoothBinding((ConstraintLayout) rootView, clSmooth, clTool, clToolChild,
          frAds, ivBack, ivBlur, ivDone, ivOriginal, mainRel, mainRelParent, relSeekContainer,
          tvSmooth, tvSmooth0, tvSmooth1, tvSmooth2, tvSmooth3, tvSmooth4, tvSmooth5, view);
    }
    // id still holds the value set just before the failing lookup, so the name matches the view
    // that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
