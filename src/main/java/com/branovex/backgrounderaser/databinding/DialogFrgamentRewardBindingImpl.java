/*
 * Concrete binding for the dialog_frgament_reward layout: it gathers the layout's views into an
 * array, passes them to the parent's fields and runs the data-binding dirty-flag cycle. The static
 * block records which array slot each view id goes to. The public constructor calls mapBindings
 * with that table, and the private constructor casts each slot to its field's type. The layout has
 * no variables or observed fields, so a rebind has nothing to write into the views and only clears
 * mDirtyFlags.
 */
package com.branovex.backgrounderaser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogFrgamentRewardBindingImpl extends DialogFrgamentRewardBinding {
    /**
     * No included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set so that the binding counts as pending before the constructor's
     * invalidateAll runs; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        // These slot numbers must match the indexes the private constructor reads: box1 registered
        // at 7 is cast from bindings[7]. Renumbering only one side gives a field the wrong view or
        // fails its cast.
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_back, 1);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.ll_box, 2);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_boxMini1, 3);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_boxMini2, 4);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_boxMini3, 5);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_winBig, 6);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.box1, 7);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_box1, 8);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_regula1, 9);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_regular_gift_lv_1, 10);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.box2, 11);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_box2, 12);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_regula2, 13);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_regular_gift_lv_2, 14);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.box3, 15);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_box3, 16);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_regula3, 17);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_high_gift_lv_1, 18);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.box4, 19);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.img_box4, 20);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_regula4, 21);
        sViewsWithIds.put(com.branovex.backgrounderaser.R.id.tv_rare_gift_lv_1, 22);
    }

    public DialogFrgamentRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: one slot for the root plus the 22 registered ids. mapBindings
        // walks the view tree under root and stores each listed view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogFrgamentRewardBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange. Each cast reads the slot registered for its id; for example tvHighGiftLv1
        // comes from bindings[18], the slot of tv_high_gift_lv_1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
        );
        // Slot 0 holds the layout root, which must be a FrameLayout or this cast throws.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the plain tag the layout puts on the root for mapping, now that mapBindings has
        // used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is how DataBindingUtil later finds the
        // existing binding for that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs before the views
        // are first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's monitor, here, in
        // hasPendingBindings and in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a rebind only clears the flags;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
