/*
 * Binds the views of the activity_erase_object layout to typed final fields, so callers reach each
 * view directly instead of searching by id. inflate builds the hierarchy from the layout resource
 * and can attach it to a parent, then passes the root to bind. bind looks up every required child
 * by id in a fixed order and wraps the included banner in its own binding. It builds an instance
 * only if every lookup succeeds, and otherwise throws naming the first missing id. The fields are
 * set once in the private constructor and refer to the same view objects that live in the
 * hierarchy.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

/**
 * Holds one reference per required view, all below a single ConstraintLayout root. The constructor
 * is private, so instances come only from bind, which checks each reference for null before
 * building the object.
 */
public final class ActivityEraseObjectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts
     * the view it receives to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layOffsetSeek;

    @NonNull
    public final RelativeLayout mainRel;

    @NonNull
    public final RelativeLayout mainRelParent;

    @NonNull
    public final ConstraintLayout ctnMenu;

    @NonNull
    public final FrameLayout frBanner;

    /**
     * A nested binding rather than a View. bind creates it from the included layout's root by
     * calling LayoutLoadingBannerBinding.bind, so its own view references are set up while this
     * binding is being built.
     */
    @NonNull
    public final LayoutLoadingBannerBinding includeBanner;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivChangeBackground;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivMenuEraser;

    @NonNull
    public final ImageView ivMenuRestore;

    @NonNull
    public final ImageView ivPreviewResult;

    /**
     * Declared as a TextView, and bind looks it up as one. The generic lookup result is cast when
     * it is assigned, so if the layout used another view class under this id, bind would fail with
     * a ClassCastException instead of the missing-view message.
     */
    @NonNull
    public final TextView ivRedo;

    @NonNull
    public final TextView ivUndo;

    @NonNull
    public final ProgressBar pbLoadingPhotoAi;

    @NonNull
    public final SeekBar offsetSeekbar;

    @NonNull
    public final SeekBar radiusSeekbar;

    /**
     * Typed as a plain View, so the lookup accepts any view class under this id.
     */
    @NonNull
    public final View lineSpace;

    @NonNull
    public final RelativeLayout llUndoRedo;

    @NonNull
    public final LinearLayout llMenuEraser;

    @NonNull
    public final LinearLayout llMenuRestore;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvEraser;

    @NonNull
    public final RelativeLayout relSeekContainer;

    @NonNull
    public final TextView tvMenuEraser;

    @NonNull
    public final TextView tvMenuRestore;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final TextView txtOffset;

    @NonNull
    public final TextView txtRadius;

    /**
     * The parameter order must match the argument order in bind exactly. Several neighbours share
     * a type, such as ivRedo and ivUndo, or mainRel and mainRelParent. Swapping two of them would
     * still compile but would store the wrong views in the fields.
     */
    private ActivityEraseObjectBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout ctnMenu,
                                       @NonNull FrameLayout frBanner,
                                       @NonNull LayoutLoadingBannerBinding includeBanner,
                                       @NonNull ImageView ivBack,
                                       @NonNull ImageView ivBg,
                                       @NonNull ImageView ivChangeBackground,
                                       @NonNull ImageView ivDone,
                                       @NonNull ImageView ivMenuEraser,
                                       @NonNull ImageView ivMenuRestore,
                                       @NonNull ImageView ivPreviewResult,
                                       @NonNull TextView ivRedo,
                                       @NonNull TextView ivUndo,
                                       @NonNull LinearLayout layOffsetSeek,
                                       @NonNull View lineSpace,
                                       @NonNull LinearLayout linearLayout4,
                                       @NonNull LinearLayout llHeader,
                                       @NonNull LinearLayout llMenuEraser,
                                       @NonNull LinearLayout llMenuRestore,
                                       @NonNull RelativeLayout llUndoRedo,
                                       @NonNull RelativeLayout mainRel,
                                       @NonNull RelativeLayout mainRelParent,
                                       @NonNull SeekBar offsetSeekbar,
                                       @NonNull ProgressBar pbLoadingPhotoAi,
                                       @NonNull SeekBar radiusSeekbar,
                                       @NonNull RelativeLayout relSeekContainer,
                                       @NonNull TextView textView6,
                                       @NonNull TextView tvEraser,
                                       @NonNull TextView tvMenuEraser,
                                       @NonNull TextView tvMenuRestore,
                                       @NonNull TextView txtOffset,
                                       @NonNull TextView txtRadius) {
        // The assignments do no checks of their own. Non-null values rely on bind having rejected
        // every missing view before calling the constructor.
        this.rootView = rootView;
        this.ctnMenu = ctnMenu;
        this.frBanner = frBanner;
        this.includeBanner = includeBanner;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivChangeBackground = ivChangeBackground;
        this.ivDone = ivDone;
        this.ivMenuEraser = ivMenuEraser;
        this.ivMenuRestore = ivMenuRestore;
        this.ivPreviewResult = ivPreviewResult;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.layOffsetSeek = layOffsetSeek;
        this.lineSpace = lineSpace;
        this.linearLayout4 = linearLayout4;
        this.llHeader = llHeader;
        this.llMenuEraser = llMenuEraser;
        this.llMenuRestore = llMenuRestore;
        this.llUndoRedo = llUndoRedo;
        this.mainRel = mainRel;
        this.mainRelParent = mainRelParent;
        this.offsetSeekbar = offsetSeekbar;
        this.pbLoadingPhotoAi = pbLoadingPhotoAi;
        this.radiusSeekbar = radiusSeekbar;
        this.relSeekContainer = relSeekContainer;
        this.textView6 = textView6;
        this.tvEraser = tvEraser;
        this.tvMenuEraser = tvMenuEraser;
        this.tvMenuRestore = tvMenuRestore;
        this.txtOffset = txtOffset;
        this.txtRadius = txtRadius;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root object that was given to bind, and the layout's other views are
        // found beneath it.
        return rootView;
    }

    @NonNull
    public static ActivityEraseObjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Without a parent, the inflater has no
        // container to build layout params from the root's XML layout attributes, which suits a
        // root that is later handed to an activity as its content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEraseObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachment off and adds the root by hand afterwards. Passing a
        // non-null parent still lets the inflater build layout params suited to that parent. If
        // attachToParent is true, parent must not be null, because addView is then called on it.
        @NonNull View root = inflater.inflate(R.layout.activity_erase_object, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the inflated root whether or not it was attached, so attaching has no
        // effect on which views are found.
        return bind(root);
    }

    @NonNull
    public static ActivityEraseObjectBinding bind(@NonNull View rootView) {
        // Set to each id just before that id is looked up. After a break it still holds the id
        // that failed, which lets the error message name that view.
        int id;
        // Any break out of this labelled block skips the return and lands on the throw below. Only
        // a run in which every lookup succeeds reaches the constructor call. Lookups stop at the
        // first missing view, so only that one is reported.
        missingId:
        {
            id = R.id.ctn_menu;
            // findChildViewById searches beneath rootView and does not match rootView itself, so
            // each id must belong to a descendant of the root.
            ConstraintLayout ctnMenu = ViewBindings.findChildViewById(rootView, id);
            if (ctnMenu == null) break missingId;
            id = R.id.frBanner;
            FrameLayout frBanner = ViewBindings.findChildViewById(rootView, id);
            if (frBanner == null) break missingId;
            id = R.id.includeBanner;
            View includeBanner = ViewBindings.findChildViewById(rootView, id);
            if (includeBanner == null) break missingId;
            // The included root is wrapped at once, before the remaining lookups run, so the
            // nested binding already exists when the outer one is constructed.
            LayoutLoadingBannerBinding binding_includeBanner = LayoutLoadingBannerBinding.bind(includeBanner);
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) break missingId;
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) break missingId;
            id = R.id.ivChangeBackground;
            ImageView ivChangeBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeBackground == null) break missingId;
            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) break missingId;
            id = R.id.ivMenuEraser;
            ImageView ivMenuEraser = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuEraser == null) break missingId;
            id = R.id.ivMenuRestore;
            ImageView ivMenuRestore = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuRestore == null) break missingId;
            id = R.id.ivPreviewResult;
            ImageView ivPreviewResult = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewResult == null) break missingId;
            id = R.id.ivRedo;
            TextView ivRedo = ViewBindings.findChildViewById(rootView, id);
            if (ivRedo == null) break missingId;
            id = R.id.ivUndo;
            TextView ivUndo = ViewBindings.findChildViewById(rootView, id);
            if (ivUndo == null) break missingId;
            id = R.id.lay_offset_seek;
            LinearLayout layOffsetSeek = ViewBindings.findChildViewById(rootView, id);
            if (layOffsetSeek == null) break missingId;
            id = R.id.line_space;
            View lineSpace = ViewBindings.findChildViewById(rootView, id);
            if (lineSpace == null) break missingId;
            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) break missingId;
            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) break missingId;
            id = R.id.llMenuEraser;
            LinearLayout llMenuEraser = ViewBindings.findChildViewById(rootView, id);
            if (llMenuEraser == null) break missingId;
            id = R.id.llMenuRestore;
            LinearLayout llMenuRestore = ViewBindings.findChildViewById(rootView, id);
            if (llMenuRestore == null) break missingId;
            id = R.id.ll_undo_redo;
            RelativeLayout llUndoRedo = ViewBindings.findChildViewById(rootView, id);
            if (llUndoRedo == null) break missingId;
            id = R.id.main_rel;
            RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
            if (mainRel == null) break missingId;
            id = R.id.main_rel_parent;
            RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
            if (mainRelParent == null) break missingId;
            id = R.id.offset_seekbar;
            SeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (offsetSeekbar == null) break missingId;
            id = R.id.pbLoadingPhotoAi;
            ProgressBar pbLoadingPhotoAi = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingPhotoAi == null) break missingId;
            id = R.id.radius_seekbar;
            SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (radiusSeekbar == null) break missingId;
            id = R.id.rel_seek_container;
            RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
            if (relSeekContainer == null) break missingId;
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break missingId;
            id = R.id.tv_eraser;
            TextView tvEraser = ViewBindings.findChildViewById(rootView, id);
            if (tvEraser == null) break missingId;
            id = R.id.tvMenuEraser;
            TextView tvMenuEraser = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuEraser == null) break missingId;
            id = R.id.tvMenuRestore;
            TextView tvMenuRestore = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuRestore == null) break missingId;
            id = R.id.txt_offset;
            TextView txtOffset = ViewBindings.findChildViewById(rootView, id);
            if (txtOffset == null) break missingId;
            id = R.id.txt_radius;
            TextView txtRadius = ViewBindings.findChildViewById(rootView, id);
            if (txtRadius == null) break missingId;

            // The cast assumes the layout's top element is a ConstraintLayout. A root of any other
            // type would fail here with a ClassCastException once all children had been found.
            return new ActivityEraseObjectBinding((ConstraintLayout) rootView, ctnMenu, frBanner,
                    binding_includeBanner, ivBack, ivBg, ivChangeBackground, ivDone, ivMenuEraser,
                    ivMenuRestore, ivPreviewResult, ivRedo, ivUndo, layOffsetSeek, lineSpace,
                    linearLayout4, llHeader, llMenuEraser, llMenuRestore, llUndoRedo, mainRel,
                    mainRelParent, offsetSeekbar, pbLoadingPhotoAi, radiusSeekbar, relSeekContainer,
                    textView6, tvEraser, tvMenuEraser, tvMenuRestore, txtOffset, txtRadius);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form. For example, if ivDone were absent, id would still equal R.id.ivDone and the name
        // would end in id/ivDone.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException, with the resolved resource name appended
        // to a fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
