/*
 * Connects the views of the activity_premium3 layout to the typed fields of
 * ActivityPremium3Binding and tracks a one-bit dirty state. The public constructor lets
 * mapBindings walk the root view into a 28-slot array, with the root FrameLayout at slot 0 and
 * each id in sViewsWithIds at its listed slot. The private constructor casts those slots into the
 * superclass's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock, and a rebind evaluates nothing beyond clearing it.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

public class ActivityPremium3BindingImpl extends ActivityPremium3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.ic_premium, 2);
        sViewsWithIds.put(R.id.tv_aibi_premium, 3);
        sViewsWithIds.put(R.id.ll_prices, 4);
        sViewsWithIds.put(R.id.label_continue_description, 5);
        sViewsWithIds.put(R.id.ll_premium_item1, 6);
        sViewsWithIds.put(R.id.img_item1, 7);
        sViewsWithIds.put(R.id.tv_price_item1, 8);
        sViewsWithIds.put(R.id.tv_text_best_choise, 9);
        sViewsWithIds.put(R.id.price_origin, 10);
        sViewsWithIds.put(R.id.tv_sale_down, 11);
        sViewsWithIds.put(R.id.ll_premium_item2, 12);
        sViewsWithIds.put(R.id.img_item2, 13);
        sViewsWithIds.put(R.id.tv_item2, 14);
        sViewsWithIds.put(R.id.ll_premium_item3, 15);
        sViewsWithIds.put(R.id.img_item3, 16);
        sViewsWithIds.put(R.id.tv_item3, 17);
        sViewsWithIds.put(R.id.ctn_continue, 18);
        sViewsWithIds.put(R.id.sc_enable_trial, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
        sViewsWithIds.put(R.id.ctn_service, 21);
        sViewsWithIds.put(R.id.tv_term, 22);
        sViewsWithIds.put(R.id.img_line_left, 23);
        sViewsWithIds.put(R.id.tv_privacy, 24);
        sViewsWithIds.put(R.id.img_line_right, 25);
        sViewsWithIds.put(R.id.tv_restore, 26);
        sViewsWithIds.put(R.id.layout_loading, 27);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPremium3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must stay one more than the highest slot in sViewsWithIds, or a view given a
        // higher slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPremium3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. For example,
        // bindings[1] (bt_close) comes first as an ImageView and bindings[20] (btn_continue)
        // second as a TextView, so each cast must match the widget in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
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
