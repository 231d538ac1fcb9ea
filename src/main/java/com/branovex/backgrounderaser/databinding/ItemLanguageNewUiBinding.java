/*
 * Binds R.layout.item_language_new_ui using the same field names and ids as ItemLanguageBinding: a
 * CardView root, two ImageViews and a TextView. inflate builds the card and passes it to bind.
 * bind searches btnradio_language, img_flag, txt_title in that order and returns a binding only
 * when all three are present. The first id not found ends binding with a NullPointerException
 * carrying that id's resource name.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ItemLanguageNewUiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnradioLanguage;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtTitle;

  private ItemLanguageNewUiBinding(@NonNull CardView rootView, @NonNull ImageView btnradioLanguage,
      @NonNull ImageView imgFlag, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnradioLanguage = btnradioLanguage;
    this.imgFlag = imgFlag;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is made without a parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching happens below through addView and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageNewUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if img_flag is missing, the break leaves with id equal to R.id.img_flag, txt_title
    // is skipped, and the message names img_flag.
    missingId: {
      id = R.id.btnradio_language;
      ImageView btnradioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnradioLanguage == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the new layout's top element is not a CardView.
      return new ItemLanguageNewUiBinding((CardView) rootView, btnradioLanguage, imgFlag, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
