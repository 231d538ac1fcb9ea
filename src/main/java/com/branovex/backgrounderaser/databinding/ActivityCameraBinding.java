/*
 * Holds typed, non-null references to the identified children of the activity_camera layout and to
 * its LinearLayout root. Either inflate overload builds the tree and hands it to bind, which looks
 * up each child by id in a fixed order and constructs the binding only if all are found; otherwise
 * it throws, naming the first missing id.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final ImageView btnSwitch;

  /**
   * The CameraView from the cameraview library must sit at the camera id; a different class there
   * throws ClassCastException during bind.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView imgBack;

  private ActivityCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCapture,
      @NonNull ImageView btnSwitch, @NonNull CameraView camera, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.btnSwitch = btnSwitch;
    this.camera = camera;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself, which bind must cast to
    // LinearLayout; a true attachToParent then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_capture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      return new ActivityCameraBinding((LinearLayout) rootView, btnCapture, btnSwitch, camera,
          imgBack);
    }
    // For example, a layout lacking img_back produces a message ending in id/img_back, the
    // resource entry name rather than the field name imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
