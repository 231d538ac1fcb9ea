/*
 * Binds the dialog_exit_home_new layout, a ConstraintLayout root with three TextViews, a
 * FrameLayout for ads and an included layout exposed through a nested LoadingNativeMediumBinding.
 * Callers reach bind either directly with an inflated root or through the inflate overloads, which
 * inflate the layout and then delegate to it. bind checks each child in turn and constructs the
 * binding only when all six are found, so callers can use every field without null checks.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ads.control.databinding.LoadingNativeMediumBinding;
import com.branovex.backgrounderaser.R;

public final class DialogExitHomeNewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView des;

    @NonNull
    public final FrameLayout frAds;

    /**
     * The included layout's root is not kept directly; only the nested binding built from it is
     * stored here.
     */
    @NonNull
    public final LoadingNativeMediumBinding includeNative;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yes;

    private DialogExitHomeNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
            @NonNull FrameLayout frAds, @NonNull LoadingNativeMediumBinding includeNative,
            @NonNull TextView no, @NonNull TextView title, @NonNull TextView yes) {
        this.rootView = rootView;
        this.des = des;
        this.frAds = frAds;
        this.includeNative = includeNative;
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
    public static DialogExitHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root keeps no parent-derived LayoutParams until the caller adds
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed to the inflater so the root itself is returned; the manual addView below
        // then attaches it, which fails if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.dialog_exit_home_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitHomeNewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // Every failed lookup jumps past the return to the throw, with id still set to the ID that
        // was being searched.
        missingId: {
            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }

            id = R.id.includeNative;
            // Looked up as a generic View since it is the root of an included layout and its
            // concrete type is not fixed here.
            View includeNative = ViewBindings.findChildViewById(rootView, id);
            if (includeNative == null) {
                break missingId;
            }
            // Called only once includeNative is known to be non-null; this happens before no,
            // title and yes are looked up.
            LoadingNativeMediumBinding binding_includeNative = LoadingNativeMediumBinding.bind(includeNative);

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

            // Building the binding requires the root to be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new DialogExitHomeNewBinding((ConstraintLayout) rootView, des, frAds,
                    binding_includeNative, no, title, yes);
        }
        // The resource name gives a readable package:type/entry form instead of the raw integer
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
