/*
 * Holds typed references to the views of the dialog_discard layout, whose root is a CardView with
 * four TextViews under it. Both inflate overloads end in bind, which can also be called alone on
 * an already inflated root. bind looks up all four children first and only then calls the private
 * constructor, so every public field of a built instance is non-null.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogDiscardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView areyousure;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvDiscard;

    private DialogDiscardBinding(@NonNull CardView rootView, @NonNull TextView areyousure, @NonNull TextView tvCancel, @NonNull TextView tvComment, @NonNull TextView tvDiscard) {
        this.rootView = rootView;
        this.areyousure = areyousure;
        this.tvCancel = tvCancel;
        this.tvComment = tvComment;
        this.tvDiscard = tvDiscard;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes get no parent-based LayoutParams, and
        // the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's LayoutParams. Attaching is done by hand
        // below so the returned View is always the layout root, which means attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_discard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscardBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // Lookups run in this fixed order and the first miss wins: if both areyousure and
        // tvDiscard are absent, the message names only areyousure.
        missingId: {
            id = R.id.areyousure;
            TextView areyousure = ViewBindings.findChildViewById(rootView, id);
            if (areyousure == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvDiscard;
            TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscard == null) {
                break missingId;
            }

            // The cast expects the layout root to be a CardView and throws ClassCastException for
            // any other root.
            return new DialogDiscardBinding((CardView) rootView, areyousure, tvCancel, tvComment,
                    tvDiscard);
        }
        // getResourceName turns the numeric ID left in id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
