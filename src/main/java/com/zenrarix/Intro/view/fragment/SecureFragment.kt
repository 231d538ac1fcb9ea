/*
 * Shows a consent screen whose Continue button stays tied to a checkbox. Continue records
 * acceptance through ABTestingUtil and moves on to a new PermissionFragment, while the terms and
 * privacy links open web pages through ACTION_VIEW. A banner ad is shown when remote config allows
 * it, and a shared-preferences flag chooses which open event is logged.
 */
package com.zenrarix.Intro.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ads.control.admob.AppOpenManager
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.DialogSecureBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent

class SecureFragment : BaseFragment<DialogSecureBinding>() {

    private fun actionPrivacy() {
        // Ad resume is turned off for this click just before leaving for the browser; actionTOS
        // does the same.
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        requireActivity().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.app.example/privacy-policy")
            )
        )
    }

    private fun actionTOS() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        requireActivity().startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.app.example/terms-of-service")
            )
        )
    }

    private fun initAdsBanner() {
        // Unlike in PermissionFragment, the helper stays a local value and no failure listener is
        // registered; it is bound to frBanner before requestAds.
        fun elrinoBanner(fragment: SecureFragment) {
            val bannerAdHelper =
                BannerAdHelper(
                    fragment.requireActivity(),
                    fragment,
                    BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true)
                )

            bannerAdHelper.setBannerContentView(fragment.binding.frBanner)
            bannerAdHelper.requestAds(BannerAdParam.Request.create())
        }

        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            elrinoBanner(this@SecureFragment)
        } else {
            // With banners turned off, the spacer and the banner frame are both hidden.
            beGone(binding.lineSpace)
            beGone(binding.frBanner)
        }
    }


    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSecureBinding {
        return DialogSecureBinding.inflate(inflater, container, false)
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        requireActivity().finish()
    }

    override fun initView() {
        // Continue follows the checkbox both ways, so unchecking it disables the button again.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.tvContinue.isEnabled = isChecked
        }
        binding.tvContinue.setOnClickListener {
            // Acceptance is stored before the screen is replaced with a fresh PermissionFragment.
            ABTestingUtil.setAcceptSecure(true)
            replaceFragment(PermissionFragment())
        }
        binding.tvTerm.setOnClickListener {
            actionTOS()
        }
        binding.tvPolicy.setOnClickListener {
            actionPrivacy()
        }

        // The flag defaults to true when unset, and this screen only reads it here without
        // changing it.
        if (isFirstOpenSecure()) {
            TrackingEvent.logEvent("SCEEN_SECURE_FIRST_OPEN")
        } else {
            TrackingEvent.logEvent("screen_secure_open")
        }

        initAdsBanner()
    }

    companion object {
        private const val IS_FIRST_OPEN_SECURE = "IS_FIRST_OPEN_SECURE"
        fun isFirstOpenSecure(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_SECURE, true)
        }

        /**
         * Writes under the same key that isFirstOpenSecure reads.
         */
        fun setFirstOpenSecure(value: Boolean) {
            return SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_SECURE, value)
        }
    }

}
