/*
 * Holds direct references to the child views of the shimmer_ads_onboarding_full_screen layout, so
 * callers can fill a native ad without repeated lookups. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which finds every required child by ID and fails at once if one is absent. The root is a
 * ShimmerFrameLayout and is exposed twice, through getRoot and as shimmerContainerNative. All view
 * fields are final and set only by the private constructor.
 */
package com.branovex.backgrounderaser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branovex.backgrounderaser.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;

public final class ShimmerAdsOnboardingFullScreenBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object as
     * shimmerContainerNative.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;
    @NonNull
    public final TextView adAdvertiser;
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final RelativeLayout adUnitContent;
    @NonNull
    public final CardView cardIcon;
    @NonNull
    public final ConstraintLayout llInfoAds;
    /**
     * Same instance as rootView, because bind casts the root itself rather than searching for a
     * child with this name.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainerNative;
    @NonNull
    public final TextView textAds;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found in the layout.
     */
    private ShimmerAdsOnboardingFullScreenBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RelativeLayout adUnitContent, @NonNull CardView cardIcon, @NonNull ConstraintLayout llInfoAds, @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull TextView textAds) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adUnitContent = adUnitContent;
        this.cardIcon = cardIcon;
        this.llInfoAds = llInfoAds;
        this.shimmerContainerNative = shimmerContainerNative;
        this.textAds = textAds;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    @NonNull
    public static ShimmerAdsOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent so the root's layout params are resolved against that
     * container, but it never attaches the view. Attaching happens in addView afterwards when
     * attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static ShimmerAdsOnboardingFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_ads_onboarding_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child beneath rootView in a fixed order. id is updated before each
     * lookup, so when a lookup returns null, id holds the resource of the first missing view.
     * rootView must be a ShimmerFrameLayout, because it is cast for both the root and
     * shimmerContainerNative; any other type throws ClassCastException.
     */
    @NonNull
    public static ShimmerAdsOnboardingFullScreenBinding bind(@NonNull View rootView) {
        int id = R.id.ad_advertiser;
        TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_advertiser);
        if (adAdvertiser != null) {
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ad_app_icon);
            if (adAppIcon != null) {
                id = R.id.ad_call_to_action;
                TextView adCallToAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_call_to_action);
                if (adCallToAction != null) {
                    id = R.id.ad_headline;
                    TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, R.id.ad_headline);
                    if (adHeadline != null) {
                        id = R.id.ad_media;
                        MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, R.id.ad_media);
                        if (adMedia != null) {
                            id = R.id.ad_unit_content;
                            RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ad_unit_content);
                            if (adUnitContent != null) {
                                id = R.id.card_icon;
                                CardView cardIcon = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_icon);
                                if (cardIcon != null) {
                                    id = R.id.ll_info_ads;
                                    ConstraintLayout llInfoAds = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.ll_info_ads);
                                    if (llInfoAds != null) {
                                        // There is no lookup here: the root itself serves as the
                                        // shimmer container, so id is not advanced for it.
                                        ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) rootView;
                                        id = R.id.text_ads;
                                        TextView textAds = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_ads);
                                        if (textAds != null) {
                                            return new ShimmerAdsOnboardingFullScreenBinding((ShimmerFrameLayout) rootView, adAdvertiser, adAppIcon, adCallToAction, adHeadline, adMedia, adUnitContent, cardIcon, llInfoAds, shimmerContainerNative, textAds);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if ad_media is absent, id was
        // last set to R.id.ad_media and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
