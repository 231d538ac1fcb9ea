/*
 * Lets the user pick an enhancement version for one photo and runs it. onCreate reads the photo
 * path, sample flag and version name from the intent, then builds the version list, banner and
 * reward ad; each later version change goes through selectVersion and updateVersionViews. Enhance
 * checks the network, the file and the free-use limit, then shows the reward ad or runs
 * WatchAdsAction directly. The upload dialog built by showUploadingDialogWithAnyVersion reports to
 * the listener from getResultListener, whose success path stores the result and calls
 * nextActivity, and whose failure path offers a retry of the same version.
 */
package com.zenrarix.Intro.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.bumptech.glide.Glide
import com.zenrarix.Intro.adapter.SelectVersionEnhanceAdapter
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.zenrarix.Intro.util.Extensions
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.main.HairColorActivity
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisibleIf
import com.zenrarix.config.AdsRemote
import com.zenrarix.remove_object.EraserObjectActivity
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.AcitivitySelectedImageBinding
import com.branovex.backgrounderaser.databinding.DialogFreeTimeOverBinding
import com.branovex.backgrounderaser.utils.ConnectionUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.toBitmap

import java.io.File

/**
 * Shows the photo chosen on the home screen with the version to apply. "Enhance now" shows the
 * reward ad when the user must watch one, then uploads the photo for the version and opens the
 * result (AibiActivity); remove object and hair colour open their editors instead.
 */
class SelectedImageActivity : BaseActivity() {
    lateinit var binding: AcitivitySelectedImageBinding
    /**
     * Starts as BASE; onCreate replaces it from the intent and selectVersion from the list, the
     * lucky wheel or the limit dialog.
     */
    var currentVersionEnhance: VersionEnhance = VersionEnhance.BASE

    /**
     * Set to 1 by WatchAdsAction once the reward ad step is done.
     */
    var isShowingRewardAds = -1
    /**
     * Source photo path from the intent, an empty string when the extra is missing; passed
     * unchanged to the upload, the editors and the result screen.
     */
    private var imagePath: String = ""
    /**
     * Filled by the upload success callback and cleared at the end of nextActivity, so each server
     * result is handed to one launch only.
     */
    private var resultImagePath: String = ""
    /**
     * A sample photo needs no reward ad, is never out of free uses, and the flag is forwarded to
     * the next screen.
     */
    private var isSample = false
    /**
     * Kept so updateVersionViews can mark the selection; it is null before initListVersion, which
     * the safe calls there tolerate.
     */
    private var versionAdapter: SelectVersionEnhanceAdapter? = null

