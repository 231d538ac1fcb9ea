/*
 * Runs the onboarding pager, preloads native ads when allowed, and sends the user to
 * SecureActivity when the pager's adapter reports completion. The adapter's onNext callback
 * advances from currentPosition, which the page-scroll callback keeps updated, so both callbacks
 * depend on that shared field. A preference flag separates the first onboarding visit from later
 * ones for tracking, and back closes the whole task instead of returning.
 */
package com.bratavel.ui.activity

import android.content.Context
import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.admob.Admob
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.bratavel.adapter.OnActionNextOnboarding
import com.bratavel.adapter.OnboardingPagerAdapter
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivityOnboardingNewUiBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider

class OnBoardingActivity : BaseActivity<ActivityOnboardingNewUiBinding>() {

    private var currentPosition = 0

    /**
     * The two page ads always load. The full-screen ad loads in either case, but is configured as
     * allowed only when showNativeOBFUllScreen is one of the two "true_..." values, native
     * onboarding is on, and isAllowToToShowAds agrees.
     */
    private fun preloadAdsNativeOB23() {
        AdsProvider.adNativeOB2.loadAds(this)
        AdsProvider.adNativeOB3.loadAds(this)

        val isShowAds =
            ((FirebaseRemote.showNativeOBFUllScreen == "true_with_tutorial" || FirebaseRemote.showNativeOBFUllScreen == "true_without_tutorial")
                    && FirebaseRemote.isShowNativeOnBoarding)
        AdsProvider.adNativeFullScreen.config(isAllowToToShowAds(isShowAds))
        AdsProvider.adNativeFullScreen.loadAds(this)

    }

    private fun startMain() {
        SecureActivity.start(this)
    }

    override fun createView() {
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        setContentView(binding.root)

        TrackingEvent.logEvent("onboarding_scr")
        // The flag defaults to true, so only the first visit logs the first-open event before the
        // flag is cleared.
        if (isFirstOpenOB()) {
            TrackingEvent.logEvent("SCREEN_ONBOARDING_FIRST_OPEN")
            setFirstOpenOB(false)
        } else {
            TrackingEvent.logEvent("SCREEN_ONBOARDING_OPEN")
        }

        // Preloading is skipped entirely when isAllowToToShowAds refuses the onboarding switch.
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)) {
            preloadAdsNativeOB23()
        }
        val onboardingPagerAdapter =
            OnboardingPagerAdapter(this, object : OnActionNextOnboarding {
                // SecureActivity starts before completion is recorded, and this activity is not
                // finished here.
                override fun onComplete() {
                    startMain()
                    ABTestingUtil.setCompleteOnBoarding(true)
                }

                override fun onNext() {
                    // Smooth-scrolls one page past currentPosition.
                    binding.viewPager2.setCurrentItem(currentPosition + 1, true)
                }
            })
        binding.viewPager2.setAdapter(onboardingPagerAdapter)
        // Keeps up to four pages alive on each side of the current one.
        binding.viewPager2.setOffscreenPageLimit(4)
        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // position is the page at the left edge during a scroll, so once the pager settles
                // it is the shown page that onNext steps from.
                currentPosition = position
            }
        })

    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_onboarding_new_ui
    }

    override fun getViewBinding(): ActivityOnboardingNewUiBinding {
        return ActivityOnboardingNewUiBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities below this one in the task.
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

    }

    companion object {
        private const val IS_FIRST_OPEN_OB = "IS_FIRST_OPEN_OB"

        fun isFirstOpenOB(): Boolean =
            SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_OB, true)


        fun setFirstOpenOB(value: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_OB, value)
        }

        /**
         * Starts onboarding without the "first" and "REFRESH" extras that the language screen
         * adds.
         */
        fun start(context: Context) {
            val starter = Intent(context, OnBoardingActivity::class.java)
            context.startActivity(starter)
        }
    }
}
