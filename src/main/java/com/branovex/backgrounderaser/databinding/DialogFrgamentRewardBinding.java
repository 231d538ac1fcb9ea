/*
 * Gives typed access to the views of the dialog_frgament_reward data-binding layout. Each view
 * sits in a public final field that the protected constructor sets once. The inflate overloads all
 * pass R.layout.dialog_frgament_reward to ViewDataBinding.inflateInternal, and the bind overloads
 * hand an already inflated view to ViewDataBinding.bind. In both paths a concrete subclass for
 * this layout does the view lookup and fills the fields. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branovex.backgrounderaser.R;

/**
 * Abstract so that finding the views is left to a subclass. Callers hold this type and read the
 * fields, which cannot be reassigned once construction ends.
 */
public abstract class DialogFrgamentRewardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout box1;

    @NonNull
    public final ConstraintLayout box2;

    @NonNull
    public final ConstraintLayout box3;

    @NonNull
    public final ConstraintLayout box4;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgBox1;

    @NonNull
    public final ImageView imgBox2;

    @NonNull
    public final ImageView imgBox3;

    @NonNull
    public final ImageView imgBox4;

    @NonNull
    public final ImageView imgBoxMini1;

    @NonNull
    public final ImageView imgBoxMini2;

    @NonNull
    public final ImageView imgBoxMini3;

    @NonNull
    public final LinearLayout llBox;

    @NonNull
    public final TextView tvHighGiftLv1;

    @NonNull
    public final TextView tvRareGiftLv1;

    @NonNull
    public final TextView tvRegula1;

    @NonNull
    public final TextView tvRegula2;

    @NonNull
    public final TextView tvRegula3;

    @NonNull
    public final TextView tvRegula4;

    @NonNull
    public final TextView tvRegularGiftLv1;

    @NonNull
    public final TextView tvRegularGiftLv2;

    @NonNull
    public final TextView tvWinBig;

    /**
     * _root is the inflated layout root and _localFieldCount is the number of observable fields
     * the binding tracks; both go to ViewDataBinding before any view is stored. The view
     * parameters are positional and follow the field order, from box1 through box4 first to
     * tvWinBig last, so a subclass that swaps two arguments of the same type hands the wrong view
     * to a field without any error.
     */
    protected DialogFrgamentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout box1, ConstraintLayout box2, ConstraintLayout box3,
                                          ConstraintLayout box4, ImageView imgBack, ImageView imgBox1, ImageView imgBox2,
                                          ImageView imgBox3, ImageView imgBox4, ImageView imgBoxMini1,
                                          ImageView imgBoxMini2, ImageView imgBoxMini3, LinearLayout llBox,
                                          TextView tvHighGiftLv1, TextView tvRareGiftLv1, TextView tvRegula1,
                                          TextView tvRegula2, TextView tvRegula3, TextView tvRegula4,
                                          TextView tvRegularGiftLv1, TextView tvRegularGiftLv2, TextView tvWinBig) {
        super(_bindingComponent, _root, _localFieldCount);
        this.box1 = box1;
        this.box2 = box2;
        this.box3 = box3;
        this.box4 = box4;
        this.imgBack = imgBack;
        this.imgBox1 = imgBox1;
        this.imgBox2 = imgBox2;
        this.imgBox3 = imgBox3;
        this.imgBox4 = imgBox4;
        this.imgBoxMini1 = imgBoxMini1;
        this.imgBoxMini2 = imgBoxMini2;
        this.imgBoxMini3 = imgBoxMini3;
        this.llBox = llBox;
        this.tvHighGiftLv1 = tvHighGiftLv1;
        this.tvRareGiftLv1 = tvRareGiftLv1;
        this.tvRegula1 = tvRegula1;
        this.tvRegula2 = tvRegula2;
        this.tvRegula3 = tvRegula3;
        this.tvRegula4 = tvRegula4;
        this.tvRegularGiftLv1 = tvRegularGiftLv1;
        this.tvRegularGiftLv2 = tvRegularGiftLv2;
        this.tvWinBig = tvWinBig;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and uses the
     * default binding component.
     */
    @NonNull
    public static DialogFrgamentRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout params for the inflated view, and attachToRoot decides
     * whether the view is also added to it.
     */
    @NonNull
    public static DialogFrgamentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take a parent end up here. inflateInternal inflates the layout resource
     * through DataBindingUtil and returns the binding, typed by the explicit type argument.
     */
    @NonNull
    @Deprecated
    public static DialogFrgamentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFrgamentRewardBinding>inflateInternal(inflater, R.layout.dialog_frgament_reward, root, attachToRoot, component);
    }

    /**
     * Same as the overload above with no parent and no attachment.
     */
    @NonNull
    @Deprecated
    public static DialogFrgamentRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFrgamentRewardBinding>inflateInternal(inflater, R.layout.dialog_frgament_reward, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of creating one. The view must come from
     * dialog_frgament_reward, because the layout id decides which binding is built.
     */
    public static DialogFrgamentRewardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFrgamentRewardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base binding type.
        return (DialogFrgamentRewardBinding) bind(component, view, R.layout.dialog_frgament_reward);
    }
}
