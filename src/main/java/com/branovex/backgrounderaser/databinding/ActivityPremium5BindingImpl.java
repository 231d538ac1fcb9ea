/*
 * Binds the activity_premium_5 screen, whose root is a ConstraintLayout, by finding its views once
 * and handing them to the parent as typed references. A static table assigns each view id a slot
 * from 1 to 29. The public constructor has mapBindings fill a 30-slot array from the inflated
 * tree, and the private constructor casts each slot into the parent's parameter order. With no
 * variables or expressions, the only state is one dirty bit: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it, both under the instance lock.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.branovex.backgrounderaser.R;

public class ActivityPremium5BindingImpl extends ActivityPremium5Binding {

    /**
     * Null since the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a unique slot from 1 to 29, and slot 0 stays for the root, so the
        // length passed to mapBindings is 29 + 1 = 30. Adding a view means choosing a free slot,
        // raising that length and passing the view to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.close_sub, 2);
        sViewsWithIds.put(R.id.ic_premium, 3);
        sViewsWithIds.put(R.id.tv_aibi_premium, 4);
        sViewsWithIds.put(R.id.ll_premium_options, 5);
        sViewsWithIds.put(R.id.ll_enhanced, 6);
        sViewsWithIds.put(R.id.ticker_view_enhanced, 7);
        sViewsWithIds.put(R.id.ll_prices, 8);
        sViewsWithIds.put(R.id.ll_premium_year, 9);
        sViewsWithIds.put(R.id.img_item2, 10);
        sViewsWithIds.put(R.id.tv_price_year, 11);
        sViewsWithIds.put(R.id.ll_premium_month, 12);
        sViewsWithIds.put(R.id.img_item3, 13);
        sViewsWithIds.put(R.id.tv_price_month, 14);
        sViewsWithIds.put(R.id.ll_premium_week, 15);
        sViewsWithIds.put(R.id.img_item1, 16);
        sViewsWithIds.put(R.id.tv_price_week, 17);
        sViewsWithIds.put(R.id.best_choice, 18);
        sViewsWithIds.put(R.id.tv_sale_down, 19);
        sViewsWithIds.put(R.id.ll_continue, 20);
        sViewsWithIds.put(R.id.btn_continue, 21);
        sViewsWithIds.put(R.id.tv_cancel_anytime, 22);
        sViewsWithIds.put(R.id.ctn_service, 23);
        sViewsWithIds.put(R.id.tv_term, 24);
        sViewsWithIds.put(R.id.img_line_left, 25);
        sViewsWithIds.put(R.id.tv_privacy, 26);
        sViewsWithIds.put(R.id.img_line_right, 27);
        sViewsWithIds.put(R.id.tv_restore, 28);
        sViewsWithIds.put(R.id.layout_loading, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremium5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built inside the this(...) call so it exists before the private constructor
        // runs, because that call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPremium5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Casts must match each view's class in the
        // layout, or a ClassCastException is thrown here. The order follows the parent's
        // parameters: the VideoView sits in slot 1 but is passed last, and bestChoice comes first
        // from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.robinhood.ticker.TickerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.VideoView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit in use, because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings sets the flag back to 0; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and discards the value, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
