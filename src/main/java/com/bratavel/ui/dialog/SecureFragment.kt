/*
 * Shows a dialog that asks the user to accept the terms before going on. Tapping continue records
 * the acceptance through ABTestingUtil, calls the optional dismiss listener and then closes the
 * dialog. The terms and privacy labels each open a browser view, first calling
 * AppOpenManager.disableAdResumeByClickAction. initView also logs one of two open events, picked
 * by a first-open flag that the companion object keeps in shared preferences. It then either
 * requests a banner ad into frBanner or hides the banner area.
 */
package com.bratavel.ui.dialog

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.ads.control.admob.AppOpenManager
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.view.dialog.BaseDialogFragment
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.branovex.backgrounderaser.databinding.DialogSecureNewUiBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent

class SecureFragment : BaseDialogFragment<DialogSecureNewUiBinding>() {
    private var onSecureFragmentDismiss: OnSecureFragmentDismiss? = null
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSecureNewUiBinding {
        return DialogSecureNewUiBinding.inflate(inflater, container, false)
    }

    public override fun initView() {
        // tvContinue's enabled state follows each checkbox change; before the first change its
        // state comes from the layout.
        binding.checkbox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            binding.tvContinue.isEnabled = isChecked
        }
        binding.tvContinue.setOnClickListener {
            // Acceptance is recorded before the listener is notified and before the dialog is
            // dismissed.
            ABTestingUtil.setAcceptSecure(true)
            // With no listener set, the dialog still closes; only the callback is skipped.
            if (onSecureFragmentDismiss != null) {
                onSecureFragmentDismiss!!.onDismiss()
            }
            dismiss()
        }
        binding.tvTerm.setOnClickListener { v: View? -> actionTOS() }
        binding.tvPolicy.setOnClickListener { v: View? -> actionPrivacy() }

        // The flag reads true until setFirstOpenSecure stores false, and initView itself never
        // changes it.
        if (isFirstOpenSecure()) {
            TrackingEvent.init(mContext).logEvent("sceen_secure_first_open")
        } else {
            TrackingEvent.init(mContext).logEvent("screen_secure_open")
        }
        initAdsBanner()
    }

    private fun actionTOS() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://terms.example/home"
            )
        )
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the label is tapped.
        requireActivity().startActivity(browserIntent)
    }

    private fun actionPrivacy() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://privacy.example/home"
            )
        )
        requireActivity().startActivity(browserIntent)
    }

    interface OnSecureFragmentDismiss {
        fun onDismiss()
    }

    fun getOnSecureFragmentDismiss(): OnSecureFragmentDismiss? {
        return onSecureFragmentDismiss
    }

    /**
     * Passing null removes the listener, so continue then only records acceptance and dismisses.
     */
    fun setOnSecureFragmentDismiss(onSecureFragmentDismiss: OnSecureFragmentDismiss?) {
        this.onSecureFragmentDismiss = onSecureFragmentDismiss
    }

    private fun initAdsBanner() {
        // When the remote setting does not allow ads, both the divider and the banner container
        // are hidden so no empty slot is left.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            initAdsBannerElrinoBanner(this)
        } else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    private fun initAdsBannerElrinoBanner(fragment: SecureFragment) {
        val bannerAdHelper = BannerAdHelper(
            this@SecureFragment
                .requireActivity(),fragment, BannerAdConfig(
                "YOUR_BANNER_AD_UNIT_ID",
                true,
                true
            )
        )
        // The container is attached before the request is made, so a loaded banner has a view to
        // fill.
        bannerAdHelper.setBannerContentView(binding.frBanner)
        bannerAdHelper.requestAds(BannerAdParam.Request.create())
    }

    companion object {
        val TAG: String = "SecureFragment"
        private const val IS_FIRST_OPEN_SECURE = "IS_FIRST_OPEN_SECURE"

        /**
         * Returns true when the key has never been written, which counts as a first open.
         */
        fun isFirstOpenSecure(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_SECURE, true)
        }

        fun setFirstOpenSecure(value: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_SECURE, value)
        }
    }
}
