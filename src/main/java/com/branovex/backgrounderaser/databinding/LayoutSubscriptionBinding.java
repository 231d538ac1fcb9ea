/*
 * Binds the layout_subscription layout, a LinearLayout root holding an ImageView and a Button, so
 * callers reach both without their own lookups. Creation runs inflate, then bind, which checks
 * ivBack before tv_cancel_premium and stops at the first one that is absent.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutSubscriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final Button tvCancelPremium;

    private LayoutSubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull Button tvCancelPremium) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvCancelPremium = tvCancelPremium;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root with no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_subscription, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubscriptionBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                // A break here leaves id at R.id.ivBack, so the Button lookup is skipped. The
                // error names ivBack even if both views are absent.
                break missingId;
            }

            id = R.id.tv_cancel_premium;
            Button tvCancelPremium = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelPremium == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutSubscriptionBinding((LinearLayout) rootView, ivBack, tvCancelPremium);
        }
        // The ID is resolved against the root view's resources; an ID those resources do not know
        // makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
