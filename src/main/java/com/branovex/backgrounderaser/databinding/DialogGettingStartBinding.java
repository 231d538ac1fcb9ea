/*
 * Holds the views of the dialog_getting_start layout under a ConstraintLayout root. inflate
 * creates that layout and passes its root to bind. bind finds the four required children in a
 * fixed order and builds the binding only if none is missing; otherwise it throws, naming the
 * missing id.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogGettingStartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnGrant;

    @NonNull
    public final TextView lestTry;

    @NonNull
    public final TextView tvTogetting;

    private DialogGettingStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnGrant, @NonNull TextView lestTry, @NonNull TextView tvTogetting) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGrant = btnGrant;
        this.lestTry = lestTry;
        this.tvTogetting = tvTogetting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is neither attached nor given container layout params.
     */
    @NonNull
    public static DialogGettingStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and then added with addView, so parent only lends layout
     * params during inflation; a true attachToParent needs a non-null parent.
     */
    @NonNull
    public static DialogGettingStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_getting_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search only the root's descendants, and the root must be a ConstraintLayout for the
     * final cast.
     */
    @NonNull
    public static DialogGettingStartBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_grant;
            TextView btnGrant = ViewBindings.findChildViewById(rootView, id);
            if (btnGrant == null) {
                break missingId;
            }

            id = R.id.lest_try;
            TextView lestTry = ViewBindings.findChildViewById(rootView, id);
            if (lestTry == null) {
                break missingId;
            }

            id = R.id.tv_togetting;
            TextView tvTogetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTogetting == null) {
                break missingId;
            }

            return new DialogGettingStartBinding((ConstraintLayout) rootView, btnClose, btnGrant, lestTry,
                    tvTogetting);
        }
        // id is the first id whose lookup returned null. Because the lookups stop there, a layout
        // missing both btn_grant and tv_togetting reports only btn_grant.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
