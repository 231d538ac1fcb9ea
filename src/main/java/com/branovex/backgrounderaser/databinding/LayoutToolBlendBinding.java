/*
 * Binds layout_tool_blend, a ConstraintLayout root holding two ImageViews, a LinearLayout and two
 * SeekBars. inflate builds the tree from the layout resource and passes it to bind. bind checks
 * five IDs in order and returns a binding holding all of them, or throws naming the first absent
 * ID. The binding sets no listeners or ranges on the SeekBars; it only hands out references.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutToolBlendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCloseBlend;

    @NonNull
    public final ImageView ivDoneBlend;

    @NonNull
    public final LinearLayout llContainerTool;

    /**
     * Progress range, current value and listener come from the layout or from callers; nothing
     * here reads or changes them.
     */
    @NonNull
    public final SeekBar seek;

    /**
     * The field name differs from its ID: bind maps R.id.sideblur_seek to this field.
     */
    @NonNull
    public final SeekBar sideblurSeek;

    private LayoutToolBlendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseBlend,
            @NonNull ImageView ivDoneBlend, @NonNull LinearLayout llContainerTool, @NonNull SeekBar seek,
            @NonNull SeekBar sideblurSeek) {
        this.rootView = rootView;
        this.ivCloseBlend = ivCloseBlend;
        this.ivDoneBlend = ivDoneBlend;
        this.llContainerTool = llContainerTool;
        this.seek = seek;
        this.sideblurSeek = sideblurSeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolBlendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolBlendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root. parent is passed only for layout params, and
        // attachment follows below if requested.
        View root = inflater.inflate(R.layout.layout_tool_blend, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or a NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolBlendBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            id = R.id.ivCloseBlend;
            ImageView ivCloseBlend = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBlend == null) {
                break missingId;
            }

            id = R.id.ivDoneBlend;
            ImageView ivDoneBlend = ViewBindings.findChildViewById(rootView, id);
            if (ivDoneBlend == null) {
                break missingId;
            }

            id = R.id.llContainerTool;
            LinearLayout llContainerTool = ViewBindings.findChildViewById(rootView, id);
            if (llContainerTool == null) {
                break missingId;
            }

            id = R.id.seek;
            SeekBar seek = ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
                break missingId;
            }

            // This is the last lookup. If only sideblur_seek is missing, the four earlier views
            // are found, id is R.id.sideblur_seek at the break, and the error names it.
            id = R.id.sideblur_seek;
            SeekBar sideblurSeek = ViewBindings.findChildViewById(rootView, id);
            if (sideblurSeek == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new LayoutToolBlendBinding((ConstraintLayout) rootView, ivCloseBlend, ivDoneBlend, llContainerTool,
                    seek, sideblurSeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
