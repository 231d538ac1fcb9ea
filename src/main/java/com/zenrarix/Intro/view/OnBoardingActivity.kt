/*
 * Runs a three-page onboarding flow on two ViewPagers kept in step. viewPager holds the onboarding
 * fragments and viewPager2 holds three ItemAdsOnBoardingFragment pages. Each pager gets an
 * OnPageChangeListenerSync that mirrors its scrolling onto the other. currentPosition is written
 * while either pager scrolls and drives the Next label, the back button and the tvNext click. On
 * the last page the click opens PermissionActivity and marks onboarding complete. A persisted
 * first-open flag chooses which screen event is logged on creation.
 */
package com.zenrarix.Intro.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ads.control.admob.Admob
import com.ads.control.ads.wrapper.ApNativeAd
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.fragment.ItemAdsOnBoardingFragment
import com.zenrarix.Intro.view.fragment.OnboardingFragment
import com.zenrarix.Intro.view.fragment.OnboardingFragment2
import com.zenrarix.Intro.view.fragment.OnboardingFragment3
import com.zenrarix.Intro.view.main.PermissionActivity
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.ActivityOnboardingBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent

class OnBoardingActivity : BaseActivity() {
    lateinit var binding: ActivityOnboardingBinding
    /**
     * Index of the page last reported by either pager's onPageScrolled. Page 2 is the last one,
     * where Next becomes Get started and a click leaves onboarding.
     */
    var currentPosition = 0
    private var isLoadAdsNext = false
    private var isobserverNative = false
    private var valueAdsNext: ApNativeAd? = null
    private var fragmentList: ArrayList<BaseFragment<*>> = arrayListOf()
    private var fragmentListAds: ArrayList<BaseFragment<*>> = arrayListOf()
    enum class StatusLoadAds{
        NONE, LOADING, FAIL_TO_LOAD
    }
    private var statusLoadAds = StatusLoadAds.NONE
    /**
     * Starts true and is cleared once by whichever of onAdsImpression or onLoadAdsFail runs first,
     * so their first-time branch runs at most once between them.
     */
    private var isFirstLoadAdsNative = true
    private fun addControl() {
       binding.let { b->
           val ad = OnBoardingViewPagerAdapter(supportFragmentManager, fragmentList, this)
           b.viewPager.adapter = ad
           b.wormDotsIndicator.attachTo(b.viewPager)

           // With three pages, a limit of 3 keeps every page alive from any position.
           b.viewPager.offscreenPageLimit = 3
           b.viewPager.setPagingEnabled(true)
           // This listener makes viewPager the master, so user swipes on it drive viewPager2.
           b.viewPager.addOnPageChangeListener(object : OnPageChangeListenerSync(
            b.viewPager,
            b.viewPager2
        ) {
               override fun onPageScrolled(
                   position: Int,
                   positionOffset: Float,
                   positionOffsetPixels: Int
               ) {
                   super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                   // The reported position is the leftmost visible page. During a swipe from page
                   // 1 to page 2 it stays 1 until the scroll settles on 2, so the label changes
                   // only then.
                   currentPosition = position
                   if (position == 2) {
                       b.tvNext.text = getString(R.string.getStarted)
                   } else {
                       b.tvNext.text = getString(R.string.next)
                   }

               }

               override fun onPageSelected(position: Int) {
                   super.onPageSelected(position)
               }
           })
       }
    }

