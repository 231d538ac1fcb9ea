/*
 * Shows a landing screen whose title, description, button label and image come either from
 * fragment arguments or, when opened from the lock-screen notification path, from local content
 * looked up by version. instance() packs the values into arguments, and initView reads them, fills
 * the views, wires the main button, subscribes to the event bus and sets up the banner. The main
 * button hands the resolved version and notification flag to HomeLandingFragment inside
 * LandingActivity, while back opens MainActivityV2 as a fresh task. bannerAdHelper stays null
 * unless banners are allowed, so ad requests through it do nothing otherwise.
 */
package com.zenrarix.Intro.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.LandingActivity
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.reminder.GetContentFullScreen
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.LandingFragmentBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent

class LandingFragment : BaseFragment<LandingFragmentBinding>() {

    /**
     * Argument values after fallbacks; initView fills them once, and the button listener reads
     * versionLanding and isFromNotiLock later.
     */
    private var isFromNotiLock: Boolean = false
    private var versionLanding: String = ""
    private var titleLanding: String = ""
    private var desLanding: String = ""
    private var buttonLanding: String = ""
    private var urlImgLanding: String = ""

    private var bannerAdHelper: BannerAdHelper? = null

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?) = LandingFragmentBinding.inflate(inflater, container, false)

    companion object {
        private const val LANDING_VERSION = "landing_fragment_version"
        private const val LANDING_TITLE = "landing_fragment_title"
        private const val LANDING_DES = "landing_fragment_des"
        private const val LANDING_BUTTON = "landing_fragment_button"
        private const val LANDING_URL_IMAGE = "landing_fragment_url_image"
        private const val FROM_NOTI_LOCK = "FROM_NOTI_LOCK_LANDING"

        // Each value goes into the bundle under the keys above; initView later replaces empty
        // texts and versions with its own defaults.
        fun instance(
            version: String,
            title: String,
            des: String,
            button: String,
            urlImage: String,
            fromNotiLock: Boolean
        ): LandingFragment {
            val bundle = Bundle()
            bundle.putString(LANDING_VERSION, version)
            bundle.putString(LANDING_TITLE, title)
            bundle.putString(LANDING_DES, des)
            bundle.putString(LANDING_BUTTON, button)
            bundle.putString(LANDING_URL_IMAGE, urlImage)
            bundle.putBoolean(FROM_NOTI_LOCK, fromNotiLock)
            return newInstance(LandingFragment::class.java, bundle)
        }
    }

    /**
     * Back opens the main screen after the base handling, rather than returning to an earlier
     * landing step.
     */
    override fun handlerBackPressed() {
        super.handlerBackPressed()
        startMain()
    }

    /**
     * Runs after the empty check in initView, so both "" and "null" end as "base", while "v2"
     * stays "v2".
     */
    private fun optimizeData() {
        // A literal "null" version falls back to the base content
        if (versionLanding == "null") {
            versionLanding = "base"
        }
    }

    override fun initView() {
        arguments?.run {
            // Bundle.getString with a default gives "" for a missing key or a stored null, and
            // ifEmpty turns that into "base".
            versionLanding = getString(LANDING_VERSION, "").ifEmpty { "base" }
            optimizeData()
            titleLanding = getString(LANDING_TITLE, "")
            // A caller passing "" gets the built-in English text; the description and button label
            // below follow the same pattern.
            titleLanding = titleLanding.ifNullOrEmpty { "Enhance photo quality" }
            desLanding = getString(LANDING_DES, "")
            desLanding = desLanding.ifNullOrEmpty { "Make your photos look their best in one tab" }
            buttonLanding = getString(LANDING_BUTTON, "")
            buttonLanding = buttonLanding.ifNullOrEmpty { "Enhance now" }
            urlImgLanding = getString(LANDING_URL_IMAGE, "")
            isFromNotiLock = getBoolean(FROM_NOTI_LOCK, false)
        }
        // The lookup runs on every path, but its result only affects the views when isFromNotiLock
        // is true.
        val landingData = GetContentFullScreen.getContentWithVersion(requireContext(), versionLanding)
        logD(this, "check : landingFragment: $versionLanding,${landingData?.imageContent}, isFrom: $isFromNotiLock")
        // Local content is used only when the flag is set and content exists for the version;
        // otherwise the argument texts and image URL are used, with img_landing_default shown if
        // the image load fails.
        if (isFromNotiLock && landingData != null) {
            binding.title.text = landingData.tilte
            binding.des.text = landingData.description
            binding.btnContent.text = getString(R.string.try_now)
            binding.imgContent.setImageResource(landingData.imageContent)
        } else {
            binding.title.text = titleLanding
            binding.des.text = desLanding
            binding.btnContent.text = buttonLanding
            //handle error
            Glide.with(requireContext())
                .load(urlImgLanding)
                .error(R.drawable.img_landing_default)
                .into(binding.imgContent)
        }

        // Logs the click, plus a separate event on the notification path, refreshes the banner and
        // pushes the home step; the cast requires the host to be LandingActivity.
        binding.btnEnhance.setOnClickListener {
            logD(this, "addFragment HomeLanding: $versionLanding")
            if (isFromNotiLock) TrackingEvent.init(requireContext()).logEvent("NOTI_LOCK_CLICK_BTN_LANDING")
            TrackingEvent.init(requireContext()).logEvent("landing_page_click")
            bannerAdHelper?.requestAds(BannerAdParam.Request.create())
            (requireActivity() as LandingActivity).addLandingFragment(HomeLandingFragment.instance(versionLanding,isFromNotiLock))
        }

        handlerRx()

        loadAdsBanner()
    }

    private fun handlerRx() {
        // Purchase events with purchased == true remove the ad container and spacer;
        // NetworkConnected is only logged and does not reload the banner.
        addDispose(RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe({
            if (it is RxBusEvent.Purchase && it.purchased == true) {
                binding.frAds.beGone()
                binding.lineSpace.beGone()
            }
            if (it is RxBusEvent.NetworkConnected) {
               logD(this, "loadAdsBanner: RxBusEvent.NetworkConnected")
            }
        }, {

        }))
    }

    private fun loadAdsBanner() {
        // With banners disallowed, the container and spacer are hidden and bannerAdHelper is never
        // created.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            loadBannerAd(this@LandingFragment)
        } else {
            binding.lineSpace.beGone()
            binding.frAds.beGone()
        }
    }

    private fun loadBannerAd(context: Fragment) {

        // The helper is bound to both the activity and this fragment, then given frAds as its
        // container before the first request.
        bannerAdHelper = BannerAdHelper(
            context.requireActivity(), context,
            BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true)
        )
        bannerAdHelper?.setBannerContentView(binding.frAds)
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
    }

    private fun startMain() {
        val intent = Intent(requireContext(), MainActivityV2::class.java)
        // NEW_TASK with CLEAR_TASK drops the current task, leaving MainActivityV2 as its only
        // screen; the extra tells it where it was opened from.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("FromLandingFragment", true)
        startActivity(intent)
    }
}
