/*
 * Gives typed access to the dialog_exit_home layout: a ConstraintLayout root holding three
 * TextViews, a FrameLayout and an included layout wrapped in its own LoadingNativeMediumBinding.
 * Both inflate overloads lead to bind, which finds each child by ID in a fixed order, wraps the
 * included root, and only then builds the instance. If any lookup fails, no instance is made;
 * instead a NullPointerException carries the failing child's resource name.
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

public final class DialogExitHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView des;

    @NonNull
    public final FrameLayout frAds;

    /**
     * Holds a nested binding rather than the raw included View, so the views inside the included
     * layout are reached through this object.
     */
    @NonNull
    public final LoadingNativeMediumBinding includeNative;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView yes;

    private DialogExitHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView des,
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
    public static DialogExitHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, leaving the caller to place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build LayoutParams for the root; attaching happens by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_exit_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitHomeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // id is reassigned before every lookup, so when the block is left early it still holds the
        // ID that failed; the return inside the block is the only normal way out.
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
            // Fetched as a plain View because it is the root of an included layout, not a single
            // widget type.
            View includeNative = ViewBindings.findChildViewById(rootView, id);
            if (includeNative == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null; its own
            // lookups happen before no, title and yes are searched.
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

            // The cast expects a ConstraintLayout root; any other root type throws
            // ClassCastException here.
            return new DialogExitHomeBinding((ConstraintLayout) rootView, des, frAds,
                    binding_includeNative, no, title, yes);
        }
        // The message uses the resource name of the last ID tried, for example the includeNative
        // entry when only that child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
