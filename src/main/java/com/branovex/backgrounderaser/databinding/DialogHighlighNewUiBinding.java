/*
 * Holds the views of the dialog_highligh_new_ui layout, whose ConstraintLayout root is also
 * exposed as event1. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the required children in a fixed order, takes event1 from the root by cast, and calls the
 * private constructor only when every lookup succeeds. Otherwise it throws with the resource name
 * of the first id that was not found.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogHighlighNewUiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView calender;

    /**
     * The same object as rootView, not a separate child, so changes through either field act on
     * one view.
     */
    @NonNull
    public final ConstraintLayout event1;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout ll2;

    /**
     * A TextView here, where the older dialog_highligh layout has an ImageView with the same id.
     */
    @NonNull
    public final TextView received;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvSpinLeft;

    @NonNull
    public final TextView txtnhan;

    @NonNull
    public final LinearLayout watch;

    /**
     * bind is the only caller and runs it only after all lookups succeed.
     */
    private DialogHighlighNewUiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calender,
            @NonNull ConstraintLayout event1, @NonNull ImageView imgBack, @NonNull LinearLayout ll2,
            @NonNull TextView received, @NonNull TextView title, @NonNull TextView tvSpinLeft,
            @NonNull TextView txtnhan, @NonNull LinearLayout watch) {
        this.rootView = rootView;
        this.calender = calender;
        this.event1 = event1;
        this.imgBack = imgBack;
        this.ll2 = ll2;
        this.received = received;
        this.title = title;
        this.tvSpinLeft = tvSpinLeft;
        this.txtnhan = txtnhan;
        this.watch = watch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is left unattached and gets no container layout params.
     */
    @NonNull
    public static DialogHighlighNewUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching; the optional addView afterwards puts the root
     * into parent, so a true attachToParent with a null parent throws.
     */
    @NonNull
    public static DialogHighlighNewUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_highligh_new_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only descendants of rootView are searched, and rootView must be a ConstraintLayout, which
     * both the event1 cast and the constructor call need.
     */
    @NonNull
    public static DialogHighlighNewUiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.calender;
            ImageView calender = ViewBindings.findChildViewById(rootView, id);
            if (calender == null) {
                break missingId;
            }

            // findChildViewById does not match the root itself, so the root's own id, event1, is
            // obtained by a cast instead of a lookup. It is never null, and id is left unchanged.
            ConstraintLayout event1 = (ConstraintLayout) rootView;

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.received;
            TextView received = ViewBindings.findChildViewById(rootView, id);
            if (received == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_spin_left;
            TextView tvSpinLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinLeft == null) {
                break missingId;
            }

            id = R.id.txtnhan;
            TextView txtnhan = ViewBindings.findChildViewById(rootView, id);
            if (txtnhan == null) {
                break missingId;
            }

            id = R.id.watch;
            LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
            if (watch == null) {
                break missingId;
            }

            // event1 and rootView are passed as the same object.
            return new DialogHighlighNewUiBinding((ConstraintLayout) rootView, calender, event1, imgBack, ll2,
                    received, title, tvSpinLeft, txtnhan, watch);
        }
        // Resolves the failed id to its full resource name for the message. For example, a layout
        // without tv_spin_left fails here before txtnhan or watch are looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
