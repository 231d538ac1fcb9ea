/*
 * Binds the layout_small_native_control layout, a LinearLayout root, to its one required
 * FrameLayout child. inflate builds the tree and passes it to bind, which returns the binding or
 * throws if fl_adplaceholder cannot be found.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutSmallNativeControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flAdplaceholder;

    /**
     * Private, so instances come only from bind, after the child lookup has succeeded.
     */
    private LayoutSmallNativeControlBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdplaceholder) {
        this.rootView = rootView;
        this.flAdplaceholder = flAdplaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSmallNativeControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSmallNativeControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attachment is requested, the addView below does
        // it after inflation.
        View root = inflater.inflate(R.layout.layout_small_native_control, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or a NullPointerException
            // is thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSmallNativeControlBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                // There is only one lookup, so id at this break is always R.id.fl_adplaceholder.
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new LayoutSmallNativeControlBinding((LinearLayout) rootView, flAdplaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
