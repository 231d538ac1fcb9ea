/*
 * Builds the exit-dialog shimmer binding from a one-slot view map whose only entry is the root.
 * The private constructor hands slot 0 to the parent as shimmerContainerNative, tags the root with
 * this binding and marks it dirty. Later rebind passes only clear the flag. The dirty-flag methods
 * share mDirtyFlags under the binding's lock.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

/**
 * Binding for loading_ads_native_confirm_exit. No layout variables are declared. The root shimmer
 * is slot 0, so shimmerContainerNative is the root view.
 */
public class LoadingAdsNativeConfirmExitBindingImpl extends LoadingAdsNativeConfirmExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left empty because no child view has an id the binding needs.
        sViewsWithIds = new android.util.SparseIntArray();
    }

    public LoadingAdsNativeConfirmExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LoadingAdsNativeConfirmExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        // The parent constructor has already assigned the field, so the root's marker tag is
        // cleared through it.
        this.shimmerContainerNative.setTag(null);
        setRootTag(root);
        // The field initializer set all bits after the super call; this narrows the flag to 1 and
        // schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules the pass that runs
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no variables, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
