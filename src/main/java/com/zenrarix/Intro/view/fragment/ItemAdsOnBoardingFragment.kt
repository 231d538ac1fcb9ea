/*
 * Shows one onboarding page that holds a native ad, chosen by the page index passed to
 * newInstance. initView stores that index and calls initAdsNative, which skips ads for purchasers
 * or when the remote flag is off. Otherwise it builds a NativeAdConfig whose ad unit and layout
 * depend on the page and on remote values. The ad comes from the helper if it already has one,
 * else from the page's preloaded LiveData in StorageCommon, with a fresh request when that
 * LiveData holds null.
 */
package com.zenrarix.Intro.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentItemAdsOnboardingBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon

class ItemAdsOnBoardingFragment :
    BaseFragment<FragmentItemAdsOnboardingBinding>() {
    companion object {
        /**
         * Lives in the companion, so it is shared by every page instance; initView overwrites it
         * right before initAdsNative reads it.
         */
        private var pagePosition = 0
        private const val TAG = "ItemAdsOnBoardingFragment"
        private const val ADS_ONBOARDING_POSITION = "ADS_ONBOARDING_POSITION"

        fun getTAG(): String {
            return TAG;
        }

        fun newInstance(
            position: Int
        ): ItemAdsOnBoardingFragment {
            val bundle = Bundle()
            bundle.putInt(ADS_ONBOARDING_POSITION, position)
            val fragment = ItemAdsOnBoardingFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentItemAdsOnboardingBinding {
        return FragmentItemAdsOnboardingBinding.inflate(inflater, container, false)

    }

    // use for position of every page (with 3 pages)
    private fun getNativeApWithPos(pos: Int): MutableLiveData<ApNativeAd>? {
        // Index 1 maps to the second slot, 2 to the third, and 0 or any other value to the first.
        return when (pos) {
            1 -> StorageCommon.getInstance().nativeOnBoarding_2
            2 -> StorageCommon.getInstance().nativeOnBoarding_3
            else -> StorageCommon.getInstance().nativeOnBoarding_1
        }
    }

    private fun initAdsNative() {
        if (!AppPurchase.getInstance().isPurchased && isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)) {
            // With "all_platform" every network uses the language layout; any other value keeps
            // the onboarding layout as the default.
            val varAds = if(FirebaseRemote.uiOnboardingResistMeta == "all_platform")R.layout.native_ads_language_new else R.layout.native_ads_onboarding
            val adConfig = NativeAdConfig(
                when (pagePosition) {
                    // The ad unit choice follows the same index mapping as getNativeApWithPos.
                    1 -> "<NATIVE_ONBOARDING_2_AD_UNIT_ID>"
                    2 -> "<NATIVE_ONBOARDING_3_AD_UNIT_ID>"
                    else -> "<NATIVE_ONBOARDING_1_AD_UNIT_ID>"
                }, true, true, varAds
            )

            // For "meta_only" only the Facebook mediation gets the language layout, on top of the
            // default chosen above.
            if(FirebaseRemote.uiOnboardingResistMeta == "meta_only"){
                adConfig.setLayoutMediation( arrayOf( NativeLayoutMediation(AdNativeMediation.FACEBOOK, R.layout.native_ads_language_new)))
            }

            val nativeAdHelper = NativeAdHelper(
                requireActivity(), this, adConfig
            )

            nativeAdHelper.setNativeContentView(binding.frAds)
                .setShimmerLayoutView(binding.includeNative.shimmerContainerNative)

            val nativeAd = nativeAdHelper.nativeAd
            if (nativeAd != null) {
                nativeAdHelper.requestAds(NativeAdParam.Ready(nativeAd))
            } else {
                // If the getter yields null, nothing is observed and no ad is requested; each
                // emission while the fragment is started triggers another requestAds.
                getNativeApWithPos(pagePosition)?.observe(this) {
                    if (it != null) {
                        nativeAdHelper.requestAds(NativeAdParam.Ready(it))
                    } else {
                        nativeAdHelper.requestAds(NativeAdParam.Request.create())
                    }

                }

            }

        } else {
            // INVISIBLE keeps the ad frame's space, so the page layout does not shift.
            binding.frAds.visibility = View.INVISIBLE
        }
    }

    override fun initView() {
        pagePosition = requireArguments().getInt(ADS_ONBOARDING_POSITION)
        initAdsNative()
    }

}
