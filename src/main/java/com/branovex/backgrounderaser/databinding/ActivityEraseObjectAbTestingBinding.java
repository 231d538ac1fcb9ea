/*
 * Binds the views of the layout activity_erase_object_ab_testing into one object whose public
 * final fields each hold a view found by id. Control enters through either inflate overload, which
 * builds the view tree and hands its root to bind. It can also enter through bind directly, for a
 * tree that already exists. bind looks up 46 views in a fixed order and passes them with the root
 * to the private constructor only when every lookup succeeds. The first lookup that returns null
 * ends the search and the method throws instead, so no instance holds a null view field.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class ActivityEraseObjectAbTestingBinding implements ViewBinding {
   /**
    * Root of the inflated tree, kept private and exposed only through getRoot. bind casts it to
    * ConstraintLayout, so it is the layout's top-level view and not one of the looked-up
    * descendants.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * Every public field below is final and is assigned once in the constructor from a view that
    * bind has already checked against null. Callers can read these fields without null checks for
    * the life of this object.
    */
   @NonNull
   public final TextView btnChangeEraser;

   @NonNull
   public final ConstraintLayout clSmooth;

   @NonNull
   public final ConstraintLayout clTool;

   @NonNull
   public final FrameLayout frAds;

   /**
    * Held as a TextView. The type comes from the local variable in bind, so the view with id
    * img_Go must be a TextView or that assignment throws ClassCastException.
    */
   @NonNull
   public final TextView imgGo;

   @NonNull
   public final ImageView ivBack;

   @NonNull
   public final ImageView ivBg;

   @NonNull
   public final ImageView ivChangeBackground;

   @NonNull
   public final ImageView ivDone;

   @NonNull
   public final ImageView ivMenuAuto;

   @NonNull
   public final ImageView ivMenuCutout;

   @NonNull
   public final ImageView ivMenuEraser;

   @NonNull
   public final ImageView ivMenuRestore;

   @NonNull
   public final ImageView ivMenuSmooth;

   @NonNull
   public final ImageView ivPreviewResult;

   /**
    * ivRedo and ivUndo are both TextView fields, so the views with ids ivRedo and ivUndo must be
    * TextViews for bind to succeed.
    */
   @NonNull
   public final TextView ivRedo;

   @NonNull
   public final TextView ivUndo;

   @NonNull
   public final LinearLayout layOffsetSeek;

   @NonNull
   public final LinearLayout llAuto;

   @NonNull
   public final LinearLayout llMenu;

   @NonNull
   public final LinearLayout llMenuCutout;

   @NonNull
   public final LinearLayout llMenuEraser;

   @NonNull
   public final LinearLayout llMenuRestore;

   @NonNull
   public final LinearLayout llMenuSmooth;

   @NonNull
   public final RelativeLayout mainRel;

   @NonNull
   public final RelativeLayout mainRelParent;

   @NonNull
   public final LinearLayout mode;

   @NonNull
   public final SeekBar offsetSeekbar;

   @NonNull
   public final ProgressBar pbLoadingPhotoAi;

   @NonNull
   public final SeekBar radiusSeekbar;

   @NonNull
   public final RelativeLayout relSeekContainer;

   /**
    * Typed as the AppCompat SwitchCompat, so the view with id swClean must be that class or a
    * subclass of it.
    */
   @NonNull
   public final SwitchCompat swClean;

   @NonNull
   public final TextView tvMenuAuto;

   @NonNull
   public final TextView tvMenuCutout;

   @NonNull
   public final TextView tvMenuEraser;

   @NonNull
   public final TextView tvMenuRestore;

   @NonNull
   public final TextView tvMenuSmooth;

   /**
    * tvSmooth0 through tvSmooth5 are six separate TextView fields, bound in ascending order by
    * matching ids. They are not held in an array, so code that walks them must name all six.
    */
   @NonNull
   public final TextView tvSmooth0;

   @NonNull
   public final TextView tvSmooth1;

   @NonNull
   public final TextView tvSmooth2;

   @NonNull
   public final TextView tvSmooth3;

   @NonNull
   public final TextView tvSmooth4;

   @NonNull
   public final TextView tvSmooth5;

   @NonNull
   public final TextView txtOffset;

   @NonNull
   public final TextView txtRadius;

   /**
    * Typed as plain View, so bind accepts any view class for viewLine, and callers get only View
    * methods unless they cast.
    */
   @NonNull
   public final View viewLine;

   /**
    * Private, so bind is the only way to get an instance, and bind passes only non-null views.
    * Many parameters share a type, so the argument order in the call at the end of bind must match
    * this parameter list; a swap there would still compile.
    */
   private ActivityEraseObjectAbTestingBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView btnChangeEraser, @NonNull ConstraintLayout clSmooth,
       @NonNull ConstraintLayout clTool, @NonNull FrameLayout frAds, @NonNull TextView imgGo,
       @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivChangeBackground,
       @NonNull ImageView ivDone, @NonNull ImageView ivMenuAuto, @NonNull ImageView ivMenuCutout,
       @NonNull ImageView ivMenuEraser, @NonNull ImageView ivMenuRestore,
       @NonNull ImageView ivMenuSmooth, @NonNull ImageView ivPreviewResult, @NonNull TextView ivRedo,
       @NonNull TextView ivUndo, @NonNull LinearLayout layOffsetSeek, @NonNull LinearLayout llAuto,
       @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenuCutout,
       @NonNull LinearLayout llMenuEraser, @NonNull LinearLayout llMenuRestore,
       @NonNull LinearLayout llMenuSmooth, @NonNull RelativeLayout mainRel,
       @NonNull RelativeLayout mainRelParent, @NonNull LinearLayout mode,
       @NonNull SeekBar offsetSeekbar, @NonNull ProgressBar pbLoadingPhotoAi,
       @NonNull SeekBar radiusSeekbar, @NonNull RelativeLayout relSeekContainer,
       @NonNull SwitchCompat swClean, @NonNull TextView tvMenuAuto,
       @NonNull TextView tvMenuCutout, @NonNull TextView tvMenuEraser,
       @NonNull TextView tvMenuRestore, @NonNull TextView tvMenuSmooth,
       @NonNull TextView tvSmooth0, @NonNull TextView tvSmooth1, @NonNull TextView tvSmooth2,
       @NonNull TextView tvSmooth3, @NonNull TextView tvSmooth4, @NonNull TextView tvSmooth5,
       @NonNull TextView txtOffset, @NonNull TextView txtRadius, @NonNull View viewLine) {
     this.rootView = rootView;
     this.btnChangeEraser = btnChangeEraser;
     this.clSmooth = clSmooth;
     this.clTool = clTool;
     this.frAds = frAds;
     this.imgGo = imgGo;
     this.ivBack = ivBack;
     this.ivBg = ivBg;
     this.ivChangeBackground = ivChangeBackground;
     this.ivDone = ivDone;
     this.ivMenuAuto = ivMenuAuto;
     this.ivMenuCutout = ivMenuCutout;
     this.ivMenuEraser = ivMenuEraser;
     this.ivMenuRestore = ivMenuRestore;
     this.ivMenuSmooth = ivMenuSmooth;
     this.ivPreviewResult = ivPreviewResult;
     this.ivRedo = ivRedo;
     this.ivUndo = ivUndo;
     this.layOffsetSeek = layOffsetSeek;
     this.llAuto = llAuto;
     this.llMenu = llMenu;
     this.llMenuCutout = llMenuCutout;
     this.llMenuEraser = llMenuEraser;
     this.llMenuRestore = llMenuRestore;
     this.llMenuSmooth = llMenuSmooth;
     this.mainRel = mainRel;
     this.mainRelParent = mainRelParent;
     this.mode = mode;
     this.offsetSeekbar = offsetSeekbar;
     this.pbLoadingPhotoAi = pbLoadingPhotoAi;
     this.radiusSeekbar = radiusSeekbar;
     this.relSeekContainer = relSeekContainer;
     this.swClean = swClean;
     this.tvMenuAuto = tvMenuAuto;
     this.tvMenuCutout = tvMenuCutout;
     this.tvMenuEraser = tvMenuEraser;
     this.tvMenuRestore = tvMenuRestore;
     this.tvMenuSmooth = tvMenuSmooth;
     this.tvSmooth0 = tvSmooth0;
     this.tvSmooth1 = tvSmooth1;
     this.tvSmooth2 = tvSmooth2;
     this.tvSmooth3 = tvSmooth3;
     this.tvSmooth4 = tvSmooth4;
     this.tvSmooth5 = tvSmooth5;
     this.txtOffset = txtOffset;
     this.txtRadius = txtRadius;
     this.viewLine = viewLine;
   }

   /**
    * Returns the same view that bind received, cast to ConstraintLayout. The covariant return type
    * spares callers a cast when they need ConstraintLayout methods.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   /**
    * Shortcut with no parent and no attachment. The root gets no layout params generated from a
    * parent, and the caller must add getRoot to a hierarchy itself.
    */
   @NonNull
   public static ActivityEraseObjectAbTestingBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Inflates and then binds. When attachToParent is true, parent must be non-null, because
    * addView is called on it directly and a null parent throws NullPointerException after
    * inflation has already happened.
    */
   @NonNull
   public static ActivityEraseObjectAbTestingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
     // own root rather than parent. Passing parent still lets the inflater build the root's layout
     // params from it.
     View root = inflater.inflate(R.layout.activity_erase_object_ab_testing, parent, false);
     // Attachment is done by hand after inflation so that bind always receives the layout root.
     // For example, with a FrameLayout parent and true, root is added as the FrameLayout's last
     // child, and the binding wraps root, not the FrameLayout.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Binds an already-inflated tree. rootView must be a ConstraintLayout with every id below on a
    * descendant. Otherwise the method throws a NullPointerException naming the first missing id,
    * or a ClassCastException from a type mismatch.
    */
   @NonNull
   public static ActivityEraseObjectAbTestingBinding bind(@NonNull View rootView) {
     // Each lookup breaks out with the id of the first missing view.
     int id;
     // The labeled block is left either by the return with a complete binding or by a break. Code
     // after the block runs only after a break, so at that point id holds the id of the lookup
     // that failed.
     missingId: {
       // id is reassigned before each lookup so that, at any break, it names the view just
       // searched. For example, if ivBack and tvSmooth3 are both absent, the search stops at
       // ivBack and that name is reported, because ivBack is checked earlier.
       id = R.id.btn_change_eraser;
       // findChildViewById returns null when no view under rootView has the id. Its generic result
       // is cast to the local variable's declared type, so a view of the wrong class fails here
       // with ClassCastException instead of the missing-id message.
       TextView btnChangeEraser = ViewBindings.findChildViewById(rootView, id);
       if (btnChangeEraser == null) {
         break missingId;
       }

       id = R.id.clSmooth;
       ConstraintLayout clSmooth = ViewBindings.findChildViewById(rootView, id);
       if (clSmooth == null) {
         break missingId;
       }

       id = R.id.clTool;
       ConstraintLayout clTool = ViewBindings.findChildViewById(rootView, id);
       if (clTool == null) {
         break missingId;
       }

       id = R.id.frAds;
       FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
       if (frAds == null) {
         break missingId;
       }

       id = R.id.img_Go;
       TextView imgGo = ViewBindings.findChildViewById(rootView, id);
       if (imgGo == null) {
         break missingId;
       }

       id = R.id.ivBack;
       ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
       if (ivBack == null) {
         break missingId;
       }

       id = R.id.ivBg;
       ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
       if (ivBg == null) {
         break missingId;
       }

       id = R.id.ivChangeBackground;
       ImageView ivChangeBackground = ViewBindings.findChildViewById(rootView, id);
       if (ivChangeBackground == null) {
         break missingId;
       }

       id = R.id.ivDone;
       ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
       if (ivDone == null) {
         break missingId;
       }

       id = R.id.ivMenuAuto;
       ImageView ivMenuAuto = ViewBindings.findChildViewById(rootView, id);
       if (ivMenuAuto == null) {
         break missingId;
       }

       id = R.id.ivMenuCutout;
       ImageView ivMenuCutout = ViewBindings.findChildViewById(rootView, id);
       if (ivMenuCutout == null) {
         break missingId;
       }

       id = R.id.ivMenuEraser;
       ImageView ivMenuEraser = ViewBindings.findChildViewById(rootView, id);
       if (ivMenuEraser == null) {
         break missingId;
       }

       id = R.id.ivMenuRestore;
       ImageView ivMenuRestore = ViewBindings.findChildViewById(rootView, id);
       if (ivMenuRestore == null) {
         break missingId;
       }

       id = R.id.ivMenuSmooth;
       ImageView ivMenuSmooth = ViewBindings.findChildViewById(rootView, id);
       if (ivMenuSmooth == null) {
         break missingId;
       }

       id = R.id.ivPreviewResult;
       ImageView ivPreviewResult = ViewBindings.findChildViewById(rootView, id);
       if (ivPreviewResult == null) {
         break missingId;
       }

       id = R.id.ivRedo;
       TextView ivRedo = ViewBindings.findChildViewById(rootView, id);
       if (ivRedo == null) {
         break missingId;
       }

       id = R.id.ivUndo;
       TextView ivUndo = ViewBindings.findChildViewById(rootView, id);
       if (ivUndo == null) {
         break missingId;
       }

       id = R.id.lay_offset_seek;
       LinearLayout layOffsetSeek = ViewBindings.findChildViewById(rootView, id);
       if (layOffsetSeek == null) {
         break missingId;
       }

       id = R.id.llAuto;
       LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
       if (llAuto == null) {
         break missingId;
       }

       id = R.id.llMenu;
       LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
       if (llMenu == null) {
         break missingId;
       }

       id = R.id.llMenuCutout;
       LinearLayout llMenuCutout = ViewBindings.findChildViewById(rootView, id);
       if (llMenuCutout == null) {
         break missingId;
       }

       id = R.id.llMenuEraser;
       LinearLayout llMenuEraser = ViewBindings.findChildViewById(rootView, id);
       if (llMenuEraser == null) {
         break missingId;
       }

       id = R.id.llMenuRestore;
       LinearLayout llMenuRestore = ViewBindings.findChildViewById(rootView, id);
       if (llMenuRestore == null) {
         break missingId;
       }

       id = R.id.llMenuSmooth;
       LinearLayout llMenuSmooth = ViewBindings.findChildViewById(rootView, id);
       if (llMenuSmooth == null) {
         break missingId;
       }

       id = R.id.main_rel;
       RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
       if (mainRel == null) {
         break missingId;
       }

       id = R.id.main_rel_parent;
       RelativeLayout mainRelParent = ViewBindings.findChildViewById(rootView, id);
       if (mainRelParent == null) {
         break missingId;
       }

       id = R.id.mode;
       LinearLayout mode = ViewBindings.findChildViewById(rootView, id);
       if (mode == null) {
         break missingId;
       }

       id = R.id.offset_seekbar;
       SeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
       if (offsetSeekbar == null) {
         break missingId;
       }

       id = R.id.pbLoadingPhotoAi;
       ProgressBar pbLoadingPhotoAi = ViewBindings.findChildViewById(rootView, id);
       if (pbLoadingPhotoAi == null) {
         break missingId;
       }

       id = R.id.radius_seekbar;
       SeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
       if (radiusSeekbar == null) {
         break missingId;
       }

       id = R.id.rel_seek_container;
       RelativeLayout relSeekContainer = ViewBindings.findChildViewById(rootView, id);
       if (relSeekContainer == null) {
         break missingId;
       }

       id = R.id.swClean;
       SwitchCompat swClean = ViewBindings.findChildViewById(rootView, id);
       if (swClean == null) {
         break missingId;
       }

       id = R.id.tvMenuAuto;
       TextView tvMenuAuto = ViewBindings.findChildViewById(rootView, id);
       if (tvMenuAuto == null) {
         break missingId;
       }

       id = R.id.tvMenuCutout;
       TextView tvMenuCutout = ViewBindings.findChildViewById(rootView, id);
       if (tvMenuCutout == null) {
         break missingId;
       }

       id = R.id.tvMenuEraser;
       TextView tvMenuEraser = ViewBindings.findChildViewById(rootView, id);
       if (tvMenuEraser == null) {
         break missingId;
       }

       id = R.id.tvMenuRestore;
       TextView tvMenuRestore = ViewBindings.findChildViewById(rootView, id);
       if (tvMenuRestore == null) {
         break missingId;
       }

       id = R.id.tvMenuSmooth;
       TextView tvMenuSmooth = ViewBindings.findChildViewById(rootView, id);
       if (tvMenuSmooth == null) {
         break missingId;
       }

       id = R.id.tvSmooth0;
       TextView tvSmooth0 = ViewBindings.findChildViewById(rootView, id);
       if (tvSmooth0 == null) {
         break missingId;
       }

       id = R.id.tvSmooth1;
       TextView tvSmooth1 = ViewBindings.findChildViewById(rootView, id);
       if (tvSmooth1 == null) {
         break missingId;
       }

       id = R.id.tvSmooth2;
       TextView tvSmooth2 = ViewBindings.findChildViewById(rootView, id);
       if (tvSmooth2 == null) {
         break missingId;
       }

       id = R.id.tvSmooth3;
       TextView tvSmooth3 = ViewBindings.findChildViewById(rootView, id);
       if (tvSmooth3 == null) {
         break missingId;
       }

       id = R.id.tvSmooth4;
       TextView tvSmooth4 = ViewBindings.findChildViewById(rootView, id);
       if (tvSmooth4 == null) {
         break missingId;
       }

       id = R.id.tvSmooth5;
       TextView tvSmooth5 = ViewBindings.findChildViewById(rootView, id);
       if (tvSmooth5 == null) {
         break missingId;
       }

       id = R.id.txt_offset;
       TextView txtOffset = ViewBindings.findChildViewById(rootView, id);
       if (txtOffset == null) {
         break missingId;
       }

       id = R.id.txt_radius;
       TextView txtRadius = ViewBindings.findChildViewById(rootView, id);
       if (txtRadius == null) {
         break missingId;
       }

       // Last lookup in the sequence; reaching the return below means all 46 views were found.
       id = R.id.viewLine;
       View viewLine = ViewBindings.findChildViewById(rootView, id);
       if (viewLine == null) {
         break missingId;
       }

       // The root is cast to ConstraintLayout only after every lookup has succeeded. A missing id
       // is therefore reported before a wrong root type would be.
       return new ActivityEraseObjectAbTestingBinding((ConstraintLayout) rootView,
           btnChangeEraser, clSmooth, clTool, frAds, imgGo, ivBack, ivBg, ivChangeBackground,
           ivDone, ivMenuAuto, ivMenuCutout, ivMenuEraser, ivMenuRestore, ivMenuSmooth,
           ivPreviewResult, ivRedo, ivUndo, layOffsetSeek, llAuto, llMenu, llMenuCutout,
           llMenuEraser, llMenuRestore, llMenuSmooth, mainRel, mainRelParent, mode, offsetSeekbar,
           pbLoadingPhotoAi, radiusSeekbar, relSeekContainer, swClean, tvMenuAuto, tvMenuCutout,
           tvMenuEraser, tvMenuRestore, tvMenuSmooth, tvSmooth0, tvSmooth1, tvSmooth2, tvSmooth3,
           tvSmooth4, tvSmooth5, txtOffset, txtRadius, viewLine);
     }
     // getResourceName turns the numeric id into its full resource name for the message, using
     // rootView's resources. This line runs only when a lookup has failed.
     String missingId = rootView.getResources().getResourceName(id);
     // Throwing rather than returning null means callers never receive a partial binding. The
     // exception also propagates out of both inflate overloads, since each returns the result of
     // bind.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
