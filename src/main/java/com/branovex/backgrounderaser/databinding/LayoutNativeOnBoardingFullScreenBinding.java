/*
 * Gives typed access to the children of the layout_native_on_boarding_full_screen layout, whose
 * root is a NativeAdView holding a MediaView and four TextViews. inflate builds the view tree and
 * passes it to bind. bind looks each child up by ID in a fixed order, then either builds the
 * binding or throws naming the first absent ID. The fields are final, so a binding keeps the views
 * found at bind time.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class LayoutNativeOnBoardingFullScreenBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final TextView txtAds;

    private LayoutNativeOnBoardingFullScreenBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
            @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
            @NonNull TextView txtAds) {
        this.rootView = rootView;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.txtAds = txtAds;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeOnBoardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeOnBoardingFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here, even when asked to. parent is passed only so
        // the root's layout params can be built for that container, and the addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.layout_native_on_boarding_full_screen, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeOnBoardingFullScreenBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its ID
        int id;
        missingId: {
            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            // If adBody was found but this lookup fails, id still holds R.id.ad_call_to_action at
            // the break. The message then names that view, and the lookups from ad_headline onward
            // never run.
            id = R.id.ad_call_to_action;
            TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.txtAds;
            TextView txtAds = ViewBindings.findChildViewById(rootView, id);
            if (txtAds == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a NativeAdView.
            return new LayoutNativeOnBoardingFullScreenBinding((NativeAdView) rootView, adBody, adCallToAction,
                    adHeadline, adMedia, txtAds);
        }
        // getResourceName turns the integer ID into its full package:type/entry resource name, so
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