    companion object {
        private const val TAG = "SelectedImageActivity"
        /**
         * Keys shared by start and onCreate; changing one side alone loses the extra.
         */
        private const val EXTRA_PATH_IMAGE = "PATH_IMAGE"
        private const val EXTRA_VERSION = "VERSION_ENHANCE"
        private const val EXTRA_IS_SAMPLE = "IS_SAMPLE"

        /**
         * Set by StatusWheel when the count of styles used reaches a spin-wheel step.
         */
        var use3Styles = false
        var use5Styles = false

        /**
         * [version] is a VersionEnhance name.
         */
        @JvmStatic
        fun start(context: Context, imagePath: String, version: String, isSample: Boolean) {
            context.startActivity(
                Intent(context, SelectedImageActivity::class.java)
                    .putExtra(EXTRA_PATH_IMAGE, imagePath)
                    .putExtra(EXTRA_VERSION, version)
                    .putExtra(EXTRA_IS_SAMPLE, isSample)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcitivitySelectedImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        imagePath = intent.getStringExtra(EXTRA_PATH_IMAGE).orEmpty()
        isSample = intent.getBooleanExtra(EXTRA_IS_SAMPLE, false)
        // Matches the extra against enum names exactly and case-sensitively; a missing or unknown
        // name falls back to BASE instead of throwing as valueOf would.
        currentVersionEnhance = intent.getStringExtra(EXTRA_VERSION)
            ?.let { name -> VersionEnhance.values().firstOrNull { it.name == name } }
            ?: VersionEnhance.BASE

        // Glide.with on the view ties the load to that view's lifecycle.
        Glide.with(binding.imgContent).load(imagePath).into(binding.imgContent)
        binding.back.setOnClickListener { finish() }
        binding.llEnhanceNow.setOnClickListener { enhance() }
        // Must run before updateVersionViews, which needs the adapter to highlight the version and
        // supply its display name.
        initListVersion()
        updateVersionViews()
        initAdsBanner()
        // Starts loading the reward ad early so it may be ready by the time enhance is pressed.
        initAdsInterReward()
        TrackingEvent.logEvent("SCREEN_SELECTED_IMAGE_OPEN")
    }

    override fun onResume() {
        super.onResume()
        // A spin-wheel step was reached with the last result: offer the lucky wheel once.
        if ((use3Styles || use5Styles) && !AppPurchase.getInstance().isPurchased) {
            // The flags are static, so clearing them here keeps any other instance from offering
            // the wheel for the same step; for a purchased user they stay set.
            use3Styles = false
            use5Styles = false
            // A version passed back from the wheel becomes current; null leaves the selection as
            // it is.
            showRotationDialog(null, {}, { version -> version?.let { selectVersion(it) } })
        }
    }

    private fun initListVersion() {
        // Tapping an item only changes the selection; nothing runs until enhance is pressed.
        val adapter = SelectVersionEnhanceAdapter(
            this,
            object : SelectVersionEnhanceAdapter.OnItemEnhanceSelected {
                override fun onItemEnhanceSelected(position: Int, versionEnhance: VersionEnhance) {
                    selectVersion(versionEnhance)
                }
            })
        adapter.setData(
            ListItemVersionEnhance.getListItemFromFireBaseNoAnimation(this).toMutableList()
        )
        binding.rcvListVersion.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvListVersion.adapter = adapter
        versionAdapter = adapter
    }

    private fun selectVersion(versionEnhance: VersionEnhance) {
        currentVersionEnhance = versionEnhance
        updateVersionViews()
    }

    private fun updateVersionViews() {
        val adapter = versionAdapter
        // The highlight and the label come from the adapter; the enum's value is shown only when
        // the adapter has no item for this version.
        adapter?.setSelectedWithVersion(currentVersionEnhance)
        binding.versionName.text =
            adapter?.getItemEnhanceWithVersion(currentVersionEnhance)?.name
                ?: currentVersionEnhance.value
        val isPurchased = AppPurchase.getInstance().isPurchased
        val freeLeft = Extensions.getTimeFreeLeftWithVersion(currentVersionEnhance)
        binding.tvFreeTime.text = "$freeLeft ${getText(R.string.free_session_left)}"
        // Versions without a free-use limit (BASE) show no count.
        binding.tvFreeTime.beVisibleIf(!isPurchased && Extensions.getTimeFreeTotalWithVersion(currentVersionEnhance) != -1L)
        // Uses the same test as enhance, so the ad badge shows exactly when pressing enhance will
        // try the reward ad.
        binding.icAd.beVisibleIf(isRewardAdNeeded())
    }

    /**
     * Read afresh on every call, so a purchase made in a dialog changes the next enhance and view
     * refresh without reopening the screen.
     */
    private fun isRewardAdNeeded(): Boolean =
        !AppPurchase.getInstance().isPurchased && !isSample &&
                isAllowToToShowAds(FirebaseRemote.isShowAdsReward)

    private fun initAdsBanner() {
        // When banners are off, the spacer and the container are set gone rather than hidden, so
        // the layout closes the gap.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            val helper = BannerAdHelper(
                this, this,
                BannerAdConfig("ca-app-pub-0000000000000000/0000000000", true, true)
            )
            helper.registerAdListener(BannerAdCallback(this))
            helper.setBannerContentView(binding.frBanner)
            helper.requestAds(BannerAdParam.Request.create())
        } else {
            binding.lineSpace.beGone()
            binding.frBanner.beGone()
        }
    }

