/*
 * Fills the new-UI lucky wheel dialog binding. mapBindings places each id's view in a numbered
 * slot, and the private constructor casts the slots into the parent's fields and binds the
 * included tutorial layout through its own class. The root is then tagged with this binding and
 * marked dirty; later rebind passes only clear the flag. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the binding's lock.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

/**
 * Binding for dialog_rotation_luck_new_ui. No layout variables are declared, so no data flows
 * into the views. tutorialView is the included dialog_highligh_new_ui, bound by its own class.
 */
public class DialogRotationLuckNewUiBindingImpl extends DialogRotationLuckNewUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these 12 ids take slots 1 to 12. tutorial_view is mapped like a
        // plain view and is wrapped in its own binding in the constructor.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.btn_cancer, 2);
        sViewsWithIds.put(R.id.btn_reward, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.image_lucky, 5);
        sViewsWithIds.put(R.id.ll_rotate, 6);
        sViewsWithIds.put(R.id.txv_spin, 7);
        sViewsWithIds.put(R.id.txt_spin, 8);
        sViewsWithIds.put(R.id.tutorial_view, 9);
        sViewsWithIds.put(R.id.rcv_reward, 10);
        sViewsWithIds.put(R.id.line_space, 11);
        sViewsWithIds.put(R.id.fr_banner, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRotationLuckNewUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRotationLuckNewUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example frBanner comes from slot 12
        // and lineSpace from slot 11. If slot 9 holds a view, DialogHighlighNewUiBinding.bind
        // wraps it; if slot 9 is null, tutorialView is passed as null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (bindings[9] != null) ? com.branovex.backgrounderaser.databinding.DialogHighlighNewUiBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag once mapping has read it. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set all bits after the super call; this narrows the flag to 1 and
        // schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variables exist. requestRebind schedules the
                // pass that runs executeBindings.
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
        // Any variable id is reported as set, although nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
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
