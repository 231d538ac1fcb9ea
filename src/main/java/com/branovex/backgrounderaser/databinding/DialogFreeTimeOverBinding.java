/*
 * Maps the dialog_free_time_over layout, rooted in a FrameLayout, to fifteen typed fields: image
 * buttons and icons, two ConstraintLayout containers, two LinearLayout rows and several TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind, which searches for each
 * child by ID in declaration order. Only when all fifteen are found does bind call the private
 * constructor, so a built instance never has a null field. The first ID not found stops binding
 * and is reported by resource name in a NullPointerException.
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

public final class DialogFreeTimeOverBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
     * than plain View.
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
     * Only bind calls this, after every lookup has passed, so the non-null annotations on all
     * sixteen parameters hold for every instance.
     */
    private DialogFreeTimeOverBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPro,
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
     * Returns the same root that bind received, so it is the view to show in a dialog or add to a
     * container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeTimeOverBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no parent-based
        // LayoutParams and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeTimeOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment is done separately below, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_free_time_over, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeTimeOverBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // id is overwritten before each lookup, so a break leaves it holding exactly the ID that
        // was missing; the return at the end of the block is the only normal exit.
        missingId: {
            id = R.id.btn_pro;
            ImageView btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }

            // IDs are snake_case while fields are camelCase, so R.id.btn_pro_2 fills btnPro2 and
            // R.id.ctn_rotation_luck fills ctnRotationLuck.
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

            // Checks stop at the first miss: if both img_close and tv_try_free_time are absent,
            // only img_close is reported.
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

            // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException
            // is thrown before any instance exists.
            return new DialogFreeTimeOverBinding((FrameLayout) rootView, btnPro, btnPro2,
                    ctnPurchase, ctnRotationLuck, desLimitTime, icDownload, icDownloadEnd, imgClose,
                    llSpinFree, llWatchAds, titleLimitTime, tvRemoveAds, tvRemoveAdsDesc,
                    tvSpinFreeLeft, tvTryFreeTime);
        }
        // getResourceName converts the failing numeric ID into its package:type/entry name so the
        // message points to the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
