/*
 * Binds the dialog_free_time_over_new_ui layout, a FrameLayout root holding image views, two
 * ConstraintLayout containers, two LinearLayout rows and several TextViews, to fifteen typed
 * public fields. Callers either pass an already inflated root to bind or use one of the two
 * inflate overloads, both of which finish by calling bind. bind resolves every child by ID before
 * constructing, so a returned instance always has all fields set. If any child is absent, binding
 * stops at that child and throws a NullPointerException naming its resource.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;

public final class DialogFreeTimeOverNewUiBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnPro;

    @NonNull
    public final ImageView btnPro2;

    @NonNull
    public final ConstraintLayout ctnPurchase;

    @NonNull
    public final ConstraintLayout ctnRotationLuck;

    @NonNull
    public final TextView desLimitTime;

    @NonNull
    public final ImageView icDownload;

    @NonNull
    public final ImageView icDownloadEnd;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llSpinFree;

    @NonNull
    public final LinearLayout llWatchAds;

    @NonNull
    public final TextView titleLimitTime;

    @NonNull
    public final TextView tvRemoveAds;

    @NonNull
    public final TextView tvRemoveAdsDesc;

    @NonNull
    public final TextView tvSpinFreeLeft;

    @NonNull
    public final TextView tvTryFreeTime;

    /**
     * Private so that instances come only from bind, after all fifteen children were found; every
     * field is final and set once here.
     */
    private DialogFreeTimeOverNewUiBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPro,
            @NonNull ImageView btnPro2, @NonNull ConstraintLayout ctnPurchase,
            @NonNull ConstraintLayout ctnRotationLuck, @NonNull TextView desLimitTime,
            @NonNull ImageView icDownload, @NonNull ImageView icDownloadEnd,
            @NonNull ImageView imgClose, @NonNull LinearLayout llSpinFree,
            @NonNull LinearLayout llWatchAds, @NonNull TextView titleLimitTime,
            @NonNull TextView tvRemoveAds, @NonNull TextView tvRemoveAdsDesc,
            @NonNull TextView tvSpinFreeLeft, @NonNull TextView tvTryFreeTime) {
        this.rootView = rootView;
        this.btnPro = btnPro;
        this.btnPro2 = btnPro2;
        this.ctnPurchase = ctnPurchase;
        this.ctnRotationLuck = ctnRotationLuck;
        this.desLimitTime = desLimitTime;
        this.icDownload = icDownload;
        this.icDownloadEnd = icDownloadEnd;
        this.imgClose = imgClose;
        this.llSpinFree = llSpinFree;
        this.llWatchAds = llWatchAds;
        this.titleLimitTime = titleLimitTime;
        this.tvRemoveAds = tvRemoveAds;
        this.tvRemoveAdsDesc = tvRemoveAdsDesc;
        this.tvSpinFreeLeft = tvSpinFreeLeft;
        this.tvTryFreeTime = tvTryFreeTime;
    }

    /**
     * Hands back the root that bind was given, ready to be set as dialog content or added to a
     * parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeTimeOverNewUiBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach mean the root's XML layout attributes are not turned into
        // LayoutParams; the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeTimeOverNewUiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false always returns the layout root; the manual addView below
        // then attaches it, and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_free_time_over_new_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeTimeOverNewUiBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // Before each lookup, id is set to the ID being searched, so leaving the block early
        // carries that ID to the throw; only the return at the block's end exits normally.
        missingId: {
            id = R.id.btn_pro;
            ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }

            // Resource IDs use snake_case and fields camelCase: R.id.btn_pro_2 becomes btnPro2,
            // and R.id.tv_remove_ads_desc becomes tvRemoveAdsDesc.
            id = R.id.btn_pro_2;
            ImageView btnPro2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPro2 == null) {
                break missingId;
            }

            id = R.id.ctn_purchase;
            ConstraintLayout ctnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (ctnPurchase == null) {
                break missingId;
            }

            id = R.id.ctn_rotation_luck;
            ConstraintLayout ctnRotationLuck = ViewBindings.findChildViewById(rootView, id);
            if (ctnRotationLuck == null) {
                break missingId;
            }

            id = R.id.des_limit_time;
            TextView desLimitTime = ViewBindings.findChildViewById(rootView, id);
            if (desLimitTime == null) {
                break missingId;
            }

            id = R.id.ic_download;
            ImageView icDownload = ViewBindings.findChildViewById(rootView, id);
            if (icDownload == null) {
                break missingId;
            }

            id = R.id.ic_download_end;
            ImageView icDownloadEnd = ViewBindings.findChildViewById(rootView, id);
            if (icDownloadEnd == null) {
                break missingId;
            }

            // Order matters for the message: with img_close and ll_watch_ads both absent, the
            // error names img_close, because it is checked first.
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll_spin_free;
            LinearLayout llSpinFree = ViewBindings.findChildViewById(rootView, id);
            if (llSpinFree == null) {
                break missingId;
            }

            id = R.id.ll_watch_ads;
            LinearLayout llWatchAds = ViewBindings.findChildViewById(rootView, id);
            if (llWatchAds == null) {
                break missingId;
            }

            id = R.id.title_limit_time;
            TextView titleLimitTime = ViewBindings.findChildViewById(rootView, id);
            if (titleLimitTime == null) {
                break missingId;
            }

            id = R.id.tv_remove_ads;
            TextView tvRemoveAds = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAds == null) {
                break missingId;
            }

            id = R.id.tv_remove_ads_desc;
            TextView tvRemoveAdsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAdsDesc == null) {
                break missingId;
            }

            id = R.id.tv_spin_free_left;
            TextView tvSpinFreeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvSpinFreeLeft == null) {
                break missingId;
            }

            id = R.id.tv_try_free_time;
            TextView tvTryFreeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTryFreeTime == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the cast throws ClassCastException
            // if the layout root is not a FrameLayout.
            return new DialogFreeTimeOverNewUiBinding((FrameLayout) rootView, btnPro, btnPro2,
                    ctnPurchase, ctnRotationLuck, desLimitTime, icDownload, icDownloadEnd, imgClose,
                    llSpinFree, llWatchAds, titleLimitTime, tvRemoveAds, tvRemoveAdsDesc,
                    tvSpinFreeLeft, tvTryFreeTime);
        }
        // The package:type/entry name from getResourceName makes the message point straight at the
        // missing layout entry instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
