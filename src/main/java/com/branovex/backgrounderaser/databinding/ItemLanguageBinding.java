/*
 * Binds R.layout.item_language, a CardView holding two ImageViews and a TextView, into final
 * fields filled in one lookup pass. inflate builds the card and forwards it to bind, which
 * searches the ids in the order btnradio_language, img_flag, txt_title. A missing id throws a
 * NullPointerException naming it. The constructor is private, so every instance comes from bind
 * with all three views found.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnradioLanguage;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final TextView txtTitle;

  private ItemLanguageBinding(@NonNull CardView rootView, @NonNull ImageView btnradioLanguage,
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
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params; the caller is responsible for placing
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the card for that
    // container while still returning the card, which bind requires as its root.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten just before each search, so the code after the block can name exactly the
    // view that was not found.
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

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ItemLanguageBinding((CardView) rootView, btnradioLanguage, imgFlag, txtTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
