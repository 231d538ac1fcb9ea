/*
 * Keeps every ad placement the app uses in one object. App open, native, reward and interstitial
 * groups each take an array of unit id and name pairs plus a group name, and banner units take one
 * id and name. Groups named with _2floor list two pairs, and the second pair repeats the only pair
 * of a single-unit group. The object also holds at most one loading dialog in a private field:
 * showing a new one always dismisses the old one first.
 */
package com.talvinia.app.monetization

import android.app.Dialog
import android.content.Context
import com.ads.control.dialog.PrepareLoadingAdsDialog
import com.bratavel.monetization.adunit.BannerAdUnit
import com.bratavel.monetization.adunit.RewardAdUnit
import com.example.monetizationexample.monetization.adunit.AdUnit
import com.talvinia.app.monetization.adgroup.AppOpenAdGroup
import com.talvinia.app.monetization.adgroup.InterstitialAdGroup
import com.talvinia.app.monetization.adgroup.NativeAdGroup
import com.talvinia.app.monetization.adgroup.RewardAdGroup

/**
 * Kotlin builds every group and unit below together the first time any member of AdsProvider is
 * used, so touching one placement builds them all.
 */
object AdsProvider {


    // app open
    val adOpenSplash =
        AppOpenAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000014" to "splash_open_app"),
            "splash_open_app"
        )
    /**
     * The second pair is the same id and name as adOpenSplash's only pair, so a new id there needs
     * the same change here.
     */
    val adOpenSplash2 =
        AppOpenAdGroup(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000015" to "splash_open_app_2floor",
                "ca-app-pub-0000000000000000/0000000014" to "splash_open_app",
            ),
            "splash_open_app_2floor"
        )

    // banner
    var adBanner = BannerAdUnit("ca-app-pub-0000000000000000/0000000017", "banner_secure", isCollapsible = false)

    /**
     * No isCollapsible is passed, so this unit takes whatever default BannerAdUnit declares.
     */
    val adBannerSplash = BannerAdUnit("ca-app-pub-0000000000000000/0000000016", "banner_splash")

    /**
     * Declared var, like adBanner, so the unit can be replaced while the app runs. The val
     * placements cannot be replaced.
     */
    var adCollapsibleBannerSecure = BannerAdUnit(
        "ca-app-pub-0000000000000000/0000000018",
        "Collap_banner_secure",

        isCollapsible = true
    )
    /**
     * Collapsible like adCollapsibleBannerSecure, but with its own id and name.
     */
    var adCollapsibleBannerLoading = BannerAdUnit(
        "ca-app-pub-0000000000000000/0000000019",
        "collap_banner_loading",

        isCollapsible = true
    )

    // native banner
    val adNativeLFO1 =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000001" to "native_LFO1"),
            "native_language"
        )

    /**
     * The second entry is the same unit as adNativeLFO1.
     * Changing that id in one place needs the same change in the other.
     */
    val adNativeLFO1_2floor =
        NativeAdGroup(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000002" to "native_LFO1_2floor",
                "ca-app-pub-0000000000000000/0000000001" to "native_LFO1"
            ), "native_LFO1_2floor"
        )

    /**
     * Unlike adNativeLFO1, whose group name differs from its pair's name, this group uses the same
     * name as its only pair.
     */
    val adNativeLFO2 =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000003" to "native_LFO2"),
            "native_LFO2"
        )

    /**
     * The second pair repeats adNativeLFO2's unit, so an id change there must be made here too.
     */
    val adNativeLFO2_2floor =
        NativeAdGroup(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000004" to "native_LFO2_2floor",
                "ca-app-pub-0000000000000000/0000000003" to "native_LFO2"
            ), "native_LFO2_2floor"
        )


    // native full
    var adNativeOB1_2floor =
        NativeAdGroup(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000005" to "native_onboarding_2floor",
                "ca-app-pub-0000000000000000/0000000006" to "native_onboarding"
            ), "native_onboarding_1_2floor"
        )

    /**
     * This group's single unit is also the second pair of adNativeOB1_2floor above. The group name
     * of adNativeOB1_2floor, native_onboarding_1_2floor, differs from its first pair's name.
     */
    var adNativeOB1 =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000006" to "native_onboarding"),
            "native_onboarding"
        )

    /**
     * Each onboarding step from here on has its own single-unit group and no _2floor pairing.
     */
    var adNativeOB2 =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000007" to "native_onboarding_2"),
            "native_onboarding_2"
        )

    var adNativeOB3 =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000008" to "native_onboarding_3"),
            "native_onboarding_3"
        )

    /**
     * The pair name ads_native_full_screen differs from the group name native_full_screen, so the
     * two strings are separate values.
     */
    var adNativeFullScreen =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000009" to "ads_native_full_screen"),
            "native_full_screen"
        )

    /**
     * Single-unit native groups from here to adNativeExit are var and can be swapped at runtime.
     */
    var adNativeHome =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000010" to "native_home"),
            "native_home"
        )



    var adNativeResult =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000011" to "native_result"),
            "native_result"
        )

    var adNativeSaved =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000012" to "native_saved"),
            "native_saved"
        )


    var adNativeExit =
        NativeAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000013" to "native_exit"),
            "native_exit"
        )


    // reward
    val adRewardGen =
        RewardAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000020" to "reward_gen"),
            "reward_gen",
            type = RewardAdUnit.RewardAdType.RewardVideo
        )
    /**
     * The second pair repeats adRewardGen's unit, and both groups use RewardVideo, so both must
     * change together.
     */
    var adRewardGen_2floor =
        RewardAdGroup(
            arrayOf(
                "ca-app-pub-0000000000000000/0000000021" to "reward_gen_2floor",
                "ca-app-pub-0000000000000000/0000000020" to "reward_gen",
            ),
            "reward_gen_2floor",
            type = RewardAdUnit.RewardAdType.RewardVideo
        )
    val adRewardLucky =
        RewardAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000022" to "reward_lucky"),
            "reward_lucky",
            type = RewardAdUnit.RewardAdType.RewardVideo
        )
    /**
     * Of the reward groups here, this is the only one built with RewardInterstitial instead of
     * RewardVideo.
     */
    var adRewardWaterMark =
        RewardAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000023" to "rewards_water_mark"),
            "rewards_water_mark",
            type = RewardAdUnit.RewardAdType.RewardInterstitial
        )
    var adRewardSaved =
        RewardAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000024" to "reward_saved"),
            "reward_saved",
            type = RewardAdUnit.RewardAdType.RewardVideo
        )

    // inter
    var adInterSpin =
        InterstitialAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000025" to "inter_spin"),
            "inter_spin"
        )

    /**
     * Interstitial groups take no type argument, unlike reward groups.
     */
    var adInterBackStyle =
        InterstitialAdGroup(
            arrayOf("ca-app-pub-0000000000000000/0000000026" to "inter_back_style"),
            "inter_back_style"
        )


    /**
     * Any dialog still held is dismissed first. If the constructor throws, nothing is shown and
     * loadingAdsDialog stays empty.
     */
    fun showLoadingAdsDialog(context: Context) {
        // Runs before the new dialog is built, so the old one is not left on screen with no
        // reference left to dismiss it.
        dismissLoadingAdsDialog()
        try {
            loadingAdsDialog = PrepareLoadingAdsDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
            // dismissLoadingAdsDialog has already set the field to null, so returning here leaves
            // no dialog held.
            return
        }
        try {
            // With cancelable off, the back key cannot close the dialog.
            loadingAdsDialog?.setCancelable(false)
            // If setCancelable or show throws, the error is dropped without being printed.
            // loadingAdsDialog still holds the dialog, so a later dismissLoadingAdsDialog still
            // releases it.
            loadingAdsDialog?.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Does nothing when no dialog is held. Errors from dismiss are printed, not rethrown.
     */
    fun dismissLoadingAdsDialog() {
        try {
            loadingAdsDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The field is cleared even when dismiss threw, so a failed dismiss does not carry over
        // into the next show.
        loadingAdsDialog = null
    }

    /**
     * Written by showLoadingAdsDialog and cleared by dismissLoadingAdsDialog.
     */
    private var loadingAdsDialog: Dialog? = null


    /**
     * Accepts any AdUnit, whatever its type argument, and only calls config with isConsentComplete
     * set to false. What that changes is decided inside AdUnit.config.
     */
    fun reConfigAdsAfterPurchase(adUnit: AdUnit<*>) {
        adUnit.config(isConsentComplete = false)
    }
}
