/*
 * Renders one of three regular onboarding pages, chosen by the position argument, with a native ad
 * slot. The position picks the title, description, image, page-dot drawable and native ad group,
 * and it decides whether the button advances or completes. initView installs a placeholder in
 * frAds and binds the ad through showNativeAd. onResume then requests a load each time the page
 * resumes and enables ads resume. Page 1 also starts loading the full-screen ad group.
 */
package com.bratavel.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.aigenerate.popup.beInvisible
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.aigenerate.popup.inVisible
import com.bratavel.adapter.OnActionNextOnboarding
import com.bratavel.monetization.showNativeAd
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentOnboardingNewUiBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.talvinia.app.monetization.AdsProvider
import com.talvinia.app.monetization.adgroup.NativeAdGroup
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingFragment :
    BaseFragment<FragmentOnboardingNewUiBinding>() {

    /**
     * Values 0, 1 and 2 are handled. Any other value takes the else branch in
     * getNativeADSWithPage, and setupViewFile leaves the texts unset.
     */
    private var pagePosition = 0
    var onActionNextOnboarding: OnActionNextOnboarding? = null
    /**
     * Reset to false in initAds before each load request and passed to showNativeAd.
     */
    private var nativeOnboardingPopulateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * "media" inflates the media placeholder, and any other value inflates the no-media one.
     * Clearing frAds first keeps repeated calls from stacking views.
     */
    private fun abTestingUILFO() {
        if (FirebaseRemote.uiAdOnboarding == "media") {
            val view = LayoutInflater.from(mContext).inflate(R.layout.load_native_lfo_old_media, null)
            binding.frAds.removeAllViews()
            binding.frAds.addView(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.load_native_lfo_old_no_media, null)
            binding.frAds.removeAllViews()
            binding.frAds.addView(view)
        }
    }

    /**
     * Maps the position to an ad group. For example, 1 gives adNativeOB2 and 2 gives adNativeOB3.
     * Position 0, or any other value, gives adNativeOB1_2floor when typeLoadAdsOnboarding2Floor is
     * "alternate", and adNativeOB1 otherwise.
     */
    private fun getNativeADSWithPage(): NativeAdGroup {
        logD(this@OnboardingFragment, "LC: ==================> getNativeADsPAGE: $pagePosition")
        return when (pagePosition) {
            1 -> {
                AdsProvider.adNativeOB2
            }

            2 -> {
                AdsProvider.adNativeOB3
            }

            else -> {
                if (FirebaseRemote.typeLoadAdsOnboarding2Floor == "alternate") AdsProvider.adNativeOB1_2floor
                else AdsProvider.adNativeOB1
            }
        }
    }

    private fun initAds() {
        // Uses the same gate as initView, so a page that hid frAds never requests a load.
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)) {
            nativeOnboardingPopulateFlow.value = false
            // Calls getNativeADSWithPage again, so the logged group and the loaded group both come
            // from the current remote values.
            logD(this@OnboardingFragment, "LC: =====================> ${getNativeADSWithPage().name}")
            getNativeADSWithPage().loadAds(mActivity)

        } else {
            binding.frAds.inVisible()
        }
    }


    override fun initView() {
        pagePosition = requireArguments().getInt(ON_BOARDING_POSITION)

        // Page 1 starts loading adNativeFullScreen. It shows the swipe hint views only when the
        // full-screen setting is "true_with_tutorial".
        if (pagePosition == 1) {
            if(FirebaseRemote.showNativeOBFUllScreen == "true_with_tutorial"){
                binding.desSwipeRight.beVisible()
                binding.swipeRight.beVisible()
            }
            AdsProvider.adNativeFullScreen.loadAds(mActivity)
        }

        if (pagePosition == 2) {
            // The last page relabels the button, which fits its click calling onComplete instead
            // of onNext.
            binding.tvNext.text = this@OnboardingFragment.getText(R.string.getStarted)
        }

        // The placeholder goes into frAds before showAdNative binds the real ad to the same
        // container.
        abTestingUILFO()

        setupViewFile()

        binding.tvNext.setOnClickListener {
            if (pagePosition == 2) {
                onActionNextOnboarding?.onComplete()
            } else {
                onActionNextOnboarding?.onNext()
            }
        }

        if (isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)) {
            showAdNative()
        } else {
            binding.frAds.beInvisible()
        }
    }

    /**
     * A load is requested on every resume, not only the first. Ads resume is turned back on here
     * after the full-screen page turned it off.
     */
    override fun onResume() {
        super.onResume()
        initAds()
        WrapAdsResume.getInstance().enableAdsResume()
    }

    /**
     * The dot drawables come from four-dot sets when showNativeOBFUllScreen is either "true_"
     * value and from three-dot sets otherwise. For example, position 2 with
     * "true_without_tutorial" shows dot_4_4, and without it shows dot_3_3.
     */
    private fun setupViewFile() {
        when (pagePosition) {
            0 -> {
                binding.tvTitleOnboard.text = requireContext().getString(R.string.onboarding_title_1_new_ui)
                binding.tvDesOnboard.text = requireContext().getString(R.string.onboarding_des_1_new_ui)
                Glide.with(requireContext())
                    .load(R.drawable.img_ob_1_new_ui)
                    .into(binding.imgOnboarding)

                if (FirebaseRemote.showNativeOBFUllScreen == "true_with_tutorial" || FirebaseRemote.showNativeOBFUllScreen == "true_without_tutorial") {
                    binding.dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_1_4))
                } else {
                    binding.dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_1_3))
                }
            }

            1 -> {
                binding.tvTitleOnboard.text = requireContext().getString(R.string.onboarding_title_2_new_ui)
                binding.tvDesOnboard.text = requireContext().getString(R.string.onboarding_des_2_new_ui)
                Glide.with(requireContext())
                    .load(R.drawable.img_ob_2_new_ui)
                    .into(binding.imgOnboarding)

                if (FirebaseRemote.showNativeOBFUllScreen == "true_with_tutorial" || FirebaseRemote.showNativeOBFUllScreen == "true_without_tutorial") {
                    binding.dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_2_4))
                } else {
                    binding.dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_2_3))
                }
            }

            2 -> {
                binding.tvTitleOnboard.text = requireContext().getString(R.string.onboarding_title_3)
                binding.tvDesOnboard.text = requireContext().getString(R.string.onboarding_des_3)
                Glide.with(requireContext())
                    .load(R.drawable.img_ob_3_new_ui)
                    .into(binding.imgOnboarding)

                if (FirebaseRemote.showNativeOBFUllScreen == "true_with_tutorial" || FirebaseRemote.showNativeOBFUllScreen == "true_without_tutorial") {
                    binding.dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_4_4))
                } else {
                    binding.dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.dot_3_3))
                }
            }
        }
    }

    /**
     * The layout and the sixth argument both follow uiAdOnboarding. For "media" they are the media
     * layout and the meta layout, and for anything else they are the no-media layout and 0.
     * orEmpty turns a null uiOnboardingResistMeta into an empty string.
     */
    private fun showAdNative() {
        showNativeAd(
            mActivity,
            getNativeADSWithPage(),
            binding.frAds,
            if (FirebaseRemote.uiAdOnboarding == "media") {
                R.layout.native_ads_language_new_ui_media
            } else {
                R.layout.native_ads_language_new_ui_no_media
            },
            nativeOnboardingPopulateFlow,
            if (FirebaseRemote.uiAdOnboarding == "media") R.layout.native_ads_language_new_ui_meta else 0,
            startLoadingAds = true,
            remoteAbTesting = FirebaseRemote.uiOnboardingResistMeta.orEmpty()
        )
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingNewUiBinding {
        return FragmentOnboardingNewUiBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val TAG = "OnboardingFragment"
        /**
         * This key differs from the one in OnboardingAdsFullScreenFragment, so each class reads
         * only the Bundle its own newInstance wrote.
         */
        private const val ON_BOARDING_POSITION = "on_boarding_position_1"
        fun newInstance(position: Int): OnboardingFragment {
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putInt(ON_BOARDING_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
