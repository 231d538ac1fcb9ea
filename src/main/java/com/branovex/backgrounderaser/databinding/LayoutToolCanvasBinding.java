/*
 * Binds layout_tool_canvas, a ConstraintLayout root with two ImageViews, a TextView and a
 * RecyclerView. bind resolves ivCanvasClose, ivCanvasDone, llContainerTool and rcCanvas in that
 * order and stops at the first null. inflate feeds bind a freshly inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutToolCanvasBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCanvasClose;

    @NonNull
    public final ImageView ivCanvasDone;

    /**
     * Typed TextView here, while the sticker and blend bindings type a view with the same ID as
     * LinearLayout. Each binding follows its own layout, so the class is checked per layout at
     * bind time.
     */
    @NonNull
    public final TextView llContainerTool;

    /**
     * Only a reference; the adapter and layout manager must be set by callers or by the layout.
     */
    @NonNull
    public final RecyclerView rcCanvas;

    private LayoutToolCanvasBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCanvasClose,
            @NonNull ImageView ivCanvasDone, @NonNull TextView llContainerTool, @NonNull RecyclerView rcCanvas) {
        this.rootView = rootView;
        this.ivCanvasClose = ivCanvasClose;
        this.ivCanvasDone = ivCanvasDone;
        this.llContainerTool = llContainerTool;
        this.rcCanvas = rcCanvas;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolCanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false; any attaching is done manually just after.
        View root = inflater.inflate(R.layout.layout_tool_canvas, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolCanvasBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            id = R.id.ivCanvasClose;
            ImageView ivCanvasClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCanvasClose == null) {
                break missingId;
            }

            id = R.id.ivCanvasDone;
            ImageView ivCanvasDone = ViewBindings.findChildViewById(rootView, id);
            if (ivCanvasDone == null) {
                break missingId;
            }

            id = R.id.llContainerTool;
            // If the view with this ID is not a TextView, this assignment throws
            // ClassCastException rather than breaking to the missing-view message.
            TextView llContainerTool = ViewBindings.findChildViewById(rootView, id);
            if (llContainerTool == null) {
                break missingId;
            }

            id = R.id.rcCanvas;
            RecyclerView rcCanvas = ViewBindings.findChildViewById(rootView, id);
            if (rcCanvas == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new LayoutToolCanvasBinding((ConstraintLayout) rootView, ivCanvasClose, ivCanvasDone,
                    llContainerTool, rcCanvas);
        }
        // Resolves the stored ID against the root's resources, so the message carries a readable
        // name instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
