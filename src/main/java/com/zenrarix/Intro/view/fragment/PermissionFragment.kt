/*
 * Asks for camera, gallery and notification permissions, then either opens MainActivityV2 or
 * offers the app's settings page. The button launches permissionLauncher; its callback logs an
 * accept or deny event for camera and for gallery, then checks the required subset. If that subset
 * is granted, it starts MainActivityV2 in a cleared task; if not, it shows a dialog. onResume runs
 * the same check and also forwards to MainActivityV2, with isOpeningMain stopping a second launch.
 * A banner ad appears only when remote config allows it, and a shared-preferences flag marks the
 * first visit.
 */
package com.zenrarix.Intro.view.fragment

import android.Manifest
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.ads.control.funtion.AdCallback
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.aigenerate.popup.beGone
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentPermissionBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.google.android.gms.ads.LoadAdError
import com.talvinia.storage.device_api.CurrentAPI

class PermissionFragment : BaseFragment<FragmentPermissionBinding>() {
    /**
     * Assigned only inside elrinoBanner, so it stays uninitialized when the banner is hidden, and
     * reading it then throws UninitializedPropertyAccessException.
     */
    private lateinit var bannerAdHelper: BannerAdHelper
    /**
     * Set by the permission callback before it starts MainActivityV2, so onResume skips its own
     * launch of the same activity.
     */
    private var isOpeningMain = false

    /**
     * This is the array actually requested. It includes POST_NOTIFICATIONS, which
     * permissionForUsedApp leaves out: with camera and images granted but notifications denied,
     * the callback still opens the main screen.
     */
    private var cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        if (CurrentAPI.isApi33orHigher()) READ_MEDIA_IMAGES else WRITE_EXTERNAL_STORAGE,
        Manifest.permission.POST_NOTIFICATIONS
    )

    /**
     * Only these permissions decide whether the user can move on; the gallery entry follows the
     * same API 33 switch as cameraPermissions.
     */
    private var permissionForUsedApp = arrayOf(
        Manifest.permission.CAMERA,
        if (CurrentAPI.isApi33orHigher()) READ_MEDIA_IMAGES else WRITE_EXTERNAL_STORAGE,
    )

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it starts. The callback ignores the result map and asks ContextCompat
     * again for each permission.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            val isPermissionsGranted = permissionForUsedApp.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                TrackingEvent.init(requireContext()).logEvent("camera_permission_accept")
            } else {
                TrackingEvent.init(requireContext()).logEvent("camera_permission_deny")
            }
            // The gallery permission is chosen again with the same API check, so the logged event
            // matches the entry that was requested.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    if (CurrentAPI.isApi33orHigher()) READ_MEDIA_IMAGES else WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                TrackingEvent.init(requireContext()).logEvent("gallery_permission_accept")
            } else {
                TrackingEvent.init(requireContext()).logEvent("gallery_permission_deny")
            }
            if (isPermissionsGranted) {
                isOpeningMain = true
                Intent(requireContext(), MainActivityV2::class.java).apply {
                    // Clearing the task removes this screen and the rest of the intro stack from
                    // back navigation.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // This extra is set only on this path; the launch from onResume does not add
                    // it.
                    this.putExtra("count_open_home", true)
                }.also { requireActivity().startActivity(it) }

            } else {
                // App resume stays disabled from here on; only onResume turns it back on, and only
                // once every required permission is granted.
                AppOpenManager.getInstance().disableAppResume()
                val dialog =
                    Dialog(requireContext(), R.style.CustomBottomSheetDialogTheme).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        setContentView(R.layout.dialog_permission)
                        // A tap outside does not close the dialog; Cancel dismisses it, and
                        // Discard opens settings before dismissing it.
                        setCanceledOnTouchOutside(false)
                        show()
                    }
                dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.findViewById<TextView>(R.id.tvDiscard).setOnClickListener {
                    goToSetting()
                    dialog.dismiss()
                }
            }
        }


    /**
     * Opens this app's details page in system settings through a package: URI built from the
     * activity's package name, with app resume turned off first.
     */
    private fun goToSetting() {
        AppOpenManager.getInstance().disableAppResume()
        startActivity(Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        })
    }

    private fun initAdsBanner() {
        // Creates the helper, logs load failures through logD, binds it to frBanner and then
        // requests an ad; setBannerContentView comes before requestAds.
        fun elrinoBanner(fragment: PermissionFragment) {
            fragment.bannerAdHelper =
                BannerAdHelper(
                    fragment.requireActivity(),
                    fragment,
                    BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true)
                )
            fragment.bannerAdHelper.registerAdListener(object : AdCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    super.onAdFailedToLoad(adError)
                    logD("LC: ===> Banner Fail to load : ${adError?.message}")
                }
            })

            fragment.bannerAdHelper.setBannerContentView(fragment.binding.frBanner)
            fragment.bannerAdHelper.requestAds(BannerAdParam.Request.create())
        }

        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            elrinoBanner(this@PermissionFragment)
        } else {
            // With banners turned off, both the spacer and the banner frame are hidden.
            beGone(binding.lineSpace)
            beGone(binding.frBanner)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPermissionBinding {
        return FragmentPermissionBinding.inflate(inflater, container, false)
    }

    /**
     * Back finishes the whole host activity instead of returning to an earlier intro screen.
     */
    override fun handlerBackPressed() {
        super.handlerBackPressed()
        requireActivity().finish()
    }

    override fun initView() {
        binding.btnPermission.setOnClickListener {
            permissionLauncher.launch(cameraPermissions)
            TrackingEvent.logEvent("permission_custom_scr_grant_click")
        }
        TrackingEvent.logEvent("permission_custom_scr")
        // The flag defaults to true and is cleared at once, so SCREEN_PERMISSION_FIRST_OPEN is
        // logged only on the first visit and SCREEN_PERMISSION_OPEN on every later one.
        if (isFirstOpenPermission()) {
            setFirstOpenPermission(false)
            TrackingEvent.logEvent("SCREEN_PERMISSION_FIRST_OPEN")
        } else {
            TrackingEvent.logEvent("SCREEN_PERMISSION_OPEN")
        }

        initAdsBanner()
    }

    override fun onResume() {
        super.onResume()
        // Skip this screen once every required permission is already granted
        if (permissionForUsedApp.all {
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        ) {
            // This also runs when the user comes back from the settings page after granting there.
            AppOpenManager.getInstance().enableAppResume()
            if (!isOpeningMain) Intent(requireContext(), MainActivityV2::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also { requireActivity().startActivity(it) }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        private const val IS_FIRST_OPEN_PERMISSION = "IS_FIRST_OPEN_PERMISSION"
        /**
         * Returns true when the key has never been stored.
         */
        fun isFirstOpenPermission(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_PERMISSION, true)
        }

        fun setFirstOpenPermission(value: Boolean) {
            return SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_PERMISSION, value)
        }
    }

}
