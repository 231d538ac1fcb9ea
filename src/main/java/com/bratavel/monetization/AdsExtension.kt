/*
 * Puts banner and native ads into FrameLayout slots and sets each slot's visibility from the
 * status of an ad unit or ad group. The two LifecycleOwner extensions start loading, then pass
 * each AdStatus from a status flow through collectLatestOnResume to a block. That block hides the
 * slot on failure or shows it, and once the status is Ready it puts the loaded ad view inside. The
 * caller owns a MutableStateFlow<Boolean> that marks the slot as filled, and once it is true every
 * later status is ignored so the ad in place is kept. showBannerAd2 runs the same banner steps
 * once, against the current status value.
 */
package com.bratavel.monetization

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.ads.control.admob.Admob
import com.zenrarix.Intro.util.logD
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beInvisible
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.monetization.adunit.BannerAdUnit
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.google.android.gms.ads.nativead.NativeAdView
import com.talvinia.app.monetization.collectLatestOnResume
import com.talvinia.app.monetization.adgroup.NativeAdGroup
import com.talvinia.app.monetization.enums.AdStatus

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Log tag shared by both banner functions; the native path logs through logD and the
 * "NativeAdUnit" tag instead.
 */
val TAG = "AdsExtension"


fun LifecycleOwner.showBannerAd(
    activity: Activity,
    adUnit : BannerAdUnit,
    frAds: FrameLayout?,
    bannerPopulatedFlow: MutableStateFlow<Boolean>,
    lineSpaceAds: View? = null
): Job? {
    // With no container there is nothing to fill, so no load is started and no Job is returned.
    if(frAds == null) return null

    try {
        // The load is requested before subscribing, and the block below reacts to whatever
        // statusFlow holds from then on.
        adUnit.loadBanner(activity)

        // The returned Job belongs to collectLatestOnResume; each status is checked first against
        // the populated flag and then against adUnit.enabled before any view is touched.
        return collectLatestOnResume(adUnit.statusFlow) { status ->


            if (bannerPopulatedFlow.value) return@collectLatestOnResume
            // A disabled unit collapses both the slot and its optional spacer line, whatever the
            // status.
            if (!adUnit.enabled) {
                beGone(frAds)
                lineSpaceAds?.let { beGone(it) }
                return@collectLatestOnResume
            }

            // isVisible = false sets GONE, so a failed banner takes no space and its spacer is
            // hidden too.
            if (status == AdStatus.Failure) {
                frAds.isVisible = false
                lineSpaceAds?.let { beGone(it) }
            }
            else if (status == AdStatus.Loading) {
                // While loading, the slot shows layout_banner_control as a placeholder. It is
                // inflated with attachToRoot false so that the frame's layout params apply, and
                // then it is added explicitly.
                try {
                    frAds.removeAllViews()
                    frAds.addView(
                        LayoutInflater.from(activity!!)
                            .inflate(R.layout.layout_banner_control, frAds, false)
                    )
                    frAds.isVisible = true
                    lineSpaceAds?.let { beVisible(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    frAds.isVisible = false
                    lineSpaceAds?.let { beGone(it) }
                }
            }
            else{
                // Any status other than Failure or Loading shows the slot, but only Ready swaps in
                // the real banner. Otherwise the current contents, such as the placeholder, stay.
                frAds.isVisible = true
                lineSpaceAds?.let { beVisible(it) }

                if (status == AdStatus.Ready) {
                    // If no loaded ad is returned, nothing changes and the slot stays visible with
                    // its earlier contents.
                    adUnit.getLoadedAd(activity)?.let { value ->
                        logD("BannerAdUnit: showBannerAd: value: $value")
                        try {
                            frAds.removeAllViews()
                            // Setting the flag here makes every later emission return early, so
                            // the banner is not rebuilt.
                            bannerPopulatedFlow.value = true
                            // A View may have only one parent, and addView throws if it already
                            // has one, so the cached banner is first detached from any earlier
                            // container.
                            if (value.parent != null) {
                                val viewParent = value.parent as ViewGroup
                                viewParent.removeView(value)
                            }
                            frAds.addView(value)
                            Log.d(TAG, "showBannerAd onResume status=$status, frAds=$frAds - ${frAds.childCount}")
                            // Focus and layout are requested again from the message queue, after
                            // the current pass has handled the new child.
                            frAds.post {
                                frAds.requestFocus()
                                frAds.requestLayout()
                                Log.d(TAG, "showBannerAd onResume POST status=$status, frAds=requestLayout")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            frAds.isVisible = false
                            lineSpaceAds?.let { beGone(it) }
                            Log.e(TAG, "showBannerAd onResume error=${e.message}")
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        // An exception from loadBanner or from setting up collection hides the slot and spacer and
        // returns null.
        e.printStackTrace()
        frAds.isVisible = false

        if(lineSpaceAds!= null) beGone(lineSpaceAds)
        return null
    }

}

/**
 * A one-shot form with no spacer and no Job. It reads statusFlow.value right after loadBanner, so
 * a status still at Loading leaves the placeholder until the function is called again.
 */
fun showBannerAd2(
    activity: Activity,
    adUnit : BannerAdUnit,
    frAds: FrameLayout?,
    bannerPopulatedFlow: MutableStateFlow<Boolean>,
) {
    if(frAds == null) return

    try {
        adUnit.loadBanner(activity)
        val status = adUnit.statusFlow.value
        Log.d(TAG, "showBannerAd onResume status=$status, frAds=${frAds.tag}")

        // The load is requested even when the slot is already marked as filled; only the view
        // update is skipped.
        if (bannerPopulatedFlow.value) return
        if (!adUnit.enabled) {
            beGone(frAds)
            return
        }
        if (status == AdStatus.Failure) {
            frAds.isVisible = false
        } else if (status == AdStatus.Loading) {
            try {
                frAds.removeAllViews()
                frAds.addView(
                    LayoutInflater.from(activity!!)
                        .inflate(R.layout.layout_banner_control, frAds, false)
                )
                frAds.isVisible = true
            } catch (e: Exception) {
                e.printStackTrace()
                frAds.isVisible = false

            }
        } else {
            frAds.isVisible = true
            if (status == AdStatus.Ready) {
                adUnit.getLoadedAd(activity)?.let { value ->
                    Log.d(TAG, "showBannerAd2: ")
                    try {
                        frAds.removeAllViews()
                        bannerPopulatedFlow.value = true
                        if (value.parent != null) {
                            val viewParent = value.parent as ViewGroup
                            viewParent.removeView(value)
                        }
                        frAds.addView(value)

                        Log.d(TAG, "showBannerAd onResume status=$status, frAds=${frAds.childCount}")
                        // Layout is requested at once and again after posting, so a pass is
                        // requested both now and after the current queue.
                        frAds.requestFocus()
                        frAds.requestLayout()
                        Log.d(TAG, "showBannerAd onResume status=$status, frAds=requestLayout")
                        frAds.post {
                            frAds.requestFocus()
                            frAds.requestLayout()
                            Log.d(TAG, "showBannerAd onResume POST status=$status, frAds=requestLayout")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        frAds.isVisible = false
                        Log.e(TAG, "showBannerAd onResume error=${e.message}")
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        frAds.isVisible = false
    }
}
/**
 * Returns null with no container. inVisibleAdsIfFailure picks INVISIBLE, which keeps the slot's
 * space, over GONE for every hide path. When startLoadingAds is false, the group is only observed.
 */
fun LifecycleOwner.showNativeAd(
    activity: Activity,
    adGroup: NativeAdGroup,
    frAds: FrameLayout?,
    adLayout: Int,
    nativeAdPopulatedFlow: MutableStateFlow<Boolean>,
    adLayoutFacebook : Int = 0,
    startLoadingAds: Boolean = true,
    inVisibleAdsIfFailure: Boolean = false,
    remoteAbTesting: String = ""
): Job? {
    if(frAds == null) return null
    logD("NativeAdGroup: showNativeAd: adGroup: ${adGroup.name} value:${adGroup.adUnits}")

    if (startLoadingAds)
        adGroup.loadAds(activity)

    return collectLatestOnResume(adGroup.statusFlow) { status ->
        logD("NativeAdGroup showNativeAd: status collect resume: $status")
        // The checks run in this order: populated flag, connectivity, enabled, then Failure. The
        // first one that matches ends the handling of that emission.
        if (nativeAdPopulatedFlow.value) {
            logD("NativeAdGroup showNativeAd: ${adGroup.name} nativeAdPopulatedFlow")
            return@collectLatestOnResume
        }
        // Connectivity is checked again on every emission, so going offline hides the slot even
        // when the status is Ready.
        if (!NetworkUtil.isOnline(activity)) {
            logD("NativeAdGroup showNativeAd: ${adGroup.name} NOT connect internet")
            if (inVisibleAdsIfFailure)
                beInvisible(frAds)
            else
                beGone(frAds)
            return@collectLatestOnResume
        }
        if (!adGroup.enabled) {
            logD("NativeAdGroup showNativeAd:${adGroup.name} adGroup enable = ${adGroup.enabled}")
            if (inVisibleAdsIfFailure)
                beInvisible(frAds)
            else
                beGone(frAds)
            return@collectLatestOnResume
        }

        if (status == AdStatus.Failure) {
            logD("NativeAdGroup showNativeAd:${adGroup.name} adGroup Failure")
            if (inVisibleAdsIfFailure)
                beInvisible(frAds)
            else
                beGone(frAds)
            return@collectLatestOnResume
        }
        logD("NativeAdGroup showNativeAd: ${adGroup.name} adGroup status: $status")

        // Non-failure statuses show the slot but, unlike the banner path, add no placeholder, so
        // while loading it keeps whatever it already holds.
        frAds.visibility = View.VISIBLE
        if (status == AdStatus.Ready) {
            // Only AdMob native ads are shown; a null loaded ad or a missing admobNativeAd leaves
            // the slot visible with its current contents.
            adGroup.getLoadedAd(activity)?.let { value ->
                value.ad?.admobNativeAd?.let { nativeAdValue ->
                    try {

                        // The mediation adapter class name is lowercased and searched for
                        // "facebook", so any adapter whose name contains it counts.
                        val isFacebook =
                            nativeAdValue.responseInfo?.mediationAdapterClassName?.lowercase()
                                ?.contains("facebook") == true
                        // The Facebook layout is used only when an A/B value other than "meta_only" is set,
                        // or for "meta_only" when the ad is from Facebook and a Facebook layout is given
                        val shouldShowAdmob = remoteAbTesting.isEmpty()

                                || (remoteAbTesting == "meta_only" && (!isFacebook || adLayoutFacebook == 0))

                        // Example: with "meta_only", a Facebook adapter and a non-zero
                        // adLayoutFacebook, the Facebook layout is inflated; the same call with an
                        // AdMob adapter inflates adLayout. The root must be a NativeAdView, or the
                        // cast throws and the catch hides the slot.
                        val v = LayoutInflater.from(activity).inflate(
                            if (shouldShowAdmob) adLayout
                            else adLayoutFacebook, null

                        ) as NativeAdView
                        // The Admob helper binds the native ad's assets to the views in the
                        // inflated layout.
                        Admob.getInstance().populateUnifiedNativeAdView(
                            nativeAdValue, v
                        )

                        Log.d(
                            "NativeAdUnit",
                            "d: showAdsNative ==================> :"
                                    + " ${adGroup.name}"
                                    + " , value: ${value.ad}"
                                    + ", network: ${
                                nativeAdValue.responseInfo?.mediationAdapterClassName?.lowercase()
                            }"
                        )
                        logD("NativeAdGroup: showAdsNative: ${adGroup.name}, ${value.ad} , $frAds")
                        // The slot is cleared and any parent of v is emptied, so the new view can
                        // be added without a parent conflict.
                        frAds.removeAllViews()
                        (v.parent as? ViewGroup)?.removeAllViews()
                        // The flag is set before the view is added, so later status emissions
                        // leave this ad in place.
                        nativeAdPopulatedFlow.value =
                            true
                        frAds.addView(v)
                        // As in the banner path, focus and layout are requested again after the
                        // new child is attached.
                        frAds.post {
                            frAds.requestFocus()
                            frAds.requestLayout()
                            logD("NativeAdGroup: showAdsNative: requestLayout: frAds: $frAds")
                        }

                    } catch (e: Exception) {
                        // Any failure while inflating, binding or attaching hides the slot
                        // according to inVisibleAdsIfFailure.
                        e.printStackTrace()
                        if (inVisibleAdsIfFailure)
                            beInvisible(frAds)
                        else
                            beGone(frAds)
                    }
                }
            }
        }
    }
}
