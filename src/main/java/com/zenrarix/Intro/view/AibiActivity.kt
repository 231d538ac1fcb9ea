/*
 * Shows an enhanced photo next to its original in a before/after slider and lets the user switch
 * between enhancement versions. Each version is fetched once through UploadingDialog, and its
 * result path is cached on the matching adapter item. onCreate wires the views, the version list
 * and the intent data in a fixed order. startCallApi then gates requests from the list and the
 * sync button by purchase state, sample mode, spin-wheel credits, A/B flags and per-version
 * free-time handlers, which lead to an upload, a reward-ad dialog or a limit dialog.
 * currentVersionEnhance decides what the save flow writes and passes to ShareAibiActivityV2, and
 * CheckOpenDialog.isOpen together with AppOpenManager's resume switch is toggled around ads and
 * dialogs so the lifecycle callbacks know whether app-open ads may return.
 */
package com.zenrarix.Intro.view

import android.app.Dialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.AdCallback
import com.ads.control.funtion.PurchaseListener
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.params.BannerAdParam
import com.zenrarix.Intro.adapter.SelectVersionEnhanceAdapter
import com.zenrarix.Intro.apiparam.ApiParam
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.BaseTimeLimit
import com.zenrarix.Intro.limittimefree.Handler4kFreeTime
import com.zenrarix.Intro.limittimefree.HandlerAnimeFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtFreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV4FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV5FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV6FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV7FreeTime
import com.zenrarix.Intro.limittimefree.HandlerArtV8FreeTime
import com.zenrarix.Intro.limittimefree.HandlerColorV1FreeTime
import com.zenrarix.Intro.limittimefree.HandlerHairColorFreeTime
import com.zenrarix.Intro.limittimefree.HandlerV2FreeTime
import com.zenrarix.Intro.limittimefree.HandlerV3FreeTime
import com.zenrarix.Intro.limittimefree.HandlerVarFreeTime
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.model.StatusCallApi
import com.zenrarix.Intro.util.Extensions
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.dialog.ConfirmExitDialog
import com.zenrarix.Intro.view.dialog.SaveDialog
import com.zenrarix.Intro.view.dialog.SaveDialogV2
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.config.AdsRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.zenrarix.reminder.MyNotificationManager
import com.zenrarix.spinwheel.utils.FreeTimesSpinWheel
import com.zenrarix.spinwheel.utils.StatusWheel
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.FirebaseAnalyticUtils
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.databinding.ActivityAibiBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.DominantColor
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.release
import com.branovex.backgrounderaser.utils.saveImageToFile
import com.branovex.backgrounderaser.utils.toBitmap
import com.google.android.gms.ads.LoadAdError
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.talvinia.views.beforeafter.BeforeAfter
import com.talvinia.views.utils.resizeWithLimitWidth

import java.io.File

import kotlin.jvm.JvmStatic

class AibiActivity : BaseActivity() {
    private lateinit var imgBack: ImageView
    private lateinit var beforeAfterSlider: BeforeAfter
    private lateinit var progressBar: ProgressBar
    private lateinit var btnSave: ImageView
    /**
     * Stays null when banners are not allowed at creation, so reloadAdsBanner then does nothing.
     */
    private var bannerAdHelper: BannerAdHelper? = null
    /**
     * Holds the latest purchase dialog so that the purchase listener, handleBackPress and
     * onBackPressed can dismiss it; each showPurchaseDialog call replaces it with a new instance.
     */
    private var inAppPurchaseDialog4: InAppPurchaseDialog4? = null

    private var isOpenDialogSave: Boolean = false
    private var selectVersionEnhanceAdapter: SelectVersionEnhanceAdapter? = null
    private lateinit var rcvVersionEnhance: RecyclerView
    private lateinit var binding: ActivityAibiBinding
    private lateinit var pathImageBeforeEnhance: String // path of the input image before enhancement
    /**
     * The version shown in the slider. It is assigned only in setItemEnhanceSelected and is read
     * by the save path, by the show4k flag in excuteDone and by the failure handlers that restore
     * the selection.
     */
    private var currentVersionEnhance: VersionEnhance = VersionEnhance.BASE
    /**
     * The last version passed to startCallApi; the onFree callback built by iHandlerLimitFree
     * opens the reward dialog for this version.
     */
    private var VERSION_ADS_ENHACE: VersionEnhance =
        VersionEnhance.V2
    /**
     * Per-style counters loaded from StatusWheel in onCreate; each successfully shown result
     * passes them through handleCountStyleAndReset and statusStyles.
     */
    private var arrProcessStyles: MutableList<Int> = ArrayList()
    /**
     * Parsed from the VERSION_ENHACE extra in getData; initDataBeforeAfterSlider shows this
     * version first.
     */
    private var versionIntent: VersionEnhance? = null
    /**
     * Result path from the ENHACE_IMAGE extra, used by getPathImageSave when the adapter item has
     * no path. A missing extra leaves the text "null" here.
     */
    private var pathEnhanceIntent: String = ""
    private var isOpenFromLanding = false
    private var isOpenFromNotiLock = false

    /**
     * When true, startCallApi uploads straight away, exactly as it does for a purchaser.
     */
    private var isSample = false
    private var itemWaitCallApi: ItemVersionEnhance? = null

    /**
     * One-hour reminder countdown, created in onStop and cancelled in onResume and onDestroy.
     */
    private var timerSnapshot: CountDownTimer? = null
    /**
     * Preview caches for hair-colour blending, filled on the first slider release. While both are
     * set, getPathImageSave writes a blended file instead of returning the raw result.
     */
    var afterBmp: Bitmap? = null
    var beforeBmp: Bitmap? = null
    var dialogConfirmSave: SaveDialog? = null
    var dialogConfirmSaveFullScreen: SaveDialogV2? = null
    /**
     * Reward unit key chosen in initAdRewardSave on each resume; the save reward flows look up and
     * clear the cached ad under this key.
     */
    var adsRewardSaving: String = ""
    private lateinit var icSyncVar: ImageView
    /**
     * A copy of the launch intent. The reminder notification adds its extra to this copy, so the
     * activity's own intent keeps what it was started with.
     */
    private var intentForNotify: Intent? = null
    /**
     * Blend percentage, from 0 to 100, of the hair-colour result drawn over the original; it
     * starts at 100 to match the slider's initial progress.
     */
    private var currentValueMix = 100
    private var fromHairColor = false

