/*
 * Holds the views of the dialog_highligh layout; its ConstraintLayout root is also exposed as
 * event1. The inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * other views among the root's descendants in a fixed order and takes event1 from the root itself.
 * It builds the binding only when no view is missing; otherwise it throws with the resource name
 * of the first missing id.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogHighlighBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView calender;

    /**
     * Refers to the same object as rootView, so a change made through event1, such as a click
     * listener or visibility, acts on the whole dialog root.
     */
    @NonNull
    public final ConstraintLayout event1;

    @NonNull
    public final ImageView imgTicket1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final ImageView received;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvSpinLeft;

    /**
     * In this layout txtnhan is a Button; the new-UI layout uses a TextView under the same id.
     */
    @NonNull
    public final Button txtnhan;

    @NonNull
    public final LinearLayout watch;

    /**
     * Called only from bind once every lookup has succeeded, so no argument is null at this point.
     */
    private DialogHighlighBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView calender,
            @NonNull ConstraintLayout event1, @NonNull ImageView imgTicket1, @NonNull LinearLayout ll2,
            @NonNull ImageView received, @NonNull TextView title, @NonNull TextView tvSpinLeft, @NonNull Button txtnhan,
            @NonNull LinearLayout watch) {
        this.rootView = rootView;
        this.calender = calender;
        this.event1 = event1;
        this.imgTicket1 = imgTicket1;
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

    @NonNull
    public static DialogHighlighBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params while the layout is inflated unattached; the root is added with
     * addView only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static DialogHighlighBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_highligh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, because it is cast both for event1 and for rootView.
     */
    @NonNull
    public static DialogHighlighBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.calender;
            ImageView calender = ViewBindings.findChildViewById(rootView, id);
            if (calender == null) {
                break missingId;
            }

            // event1 is the root's own id, and findChildViewById searches only children, so the
            // root is taken by a cast with no null check. Because id is not updated here, a cast
            // failure is a ClassCastException rather than the missing-view error.
            ConstraintLayout event1 = (ConstraintLayout) rootView;

            id = R.id.img_ticket1;
            ImageView imgTicket1 = ViewBindings.findChildViewById(rootView, id);
            if (imgTicket1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.received;
            ImageView received = ViewBindings.findChildViewById(rootView, id);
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
            Button txtnhan = ViewBindings.findChildViewById(rootView, id);
            if (txtnhan == null) {
                break missingId;
            }

            id = R.id.watch;
            LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
            if (watch == null) {
                break missingId;
            }

            // rootView and event1 are passed as the same object.
            return new DialogHighlighBinding((ConstraintLayout) rootView, calender, event1, imgTicket1, ll2, received,
                    title, tvSpinLeft, txtnhan, watch);
        }
        // id names the first missing view. For example, if ll_2 is absent, the message names ll_2
        // and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
