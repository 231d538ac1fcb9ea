/*
 * Holds the views of the dialog_frgament_reward_new_ui layout, found by id under a LinearLayout
 * root. The inflate overloads inflate that layout and pass the new root to bind. bind looks up
 * each required child in a fixed order and calls the private constructor only when all eight are
 * found. Otherwise it stops at the first missing id and throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogFrgamentRewardNewUiBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, the accessor the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icGif;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ConstraintLayout llBox;

    @NonNull
    public final ConstraintLayout llBoxGif;

    @NonNull
    public final TextView tvRateGif;

    @NonNull
    public final TextView tvSmallGif;

    @NonNull
    public final TextView tvWinBig;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private DialogFrgamentRewardNewUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView icGif,
                                             @NonNull ImageView imageView11, @NonNull ImageView imgBack,
                                             @NonNull ConstraintLayout llBox, @NonNull ConstraintLayout llBoxGif,
                                             @NonNull TextView tvRateGif, @NonNull TextView tvSmallGif,
                                             @NonNull TextView tvWinBig) {
        this.rootView = rootView;
        this.icGif = icGif;
        this.imageView11 = imageView11;
        this.imgBack = imgBack;
        this.llBox = llBox;
        this.llBoxGif = llBoxGif;
        this.tvRateGif = tvRateGif;
        this.tvSmallGif = tvSmallGif;
        this.tvWinBig = tvWinBig;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static DialogFrgamentRewardNewUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false even when attaching, so parent only supplies
     * layout params, and the root is added with addView afterwards. If attachToParent is true,
     * parent must not be null, or addView throws a NullPointerException.
     */
    @NonNull
    public static DialogFrgamentRewardNewUiBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_frgament_reward_new_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout missing any required id fails here with the exception thrown by bind.
        return bind(root);
    }

    /**
     * findChildViewById searches only below rootView, never rootView itself. The root must be a
     * LinearLayout, or the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static DialogFrgamentRewardNewUiBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out to the error below.
        int id;
        missingId:
        {
            id = R.id.ic_gif;
            ImageView icGif = ViewBindings.findChildViewById(rootView, id);
            if (icGif == null) {
                break missingId;
            }

            id = R.id.imageView11;
            ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
            if (imageView11 == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_box;
            ConstraintLayout llBox = ViewBindings.findChildViewById(rootView, id);
            if (llBox == null) {
                break missingId;
            }

            id = R.id.ll_box_gif;
            ConstraintLayout llBoxGif = ViewBindings.findChildViewById(rootView, id);
            if (llBoxGif == null) {
                break missingId;
            }

            id = R.id.tvRateGif;
            TextView tvRateGif = ViewBindings.findChildViewById(rootView, id);
            if (tvRateGif == null) {
                break missingId;
            }

            id = R.id.tvSmallGif;
            TextView tvSmallGif = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallGif == null) {
                break missingId;
            }

            id = R.id.tv_winBig;
            TextView tvWinBig = ViewBindings.findChildViewById(rootView, id);
            if (tvWinBig == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view.
            return new DialogFrgamentRewardNewUiBinding((LinearLayout) rootView, icGif, imageView11, imgBack, llBox,
                    llBoxGif, tvRateGif, tvSmallGif, tvWinBig);
        }
        // id still holds the id that failed. For example, if tvRateGif is absent, the lookups for
        // tvSmallGif and tv_winBig never run and the message names tvRateGif. getResourceName
        // gives the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
