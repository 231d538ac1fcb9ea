/*
 * Shows a consent screen where the user must tick a checkbox before Continue opens MainActivity.
 * The terms and privacy links each open an external viewer. createView wires the listeners and
 * logs either a first-open or a repeat-open event. It then sets up a banner ad and preloads the
 * home native ad. The remote value typeloadAdsSecure picks the banner: "banner" and
 * "collap_banner" choose one of two AdsProvider banners, and any other value hides the banner
 * area. bannerAdFlow is passed to showBannerAd and set back to false in onStart before the banner
 * is loaded again.
 */
package com.bratavel.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.aigenerate.popup.beGone
import com.bratavel.monetization.showBannerAd
import com.bratavel.ui.dialog.SecureFragment
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.DialogSecureNewUiBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import kotlinx.coroutines.flow.MutableStateFlow

class SecureActivity : BaseActivity<DialogSecureNewUiBinding>() {
    /**
     * Shared by showBannerAd, which receives it together with the banner container, and by
     * onStart, which resets it to false before each reload.
     */
    private var bannerAdFlow = MutableStateFlow(false)

    private fun actionPrivacy() {
        // Runs ahead of the ACTION_VIEW launch, so the ad wrapper is told about this click before
        // the app goes to the background; actionTOS does the same.
        WrapAdsResume.getInstance().disableAdsResumeByClickAction()
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://legal.example/privacy-policy")
            )
        )
    }

    private fun actionTOS() {
        WrapAdsResume.getInstance().disableAdsResumeByClickAction()
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://legal.example/terms-of-service")
            )
        )
    }

    private fun initAdsBanner() {
        // onStart reads the same value again. For example, "banner" uses AdsProvider.adBanner,
        // "collap_banner" uses adCollapsibleBannerSecure, and any other value, empty included,
        // hides frBanner and lineSpace.
        val typeload = FirebaseRemote.typeloadAdsSecure
        if (typeload == "collap_banner" || typeload == "banner") {
            // If ads are not allowed, the container and spacer are hidden as well, so the layout
            // ends up the same as for an unknown type value.
            if (isAllowToToShowAds(true)) {
                if (typeload == "banner") {
                    logD(this@SecureActivity, "LC: ===> initAdsBanner: Collapsible")
                    // showBannerAd is bound to the container and flow first, and only then does
                    // loadBanner start the request.
                    showBannerAd(
                        this@SecureActivity,
                        AdsProvider.adBanner,
                        binding.frBanner,
                        bannerAdFlow
                    )
                    AdsProvider.adBanner.loadBanner(this@SecureActivity)
                } else {

                    showBannerAd(
                        this@SecureActivity,
                        AdsProvider.adCollapsibleBannerSecure,
                        binding.frBanner,
                        bannerAdFlow
                    )
                    AdsProvider.adCollapsibleBannerSecure.loadBanner(this@SecureActivity)
                }
            } else {
                binding.frBanner.beGone()
                binding.lineSpace.beGone()
            }
        } else {
            binding.frBanner.beGone()
            binding.lineSpace.beGone()
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SecureActivity::class.java)
            // Together these flags start this screen in a new task and clear whatever stack the
            // caller had.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

    }

    private fun preloadAdsNativeHome() {
        // Configured with whether the home native ad may show, then loaded here, so the ad can be
        // ready once MainActivity opens.
        AdsProvider.adNativeHome
            .config(isAllowToToShowAds(FirebaseRemote.isShowNativeHome))
        AdsProvider.adNativeHome.loadAds(this)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_secure_new_ui
    }

    override fun getViewBinding(): DialogSecureNewUiBinding {
        return DialogSecureNewUiBinding.inflate(layoutInflater)
    }

    override fun createView() {

        // Continue is enabled only while the box is ticked, and unticking disables it again.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.tvContinue.isEnabled = isChecked
        }

        binding.tvContinue.setOnClickListener {
            // Acceptance is saved before MainActivity starts. CLEAR_TASK removes this screen, so
            // Back cannot return to it.
            ABTestingUtil.setAcceptSecure(true)
            Intent(this, MainActivity::class.java).let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(it)
            }
        }

        binding.tvTerm.setOnClickListener {
            actionTOS()
        }

        binding.tvPolicy.setOnClickListener {
            actionPrivacy()
        }
        // The first-open branch logs two events, one through the static call and one through the
        // instance returned by init(this).
        if (SecureFragment.isFirstOpenSecure()) {
            TrackingEvent.logEvent("SCEEN_SECURE_FIRST_OPEN")
            TrackingEvent.init(this).logEvent("sceen_secure_first_open")
        } else {
            TrackingEvent.logEvent("screen_secure_open")
        }
        // Banner setup and the native preload run after all listeners and tracking are in place.
        initAdsBanner()
        preloadAdsNativeHome()
    }

    override fun onStart() {
        super.onStart()
        val typeload = FirebaseRemote.typeloadAdsSecure
        if (typeload == "collap_banner" || typeload == "banner") {
            if (isAllowToToShowAds(true)) {
                // Clears the flag before reloading whichever banner the remote value selects.
                // Unlike initAdsBanner, this path hides nothing when the type or permission check
                // fails.
                bannerAdFlow.value = false
                if (typeload == "banner") {
                    AdsProvider.adBanner.loadBanner(this@SecureActivity)
                } else {
                    AdsProvider.adCollapsibleBannerSecure.loadBanner(this@SecureActivity)
                }
            }
        }

    }

}
