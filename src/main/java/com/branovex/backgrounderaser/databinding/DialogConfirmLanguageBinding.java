/*
 * Holds references to the views of the dialog_confirm_language layout, which includes a nested
 * layout that gets its own binding class. inflate builds the tree and passes its root to bind.
 * bind resolves five plain views and one included view in order. The included root is wrapped with
 * LoadingNativeMediumBinding.bind, so its children are reached through includeNative rather than
 * through fields here.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LoadingNativeMediumBinding;
import com.branovex.backgrounderaser.R;

public final class DialogConfirmLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAds;

  /**
   * Binding for the included layout, not a View. Its getRoot gives the included root view.
   */
  @NonNull
  public final LoadingNativeMediumBinding includeNative;

  @NonNull
  public final LinearLayout linerConfirm;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DialogConfirmLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAds, @NonNull LoadingNativeMediumBinding includeNative,
      @NonNull LinearLayout linerConfirm, @NonNull TextView no, @NonNull TextView title,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.frAds = frAds;
    this.includeNative = includeNative;
    this.linerConfirm = linerConfirm;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_language, parent, false);
    // Requires a parent that is not null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the exception naming the first view that was
    // not found, such as R.id.liner_confirm if that one is absent.
    missingId: {
      id = R.id.frAds;
      FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
      if (frAds == null) {
        break missingId;
      }

      id = R.id.includeNative;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding below.
      View includeNative = ViewBindings.findChildViewById(rootView, id);
      if (includeNative == null) {
        break missingId;
      }
      // Runs only after includeNative was found, so the nested bind always receives a view that is
      // not null.
      LoadingNativeMediumBinding binding_includeNative = LoadingNativeMediumBinding.bind(includeNative);

      id = R.id.liner_confirm;
      LinearLayout linerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linerConfirm == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogConfirmLanguageBinding((ConstraintLayout) rootView, frAds,
          binding_includeNative, linerConfirm, no, title, yes);
    }
    // Turns the ID into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
