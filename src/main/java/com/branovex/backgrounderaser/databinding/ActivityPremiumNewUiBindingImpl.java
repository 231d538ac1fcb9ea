/*
 * Connects activity_premium_new_ui to the data-binding runtime. The constructor lets mapBindings
 * collect the root and 28 identified views into a 29-slot array and passes the 28 views, each
 * cast, to the superclass. It then clears the root's tag, registers the binding on the root and
 * marks it dirty. With no layout variables, setVariable, onFieldChange and executeBindings do no
 * binding work, and mDirtyFlags alone tracks whether a pass is pending, guarded by this object's
 * lock.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

/**
 * Binding for activity_premium_new_ui. No layout variables are declared, so no data ever
 * flows into the views.
 */
public class ActivityPremiumNewUiBindingImpl extends ActivityPremiumNewUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IDs take slots 1 to 28 in this order, and slot 0 holds the root. The size passed to
        // mapBindings below must therefore stay 29, one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_sub, 1);
        sViewsWithIds.put(R.id.ic_premium, 2);
        sViewsWithIds.put(R.id.tv_aibi_premium, 3);
        sViewsWithIds.put(R.id.ll_premium_options, 4);
        sViewsWithIds.put(R.id.ll_enhanced, 5);
        sViewsWithIds.put(R.id.ticker_view_enhanced, 6);
        sViewsWithIds.put(R.id.ll_prices, 7);
        sViewsWithIds.put(R.id.ll_premium_year, 8);
        sViewsWithIds.put(R.id.img_item2, 9);
        sViewsWithIds.put(R.id.tv_price_year, 10);
        sViewsWithIds.put(R.id.ll_premium_month, 11);
        sViewsWithIds.put(R.id.img_item3, 12);
        sViewsWithIds.put(R.id.tv_price_month, 13);
        sViewsWithIds.put(R.id.ll_premium_week, 14);
        sViewsWithIds.put(R.id.img_item1, 15);
        sViewsWithIds.put(R.id.tv_price_week, 16);
        sViewsWithIds.put(R.id.best_choice, 17);
        sViewsWithIds.put(R.id.tv_sale_down, 18);
        sViewsWithIds.put(R.id.ll_continue, 19);
        sViewsWithIds.put(R.id.btn_continue, 20);
        sViewsWithIds.put(R.id.tv_cancel_anytime, 21);
        sViewsWithIds.put(R.id.ctn_service, 22);
        sViewsWithIds.put(R.id.tv_term, 23);
        sViewsWithIds.put(R.id.img_line_left, 24);
        sViewsWithIds.put(R.id.tv_privacy, 25);
        sViewsWithIds.put(R.id.img_line_right, 26);
        sViewsWithIds.put(R.id.tv_restore, 27);
        sViewsWithIds.put(R.id.layout_loading, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPremiumNewUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPremiumNewUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameters, not slot order: the first is
        // slot 17 (best_choice) and the second is slot 20 (btn_continue). Each cast must match the
        // view type in the layout, or construction fails with ClassCastException. Slot 14
        // (ll_premium_week) and slot 22 (ctn_service) are ConstraintLayouts, unlike the
        // LinearLayout price rows, and slot 6 is a TickerView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.robinhood.ticker.TickerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared now that mapping is done, and setRootTag records this binding
        // on the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first pass is requested before any caller asks for
        // one.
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
        // The flag is read under the same lock that invalidateAll and executeBindings take when
        // they write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable ID, ignores the value and returns true, because the layout declares no
     * variables to store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed to the
        // superclass is 0. No field change ever asks for a rebind.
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
