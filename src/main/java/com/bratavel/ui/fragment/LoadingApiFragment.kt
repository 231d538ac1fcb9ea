/*
 * Sends a chosen image to an enhance endpoint while showing that image and an optional collapsible
 * banner, then returns the enhanced file path to the calling activity. initView runs getData,
 * mapping, initAds and callApi in that order, because the later steps depend on the fields read
 * from the arguments. If the API answers while mActivity.isOnStopBase is true, the result is
 * parked in isInBackgroundWhenCallApiEnhance and statusApi, and onResume replays it. Success sets
 * RESULT_OK with a "path" extra and finishes the activity without animation, while failure opens a
 * dialog that either retries the call or closes the activity.
 */
package com.bratavel.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrarix.Intro.apiparam.ApiParam
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.bratavel.monetization.showBannerAd
import com.bratavel.service.CallApiEnhance
import com.bratavel.service.OnCallApiEnhance
import com.bratavel.ui.dialog.DialogCallApiError
import com.bumptech.glide.Glide
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.LoadingEnhanceFragmentBinding
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.talvinia.app.monetization.AdsProvider
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

class LoadingApiFragment : BaseFragment<LoadingEnhanceFragmentBinding>() {
    private var pathImage = ""
    private var isSample: Boolean = false
    private var versionEnhance: VersionEnhance = VersionEnhance.BASE
    private var pathImageEnhance = ""
    private var promptForHairColor = ""
    /**
     * Set only when a callback arrives while the activity is stopped, and cleared by the next
     * onResume.
     */
    private var isInBackgroundWhenCallApiEnhance: Boolean = false
    /**
     * Records which callback was parked, so onResume knows whether to finish with the result or
     * show the error dialog.
     */
    private var statusApi: StatusApi = StatusApi.NONE
    private var bannerPopulatedFlow = MutableStateFlow(false)
    private var dialogApiError: DialogCallApiError? = null

    enum class StatusApi {
        NONE, SUCCESS, FAILURE
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoadingEnhanceFragmentBinding = LoadingEnhanceFragmentBinding.inflate(
        inflater, container, false
    )

    override fun initView() {
        getData()
        mapping()
        initAds()
        callApi()
    }

    override fun onResume() {
        super.onResume()
        // A result that arrived in the background is handled once. statusApi goes back to NONE so
        // that later resumes do nothing.
        if (isInBackgroundWhenCallApiEnhance) {
            isInBackgroundWhenCallApiEnhance = false
            if (statusApi == StatusApi.SUCCESS) {
                actionWhenCallApiSuccess()
            } else if (statusApi == StatusApi.FAILURE) showDialogError()
            statusApi = StatusApi.NONE
        }
    }

    private fun actionWhenCallApiSuccess() {
        // Usage counters are updated only on success, keyed by the version that was called.
        TimeLimitUtils.plusTimeUseWithVersion(versionEnhance)
        FreeTimesSpinWheel.removeTimeUsedFreeSpinWheelWithVersion(versionEnhance)
        val intent = Intent()
        intent.putExtra("path", pathImageEnhance)
        mActivity.setResult(Activity.RESULT_OK, intent)
        // On API 34 and above, the newer activity-transition call is used, and older versions fall
        // back to overridePendingTransition. Both disable the closing animation.
        if (Build.VERSION.SDK_INT > 33) {
            mActivity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0
            )
        } else mActivity.overridePendingTransition(0, 0)
        mActivity.finish()
    }

