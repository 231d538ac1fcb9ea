/*
 * Asks for the camera, image-storage and notification permissions and closes itself once all are
 * granted. A denial opens DialogPermission, whose accept action sends the user to the app's system
 * settings and sets the shared BaseFragment.isGoToSetting flag. onResume then rechecks the
 * permissions and closes the fragment when they are held.
 */
package com.zenrarix.Intro.view.fragment

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.ads.control.admob.AppOpenManager
import com.zenrarix.Intro.view.dialog.SecureDialog
import com.zenrarix.Intro.view.hasPermission
import com.zenrarix.aigenerate.dialog.DialogPermission
import com.zenrarix.aigenerate.dialog.OnDialogPermission
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.FragmentLandingPermissionBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.talvinia.storage.device_api.CurrentAPI

class LandingPermissionFragment : BaseFragment<FragmentLandingPermissionBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?)   = FragmentLandingPermissionBinding.inflate(inflater, container, false)
    private var gotoSettingDialog: DialogPermission? = null

    override fun initView() {
        gotoSettingDialog = DialogPermission(requireContext(),object : OnDialogPermission {

            override fun onAcess() {
                goToSetting()
            }

            override fun onCancel() {

            }

        })
        binding.btnPermission.setOnClickListener {
            requestPermissionLauncher.launch(PERMISSIONS)
        }
    }

    private fun goToSetting() {
        // App-resume handling is turned off before leaving for settings, and the flag set
        // afterwards tells onResume to recheck on return.
        AppOpenManager.getInstance().disableAppResume()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
        BaseFragment.isGoToSetting = true
    }

    private fun replaceMainFragment() {
        closeFragment(this@LandingPermissionFragment)

    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            var check = true
            // One denied entry is enough to fail; an empty result map leaves check true and is
            // handled like a full grant.
            if (it.isNotEmpty()) {
                for (map in it) {
                    if (!map.value) {
                        check = false
                        break
                    }
                }
            }
            if (check) {
                gotoSettingDialog?.dismiss()
                replaceMainFragment()
            } else {
                // Each denial shows the settings dialog again; its cancel action does nothing, so
                // the user stays on this screen.
                gotoSettingDialog?.show()
            }
        }

    /**
     * On API 33+ this yields CAMERA, READ_MEDIA_IMAGES and POST_NOTIFICATIONS; below it, CAMERA
     * and WRITE_EXTERNAL_STORAGE, since listOfNotNull drops the null third entry.
     */
    private val PERMISSIONS = listOfNotNull<String>(
        android.Manifest.permission.CAMERA,
        if (CurrentAPI.isApi33orHigher()) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        if (CurrentAPI.isApi33orHigher()) android.Manifest.permission.POST_NOTIFICATIONS else null
    ).toTypedArray()

    override fun onResume() {
        super.onResume()
        // The flag is shared through BaseFragment and cleared only on success, so a return without
        // the permissions keeps rechecking on later resumes.
        if (BaseFragment.isGoToSetting) {
            if (requireContext().hasPermission()) {
                gotoSettingDialog?.dismiss()
                BaseFragment.isGoToSetting = false
                replaceMainFragment()
            }

        }
    }

    private fun showSecureDialog() {
        if (!ABTestingUtil.isAcceptSecure() && isAdded && !requireActivity().isDestroyed && !requireActivity().isFinishing) {
            SecureDialog.newInstance().apply {
                show(requireActivity().supportFragmentManager, SecureDialog.TAG)
            }
        }
    }

}
