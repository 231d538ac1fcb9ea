/*
 * Binds the premium screen whose root is a FrameLayout, resolving its id-bearing views once at
 * construction and handing them to the parent binding as typed references. The static table gives
 * each view id a fixed slot from 1 to 33. The public constructor has mapBindings walk the inflated
 * tree into a 34-slot array, and the private constructor casts those slots in the order the parent
 * constructor expects. The layout has no variables or expressions, so binding is bookkeeping only:
 * invalidateAll sets one dirty bit and asks for a rebind, and executeBindings clears it. The dirty
 * flag is read and written only under the instance lock.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branovex.backgrounderaser.R;

public class ActivityPremium4BindingImpl extends ActivityPremium4Binding {

    /**
     * Null because no included layouts are registered, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots are unique and run 1 to 33,
        // and slot 0 is kept for the root, so the array length given to mapBindings is the highest
        // slot plus one, 34. A new view needs an unused slot, a larger length and a matching
        // argument to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.ic_premium, 2);
        sViewsWithIds.put(R.id.tv_aibi_premium, 3);
        sViewsWithIds.put(R.id.ll_prices, 4);
        sViewsWithIds.put(R.id.ll_premium_item1, 5);
        sViewsWithIds.put(R.id.img_item1, 6);
        sViewsWithIds.put(R.id.tv_price_item1, 7);
        sViewsWithIds.put(R.id.tv_text_best_choise, 8);
        sViewsWithIds.put(R.id.price_origin, 9);
        sViewsWithIds.put(R.id.tv_sale_down, 10);
        sViewsWithIds.put(R.id.ll_premium_item2, 11);
        sViewsWithIds.put(R.id.img_item2, 12);
        sViewsWithIds.put(R.id.tv_item2, 13);
        sViewsWithIds.put(R.id.ll_premium_item3, 14);
        sViewsWithIds.put(R.id.img_item3, 15);
        sViewsWithIds.put(R.id.tv_item3, 16);
        sViewsWithIds.put(R.id.ctn_trial_3_days, 17);
        sViewsWithIds.put(R.id.tv_not_sure, 18);
        sViewsWithIds.put(R.id.tv_des_not_sure, 19);
        sViewsWithIds.put(R.id.img_check_trial, 20);
        sViewsWithIds.put(R.id.ctn_continue, 21);
        sViewsWithIds.put(R.id.sc_enable_trial, 22);
        sViewsWithIds.put(R.id.ll_continue, 23);
        sViewsWithIds.put(R.id.btn_continue, 24);
        sViewsWithIds.put(R.id.tv_des_continue_up, 25);
        sViewsWithIds.put(R.id.tv_price_per_time, 26);
        sViewsWithIds.put(R.id.ctn_service, 27);
        sViewsWithIds.put(R.id.tv_term, 28);
        sViewsWithIds.put(R.id.img_line_left, 29);
        sViewsWithIds.put(R.id.tv_privacy, 30);
        sViewsWithIds.put(R.id.img_line_right, 31);
        sViewsWithIds.put(R.id.tv_restore, 32);
        sViewsWithIds.put(R.id.layout_loading, 33);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPremium4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree inside the this(...) call, because
        // Java requires that call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityPremium4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view's class in
        // the layout, or construction throws ClassCastException. The argument order follows the
        // parent's parameters, not the table: the close button comes from slot 1, but the continue
        // button comes from slot 24.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first pending pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flag to 0; there are
            // no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, ignores the value and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no expressions to evaluate and no
            // views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