    private fun callApi() {
        // The endpoint URL and version come from CreateApiParam for the current versionEnhance.
        val param: ApiParam = CreateApiParam(
            mContext, versionEnhance
        ).createApiWithVersion()
        logD("LC: ===> call api: ===> ${param.versionEnhance}, ${param.urlEnhance}")
        // The prompt argument is sent only for HAIR_COLOR, and every other version passes null.
        CallApiEnhance(mContext,
            mActivity,
            param,
            object : OnCallApiEnhance {
                override fun onFailure(e: Throwable) {
                    logE("LC: ===> call api FAILURE: ${e.message}")
                    // While the activity is stopped, the dialog is not shown directly. The failure
                    // waits for onResume instead.
                    if (mActivity.isOnStopBase) {
                        isInBackgroundWhenCallApiEnhance = true
                        statusApi = StatusApi.FAILURE
                    } else showDialogError()
                }

                override fun onSuccess(path: String) {
                    logE("LC: ===> call api SUCCESS: $path")
                    // The path is stored first, so actionWhenCallApiSuccess can use it now or
                    // after a later resume.
                    pathImageEnhance = path
                    if (mActivity.isOnStopBase) {
                        isInBackgroundWhenCallApiEnhance = true
                        statusApi = StatusApi.SUCCESS
                    } else actionWhenCallApiSuccess()
                }
            },
            if (versionEnhance == VersionEnhance.HAIR_COLOR) promptForHairColor else null
        ).post(param.urlEnhance, File(pathImage), pathImage)
    }

    private fun mapping() {
        Glide.with(mContext).load(pathImage).into(binding.img)
    }

    private fun initAds() {
        if (isAllowToToShowAds(FirebaseRemote.showCollapBannerLoading)) {
            // Inside this branch the config value is always true.
            AdsProvider.adCollapsibleBannerLoading.config(
                isAllowToToShowAds(FirebaseRemote.showCollapBannerLoading)
            )
            AdsProvider.adCollapsibleBannerLoading.loadBanner(mActivity)
            // Passes lineSpace as well, so the helper controls the spacer together with frBanner.
            this@LoadingApiFragment.showBannerAd(
                mActivity,
                AdsProvider.adCollapsibleBannerLoading,
                binding.frBanner,
                bannerPopulatedFlow,
                binding.lineSpace
            )
        } else {
            beGone(binding.frBanner)
            beGone(binding.lineSpace)
        }
    }

    private fun getData() {
        arguments?.let {
            isSample = it.getBoolean(IS_SAMPLE_LOADING_API)
            // The argument must be the exact name of a VersionEnhance constant, otherwise valueOf
            // throws an IllegalArgumentException.
            versionEnhance = VersionEnhance.valueOf("${it.getString(VERSION_LOADING_API)}")
            pathImage = "${it.getString(PATH_IMAGE_ENHANCE)}"
            promptForHairColor = "${it.getString(PROMT_FOR_HAIR_COLOR)}"
        }

    }

    companion object {
        private const val VERSION_LOADING_API = "VERSION_LOADING_API"
        private const val IS_SAMPLE_LOADING_API = "IS_SAMPLE_LOADING_API"
        private const val PROMT_FOR_HAIR_COLOR = "PROMT_FOR_HAIR_COLOR"
        private const val PATH_IMAGE_ENHANCE = "PATH_IMAGE_ENHANCE"

        /**
         * versionEnhance is passed as a string and parsed back in getData, so it must match a
         * constant name.
         */
        fun newInstance(
            pathImage: String,
            versionEnhance: String,
            isSample: Boolean,
            promtForHairColor: String? = null
        ): LoadingApiFragment {
            val args = Bundle()
            args.putString(PATH_IMAGE_ENHANCE, pathImage)
            args.putString(VERSION_LOADING_API, versionEnhance)
            args.putBoolean(IS_SAMPLE_LOADING_API, isSample)
            args.putString(PROMT_FOR_HAIR_COLOR, promtForHairColor)
            val fragment = LoadingApiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun showDialogError() {
        // Each failure builds a new dialog. Retrying calls callApi again, which posts the same
        // file with the same parameters.
        dialogApiError = null
        dialogApiError = DialogCallApiError(mContext, {
            callApi()
        }, {
            if (Build.VERSION.SDK_INT > 33) {
                mActivity.overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0
                )
            } else mActivity.overridePendingTransition(0, 0)
            mActivity.finish()
        })
        dialogApiError?.show()
    }
}
