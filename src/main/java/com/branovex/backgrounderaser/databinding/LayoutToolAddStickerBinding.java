/*
 * Gives typed access to layout_tool_add_sticker, a ConstraintLayout root with two ImageViews, a
 * LinearLayout and a RecyclerView. inflate creates the tree, and bind resolves the four children
 * by ID in order. The binding is built only when all four are present; otherwise bind throws with
 * the name of the first absent ID.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutToolAddStickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseSticker;

    @NonNull
    public final ImageView ivDoneSticker;

    @NonNull
    public final LinearLayout llContainerTool;

    /**
     * Only a reference; this class attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView rvSticker;

    private LayoutToolAddStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseSticker,
            @NonNull ImageView ivDoneSticker, @NonNull LinearLayout llContainerTool, @NonNull RecyclerView rvSticker) {
        this.rootView = rootView;
        this.ivCloseSticker = ivCloseSticker;
        this.ivDoneSticker = ivDoneSticker;
        this.llContainerTool = llContainerTool;
        this.rvSticker = rvSticker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolAddStickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the returned root is not yet in any view
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolAddStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false. parent only informs the root's layout params, and adding
        // the root to parent is left to the addView below.
        View root = inflater.inflate(R.layout.layout_tool_add_sticker, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolAddStickerBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            id = R.id.ivCloseSticker;
            ImageView ivCloseSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseSticker == null) {
                break missingId;
            }

            id = R.id.ivDoneSticker;
            ImageView ivDoneSticker = ViewBindings.findChildViewById(rootView, id);
            if (ivDoneSticker == null) {
                break missingId;
            }

            // Looked up only after both ImageViews are found. If it is missing, id holds
            // R.id.llContainerTool at the break and rvSticker is never searched.
            id = R.id.llContainerTool;
            LinearLayout llContainerTool = ViewBindings.findChildViewById(rootView, id);
            if (llContainerTool == null) {
                break missingId;
            }

            id = R.id.rvSticker;
            RecyclerView rvSticker = ViewBindings.findChildViewById(rootView, id);
            if (rvSticker == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the inflated root is not a ConstraintLayout.
            return new LayoutToolAddStickerBinding((ConstraintLayout) rootView, ivCloseSticker, ivDoneSticker,
                    llContainerTool, rvSticker);
        }
        // Resolving id against the root's resources gives the message a readable resource name
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