    private fun addControlAds() {
        binding.let { b->
            val ad = OnBoardingViewPagerAdapter(supportFragmentManager, fragmentListAds, this)
            b.viewPager2.adapter = ad
            // A limit of 2 still covers all three pages, since from page 0 both page 1 and page 2
            // are within two steps.
            b.viewPager2.offscreenPageLimit = 2
            b.viewPager2.setPagingEnabled(true)
            // Roles are reversed here, so swipes on viewPager2 drive viewPager and both listeners
            // write the same currentPosition.
            b.viewPager2.addOnPageChangeListener(object : OnPageChangeListenerSync(
                b.viewPager2,
                b.viewPager
            ) {

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    currentPosition = position
                    if (position == 2) {
                        b.tvNext.text = getString(R.string.getStarted)
                    } else {
                        b.tvNext.text = getString(R.string.next)

                    }


                }

            })
        }
    }

    private fun initAdsNative() {
    }

    private fun observerFirstNative() {
    }

    @SuppressLint("ResourceType")
    private fun onAdsImpression() {
        // Only the first impression sets isLoadAdsNext, and it also clears isFirstLoadAdsNative so
        // onLoadAdsFail's first-time branch cannot run afterwards.
        if (isFirstLoadAdsNative) {
            initAdsNative()
            isFirstLoadAdsNative = false
            isLoadAdsNext = true
        }
    }


    override fun onBackPressed() {
        if (currentPosition != 0) {
            // The pre-decrement updates currentPosition before paging, so back on page 2 moves
            // viewPager to page 1. Only on page 0 does back finish the activity.
            binding.viewPager.setCurrentItem(--currentPosition)
            initAdsNative()
        } else {
            finish()
        }
    }

    @SuppressLint("ResourceType")
    private fun onLoadAdsComplete(apNativeAd: ApNativeAd?) {
        logD(this, "LC: ===> onLoadAdsComplete: value: $apNativeAd")
        // An ad is shown only while no first impression or failure has happened yet and
        // isobserverNative is true.
        if (isFirstLoadAdsNative&&isobserverNative) {
            showAdsNative(apNativeAd)
        }
    }
    private fun onLoadAdsFail() {
        logD(this, "onLoadAdsFail")
        // The status is recorded on every failure, but the first-time flags are reset only on the
        // first one.
        statusLoadAds = StatusLoadAds.FAIL_TO_LOAD
        if (isFirstLoadAdsNative) {
            isFirstLoadAdsNative = false
            isLoadAdsNext = true
            initAdsNative()
        }
    }

    private fun showAdsNative(valueNative: ApNativeAd?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
        setContentView(binding.root)
        // Both lists are filled before addControl and addControlAds pass them to the adapters,
        // which read them directly for their page count and pages.
        fragmentList.add(OnboardingFragment.newInstance(0))
        fragmentList.add(OnboardingFragment2.newInstance(1))
        fragmentList.add(OnboardingFragment3.newInstance(2))
        fragmentListAds.add(ItemAdsOnBoardingFragment.newInstance(0))
        fragmentListAds.add(ItemAdsOnBoardingFragment.newInstance(1))
        fragmentListAds.add(ItemAdsOnBoardingFragment.newInstance(2))
        addControl()
        addControlAds()
        binding.tvNext.setOnClickListener {
            // On pages 0 and 1 the click pages viewPager forward by one. On page 2 it opens
            // PermissionActivity and records completion through ABTestingUtil.
            if (currentPosition != 2) {
                initAdsNative()
                binding.viewPager.currentItem = currentPosition + 1
            } else {
                startMain()
                ABTestingUtil.setCompleteOnBoarding(true)
            }
        }
        TrackingEvent.logEvent("onboarding3_start_click")
        TrackingEvent.logEvent("onboarding_scr")
        // The flag reads true until it is first written, so the first-open event is logged once
        // per stored preferences and the plain open event every time after.
        if (isFirstOpenOB) {
            TrackingEvent.logEvent("SCREEN_ONBOARDING_FIRST_OPEN")
            isFirstOpenOB = false
        } else {
            TrackingEvent.logEvent("SCREEN_ONBOARDING_OPEN")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun startMain() {
        val intent = Intent(this, PermissionActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the task, so back from PermissionActivity
        // cannot return to onboarding.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    companion object {

        private const val IS_FIRST_OPEN_OB = "IS_FIRST_OPEN_OB"
        /**
         * Backed by SharePreferencesManager under IS_FIRST_OPEN_OB, defaulting to true when the
         * key is absent.
         */
        var isFirstOpenOB: Boolean
            get() = SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_OB, true)
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_OB, value)
            }
        fun start(context: Context) {
            context.startActivity(Intent(context, OnBoardingActivity::class.java))
        }
    }


}
