/*
 * Shows a landing screen that logs a view event, sends the back button and back press to
 * HomeFragment, and opens Landing2Fragment when the gift is tapped. A banner ad appears only when
 * isAllowToToShowAds accepts FirebaseRemote.showAdsBanner; otherwise the spacer and banner
 * container are hidden. bannerAdFlow is handed to showBannerAd and later reset by onStart before
 * another loadBanner call.
 */
package com.bratavel.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.bratavel.monetization.showBannerAd
import com.bratavel.reminder.ReminderUtilsV2
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentCongratulation300luckyBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.flow.MutableStateFlow

class Landing1Fragment : BaseFragment<FragmentCongratulation300luckyBinding>() {
    /**
     * Shared by showBannerAd and onStart; onStart sets it back to false before each reload.
     */
    private var bannerAdFlow = MutableStateFlow(false)

    private fun initAdsBanner() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            initAdsBannerElrino()
        } else {
            // Both views are hidden so no empty gap is left where the banner would sit.
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    private fun initAdsBannerElrino() {
        logD("LC: ===> initAdsBanner: Collapsible")
        this@Landing1Fragment.showBannerAd(
            requireActivity(),
            AdsProvider.adBanner,
            binding.frBanner,
            bannerAdFlow,
        )
        // The container and flow are handed to showBannerAd before the first load is requested.
        AdsProvider.adBanner.loadBanner(requireActivity())

    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentCongratulation300luckyBinding {
        return FragmentCongratulation300luckyBinding.inflate(layoutInflater)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        replaceFragment(HomeFragment())
    }

    override fun initView() {
        TrackingEvent.init(requireContext()).logEvent("landing_page1_view")
        binding.icBack.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("landing_page1_exit_click")
            replaceFragment(HomeFragment())
        }
        binding.openGift.setOnClickListener {
            // The flag is saved and the event logged before navigating, and the reminder alarm is
            // cancelled after the replace is requested.
            SharePreferenceUtils.setNotiFullScreen(context, true)
            TrackingEvent.init(requireContext()).logEvent("landing_page1_open_click")
            replaceFragment(Landing2Fragment.instance(true))
            ReminderUtilsV2.cancelAlarmReminderUsedApp(requireContext())
        }
        initAdsBanner()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Same gate as initAdsBanner, so a reload is only requested when banners are allowed.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            bannerAdFlow.value = false
            AdsProvider.adBanner.loadBanner(requireActivity())
        }
    }

}