    /**
     * Loads the reward interstitial shown before an enhance, unless one is already kept.
     */
    fun initAdsInterReward() {
        // Nothing is loaded for purchased users or sample photos.
        if (!isRewardAdNeeded()) return
        val storage = StorageCommon.getInstance()
        // The ad is kept in the shared StorageCommon, so one loaded on an earlier visit is reused;
        // readiness is not checked here but in enhance, through isReady.
        if (storage.interRewardEnhance == null) {
            storage.interRewardEnhance = AperoAd.getInstance()
                .getRewardInterstitialAd(this, AdsRemote.getRewardV2().orEmpty(), InterRewardAdCallback())
        }
    }

    private fun enhance() {
        // Checked first so no free use is spent and no ad shown while offline.
        if (!ConnectionUtil.checkForInternet(this)) {
            Toast.makeText(this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
            return
        }
        // Decoding only proves the file can be read; the bitmap is recycled at once because the
        // upload works from imagePath.
        val bitmap = File(imagePath).toBitmap()
        if (bitmap == null) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show()
            return
        }
        bitmap.recycle()
        // The free-use limit, in the order the result screen checks it (AibiActivity.startCallApi):
        // a use won on the lucky wheel is spent first; with none, the limit dialog is shown instead.
        if (isOutOfFreeUses(currentVersionEnhance)) {
            if (!FreeTimesSpinWheel.isHaveFreeTimeUse(currentVersionEnhance)) {
                showLimitDialog(currentVersionEnhance)
                return
            }
            // The wheel use is spent here, before the reward ad is shown or the upload starts.
            FreeTimesSpinWheel.removeTimeUsedFreeSpinWheelWithVersion(currentVersionEnhance)
        }
        TrackingEvent.logEvent("SELECTED_IMAGE_ENHANCE_${currentVersionEnhance}")
        if (!isRewardAdNeeded()) {
            // WatchAdsAction(this) builds the action and the trailing () invokes it, so without a
            // reward ad it runs at once.
            WatchAdsAction(this)()
            return
        }
        // App-open ads are suspended and the open-dialog flag set while the reward ad covers the
        // screen; nextActivity restores both.
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        val rewardAd = StorageCommon.getInstance().interRewardEnhance
        // An ad that is still loading is not waited for: the flag is reset and the action runs
        // with no ad.
        if (rewardAd != null && rewardAd.isReady) {
            AperoAd.getInstance()
                .forceShowRewardAd(this, rewardAd, AdsRewardEnhanceCallback(WatchAdsAction(this)))
        } else {
            CheckOpenDialog.isOpen = false
            WatchAdsAction(this)()
        }
    }

    /**
     * Example: not purchased, not a sample, ART_V1 with a total of 3 and 0 left gives true, unless
     * the ART_V1 free test is on, which gives false and lets enhance go on without spending
     * anything. A total of -1 means unlimited and never counts as out.
     */
    private fun isOutOfFreeUses(version: VersionEnhance): Boolean =
        !AppPurchase.getInstance().isPurchased && !isSample &&
                Extensions.getTimeFreeTotalWithVersion(version) != -1L &&
                Extensions.getTimeFreeLeftWithVersion(version) <= 0 &&
                !(version == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1()) &&
                !(version == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4())

    /**
     * The result screen's limit dialog: premium, or the lucky wheel to win free uses.
     */
    private fun showLimitDialog(version: VersionEnhance) {
        val dialogBinding = DialogFreeTimeOverBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBinding.desLimitTime.text =
            getString(R.string.des_limit_time, Extensions.getTimeFreeTotalWithVersion(version))
        dialogBinding.ctnPurchase.setOnClickListener {
            dialog.dismiss()
            // The callback re-enables app-open ads and refreshes the views, so after a purchase
            // the count and ad badge disappear.
            showPremiumDialog("_FROM_LIMIT_AT_" + version.name) {
                AppOpenManager.getInstance().enableAppResume()
                updateVersionViews()
            }
        }
        dialogBinding.ctnRotationLuck.setOnClickListener {
            dialog.dismiss()
            // The first callback refreshes the views; the second selects the version passed back,
            // if there is one.
            showRotationDialog(null, { updateVersionViews() }, { v -> v?.let { selectVersion(it) } })
        }
        dialogBinding.imgClose.setOnClickListener { dialog.dismiss() }
        // Touches outside do not close it; the close button and each choice do.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showUploadingDialogWithAnyVersion(
        versionEnhance: VersionEnhance,
        listener: UploadingDialog.OnUploadingResultListener
    ) {
        // A new CreateApiParam is built per call from the version given, so a retry uses that
        // version even if the selection has changed since.
        TrackingEvent.init(this).logEvent("IN_SELECTED_CALL_API_VERSION_$versionEnhance")
        val apiParam = CreateApiParam(this, versionEnhance).createApiWithVersion()
        UploadingDialog(this, apiParam, listener).show(imagePath)
    }

