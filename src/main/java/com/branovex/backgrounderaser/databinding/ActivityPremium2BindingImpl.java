/*
 * Connects the views of the premium screen layout to typed fields and keeps a one-bit dirty state
 * that drives rebinding. The public constructor asks mapBindings to walk the root view and fill a
 * 23-slot array. Each view whose id is in sViewsWithIds lands at its listed slot, and the root
 * FrameLayout lands at slot 0. The private constructor casts those slots and hands them to the
 * superclass in its parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

public class ActivityPremium2BindingImpl extends ActivityPremium2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.tv_premium_title, 3);
        sViewsWithIds.put(R.id.premium_feature1, 4);
        sViewsWithIds.put(R.id.premium_feature2, 5);
        sViewsWithIds.put(R.id.premium_feature3, 6);
        sViewsWithIds.put(R.id.ll_prices, 7);
        sViewsWithIds.put(R.id.label_continue_description, 8);
        sViewsWithIds.put(R.id.ll_premium_item1, 9);
        sViewsWithIds.put(R.id.img_item1, 10);
        sViewsWithIds.put(R.id.tv_price_item1, 11);
        sViewsWithIds.put(R.id.tv_text_best_choise, 12);
        sViewsWithIds.put(R.id.price_origin, 13);
        sViewsWithIds.put(R.id.tv_sale_down, 14);
        sViewsWithIds.put(R.id.ll_premium_item2, 15);
        sViewsWithIds.put(R.id.img_item2, 16);
        sViewsWithIds.put(R.id.tv_item2, 17);
        sViewsWithIds.put(R.id.ll_premium_item3, 18);
        sViewsWithIds.put(R.id.img_item3, 19);
        sViewsWithIds.put(R.id.tv_item3, 20);
        sViewsWithIds.put(R.id.sc_enable_trial, 21);
        sViewsWithIds.put(R.id.btn_continue, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPremium2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 must stay one more than the highest slot in sViewsWithIds, or a view given a
        // higher slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPremium2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: bindings[2], the bt_close view, fills the first view parameter
        // as an ImageButton. Each cast must match both the superclass parameter order and the
        // widget type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view, then setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is stored for any variableId, and the result is true in every case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
