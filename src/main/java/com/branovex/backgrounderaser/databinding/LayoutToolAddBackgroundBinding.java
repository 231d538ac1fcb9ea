/*
 * Holds typed references to the twenty-one required child views of the layout_tool_add_background
 * layout, under a ConstraintLayout root. Both inflate overloads produce the view tree and pass it
 * to bind. bind looks the children up in the same order as the field list and stops at the first
 * one it cannot find. A binding exists only when every child was found. Otherwise bind throws a
 * NullPointerException naming the missing ID, so a layout edit that drops or renames any of these
 * IDs fails at bind time rather than later.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class LayoutToolAddBackgroundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final LinearLayout llBGDevice;

    @NonNull
    public final LinearLayout llColor;

    @NonNull
    public final LinearLayout llContainerTool;

    @NonNull
    public final LinearLayout llNature;

    @NonNull
    public final LinearLayout llTexture;

    /**
     * This class sets no adapter or layout manager on the four RecyclerView fields; whatever they
     * need must come from the layout or from callers.
     */
    @NonNull
    public final RecyclerView rvBGDevice;

    @NonNull
    public final RecyclerView rvColor;

    @NonNull
    public final RecyclerView rvNature;

    @NonNull
    public final RecyclerView rvTexture;

    /**
     * Typed as HorizontalScrollView, so the view with ID svContainerTool must be that class or a
     * subclass of it. Otherwise the assignment in bind fails with ClassCastException instead of
     * reaching the missing-view message.
     */
    @NonNull
    public final HorizontalScrollView svContainerTool;

    @NonNull
    public final TextView tvAddBGDevice;

    @NonNull
    public final TextView tvAddBGRColor;

    @NonNull
    public final TextView tvAddBGRNature;

    @NonNull
    public final TextView tvAddBGRTexture;

    @NonNull
    public final TextView tvLoading;

    /**
     * Declared as plain View, so a view of any class carrying these four IDs satisfies its lookup.
     */
    @NonNull
    public final View vLineAddBGDevice;

    @NonNull
    public final View vLineAddBGRColor;

    @NonNull
    public final View vLineAddBGRNature;

    @NonNull
    public final View vLineAddBGRTexture;

    /**
     * Parameter order matches both the field order and the lookup order in bind. Adding or
     * removing a view means updating all three together, plus the constructor call at the end of
     * bind.
     */
    private LayoutToolAddBackgroundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivDone, @NonNull LinearLayout llBGDevice, @NonNull LinearLayout llColor,
            @NonNull LinearLayout llContainerTool, @NonNull LinearLayout llNature, @NonNull LinearLayout llTexture,
            @NonNull RecyclerView rvBGDevice, @NonNull RecyclerView rvColor, @NonNull RecyclerView rvNature,
            @NonNull RecyclerView rvTexture, @NonNull HorizontalScrollView svContainerTool,
            @NonNull TextView tvAddBGDevice, @NonNull TextView tvAddBGRColor, @NonNull TextView tvAddBGRNature,
            @NonNull TextView tvAddBGRTexture, @NonNull TextView tvLoading, @NonNull View vLineAddBGDevice,
            @NonNull View vLineAddBGRColor, @NonNull View vLineAddBGRNature, @NonNull View vLineAddBGRTexture) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDone = ivDone;
        this.llBGDevice = llBGDevice;
        this.llColor = llColor;
        this.llContainerTool = llContainerTool;
        this.llNature = llNature;
        this.llTexture = llTexture;
        this.rvBGDevice = rvBGDevice;
        this.rvColor = rvColor;
        this.rvNature = rvNature;
        this.rvTexture = rvTexture;
        this.svContainerTool = svContainerTool;
        this.tvAddBGDevice = tvAddBGDevice;
        this.tvAddBGRColor = tvAddBGRColor;
        this.tvAddBGRNature = tvAddBGRNature;
        this.tvAddBGRTexture = tvAddBGRTexture;
        this.tvLoading = tvLoading;
        this.vLineAddBGDevice = vLineAddBGDevice;
        this.vLineAddBGRColor = vLineAddBGRColor;
        this.vLineAddBGRNature = vLineAddBGRNature;
        this.vLineAddBGRTexture = vLineAddBGRTexture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolAddBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, producing a detached root whose layout params are not derived
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolAddBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from parent without adding it. The add happens on the next lines, and only when
        // requested.
        View root = inflater.inflate(R.layout.layout_tool_add_background, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise a
            // NullPointerException is thrown here before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolAddBackgroundBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first null, so each one runs only if every
            // earlier one succeeded.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.llBGDevice;
            LinearLayout llBGDevice = ViewBindings.findChildViewById(rootView, id);
            if (llBGDevice == null) {
                break missingId;
            }

            id = R.id.llColor;
            LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
            if (llColor == null) {
                break missingId;
            }

            id = R.id.llContainerTool;
            LinearLayout llContainerTool = ViewBindings.findChildViewById(rootView, id);
            if (llContainerTool == null) {
                break missingId;
            }

            id = R.id.llNature;
            LinearLayout llNature = ViewBindings.findChildViewById(rootView, id);
            if (llNature == null) {
                break missingId;
            }

            id = R.id.llTexture;
            LinearLayout llTexture = ViewBindings.findChildViewById(rootView, id);
            if (llTexture == null) {
                break missingId;
            }

            id = R.id.rvBGDevice;
            RecyclerView rvBGDevice = ViewBindings.findChildViewById(rootView, id);
            if (rvBGDevice == null) {
                break missingId;
            }

            id = R.id.rvColor;
            RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
            if (rvColor == null) {
                break missingId;
            }

            id = R.id.rvNature;
            RecyclerView rvNature = ViewBindings.findChildViewById(rootView, id);
            if (rvNature == null) {
                break missingId;
            }

            id = R.id.rvTexture;
            RecyclerView rvTexture = ViewBindings.findChildViewById(rootView, id);
            if (rvTexture == null) {
                break missingId;
            }

            // Worked example: with the first eleven views present and svContainerTool absent, id
            // equals R.id.svContainerTool at the break. The remaining nine lookups are skipped,
            // and the thrown message names svContainerTool.
            id = R.id.svContainerTool;
            HorizontalScrollView svContainerTool = ViewBindings.findChildViewById(rootView, id);
            if (svContainerTool == null) {
                break missingId;
            }

            id = R.id.tvAddBGDevice;
            TextView tvAddBGDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBGDevice == null) {
                break missingId;
            }

            id = R.id.tvAddBGRColor;
            TextView tvAddBGRColor = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBGRColor == null) {
                break missingId;
            }

            id = R.id.tvAddBGRNature;
            TextView tvAddBGRNature = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBGRNature == null) {
                break missingId;
            }

            id = R.id.tvAddBGRTexture;
            TextView tvAddBGRTexture = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBGRTexture == null) {
                break missingId;
            }

            id = R.id.tvLoading;
            TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
            if (tvLoading == null) {
                break missingId;
            }

            id = R.id.vLineAddBGDevice;
            View vLineAddBGDevice = ViewBindings.findChildViewById(rootView, id);
            if (vLineAddBGDevice == null) {
                break missingId;
            }

            id = R.id.vLineAddBGRColor;
            View vLineAddBGRColor = ViewBindings.findChildViewById(rootView, id);
            if (vLineAddBGRColor == null) {
                break missingId;
            }

            id = R.id.vLineAddBGRNature;
            View vLineAddBGRNature = ViewBindings.findChildViewById(rootView, id);
            if (vLineAddBGRNature == null) {
                break missingId;
            }

            id = R.id.vLineAddBGRTexture;
            View vLineAddBGRTexture = ViewBindings.findChildViewById(rootView, id);
            if (vLineAddBGRTexture == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned non-null. The cast to
            // ConstraintLayout throws ClassCastException if the layout root is some other class.
            return new LayoutToolAddBackgroundBinding((ConstraintLayout) rootView, ivClose, ivDone, llBGDevice,
                    llColor, llContainerTool, llNature, llTexture, rvBGDevice, rvColor, rvNature, rvTexture,
                    svContainerTool, tvAddBGDevice, tvAddBGRColor, tvAddBGRNature, tvAddBGRTexture, tvLoading,
                    vLineAddBGDevice, vLineAddBGRColor, vLineAddBGRNature, vLineAddBGRTexture);
        }
        // id still holds the value set just before the failing lookup, so the name resolved here
        // is exactly the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