    /**
     * The listener captures versionEnhance, which is what onFail retries with.
     */
    fun getResultListener(versionEnhance: VersionEnhance): UploadingDialog.OnUploadingResultListener {
        return object : UploadingDialog.OnUploadingResultListener {
            override fun onSuccess(dialog: AlertDialog, resultPath: String) {
                Log.d(TAG, "onSuccess: $resultPath")
                // Stored before dismiss so nextActivity can pass it to the result screen.
                resultImagePath = resultPath
                dialog.dismiss()
                nextActivity()
            }

            override fun onFail(dialog: AlertDialog, e: Exception) {
                Log.e(TAG, "onFail: $e")
                Toast.makeText(
                    this@SelectedImageActivity,
                    getString(R.string.is_not_detect),
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()
                // Here this is the listener object, not the activity, so the retried upload
                // reports to these same callbacks.
                initDialogRetry { showUploadingDialogWithAnyVersion(versionEnhance, this) }
            }
        }
    }

    /**
     * Opens the screen that follows the chosen version: its editor for remove object and hair
     * colour, else the result screen with the server's answer.
     */
    fun nextActivity() {
        // The upload may finish after the user has left the screen; then no screen is started.
        if (isFinishing || isDestroyed) return
        // Undoes what enhance set before showing the reward ad.
        AppOpenManager.getInstance().enableAppResume()
        CheckOpenDialog.isOpen = false
        // Only the else branch uses resultImagePath, runs handlerSpinWheel and records a use; for
        // example HAIR_COLOR opens HairColorActivity with the source photo and does not call
        // plusTimeUseWithVersion.
        when (currentVersionEnhance) {
            VersionEnhance.REMOVE_OBJ -> startActivity(
                Intent(this, EraserObjectActivity::class.java)
                    .putExtra("pathImage", imagePath)
                    .also { if (isSample) it.putExtra("isSample", true) }
            )

            VersionEnhance.HAIR_COLOR -> startActivity(
                Intent(this, HairColorActivity::class.java)
                    .putExtra("pathImage", imagePath)
                    .also { if (isSample) it.putExtra("isSample", true) }
            )

            else -> {
                handlerSpinWheel()
                AibiActivity.start(
                    this,
                    imagePath,
                    resultImagePath,
                    currentVersionEnhance.toString(),
                    isSample,
                    false,
                    false
                )
                TimeLimitUtils.plusTimeUseWithVersion(currentVersionEnhance)
            }
        }
        // Cleared so a later nextActivity cannot reuse this result.
        resultImagePath = ""
        // Refreshes the free count and ad badge after the use is recorded.
        updateVersionViews()
    }

    private fun initDialogRetry(onRetry: () -> Unit) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dilaog_retry)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The view with id tvCancel becomes the retry button and tvDiscard the cancel button; all
        // four texts are set here, replacing the layout's.
        val tvRetry = dialog.findViewById<TextView>(R.id.tvCancel)
        tvRetry.text = getString(R.string.retry)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvDiscard)
        tvCancel.text = getString(com.ads.control.R.string.cancel)
        dialog.findViewById<TextView>(R.id.areyousure).text = getString(R.string.title_retry_dialog)
        dialog.findViewById<TextView>(R.id.tv_comment).text = getString(R.string.des_retry_dialog)
        // Touches outside do not close it; only the two buttons do.
        dialog.setCanceledOnTouchOutside(false)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The dialog is closed first, then onRetry starts a new upload.
        tvRetry.setOnClickListener {
            dialog.dismiss()
            onRetry()
        }
        dialog.show()
    }
}
