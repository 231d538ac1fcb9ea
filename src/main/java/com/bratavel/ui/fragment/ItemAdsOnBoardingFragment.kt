package com.bratavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentItemAdsOnboardingBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon

/**
 * Ad page for onboarding; position argument picks the preloaded native ad slot and ad unit.
 */
class ItemAdsOnBoardingFragment : BaseFragment<FragmentItemAdsOnboardingBinding>() {
    companion object {
        /**
         * Kept in the companion, so every instance shares it; initView writes it just before
         * initAdsNative reads it.
         */
        private var pagePosition = 0
        private const val ADS_ONBOARDING_POSITION = "ADS_ONBOARDING_POSITION"
        val TAG = "ItemAdsOnBoardingFragment"

        fun newInstance(position: Int): ItemAdsOnBoardingFragment {
            val fragment = ItemAdsOnBoardingFragment()
            val bundle = Bundle()
            bundle.putInt(ADS_ONBOARDING_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Position 1 maps to slot 2 and position 2 to slot 3; 0 and any other value fall back to slot
     * 1.
     */
    private fun getNativeApWithPos(position: Int): MutableLiveData<ApNativeAd> {
        return when (position) {
            1 -> StorageCommon.getInstance().nativeOnBoarding_2
            2 -> StorageCommon.getInstance().nativeOnBoarding_3
            else -> StorageCommon.getInstance().nativeOnBoarding_1
        }
    }

    private fun initAdsNative() {
        // INVISIBLE rather than GONE, so the ad frame keeps its space in the page layout.
        if (AppPurchase.getInstance().isPurchased || !isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)) {
            binding.frAds.visibility = View.INVISIBLE
            return
        }

        val adId = when (pagePosition) {
            1 -> "YOUR_NATIVE_ONBOARDING_2_AD_UNIT_ID"

            2 -> "YOUR_NATIVE_ONBOARDING_3_AD_UNIT_ID"

            else -> "YOUR_NATIVE_ONBOARDING_1_AD_UNIT_ID"
        }

        // "all_platform" uses the meta layout for every network. Any other value uses the no-media
        // layout.
        val layoutOnboarding = if (FirebaseRemote.uiOnboardingResistMeta == "all_platform") {
            R.layout.native_ads_language_new_ui_meta
        } else {
            R.layout.native_ads_language_new_ui_no_media
        }
        val configNative =
            NativeAdConfig(adId, true, true, layoutOnboarding)
        // With "meta_only", only Facebook mediation gets the meta layout; other networks keep the
        // no-media one.
        if (FirebaseRemote.uiOnboardingResistMeta == "meta_only") {
            configNative.setLayoutMediation(
                NativeLayoutMediation(
                    AdNativeMediation.FACEBOOK,
                    R.layout.native_ads_language_new_ui_meta
                )
            )
        }

        val apNativeHelperOnBoarding =
            NativeAdHelper(requireActivity(), this, configNative).apply {
                registerAdListener(object : AperoAdCallback() {
                    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                        super.onNativeAdLoaded(nativeAd)
                        // The toast appears only when the remote flag is on; the log line below is
                        // always written.
                        if (FirebaseRemote.getShowToastCheckAdsMeta()) {
                            val classNameNativeOnboarding =
                                nativeAd.admobNativeAd.responseInfo?.mediationAdapterClassName
                            Toast.makeText(
                                mContext,
                                "Firebase: ${FirebaseRemote.uiOnboardingResistMeta}  native class name: $classNameNativeOnboarding ",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        val classNameNativeOnboarding =
                            nativeAd.admobNativeAd.responseInfo?.mediationAdapterClassName
                        logD("LC: ===> onboarding: $classNameNativeOnboarding")
                    }
                })
            }
        apNativeHelperOnBoarding.setNativeContentView(binding.frAds)
            .setShimmerLayoutView(binding.includeNative.shimmerContainerNative)

        // An ad the helper already holds is shown directly, and the shared slot is not observed.
        if (apNativeHelperOnBoarding.getNativeAd() != null) {
            apNativeHelperOnBoarding.requestAds(
                NativeAdParam.Ready(apNativeHelperOnBoarding.getNativeAd()!!)
            )
        } else {
            // Observes with this fragment as lifecycle owner. A null value in the slot triggers a
            // fresh request instead.
            getNativeApWithPos(pagePosition)?.observe(
                this@ItemAdsOnBoardingFragment
            ) { nativeOnBoarding ->
                if (nativeOnBoarding != null) {
                    apNativeHelperOnBoarding.requestAds(
                        NativeAdParam.Ready(nativeOnBoarding)
                    )
                } else {
                    apNativeHelperOnBoarding.requestAds(
                        NativeAdParam.Request.create()
                    )
                }
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentItemAdsOnboardingBinding {
        return FragmentItemAdsOnboardingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        pagePosition = requireArguments().getInt(ADS_ONBOARDING_POSITION)
        initAdsNative()
    }


}
