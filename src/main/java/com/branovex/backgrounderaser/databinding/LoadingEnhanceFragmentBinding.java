/*
 * Wraps the loading_enhance_fragment root LinearLayout with its banner frame, image and divider
 * view. inflate builds the views and passes the root to bind. bind looks up the three ids in order
 * and throws on the first one that is missing, naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Binding for loading_enhance_fragment: the chosen image under a progress wheel while the API
 * runs, and the banner frame under its divider line.
 */
public final class LoadingEnhanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frBanner;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View lineSpace;

  private LoadingEnhanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frBanner, @NonNull ImageView img, @NonNull View lineSpace) {
    this.rootView = rootView;
    this.frBanner = frBanner;
    this.img = img;
    this.lineSpace = lineSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEnhanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingEnhanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only gives layout params. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_enhance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingEnhanceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the missing view. Lookups run
      // fr_banner, img, line_space; with fr_banner and img both absent, the message names
      // fr_banner.
      id = R.id.fr_banner;
      FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
      if (frBanner == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_space;
      // lineSpace is typed View, so a view of any type with this id is accepted.
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LoadingEnhanceFragmentBinding((LinearLayout) rootView, frBanner, img, lineSpace);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
