/*
 * Shows an onboarding page that either fills the screen with a native ad or falls back to plain
 * content with a next button. initView picks one of three paths: the remote-config gate refuses
 * ads, the device is offline, or the ad is requested and its status is watched. isCompleteLoadAds
 * records that the fallback layout is showing. After that the status listener no longer acts, and
 * onResume stops asking for a new ad. The host must set onActionNextOnboarding for the next button
 * to do anything.
 */
package com.bratavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.bratavel.adapter.OnActionNextOnboarding
import com.bratavel.monetization.showNativeAd
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentOnboardingAdsFullScreenBinding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.talvinia.app.monetization.AdsProvider
import com.talvinia.app.monetization.collectLatestOnResume
import com.talvinia.app.monetization.enums.AdStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingAdsFullScreenFragment :
    BaseFragment<FragmentOnboardingAdsFullScreenBinding>() {

    private var pagePosition = 0
    /**
     * Set by the host. While it is null, the safe call makes a click on next do nothing.
     */
    var onActionNextOnboarding: OnActionNextOnboarding? = null
    /**
     * Becomes true once the fallback content is shown and is never reset in this class, so the
     * switch to plain content happens at most once.
     */
    private val isCompleteLoadAds = AtomicBoolean(false)
    /**
     * Handed to showNativeAd and set back to false in onResume before each reload.
     */
    private val mutableStateFlowAds: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun handlerBackPressed() {
        super.handlerBackPressed()
    }

    override fun initView() {
        // requireArguments throws if the fragment was created without a Bundle, so build it
        // through newInstance.
        pagePosition = requireArguments().getInt(ON_BOARDING_POSITION)
        binding.next.setOnClickListener {
            onActionNextOnboarding?.onNext()
        }
        // The ad path needs showNativeOBFUllScreen to be one of the two "true_" values and
        // isShowNativeOnBoarding to be true. For example, a value of "false" makes the inner
        // expression false, and a false result from isAllowToToShowAds leads to the fallback.
        if (!isAllowToToShowAds(
                (FirebaseRemote.showNativeOBFUllScreen == "true_with_tutorial" ||
                    FirebaseRemote.showNativeOBFUllScreen == "true_without_tutorial") &&
                    FirebaseRemote.isShowNativeOnBoarding
            )
        ) {
            isCompleteLoadAds.set(true)
            binding.frAdsFullScreen.beGone()
            binding.ctnContent.beVisible()
            binding.next.beVisible()
        } else if (!NetworkUtil.isOnline()) {
            isCompleteLoadAds.set(true)
            binding.frAdsFullScreen.beGone()
            binding.ctnContent.beVisible()
            binding.next.beVisible()
        } else {
            // Only the first Failure seen while isCompleteLoadAds is false swaps the layout. Any
            // later Failure is ignored because the flag is already set.
            collectLatestOnResume(
                AdsProvider.adNativeFullScreen.statusFlow
            ) { adStatus ->
                // Fall back to the regular content when the full-screen ad fails to load
                if (!isCompleteLoadAds.get() && adStatus == AdStatus.Failure) {
                    isCompleteLoadAds.set(true)
                    binding.frAdsFullScreen.beGone()
                    binding.ctnContent.beVisible()
                    binding.next.beVisible()
                }
            }

            showNativeAd(
                mActivity,
                AdsProvider.adNativeFullScreen,
                binding.frAdsFullScreen,
                R.layout.layout_native_on_boarding_full_screen,
                mutableStateFlowAds,
                0,
                startLoadingAds = true,
                remoteAbTesting = ""
            )
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingAdsFullScreenBinding {
        return FragmentOnboardingAdsFullScreenBinding.inflate(inflater, container, false)
    }


    companion object {
        private const val TAG = "OnboardingAdsFullScreenFragment"
        private const val ON_BOARDING_POSITION = "on_boarding_position"
        /**
         * Stores position under ON_BOARDING_POSITION, which initView reads back.
         */
        fun newInstance(position: Int): OnboardingAdsFullScreenFragment {
            val fragment = OnboardingAdsFullScreenFragment()
            val bundle = Bundle()
            bundle.putInt(ON_BOARDING_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns ads resume off on this page, while OnboardingFragment turns it on in its own
        // onResume.
        WrapAdsResume.getInstance().disableAdsResume()
        // A fresh load is requested on every resume until the fallback has been taken. The state
        // flow is cleared first.
        if (!isCompleteLoadAds.get()) {
            mutableStateFlowAds.value = false
            AdsProvider.adNativeFullScreen.loadAds(mActivity)
        }
    }
}