    /**
     * Receives the choices from either save dialog. saveWithAds and saveWithPurchase first store
     * the dialog's path on the current version's item so that getPathImageSave finds it; when
     * offline, they stop at a toast.
     */
    private val onSaveAction = object : SaveDialog.OnSaveActions {
        override fun onClickRemoveWaterMark() {}
        override fun onSaveVideo(resultImage: String) {
            // The rewarded video plays only when the remote flag is on and ads are allowed.
            // excuteDone(true) runs either after the ad or directly, so this path always tells the
            // share screen that a reward was seen.
            if (FirebaseRemote.getShowRewardSaveVideo() && isAllowToToShowAds(true)) {
                showAdsRewardSaveVideo {
                    excuteDone(true)
                }
            } else {
                AppOpenManager.getInstance().disableAppResume()
                excuteDone(true)
            }
        }

        override fun saveWithAds(resultImage: String) {
            Log.d(TAG, "saveWithAds: tempPath:  $resultImage")
            updatePathOfVersion(currentVersionEnhance, resultImage)
            TrackingEvent.logEvent("SAVE_CANVAS")
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this@AibiActivity,
                    getString(R.string.must_connect), Toast.LENGTH_SHORT
                ).show()
                return
            }
            // Non-purchasers see the save reward ad when the remote flag is on; everyone else goes
            // straight to excuteDone with app-open resume turned off.
            if (FirebaseRemote.isShowAdsReward && !AppPurchase.getInstance().isPurchased) {
                showAdsRewardToSave()
            } else {
                AppOpenManager.getInstance().disableAppResume()
                excuteDone()
            }
        }

        override fun saveWithPurchase(tempPath: String) {
            updatePathOfVersion(currentVersionEnhance, tempPath)

            TrackingEvent.logEvent("SAVE_CANVAS")
            TrackingEvent.logEvent("IAP_SHOW_AT_SAVE_RESULT")
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this@AibiActivity,
                    getString(R.string.must_connect), Toast.LENGTH_SHORT
                ).show()
            } else {
                // isReloadBanner false keeps this purchase dialog from requesting another banner
                // ad.
                showPurchaseDialog("_FROM_SAVE_RESULT", false)
            }
        }

    }

    /**
     * Opens the save confirmation. The remote value "new" picks the full-screen SaveDialogV2; any
     * other value picks SaveDialog, which is also given the purchase state and the selected item.
     * Both get their path from getPathImageSave, which for hair colour can write a blended file
     * already at this point.
     */
    private fun actionButtonSave() {
        if (isOpenFromNotiLock) {
            TrackingEvent.init(this).logEvent(
                "NOTI_LOCK_CLICK_SAVE"
            )
        }
        isOpenDialogSave = true
        val isPurchase = AppPurchase.getInstance().isPurchased
        if (FirebaseRemote.resultPreSave == "new") {
            dialogConfirmSaveFullScreen = SaveDialogV2.newInstance(
                orgPath = getPathImageSave(currentVersionEnhance),
            )

            dialogConfirmSaveFullScreen?.onSaveActions = onSaveAction


            dialogConfirmSaveFullScreen?.show(
                supportFragmentManager,
                SaveDialogV2::class.java.name
            )

            // Only the full-screen variant refreshes the banner, and only when banners are
            // allowed.
            if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
                reloadAdsBanner()
            }

        } else {
            val selectedItem = selectVersionEnhanceAdapter?.getItemEnhanceWithVersion(
                currentVersionEnhance
            )
            dialogConfirmSave = SaveDialog(
                this,
                getPathImageSave(currentVersionEnhance),
                isPurchase,
                selectedItem,
            )
            dialogConfirmSave?.onSaveActions = onSaveAction
            dialogConfirmSave?.show()

        }
    }

    /**
     * Registers this screen's purchase listener with the AppPurchase singleton. onCreate calls it
     * after the adapter is built, because the callbacks reselect and reload adapter items.
     */
    private fun actionWhenPurchase() {
        AppPurchase.getInstance()
            .setPurchaseListener(object : PurchaseListener {
                override fun onProductPurchased(
                    orderId: String,
                    originalJson: String
                ) {
                    Log.i(AibiActivity::class.java.name, "PurchaseListioner onProductPurchased")
                    CheckOpenDialog.isOpen = false
                    AppOpenManager.getInstance().enableAppResume()

                    // After a purchase the banner and its spacer are hidden, the save and purchase
                    // dialogs are closed, and a Purchase event is published on RxBus for other
                    // listeners.
                    beGone(binding.lineSpace)
                    beGone(binding.frBanner)

                    dialogConfirmSave?.dismiss()
                    Log.i("AibiActivity", "onProductPurchased:")
                    RxBus.publish(RxBusEvent.Purchase(true))

                    if ((inAppPurchaseDialog4 != null) && (!(isDestroyed) || !isFinishing)) {
                        if (inAppPurchaseDialog4!!.dialogSub.isShowing) {
                            inAppPurchaseDialog4!!.dialogSub.dismiss()
                        }

                        if (inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing()) {
                            if (!inAppPurchaseDialog4!!.isRemoving()) {
                                inAppPurchaseDialog4!!.dismissInApp()
                            }
                        }
                    }
                    if ((dialogConfirmSaveFullScreen != null) && (!(isDestroyed) || !isFinishing)) {
                        if (dialogConfirmSaveFullScreen!!.dialog != null && dialogConfirmSaveFullScreen!!.dialog!!.isShowing()) {
                            if (!dialogConfirmSaveFullScreen!!.isRemoving()) {
                                dialogConfirmSaveFullScreen!!.dismiss()
                            }
                        }
                    }
                    // Resumes an upload that was waiting on the purchase: the adapter's load
                    // status is cleared first, then the waiting item's version is uploaded without
                    // the free-use checks.
                    val waitItem = itemWaitCallApi
                    if (waitItem != null && waitItem.statusCallApi == StatusCallApi.WAIT_CALL_API) {
                        clearStatusLoadApi()
                        showUploadingDialog(
                            getResultListenerAnyVersion(waitItem.versionEnhance),
                            waitItem.versionEnhance
                        )
                    }

                    TrackingEvent.logEvent("iap_successfull")
                    reloadListVersionEnhance()
                }

                override fun displayErrorMessage(message: String) {
                    isOpenDialogSave = false
                    Log.i(AibiActivity::class.java.name, "PurchaseListioner displayErrorMessage")
                    // On a billing error or a cancel, the save flag is reset and the version on
                    // screen is reselected, so the list highlight matches the slider again.
                    setItemEnhanceSelected(currentVersionEnhance)
                    TrackingEvent.logEvent("iap_fail")
                }

                override fun onUserCancelBilling() {
                    isOpenDialogSave = false
                    Log.i(AibiActivity::class.java.name, "PurchaseListioner onUserCancelBilling")
                    setItemEnhanceSelected(currentVersionEnhance)
                    TrackingEvent.logEvent("iap_fail")
                }
            })
    }


    /**
     * Returns false when the version's item has no stored path or when showResult cannot decode
     * either file. The version must be present in the adapter list.
     */
    private fun checkImageShowInSlider(versionEnhance: VersionEnhance?): Boolean {
        val item = selectVersionEnhanceAdapter?.getItemEnhanceWithVersion(versionEnhance!!)!!
        val pathImageAfter = item.pathFromCallApi
        if (pathImageAfter == null) {
            return false
        } else {
            return showResult(pathImageBeforeEnhance, pathImageAfter)
        }
    }

    private fun clearStatusLoadApi() {
        selectVersionEnhanceAdapter?.clearStatusLoadApi()
    }

    fun excuteDone(saveWithVideo: Boolean = false) {
        Log.i(TAG, "execute Done: " + isDestroyed + ", " + isFinishing)
        // Returns early once the activity is finishing. A second call, such as from a later ad
        // callback after finish(), therefore does nothing.
        if ((isDestroyed) || isFinishing) return
        FirebaseAnalyticUtils.getInstance().eventOnSave()
        // For hair colour this may write a new blended file (see getPathImageSave).
        val pathImageSave = getPathImageSave(currentVersionEnhance)

        // The 4K option is offered on the share screen only for V2 results, for example not for
        // ART or HAIR_COLOR.
        val show4k: Boolean = currentVersionEnhance == VersionEnhance.V2
        ShareAibiActivityV2.start(
            this,
            pathImageBeforeEnhance,
            pathImageSave,
            isSeenAdsReward = saveWithVideo,
            show4k = show4k
        )
        TrackingEvent.init(this).logEvent("user_complete_save_photo")
        AppOpenManager.getInstance().enableAppResume()
        finish()
    }

    /**
     * after click version in position: get api param of version
     */
    private fun getApiParam(versionEnhance: VersionEnhance): ApiParam {
        return CreateApiParam(this, versionEnhance).createApiWithVersion()
    }


    /**
     * get data from intent
     */
    private fun getData() {
        val data = intent
        val pathImage = data.getStringExtra(PATH_IMAGE)
        // Any?.toString() turns a missing extra into the text "null" instead of null.
        pathEnhanceIntent = (data.getStringExtra(ENHACE_IMAGE) as String?).toString()

        // The extra must name a VersionEnhance constant. A missing extra becomes "null", which
        // valueOf rejects with IllegalArgumentException.
        versionIntent = VersionEnhance.valueOf((data.getStringExtra(VERSION_ENHACE) as String?).toString())
        isSample = data.getBooleanExtra(IS_SAMPLE, false)
        isOpenFromLanding = data.getBooleanExtra(IS_FROM_ENHANCE_LANDING, false)
        isOpenFromNotiLock = data.getBooleanExtra(IS_FROM_NOTI_LOCK, false)

        // PATH_IMAGE is required; a missing extra throws a NullPointerException here, before any
        // view is filled.
        pathImageBeforeEnhance = pathImage!!

        // Stores the incoming result on its version's item, so initDataBeforeAfterSlider and
        // getPathImageSave read it from the adapter like any fetched result.
        updatePathOfVersion(versionIntent, pathEnhanceIntent)

        // Selection is applied before the filtering below. It needs the adapter, which
        // initRcvVersionEnhance must already have created.
        setItemEnhanceSelected(versionIntent!!)

        // A hair-colour session hides the list with INVISIBLE, which keeps its layout space, shows
        // the hair label, and reduces the adapter list to hair-colour items only.
        if (versionIntent == VersionEnhance.HAIR_COLOR) {
            binding.rcvVersionEnhance.visibility = View.INVISIBLE
            beVisible(binding.tvChangeHair)
            binding.ivBack.setImageResource(R.drawable.arrow_left)
            val iterator = selectVersionEnhanceAdapter?.listItemVersionEnhance?.iterator()

            iterator?.let {
                while (iterator.hasNext()) {
                    if (iterator.next().versionEnhance != VersionEnhance.HAIR_COLOR) {
                        iterator.remove()
                    }
                }
                fromHairColor = true
                selectVersionEnhanceAdapter?.listItemVersionEnhance?.let {
                    selectVersionEnhanceAdapter?.setData(it)
                }
            }
        } else {
            // Every other session removes the hair-colour items, so that version cannot be picked
            // from the list.
            binding.rcvVersionEnhance.visibility = View.VISIBLE
            beGone(binding.tvChangeHair)
            binding.ivBack.setImageResource(R.drawable.ic_close_white_2)
            val iterator = selectVersionEnhanceAdapter?.listItemVersionEnhance?.iterator()
            iterator?.let {
                while (iterator.hasNext()) {
                    if (iterator.next().versionEnhance == VersionEnhance.HAIR_COLOR) {
                        iterator.remove()
                    }
                }
                selectVersionEnhanceAdapter?.let {
                    selectVersionEnhanceAdapter?.setData(selectVersionEnhanceAdapter!!.listItemVersionEnhance)
                }
            }
        }
        // The scroll runs after filtering, so the position is looked up in the filtered list.
        scrollToItemVersion(versionIntent)

        Log.e(TAG, "pathImage: $pathImageBeforeEnhance")

    }

    // return the image path to save for the given version
    private fun getPathImageSave(versionEnhance: VersionEnhance): String {
        // Non-hair versions return the stored result path and fall back to the intent's result
        // path when the item has none.
        if (versionEnhance != VersionEnhance.HAIR_COLOR) {
            return selectVersionEnhanceAdapter?.getItemEnhanceWithVersion(versionEnhance)?.pathFromCallApi
                ?: pathEnhanceIntent
        } else {
            // For hair colour the saved image is the blend at the slider's current percentage,
            // written to a new file on each call. beforeBmp and afterBmp are only filled once the
            // slider has been released, so until then the raw hair-colour result is saved. A
            // failed write also falls back to that result, then to the intent's path. The blend
            // is made from the full-size files, not from the cached preview bitmaps.
            val item = selectVersionEnhanceAdapter?.getItemEnhanceWithVersion(versionEnhance)
            val pathImageHairClor = item?.pathFromCallApi

            if (afterBmp != null && beforeBmp != null) {
                val bm = pathImageHairClor?.let { File(it).toBitmap() }?.let { after ->
                    File(pathImageBeforeEnhance).toBitmap()?.resizeWithLimitWidth(after.width)?.mix(after, currentValueMix)
                }

                val pathResult = bm?.saveImageToFile(this)
                return pathResult ?: (pathImageHairClor ?: pathEnhanceIntent)
            } else {
                return pathImageHairClor ?: pathEnhanceIntent
            }
        }
    }

    /**
     * Builds the upload callbacks for one version; startCallApi, the reward dialog and the
     * purchase listener each pass their own version.
     */
    private fun getResultListenerAnyVersion(versionEnhance: VersionEnhance): UploadingDialog.OnUploadingResultListener {
        return object : UploadingDialog.OnUploadingResultListener {
            override fun onSuccess(dialog: AlertDialog, resultPath: String) {
                Log.d(TAG, "onSucess: $resultPath")
                // A result is stored and selected only when both images decode. A result that does
                // not decode is dropped without a message, and the dialog still closes.
                if (showResult(
                        pathImageBeforeEnhance,
                        resultPath
                    )
                ) { // mean success in get, decode bitmap

                    Log.d(TAG, "uploadingResultListener: Show Sucesss$versionEnhance")

                    updatePathOfVersion(versionEnhance, resultPath)

                    setItemEnhanceSelected(versionEnhance)
                    // Uses are counted, and the wheel styles advanced, only for results that were
                    // actually shown.
                    plusTimeUsed(versionEnhance)
                    arrProcessStyles = StatusWheel.handleCountStyleAndReset(arrProcessStyles)
                    StatusWheel.statusStyles(arrProcessStyles)
                }
                dialog.dismiss()
            }

            override fun onFail(dialog: AlertDialog, e: Exception) {
                // On failure the user sees a toast and the version already on screen is
                // reselected, so currentVersionEnhance is unchanged.
                Toast.makeText(
                    this@AibiActivity,
                    getString(R.string.is_not_detect), Toast.LENGTH_SHORT
                ).show()

                setItemEnhanceSelected(currentVersionEnhance)
                dialog.dismiss()
            }
        }
    }

    private fun handleBackPress() {
        // App-open resume is turned off before any dialog handling and is not turned back on in
        // this method.
        AppOpenManager.getInstance().disableAppResume()
        inAppPurchaseDialog4?.run {
            if ((!(isDestroyed) || !isFinishing)) {
                if (dialog != null && (dialog?.isShowing == true)) {
                    if (!isRemoving()) {
                        dismissInApp()
                    }
                }
            }
        }


        // An open full-screen save dialog consumes the back press. The exit confirmation appears
        // only when no such dialog was dismissed.
        dialogConfirmSaveFullScreen?.run {
            if ((!(isDestroyed) || !isFinishing)) {
                if (dialog != null && (dialog?.isShowing == true)) {
                    if (!isRemoving()) {
                        dismiss()
                        return
                    }
                }
            }
        }

        // A true result means the user chose to leave. Sessions opened from the landing screen
        // relaunch MainActivityV2 in a new, cleared task, which also removes this activity; all
        // other sessions just finish.
        ConfirmExitDialog(this) {
            if (it) {
                if (isOpenFromLanding) {
                    val intent = Intent(this, MainActivityV2::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                } else {
                    finish()
                }
            }
        }.show()
    }

    /**
     * Picks the free-time handler class for a version; PAINT_1 to PAINT_5 map to the ArtV4 to
     * ArtV8 handlers. Versions with no branch, such as BASE, do nothing here.
     */
    private fun handlerFreeTime(versionEnhance: VersionEnhance) {
        when (versionEnhance) {
            VersionEnhance.V2 -> HandlerV2FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.V2)
            ).handlerFreeTime()
            VersionEnhance.V3 -> HandlerV3FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.V3)
            ).handlerFreeTime()
            VersionEnhance.VAR -> HandlerVarFreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.VAR)
            ).handlerFreeTime()
            VersionEnhance.ART_V1 -> HandlerArtV1FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.ART_V1)
            ).handlerFreeTime()
            VersionEnhance.ART_V2 -> HandlerArtV2FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.ART_V2)
            ).handlerFreeTime()
            VersionEnhance.ART_V3 -> HandlerArtV3FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.ART_V3)
            ).handlerFreeTime()
            VersionEnhance.PAINT_1 -> HandlerArtV4FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.PAINT_1)
            ).handlerFreeTime()
            VersionEnhance.PAINT_2 -> HandlerArtV5FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.PAINT_2)
            ).handlerFreeTime()
            VersionEnhance.PAINT_3 -> HandlerArtV6FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.PAINT_3)
            ).handlerFreeTime()
            VersionEnhance.PAINT_4 -> HandlerArtV7FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.PAINT_4)
            ).handlerFreeTime()
            VersionEnhance.PAINT_5 -> HandlerArtV8FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.PAINT_5)
            ).handlerFreeTime()
            VersionEnhance.COLOR -> HandlerColorV1FreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.COLOR)
            ).handlerFreeTime()
            VersionEnhance._4K -> Handler4kFreeTime(
                this,
                iHandlerLimitFree(VersionEnhance._4K)
            ).handlerFreeTime()
            VersionEnhance.ART -> HandlerArtFreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.ART)
            ).handlerFreeTime()
            VersionEnhance.ANIME -> HandlerAnimeFreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.ANIME)
            ).handlerFreeTime()
            VersionEnhance.HAIR_COLOR -> HandlerHairColorFreeTime(
                this,
                iHandlerLimitFree(VersionEnhance.HAIR_COLOR)
            ).handlerFreeTime()
            else -> {}
        }
    }

    /**
     * onFree opens the reward dialog for VERSION_ADS_ENHACE, and onLimited opens the limit dialog
     * for the version given here.
     */
    private fun iHandlerLimitFree(versionEnhance: VersionEnhance): BaseTimeLimit.IHandlerLimitFree {
        return object : BaseTimeLimit.IHandlerLimitFree {
            override fun onFree() {
                initDialogAdsReward(VERSION_ADS_ENHACE)
            }

            override fun onLimited() {
                initDialogLimitTime(versionEnhance)
            }

        }
    }

    // reward ads
    private fun initAdRewardSave() {
        Log.e(TAG, "initAdRewardSave : rewardAD ${AdsManager.getAdsReward(adsRewardSaving)}")

        // Runs on every resume. When ads are allowed, the A/B flag picks either the after-reward
        // unit or the general reward unit; the key is stored first so that later lookups match the
        // unit that was preloaded.
        if (isAllowToToShowAds(check = true)) {
            adsRewardSaving =
                if (FirebaseRemote.getAbTestingAdsReward1_or_2()) AdsRemote.getRewardAfter()!! else AdsRemote.getRewards()!!
            AdsManager.loadReward(this, adsRewardSaving)
        }
    }

    private fun initAdRewardWaterMark() {
    }

    private fun initAdsBanner() {
        // When banners are not allowed at creation, the banner frame and its spacer are hidden and
        // no helper is built.
        if (isAllowToToShowAds(FirebaseRemote.showAdsBanner)) {
            initElrinoBanner(this)
        } else {
            beGone(binding.lineSpace)
            beGone(binding.frBanner)
        }
    }

    /**
     * Builds the banner helper with the activity passed twice, logs load failures, attaches the
     * helper to frBanner and requests the first ad. Later requests go through reloadAdsBanner.
     */
    private fun initElrinoBanner(activity: AibiActivity) {
        activity.bannerAdHelper = BannerAdHelper(
            activity,
            activity,
            BannerAdConfig(
                "ca-app-pub-0000000000000000/0000000000",
                true,
                true
            )
        )
        activity.bannerAdHelper?.registerAdListener(object : AdCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError?) {
                super.onAdFailedToLoad(adError)
                logD(
                    this,
                    "LC: ===> Banner Fail to load in AIBI : ${adError?.message}"
                )
            }
        })
        activity.bannerAdHelper?.setBannerContentView(activity.binding.frBanner)
        activity.bannerAdHelper?.requestAds(BannerAdParam.Request.create())
    }

    private fun initDataBeforeAfterSlider() {
        beforeAfterSlider.visibility = View.VISIBLE

        // Shows the result stored by getData for the intent's version. If it cannot be decoded,
        // the screen shows a toast and finishes, because there is nothing to compare.
        val isShow = checkImageShowInSlider(versionIntent)
        versionIntent?.let { setItemEnhanceSelected(it) }
        if (!isShow) {
            Toast.makeText(this, getString(R.string.file_not_exists), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Offers a way to get one result for a version: buy, spend a spin-wheel credit, or watch a
     * reward ad. Its panels, labels and close button depend on the version, the credits left and
     * the remote flags.
     */
    private fun initDialogAdsReward(versionEnhance: VersionEnhance) {
        Log.e(TAG, "initViews: loaded")
        val dialogAdsReward = Dialog(this)

        dialogAdsReward.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAdsReward.setContentView(R.layout.dialog_init_ads_reward)
        dialogAdsReward.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogAdsReward.window!!.decorView.systemUiVisibility = hideSystemBars()
        dialogAdsReward.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val toPaymentTime = dialogAdsReward.findViewById<ConstraintLayout>(R.id.ctn_purchase)
        val witchAdsReward = dialogAdsReward.findViewById<ConstraintLayout>(R.id.ctn_try_free_time)
        val btnDismiss = dialogAdsReward.findViewById<ImageView>(R.id.img_close)
        val tvTryFreeTime = dialogAdsReward.findViewById<TextView>(R.id.tv_try_free_time)
        val tvDiscard = dialogAdsReward.findViewById<TextView>(R.id.tvDiscard)
        val llWatchAds = dialogAdsReward.findViewById<View>(R.id.ll_watch_ads)
        val llWatchAdsSpin = dialogAdsReward.findViewById<View>(R.id.ll_spin_free)
        val tvLeftSpinFree = dialogAdsReward.findViewById<TextView>(R.id.tv_spin_free_left)

        val freeSpinUsesLeft = FreeTimesSpinWheel.getTimeFreeUsedSpinWheelLeft(versionEnhance)
        logD(this, "LC: initDialogAdsReward: $freeSpinUsesLeft")
        // For example, 2 credits left gives "2 " followed by the free_session_left text.
        val remain = "$freeSpinUsesLeft ${getString(R.string.free_session_left)}"
        // When spin credits remain, only the spin panel is shown; otherwise the watch-ads panel is
        // shown, labelled "enhance now" for BASE and for the A/B-free ART_V1 and PAINT_1, or with
        // the time-limit text for every other version.
        if (FreeTimesSpinWheel.isHaveFreeTimeUse(versionEnhance)) {
            beVisible(llWatchAdsSpin)
            beGone(llWatchAds)
            tvLeftSpinFree.text = remain
        } else {
            beGone(llWatchAdsSpin)
            beVisible(llWatchAds)
            if (versionEnhance == VersionEnhance.BASE
                ||
                (versionEnhance == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1())
                ||
                (versionEnhance == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4())
            ) {
                tvTryFreeTime.text = getString(R.string.enhance_now)
                if (isAllowToToShowAds(true))
                    beVisible(tvDiscard)
                else
                    beGone(tvDiscard)

            } else {
                tvTryFreeTime.text = Extensions.getTextTimeLimit(
                    context = this,
                    versionEnhance = versionEnhance
                )
                if (isAllowToToShowAds(true))
                    beVisible(tvDiscard)
                else
                    beGone(tvDiscard)
            }
        }

        // The close button is hidden only when free uses remain, the version is not BASE and the
        // remote flag is off. For example, V3 with 3 uses left and the flag off has no close
        // button, while 0 uses left always shows it.
        val checkLimit = Extensions.getTimeFreeLeftWithVersion(versionEnhance)
        if (checkLimit > 0 && versionEnhance != VersionEnhance.BASE) {
            if (!FirebaseRemote.showCloseButtonOnUploadingDialog)
                btnDismiss.visibility = View.GONE
            else
                btnDismiss.visibility = View.VISIBLE
        } else {
            btnDismiss.visibility = View.VISIBLE
        }

        dialogAdsReward.setCanceledOnTouchOutside(false)
        dialogAdsReward.show()
        isOpenDialogSave = false

        // The purchase source tag is V2, V3 or the base-result tag; every version other than V2
        // and V3 is reported under the base-result tag.
        toPaymentTime.setOnClickListener {

            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false

            if (versionEnhance == VersionEnhance.V2) {
                showPurchaseDialog("_FROM_V2_FREE")
                TrackingEvent.logEvent("IAP_SHOW_AT_V2_FREE")
            } else if (versionEnhance == VersionEnhance.V3) {
                showPurchaseDialog("_FROM_V3_FREE")
                TrackingEvent.logEvent("IAP_SHOW_AT_V3_FREE")
            } else {
                showPurchaseDialog("_FROM_BASE_RESULT")
                TrackingEvent.logEvent("IAP_SHOW_AT_BASE_RESULT")
            }


            dialogAdsReward.dismiss()
        }

        btnDismiss.setOnClickListener {
            if (Extensions.getTimeFreeLeftWithVersion(versionEnhance) > 0 && versionEnhance != VersionEnhance.BASE && !FirebaseRemote.showCloseButtonOnUploadingDialog)
                TrackingEvent.logEvent("USER_CLICK_CLOSE_SELECTION_DIALOG_IN_AIBI_AT$versionEnhance")
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialogAdsReward.dismiss()
        }

        witchAdsReward.setOnClickListener {
            // A remaining spin credit is spent without an ad; otherwise the enhance reward ad is
            // shown.
            if (FreeTimesSpinWheel.isHaveFreeTimeUse(versionEnhance)) {
                FreeTimesSpinWheel.removeTimeUsedFreeSpinWheelWithVersion(versionEnhance)

            } else {

                AppOpenManager.getInstance().enableAppResume()
                CheckOpenDialog.isOpen = false

                showAdsRewardEnhance(versionEnhance)
            }
            dialogAdsReward.dismiss()
            // The upload opens as soon as showAdsRewardEnhance returns, not from an ad callback,
            // so it starts whether or not an ad was ready.
            showUploadingDialog(getResultListenerAnyVersion(versionEnhance), versionEnhance)
        }

    }

    /**
     * nếu người dùng đã sử dụng hết lượt free  và free - 1 fold
     */
    private fun initDialogLimitTime(version: VersionEnhance) {
        val dialogLimitTime = Dialog(this)
        dialogLimitTime.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogLimitTime.setContentView(R.layout.dialog_free_time_over)
        dialogLimitTime.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogLimitTime.window!!.decorView.systemUiVisibility = hideSystemBars()
        dialogLimitTime.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val toPaymentTime = dialogLimitTime.findViewById<ConstraintLayout>(R.id.ctn_purchase)
        val wishLuckRotation = dialogLimitTime.findViewById<View>(R.id.ctn_rotation_luck)
        val desLimit = dialogLimitTime.findViewById<TextView>(R.id.des_limit_time)

        // des_limit_time is formatted with the version's total free uses, so the string resource
        // must take exactly one argument.
        val timeFree = Extensions.getTimeFreeTotalWithVersion(version)

        desLimit.text = getString(R.string.des_limit_time).format(timeFree)

        val iconDismiss = dialogLimitTime.findViewById<ImageView>(R.id.img_close)
        dialogLimitTime.setCanceledOnTouchOutside(false)
        dialogLimitTime.show()
        toPaymentTime.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            // The purchase source tag and the tracking event both carry the version's enum name,
            // for example _FROM_LIMIT_AT_PAINT_2.
            showPurchaseDialog("_FROM_LIMIT_AT_" + version.name)
            TrackingEvent.logEvent("DIALOG_LIMIT_TIME_GET_PREMIUM_AT_" + version.name)
            dialogLimitTime.dismiss()
            dialogLimitTime.dismiss()
        }

        iconDismiss.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            // Close events are logged only for V2 and V3; the other versions close without an
            // event.
            if (version == VersionEnhance.V2) {
                TrackingEvent.logEvent("DIALOG_LIMIT_TIME_CLOSE_V2")
            } else if (version == VersionEnhance.V3) {
                TrackingEvent.logEvent("DIALOG_LIMIT_TIME_CLOSE_V3")
            }
            dialogLimitTime.dismiss()
        }

        wishLuckRotation.setOnClickListener {
            // Of the three wheel callbacks, only the second does anything: it reloads the list, so
            // the result of a spin appears on the items.
            showRotationDialog(
                {},
                { reloadListVersionEnhance() },
                {}
            )
            dialogLimitTime.dismiss()
        }
    }

    /**
     * Single-method callback that initDialogRetry invokes after its retry button has dismissed the
     * dialog.
     */
    interface CallbackRetryUploadImage {
        fun callbackRetryUpload()
    }

    private fun initDialogRetry(callback: CallbackRetryUploadImage) {
        val dialogRetry = Dialog(this)
        dialogRetry.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRetry.setContentView(R.layout.dilaog_retry)
        dialogRetry.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogRetry.window!!.decorView.systemUiVisibility = hideSystemBars()
        dialogRetry.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The layout's tvCancel view is relabelled as retry and its tvDiscard view as cancel. The
        // click listeners follow the labels, not the view ids.
        val tvRetry = dialogRetry.findViewById<TextView>(R.id.tvCancel)
        tvRetry.text = getString(R.string.retry)

        val tvCancel = dialogRetry.findViewById<TextView>(R.id.tvDiscard)
        tvCancel.text = getString(com.ads.control.R.string.cancel)

        val tvTitle = dialogRetry.findViewById<TextView>(R.id.areyousure)
        tvTitle.text = getString(R.string.title_retry_dialog)

        val warning = dialogRetry.findViewById<TextView>(R.id.tv_comment)
        warning.text = getString(R.string.des_retry_dialog)

        dialogRetry.setCanceledOnTouchOutside(false)
        dialogRetry.show()

        tvCancel.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialogRetry.dismiss()
        }

        tvRetry.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialogRetry.dismiss()
            callback.callbackRetryUpload()
        }
    }

    /**
     * Builds the version adapter and its click handling. It must run after initViews, which binds
     * rcvVersionEnhance, and before getData, which filters this adapter's list.
     */
    private fun initRcvVersionEnhance() {
        selectVersionEnhanceAdapter = SelectVersionEnhanceAdapter(
            this,
            object : SelectVersionEnhanceAdapter.OnItemEnhanceSelected {
                override fun onItemEnhanceSelected(position: Int, versionEnhance: VersionEnhance) {
                    // Offline taps show a toast and change nothing, including the selection.
                    if (!NetworkUtil.isOnline()) {
                        Toast.makeText(
                            this@AibiActivity,
                            getString(R.string.must_connect), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val item = selectVersionEnhanceAdapter!!.listItemVersionEnhance[position]

                    // An item with a cached path is selected and shown again, and it is fetched
                    // anew only if that file no longer decodes. The sync button appears only for a
                    // VAR result that was shown.
                    if (item.pathFromCallApi != null) {
                        setItemEnhanceSelected(versionEnhance)
                        val isDoneCall = showResult(pathImageBeforeEnhance, item.pathFromCallApi!!)
                        if (!isDoneCall)
                            startCallApi(versionEnhance)
                        if (isDoneCall && versionEnhance == VersionEnhance.VAR)
                            icSyncVar.visibility = View.VISIBLE
                        else
                            icSyncVar.visibility = View.GONE
                    } else {

                        // Items with no cached path go through the purchase, credit and free-time
                        // checks, and the selection moves only once a result succeeds.
                        startCallApi(versionEnhance)
                    }
                }
            })
        // The list is loaded from the remote configuration before the adapter is attached; getData
        // later removes items from this list.
        selectVersionEnhanceAdapter?.setData(
            ListItemVersionEnhance.getListItemFromFireBaseNoAnimation(
                this
            )
        )
        rcvVersionEnhance.adapter = selectVersionEnhanceAdapter
        selectVersionEnhanceAdapter?.getItemWaitCallApi()

    }

    private fun initRx() {
        // FinishActivity events close the screen and ReloadListVersionEnhance events refresh the
        // list. Errors are only printed, and the subscription is added to compositeDisposable.
        compositeDisposable.add(RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe(
            { event ->
                when (event) {
                    is RxBusEvent.FinishActivity -> {
                        finish()
                    }

                    is RxBusEvent.ReloadListVersionEnhance -> {
                        reloadListVersionEnhance()
                    }
                }
            },
            { error -> error.printStackTrace() }
        ))
    }

    private fun initSlider() {
        // Starts at 100 to match currentValueMix, so the first blend shows the full hair-colour
        // result.
        binding.seekbarVibration.setProgress(100f)
        binding.seekbarVibration.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
                logD(this, "LC: ===> Slider: $leftValue")
                // Each move only updates the percentage and its label; the decoding and blending
                // wait until the finger lifts.
                currentValueMix = leftValue.toInt()
                binding.sizeSlider.text = "${leftValue.toInt()}%"
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                logD(this, "LC: ===> onStopTrackingTouch")
                // This call also resets the slider to the unblended pair. If that fails, no blend
                // is made and the preview stays as it was.
                if (checkImageShowInSlider(VersionEnhance.HAIR_COLOR)) {
                    val item = selectVersionEnhanceAdapter?.getItemEnhanceWithVersion(
                        VersionEnhance.HAIR_COLOR
                    )
                    val pathImageHairColor = item?.pathFromCallApi

                    if (pathImageHairColor != null) {
                        beVisible(binding.frLoading)
                        // Both bitmaps are decoded once, passed through resizeWithLimitWidth(500),
                        // and cached for later releases. onDestroy releases them.
                        if (beforeBmp == null)
                            beforeBmp =
                                File(pathImageBeforeEnhance)
                                    .toBitmap()
                                    ?.resizeWithLimitWidth(500)

                        if (afterBmp == null)
                            afterBmp = File(pathImageHairColor)
                                .toBitmap()
                                ?.resizeWithLimitWidth(500)

                        // The blend is the cached before image with the hair result drawn over it;
                        // for example, 40% draws the result at alpha 102.
                        val bitmap = afterBmp?.let { after ->
                            beforeBmp?.let {
                                it.mix(
                                    after,
                                    currentValueMix,
                                )
                            }
                        }
                        if (bitmap != null) {
                            binding.beforeAfter.setAfterImage(bitmap)
                        }
                        beGone(binding.frLoading)
                    }
                }
            }
        })
    }

    /**
     * Binds the lateinit views. It must run before anything that touches the slider, the list, the
     * sync button or the save button.
     */
    private fun initViews() {

        imgBack = findViewById(R.id.ivBack)
        beforeAfterSlider = findViewById(R.id.before_after)
        progressBar = findViewById(R.id.pbLoading)
        btnSave = findViewById(R.id.btn_save)
        rcvVersionEnhance = findViewById(R.id.rcv_version_enhance)
        icSyncVar = findViewById(R.id.btn_sync_var)

        imgBack.setOnClickListener {
            TrackingEvent.init(this).logEvent("ENHANCE_BACK")
            TrackingEvent.init(this).logEvent("preview_back")
            handleBackPress()
        }

        btnSave.setOnClickListener {
            // Purchasers have app-open resume turned off before the save dialog opens. For
            // everyone else, the ad and save paths turn it off later.
            if (AppPurchase.getInstance().isPurchased) AppOpenManager.getInstance()
                .disableAppResume()
            actionButtonSave()
        }

        icSyncVar.setOnClickListener {
            startCallApi(VersionEnhance.VAR)
        }

        initSlider()
    }

    /**
     * Runs on create and after each enhance reward ad ends, preloading the reward that
     * showAdsRewardEnhance looks up.
     */
    private fun loadRewardsEnhance() {
        reloadRewardOfEnhance(VersionEnhance.V2)
        reloadRewardOfEnhance(VersionEnhance.V3)
        reloadRewardOfEnhance(VersionEnhance.ART_V1)
        reloadRewardOfEnhance(VersionEnhance.ART_V2)
        reloadRewardOfEnhance(VersionEnhance.ART_V3)
        reloadRewardOfEnhance(VersionEnhance.PAINT_1)
        reloadRewardOfEnhance(VersionEnhance.PAINT_2)
        reloadRewardOfEnhance(VersionEnhance.PAINT_3)
        reloadRewardOfEnhance(VersionEnhance.PAINT_4)
        reloadRewardOfEnhance(VersionEnhance.PAINT_5)
    }

    private fun plusTimeUsed(versionEnhance: VersionEnhance) {
        // Counts one use for the version after a result has been shown; the free-time handlers and
        // the limit dialog's totals draw on the same TimeLimitUtils store.
        TimeLimitUtils.plusTimeUseWithVersion(versionEnhance)
    }


    private fun reloadAdsBanner() {
        bannerAdHelper?.requestAds(BannerAdParam.Request.create())
    }

    /**
     * Public so that the RxBus handler, the wheel callback and InitDialogLimitTimeLambda2 can call
     * it. The current version is reselected after the reload so the highlight stays on screen.
     */
    fun reloadListVersionEnhance() {
        selectVersionEnhanceAdapter?.reloadListVersionEnhance()
        selectVersionEnhanceAdapter?.setSelectedWithVersion(currentVersionEnhance)
    }

    /**
     * When ads are allowed, preloads the unit from AdsRemote.getRewardV2(), the same key that
     * showAdsRewardEnhance reads and clears.
     */
    private fun reloadRewardOfEnhance(versionEnhance: VersionEnhance) {
        if (isAllowToToShowAds(check = true))
            AdsManager.loadReward(
                this,
                AdsRemote.getRewardV2()!!
            )
    }

    private fun scrollToItemVersion(versionEnhance: VersionEnhance?) {
        // No scroll happens when the list has no layout manager or when the version is absent
        // (position -1), for example a version removed by getData's filtering.
        val layoutManager =
            rcvVersionEnhance.layoutManager as LinearLayoutManager?
        val position = selectVersionEnhanceAdapter!!.getPositionWithVersion(versionEnhance!!)
        if (layoutManager != null) {
            if (position != -1) {
                layoutManager.scrollToPosition(position)
            }
        }
    }

    // mark the given version as selected and update the related views
    private fun setItemEnhanceSelected(versionEnhance: VersionEnhance) {
        // The size labels are shown only for V2, whose results are compared by resolution.
        if (versionEnhance == VersionEnhance.V2) {
            binding.sizeBefore.visibility = View.VISIBLE
            binding.sizeAfter.visibility = View.VISIBLE
        } else {
            binding.sizeBefore.visibility = View.GONE
            binding.sizeAfter.visibility = View.GONE
        }

        // INVISIBLE rather than GONE keeps the slider's space, so the layout does not shift when
        // switching between versions.
        if (versionEnhance == VersionEnhance.HAIR_COLOR) {
            binding.ctnSlider.visibility = View.VISIBLE
        } else {
            binding.ctnSlider.visibility = View.INVISIBLE
        }
        // currentVersionEnhance is assigned only here, so every save and restore reads the version
        // that was last selected.
        currentVersionEnhance = versionEnhance
        selectVersionEnhanceAdapter?.setSelectedWithVersion(versionEnhance)

        scrollToItemVersion(versionEnhance)

        if (versionEnhance == VersionEnhance.VAR)
            icSyncVar.visibility = View.VISIBLE
        else
            icSyncVar.visibility = View.GONE
    }

    /**
     * Shows the cached enhance reward ad if one exists. It sets CheckOpenDialog.isOpen and turns
     * off app-open resume first, so onStop and onResume do not turn app-open ads back on while the
     * ad covers the screen.
     */
    @Suppress("SameParameterValue")
    private fun showAdsRewardEnhance(versionEnhance: VersionEnhance) {
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true

        val rewardAdEnhanceVersion = AdsManager.getAdsReward(AdsRemote.getRewardV2()!!)

        Log.i(
            TAG,
            "showAdsRewardEnhance - rewardAdEnhanceVersion: $rewardAdEnhanceVersion" +
                    "rewardAdEnhanceVersion: $versionEnhance"
        )
        // With no cached ad, both flags are restored and nothing is shown; the caller opens the
        // upload anyway.
        if (rewardAdEnhanceVersion != null) {

            Log.i(
                TAG,
                "showAdsRewardEnhance - rewardAdEnhanceVersion ready: ${rewardAdEnhanceVersion.isReady}"
            )

            AperoAd.getInstance()
                .forceShowRewardAd(
                    this,
                    rewardAdEnhanceVersion,
                    object : AperoAdCallback() {
                        // Closing, failing to show and the next-action event all clear the dialog
                        // flag, drop the used ad and preload a new one.
                        override fun onAdClosed() {
                            super.onAdClosed()
                            Log.i(TAG, "Ads reward Enhance - onAdClosed")

                            AppOpenManager.getInstance().disableAppResume()
                            CheckOpenDialog.isOpen = false
                            AdsManager.clearAdsReward(AdsRemote.getRewardV2()!!)
                            loadRewardsEnhance()
                        }

                        override fun onAdFailedToShow(adError: ApAdError) {
                            super.onAdFailedToShow(adError)
                            Log.i(TAG, "Ads reward Enhance - onAdFailedToShow")
                            AppOpenManager.getInstance().disableAppResume()
                            CheckOpenDialog.isOpen = false
                            AdsManager.clearAdsReward(AdsRemote.getRewardV2()!!)
                            loadRewardsEnhance()
                        }

                        override fun onNextAction() {
                            super.onNextAction()
                            Log.i(TAG, "Ads reward Enhance - onNextAction")
                            AppOpenManager.getInstance().disableAppResume()
                            CheckOpenDialog.isOpen = false
                            AdsManager.clearAdsReward(AdsRemote.getRewardV2()!!)
                            loadRewardsEnhance()
                        }

                        // Earning the reward keeps isOpen true; a later close or next-action
                        // callback clears it.
                        override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                            super.onUserEarnedReward(rewardItem)
                            Log.i(TAG, "Ads reward Enhance - onUserEarnedReward")
                            AppOpenManager.getInstance().disableAppResume()
                            CheckOpenDialog.isOpen = true
                        }
                    })
        } else {
            CheckOpenDialog.isOpen = false
            AppOpenManager.getInstance().enableAppResume()
        }
    }

    /**
     * Runs the callback after the save reward ad, or at once when the ad is missing, not ready,
     * turned off remotely or not allowed.
     */
    private fun showAdsRewardSaveVideo(callback: () -> Unit) {
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        val rewardSaving = AdsManager.getAdsReward(adsRewardSaving)


        if (rewardSaving != null && rewardSaving.isReady && FirebaseRemote.getShowRewardSaveVideo() && isAllowToToShowAds(true)) {
            logD(this, "SHAREE: showAdsRewardSaveVideo ===> Ready: ")

            AperoAd.getInstance()
                .forceShowRewardAd(
                    this,
                    rewardSaving,
                    object : AperoAdCallback() {
                        // In this object only onNextAction runs the callback and clears the cached
                        // ad.
                        override fun onNextAction() {
                            super.onNextAction()
                            CheckOpenDialog.isOpen = false
                            AdsManager.clearAdsReward(adsRewardSaving)
                            callback()
                        }
                    }
                )
        } else {
            logD(this, "SHAREE: NOT READY")
            CheckOpenDialog.isOpen = false
            callback()
        }
    }

    /**
     * Shows the save reward ad and then saves. Closing, failing to show, the next-action event, a
     * missing ad, or ads not being allowed each lead to excuteDone; a load failure or a finished
     * load only logs.
     */
    private fun showAdsRewardToSave() {
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        val rewardSaving = AdsManager.getAdsReward(adsRewardSaving)
        Log.i(TAG, "-Not ready-----> rewardSaving $rewardSaving")
        // The if/else below forms the body of this outer if, and the final else belongs to this
        // outer if.
        if (isAllowToToShowAds(check = true))
            if (rewardSaving != null) {
                Log.i(
                    TAG,
                    "-Not ready-----> rewardSaving $rewardSaving" +
                            "==========> + isReady" + rewardSaving.isReady
                )
                AperoAd.getInstance()
                    .forceShowRewardAd(
                        this,
                        rewardSaving,
                        object : AperoAdCallback() {
                            override fun onAdClosed() {
                                super.onAdClosed()

                                Log.e(TAG, "ads reward saving - onAdClosed: ")
                                AppOpenManager.getInstance().disableAppResume()
                                // excuteDone runs before the flag and the cached ad are cleared.
                                // If more than one of these callbacks fires, excuteDone returns at
                                // its isFinishing check, because the first call has already
                                // finished the activity.
                                excuteDone()
                                CheckOpenDialog.isOpen = false
                                AdsManager.clearAdsReward(adsRewardSaving)
                            }

                            override fun onAdFailedToLoad(adError: ApAdError) {
                                super.onAdFailedToLoad(adError)
                                Log.e(TAG, "ads reward saving - onAdFailedToLoad: ")
                            }

                            override fun onAdFailedToShow(adError: ApAdError) {
                                super.onAdFailedToShow(adError)
                                Log.e(TAG, "ads reward saving - onAdClosed: ")
                                AppOpenManager.getInstance().disableAppResume()
                                excuteDone()
                                CheckOpenDialog.isOpen = false
                                AdsManager.clearAdsReward(adsRewardSaving)
                            }

                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                Log.e(TAG, "ads reward saving - onAdLoaded: ")
                            }

                            override fun onNextAction() {
                                super.onNextAction()
                                Log.e(TAG, "ads reward saving - onNextAction: ")
                                AppOpenManager.getInstance().disableAppResume()
                                excuteDone()
                                CheckOpenDialog.isOpen = false
                                AdsManager.clearAdsReward(adsRewardSaving)
                            }

                            override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                                super.onUserEarnedReward(rewardItem)
                                Log.e(TAG, "ads reward saving - onUserEarnedReward: ")
                                AppOpenManager.getInstance().disableAppResume()
                                // Earning the reward keeps the dialog flag set; the save happens
                                // in the callback that closes the ad.
                                CheckOpenDialog.isOpen = true
                            }
                        }
                    )
            } else {
                CheckOpenDialog.isOpen = false
                excuteDone()
            }
        else {
            CheckOpenDialog.isOpen = false
            excuteDone()
        }
    }


    /**
     * Opens a new purchase dialog tagged with where it was opened from. The banner is reloaded
     * only for non-purchasers, with banners enabled remotely, and when isReloadBanner is true.
     */
    @Suppress("SameParameterValue")
    private fun showPurchaseDialog(clickAt: String, isReloadBanner: Boolean = true) {
        CheckOpenDialog.isOpen = true
        if (!AppPurchase.getInstance().isPurchased && FirebaseRemote.showAdsBanner && isReloadBanner)
            reloadAdsBanner()

        AppOpenManager.getInstance().disableAppResume()
        Log.i(TAG, "showPurchaseDialog  - ${FirebaseRemote.getAbTestingSubScreen()}")
        inAppPurchaseDialog4 = InAppPurchaseDialog4(clickAt)
        inAppPurchaseDialog4?.iInappPurchaseListener = object :
            InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(namePack: String) {
                // Offline taps on continue only show a toast; the subscription flow starts only
                // when online.
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(
                        this@AibiActivity,
                        getString(R.string.must_connect), Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                AppOpenManager.getInstance().disableAppResume()
                CheckOpenDialog.isOpen = true
                AppPurchase.getInstance()
                    .subscribe(this@AibiActivity, namePack)
                TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
            }

            override fun onDismissInapp() {
                // Dismissing the purchase dialog clears the dialog flag, so the next onResume or
                // onStop can turn app-open resume back on.
                CheckOpenDialog.isOpen = false
            }
        }
        inAppPurchaseDialog4?.show(supportFragmentManager, "INAPP_PURCHASE_DIALOG")
    }

    /**
     * Loads the pair into the before/after slider and returns true only when both files decode. A
     * null path, or a file that fails to decode, returns false and leaves the slider as it was.
     */
    private fun showResult(beforePath: String?, afterPath: String?): Boolean {
        Log.i(TAG, "showResult: before: $beforePath, after: $afterPath")
        if (beforePath == null || afterPath == null) return false
        var afterImg: Bitmap? = null
        var beforeImg: Bitmap? = null
        var isShow = false
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true

        beforeImg = File(beforePath).toBitmap()
        afterImg = File(afterPath).toBitmap()

        Log.i(TAG, "showResult: beforeImg: $beforeImg, afterImg: $afterImg")

        if (beforeImg != null && afterImg != null) {
            // Sizes are shown as width x height, for example 1024x768, and are visible only while
            // V2 is selected.
            val sizeBefore = beforeImg.width.toString() + "x" + beforeImg.height.toString()
            val sizeAfter = afterImg.width.toString() + "x" + afterImg.height.toString()
            binding.sizeAfter.text = sizeAfter
            binding.sizeBefore.text = sizeBefore

            beforeAfterSlider.reset()

            // The slider is given the results of separate toBitmap calls, not beforeImg and
            // afterImg, which are recycled before returning.
            beforeAfterSlider.setBeforeImage(File(beforePath).toBitmap())

            beforeAfterSlider.setAfterImage(File(afterPath).toBitmap())

            isShow = true

        }
        // The gradient background is built from the original whenever it decodes, even if the
        // result did not.
        if (FirebaseRemote.isShowBackgroundColorInResultScreen && beforeImg != null) {
            beforeAfterSlider.backgroundImageView.background =
                DominantColor.genGradientBackgroundFromBitmap(beforeImg)
        }
        Log.i(TAG, "showResult: isShow: $isShow")

        beforeImg?.recycle()
        afterImg?.recycle()
        return isShow
    }

    private fun showUploadingDialog(
        uploadingResultListener: UploadingDialog.OnUploadingResultListener,
        versionEnhance: VersionEnhance
    ) {
        TrackingEvent.init(this).logEvent("IN_AIBI_CALL_API_VERSION_$versionEnhance")

        // The upload always sends the original image, never an earlier result, with the API
        // parameters for the requested version.
        UploadingDialog(
            this,
            getApiParam(versionEnhance),
            uploadingResultListener
        ).show(
            pathImageBeforeEnhance
        )
    }

    /**
     * Marks the version as loading and records it in VERSION_ADS_ENHACE, then chooses the route.
     * Purchasers and samples upload directly. BASE uploads directly unless the A/B reward flag is
     * on, in which case the reward dialog opens. Other versions open the reward dialog when a spin
     * credit or the A/B free rule applies; otherwise they go to handlerFreeTime. For example, an
     * unpaid PAINT_3 with no credit goes to HandlerArtV6FreeTime.
     */
    private fun startCallApi(
        versionEnhance: VersionEnhance
    ) {
        val isPurchase = AppPurchase.getInstance().isPurchased
        updateStatusCallApi(versionEnhance)
        VERSION_ADS_ENHACE = versionEnhance

        if (isPurchase || isSample) {
            showUploadingDialog(
                getResultListenerAnyVersion(versionEnhance), versionEnhance
            )
        } else {
            if (versionEnhance == VersionEnhance.BASE) {

                if (!FirebaseRemote.getAbTestingAdsReward1_or_2())
                    showUploadingDialog(
                        getResultListenerAnyVersion(VersionEnhance.BASE), VersionEnhance.BASE
                    )
                else
                    initDialogAdsReward(VersionEnhance.BASE)
            } else {
                if (FreeTimesSpinWheel.isHaveFreeTimeUse(versionEnhance)) {
                    initDialogAdsReward(versionEnhance)
                } else {
                    if (
                        (versionEnhance == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1()) ||
                        (versionEnhance == VersionEnhance.PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4())
                    ) {
                        initDialogAdsReward(versionEnhance)
                    } else {
                        handlerFreeTime(versionEnhance)
                    }
                }
            }
        }
    }

    private fun updatePathOfVersion(versionEnhance: VersionEnhance?, pathResult: String) {
        // The version must not be null; the adapter keeps one result path per version, and a later
        // call replaces it.
        selectVersionEnhanceAdapter?.updatePathEnhanceWithVersion(
            versionEnhance!!,
            pathResult
        )
    }


    /**
     * Update current status in enhaceList
     */
    private fun updateStatusCallApi(versionEnhance: VersionEnhance) {
        // The adapter must already exist, since startCallApi calls this before any dialog opens.
        selectVersionEnhanceAdapter!!.updateStatusCallApi(versionEnhance)
    }

    override fun onBackPressed() {
        // Back closes the top-most overlay first, in this order: purchase dialog, wheel reward,
        // wheel dialog. Only when none of them is showing does it reach the exit flow.
        if (isDialogFragmentShowing(inAppPurchaseDialog4)) {
            inAppPurchaseDialog4!!.dismiss()
        } else {
            val rotationLuckDialog = this.rotationLuckDialog
            if (isDialogFragmentShowing(rotationLuckDialog?.rewardDialogFragment)) {
                rotationLuckDialog?.rewardDialogFragment?.dismiss()
            } else if (isDialogFragmentShowing(rotationLuckDialog)) {
                rotationLuckDialog?.dismiss()
            } else {
                handleBackPress()
            }
        }
    }

    /**
     * Intent extra keys shared by start and getData.
     */
    companion object {
        var PATH_IMAGE = "PATH_IMAGE"
        var ENHACE_IMAGE = "ENHACE_IMAGE"
        var VERSION_ENHACE = "VERSION_ENHACE"
        var IS_SAMPLE = "IS_SAMPLE"
        private const val TAG = "AibiActivity"
        var IS_FROM_ENHANCE_LANDING = "IS_FROM_ENHANCE"
        var IS_FROM_NOTI_LOCK = "IS_FROM_NOTI_LOCK"

        /**
         * Launches the screen. version must be a VersionEnhance constant name and pathImage must
         * not be null, or getData throws.
         */
        @JvmStatic
        fun start(
            context: Context, pathImage: String?, pathEnhance: String?,
            version: String?, isSample: Boolean, isFromLanding: Boolean, isFromNotiLock: Boolean,
        ) {
            val intent = Intent(context, AibiActivity::class.java)
            intent.putExtra(ENHACE_IMAGE, pathEnhance)
            intent.putExtra(VERSION_ENHACE, version)
            intent.putExtra(PATH_IMAGE, pathImage)
            intent.putExtra(IS_SAMPLE, isSample)
            intent.putExtra(IS_FROM_ENHANCE_LANDING, isFromLanding)
            intent.putExtra(IS_FROM_NOTI_LOCK, isFromNotiLock)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        arrProcessStyles = StatusWheel.updateProcessStyles()
        // The window flags and the status bar colour are set before super.onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.aibi_color)
        super.onCreate(savedInstanceState)
        // The copy is taken before anything else reads the intent; only the reminder notification
        // uses it.
        intentForNotify = Intent(intent)
        binding = ActivityAibiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Needs the binding just inflated, because the banner frame and spacer come from it.
        initAdsBanner()

        TrackingEvent.init(this).logEvent("ENHANCE_OPEN")
        initViews()
        initRx()
        // The adapter must exist before getData, which stores paths on it, filters it and scrolls
        // it.
        initRcvVersionEnhance()
        getData()
        actionWhenPurchase()
        // Runs after getData, which set pathImageBeforeEnhance and stored the intent's result on
        // the adapter.
        initDataBeforeAfterSlider()
        loadRewardsEnhance()

        // Asks any open share screen to close through RxBus.
        RxBus.publish(RxBusEvent.FinishShareScreenActivity())
        TrackingEvent.logEvent("SCREEN_RESULT_OPEN")
    }

    override fun onDestroy() {
        // Cancels a pending reminder and its countdown, then releases the save dialog and the
        // cached preview bitmaps.
        MyNotificationManager.cancelNotification(this, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)
        if (timerSnapshot != null) {
            timerSnapshot!!.cancel()
            timerSnapshot = null
        }
        dialogConfirmSaveFullScreen?.release()
        beforeBmp?.release()
        afterBmp?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: dialogOpen:  " + CheckOpenDialog.isOpen)
        // App-open ads are turned back on only when no ad or dialog of this screen is marked open.
        if (!CheckOpenDialog.isOpen) {
            AppOpenManager.getInstance().enableAppResume()
        }

        initAdRewardWaterMark()
        initAdRewardSave()

        // Returning to the screen removes any shown reminder and stops the countdown started in
        // onStop.
        MyNotificationManager.cancelNotification(this, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)
        if (timerSnapshot != null) {
            timerSnapshot!!.cancel()
            timerSnapshot = null
        }

    }

    override fun onStop() {
        super.onStop()
        Log.e(TAG, "onStop: dialogOpen: ${CheckOpenDialog.isOpen}")

        // The resume switch follows the dialog flag, so a screen left during an ad or a purchase
        // keeps app-open ads off.
        if (CheckOpenDialog.isOpen) {
            AppOpenManager.getInstance().disableAppResume()
        } else {
            AppOpenManager.getInstance().enableAppResume()
        }

        // show a reminder notification if the screen stays in the background for an hour
        timerSnapshot = object : CountDownTimer(3600000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // After 3,600,000 ms (one hour) in the background, posts a high-priority notification
            // on the "Snapshot Reminder Channel" that reopens this screen with the saved launch
            // intent; the per-second ticks do nothing.
            override fun onFinish() {
                AppOpenManager.getInstance().disableAppResume()
                try {
                    val pendingIntent: PendingIntent
                    // The extra marks launches that came from the reminder.
                    intentForNotify!!.putExtra("CLICK_FROM_NOTIFICATION_REMINDER", true)
                    // With request code 0 and FLAG_UPDATE_CURRENT, a later reminder updates the
                    // same pending intent. FLAG_IMMUTABLE is the mutability flag that Android 12
                    // and later require.
                    pendingIntent = PendingIntent.getActivity(
                        this@AibiActivity, 0, intentForNotify!!,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    )
                    val notificationManager =
                        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    val builder =
                        NotificationCompat.Builder(this@AibiActivity, "Snapshot Reminder Channel")
                            .setContentTitle(getString(R.string.content_snapp_shot))
                            .setSmallIcon(com.elrino.inappupdate.R.mipmap.ic_launcher)
                            .setStyle(NotificationCompat.BigTextStyle())
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                    notificationManager.notify(MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID, builder.build())
                } catch (e: Exception) {
                    // Any failure while building or posting the notification is printed and
                    // ignored.
                    e.printStackTrace()
                }
            }
        }
        (timerSnapshot as CountDownTimer).start()
    }
}

/**
 * Blends bitmap2 over this bitmap at percentInput percent opacity and returns a new bitmap of this
 * bitmap's size.
 */
fun Bitmap.mix(bitmap2: Bitmap, percentInput: Int): Bitmap {
    // The output is a mutable RGB_565 copy of the receiver, so the result has no alpha channel.
    val bitmap1 = this.copy(Bitmap.Config.RGB_565, true)
    var percent = percentInput
    // The percentage is clamped to 0..100, for example -5 becomes 0 and 130 becomes 100.
    if (percent <= 0) {
        percent = 0
    } else if (percent >= 100) {
        percent = 100
    }
    val canvas = Canvas(bitmap1)
    canvas.drawBitmap(this, 0f, 0f, null)
    val paint = Paint()
    // Integer arithmetic gives the alpha: 60 percent gives 60*255/100 = 153, and 100 gives 255,
    // full opacity.
    paint.alpha = percent * 255 / 100
    // bitmap2 is drawn at the origin without scaling, so callers size both inputs first; any part
    // past the receiver's edges is cut off.
    canvas.drawBitmap(bitmap2, 0f, 0f, paint)
    return bitmap1
}
