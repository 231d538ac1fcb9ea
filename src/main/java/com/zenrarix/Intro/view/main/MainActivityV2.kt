/*
 * Runs the home screen: it lists gallery photos, or only photos with detected faces, in a grid,
 * keeps the chosen enhance version, and opens SelectedImageActivity for the chosen photo. onCreate
 * sets a default currentSelected, reads the intent and calls initView. initView builds the image
 * adapter and then getImageAll loads rows from AppDatabase or scans MediaStore through
 * MediaScanner and FaceScanner. The results pass through initData into choosePhotoAdapter. A
 * MediaStore ContentObserver, the isNewImage LiveData and onResume all call scanNewestFace, and
 * the isScanningAll and isScanNewest flags keep those scans from overlapping. onResume and onStop
 * switch app-open ads on or off from CheckOpenDialog.isOpen and isGotoSetting, and onDestroy
 * unregisters the observer and disposes every scan held in compositeDisposableV2.
 */
package com.zenrarix.Intro.view.main

import android.animation.Animator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.zenrarix.Intro.adapter.SelectVersionEnhanceAdapter
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.dao.AppDatabase
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.SelectedImageActivity
import com.zenrarix.Intro.view.dialog.DialogConfirmExit
import com.zenrarix.Intro.view.dialog.RateDialog
import com.zenrarix.Intro.view.dialog.SecureDialog
import com.zenrarix.Intro.view.dialog.SelectionDialog
import com.zenrarix.Intro.view.fragment.FragmentTips
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.aigenerate.popup.beVisibleIf
import com.zenrarix.config.AdsRemote
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.bratavel.spinwheel.ui.dialog.PopupIntroduceRotationLuckDialog
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.ChoosePhotoActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.SettingActivity
import com.branovex.backgrounderaser.SplashActivity
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter
import com.branovex.backgrounderaser.databinding.ActivityMainAibiUsV2Binding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.garritia.Intro.util.FaceScanner

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import kotlinx.coroutines.Job

/**
 * Implements NewChoosePhotoAdapter.ImageClickListener, and initRecycleImage registers this
 * activity as the listener, so grid taps arrive in onItemClicked.
 */
class MainActivityV2 : BaseActivity(), NewChoosePhotoAdapter.ImageClickListener {
    companion object {
        private const val TIME_OPEN_HOME_FROM_SPLASH = "TIME_OPEN_HOME_FROM_SPLASH"
        private const val IS_FIRST_OPEN_MAIN = "IS_FIRST_OPEN_MAIN"
        /**
         * Every read and write of this value goes straight to SharePreferencesManager, so the
         * count survives restarts and starts at 0 on a fresh install. onCreate adds one on each
         * full creation, and checkShowSpinWheelHome compares it with the remote list.
         */
        var countOpenHome : Int
            get() {
                return SharePreferencesManager.getInstance().getIntValue(TIME_OPEN_HOME_FROM_SPLASH, 0)
            }
            set(value) {
                SharePreferencesManager.getInstance().setIntValue(TIME_OPEN_HOME_FROM_SPLASH, value)
        }
        /**
         * Reads true until showRotationIfFirst writes false, so the introduction popup appears on
         * only one home open per install.
         */
        var isFirstOpenHome : Boolean
            get() {
                return SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_MAIN, true)
            }
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_MAIN, value)
            }

        /**
         * Lives in the companion object, so every instance of this activity in the process shares
         * one state. getImageAll resets it to NONE, the gallery scan sets GALLARY_SCANNING, the
         * face scan sets FACE_SCANNING, and every success and error path sets DONE.
         */
        var scanStateV2: SCAN_STATE = SCAN_STATE.NONE
    }

    /**
     * goToSetting sets this before leaving for the system settings page. onStop then disables
     * app-open ads, and the next onResume enables them again and clears the flag.
     */
    private var isGotoSetting = false
    /**
     * Holds the time of the last accepted tap for the 500 ms debounce in onItemClicked. Its
     * starting value of 0 lets the first tap through.
     */
    private var lastTimeClicked = 0L
    private var listRate: ArrayList<Int>? = null
    private var fragmentTipsDialog: FragmentTips? = null
    private val TAG = MainActivityV2::class.java.name
    private lateinit var binding: ActivityMainAibiUsV2Binding
    /**
     * Filled from the IMAGE_PATH extra and used only when the screen is opened from another app.
     */
    private var imagePath: String = ""
    /**
     * The path handed to SelectedImageActivity and HairColorActivity. An empty value means no
     * photo is chosen, and btnConfirm and floating check for that before going on.
     */
    private var imagePathRaw: String = ""
    /**
     * This list is handed to choosePhotoAdapter by reference. initData and getImageAll clear it
     * and refill it in place instead of replacing it.
     */
    private val faceImageArrayList = ArrayList<Image>()
    lateinit var choosePhotoAdapter: NewChoosePhotoAdapter
    var isSample = false
    private var inAppPurchaseDialog4: InAppPurchaseDialog4? = null
    private var typeSubscription = ""
    private var isFromOther = false
    private var isOther = false
    private var isRefresh = false
    private var nativeAdHelper: NativeAdHelper? = null
    private var adsRewardID = ""
    private var uploadingDialog: AlertDialog? = null
    private var selectionDialog: SelectionDialog? = null
    private var confirmExitDialog: DialogConfirmExit? = null
    /**
     * The request code for ChoosePhotoActivity, matched again in onActivityResult.
     */
    private val REQUEST_ALBUM = 88
    /**
     * Holds the scan subscriptions only, apart from the base compositeDisposable used by initRx,
     * so onDestroy can stop all scans at once.
     */
    private var compositeDisposableV2 = CompositeDisposable()
    /**
     * True while the gallery or full face scan runs. scanNewestFace returns early while it is set,
     * so the newest-face scan never runs on top of a full scan.
     */
    private var isScanningAll = false
    private var isScanNewest = false
    /**
     * The cap passed to FaceScanner.scanFaceRx, to initData and to the gallery query when face
     * listing is on.
     */
    private var MAX_DETECTED_FACE = 1000
    var indexAnimation = 0
    private var job: Job? = null
    private var curenImgPosSelected = -1
    /**
     * Makes sure the isOther observer is added only once, on the first back press, and not on
     * every press.
     */
    private var isOtherObserved = false

    /**
     * When an animation that uses this listener ends, updateJsonHome runs. The other three
     * callbacks do nothing.
     */
    private var animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            updateJsonHome()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    /**
     * The no-argument Handler is built while the activity is constructed on the main thread, so
     * onChange is delivered on the main looper. observerContentResolver registers this observer
     * and onDestroy unregisters it.
     */
    private val contentObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            Log.d(TAG, "contentObserver - External Media has been changed")
            super.onChange(selfChange)
            // The Single only carries selfChange, which is ignored. The step runs subscribe on a
            // new thread and delivers on the main thread, where scanNewestFace runs. Errors are
            // swallowed, and the subscription is kept in compositeDisposableV2 so onDestroy can
            // cut it off.
            compositeDisposableV2.add(
                Single.create<Boolean> { emitter -> emitter.onSuccess(selfChange) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                        scanNewestFace()
                    }, {
                    })
            )
        }
    }

    //select version
    lateinit var currentSelected: VersionEnhance
    /**
     * Stays null until initRecycleVersionEnhance runs, which is why every caller uses a safe call.
     */
    var selectVersionEnhanceAdapter: SelectVersionEnhanceAdapter? = null


    private fun TEST() {}

    /**
     * Shows the rating dialog on exit only at listed back-press counts. The remote list "2, 4" is
     * parsed to [2, 4]. If showing rates at home is on and the user has not finished rating, a
     * stored back count of 4 opens RateDialog and a count of 3 runs callback. The dialog's first
     * action starts reviewApp2 and its second closes the task, so callback is skipped whenever the
     * dialog appears.
     */
    private fun checkShowRateHome(callback : ()-> Unit){
        val listRateWillOpenDialog = arrayListOf<Int>()
        val listRates = ABTestingUtil.getListRateIntHome().split(",")
        for (i in listRates.indices) {
            Log.d(TAG, "checkShowRate: ${listRates[i]}")
            if(listRates[i] != ""){
                // Inner spaces are removed as well as outer ones, so an entry " 1 0" becomes 10.
                // Empty entries, such as the one after a trailing comma, are skipped. Text that is
                // not a number makes toInt throw NumberFormatException.
                listRateWillOpenDialog.add(listRates[i].trim().replace (" ", "").toInt())
            }
        }
        if(ABTestingUtil.getShowRateInHome() && (!ABTestingUtil.getCompleteRate())){
            var isShow = false
            listRateWillOpenDialog.forEach {
                if(it == ABTestingUtil.getCountClickBackHome().toInt()){
                    isShow = true
                    return@forEach
                }
            }
            if(isShow){
                RateDialog(this@MainActivityV2, {
                    reviewApp2()
                }, {
                    finishAndRemoveTask()
                }).show()
            } else {
                callback()
            }
        } else {
            callback()
        }
    }

    /**
     * Parses FirebaseRemote.timesShowSpinWheel the same way. A null value becomes an empty string,
     * which gives an empty list, so callback never runs. With "1,5" and countOpenHome equal to 5,
     * callback runs. No other count produces any call, because there is no else branch.
     */
    private fun checkShowSpinWheelHome(callback : ()-> Unit){
        val spinWheelOpenCounts = arrayListOf<Int>()
        val spinWheelCountEntries = FirebaseRemote.timesShowSpinWheel.orEmpty().split(",")
        for (i in spinWheelCountEntries.indices) {
            Log.d(TAG, "checkShowRate: ${spinWheelCountEntries[i]}")
            if(spinWheelCountEntries[i] != ""){
                spinWheelOpenCounts.add(spinWheelCountEntries[i].trim().replace (" ", "").toInt())
            }
        }

        var isShow = false
        logD("LC: ===> countOpenHome: $countOpenHome")
        spinWheelOpenCounts.forEach {
            if(it == countOpenHome){
                isShow = true
                return@forEach
            }
        }
        if(isShow){
            callback()
        }
    }

    /**
     * Clears both the stored path and the adapter's highlight, so the confirm buttons again report
     * that no image is selected.
     */
    private fun clearImageSelected() {
        imagePathRaw = ""
        choosePhotoAdapter.clearSelectedImage()
    }

    private fun dismissUploadingDialog() {
        if (!isDestroyed || !isFinishing) {
            uploadingDialog?.dismiss()
        }
    }

    /**
     * Opening from another app skips the grid. The passed path is selected with index -1, meaning
     * no grid position, and SelectedImageActivity starts at once.
     */
    private fun enhanceFromOtherApp() {
        if (isFromOther) {
            updateImagePath(imagePath, -1)
            handleSelectImage()
        }
    }

    /**
     * Runs in onCreate after currentSelected is set and before initView. handleSelectImage needs
     * currentSelected, and updateImagePath has to work before choosePhotoAdapter exists.
     */
    private fun getDataFromIntent() {
        if (intent != null) {
            isFromOther = intent.getBooleanExtra("IS_FROM_OTHER", false)
            // A missing IMAGE_PATH extra becomes the text "null", because toString on a null
            // String? returns that and not an empty string.
            imagePath = (intent.getStringExtra("IMAGE_PATH") as String?).toString()
            isRefresh = intent.getBooleanExtra("REFRESH", false)
            enhanceFromOtherApp()
            if (isFromOther) {
                addProducts()
            }
        }
    }

    /**
     * Queries MediaStore on a new thread and handles the result on the main thread. A negative
     * quantity caps the grid at 5000 images, so -1 from getImageAll shows up to 5000, and 1000
     * shows the first 1000. With isAutoScanFace set, scanFaceAndUpdateUI then replaces the grid
     * with face photos. Both the success and error paths call hideLoading, which ends the touch
     * block set by showLoading in getImageAll.
     */
    private fun getGalleryAndScanFaceThenUpdateUI(isAutoScanFace: Boolean, quantity: Int) {
        isScanningAll = true
        Log.i(TAG, "start scan gallery isScanningAll=${isScanningAll}")
        scanStateV2 = SCAN_STATE.GALLARY_SCANNING
        compositeDisposableV2.add(
            MediaScanner().queryMediaRx(this@MainActivityV2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({ result ->
                    isScanningAll = false
                    Log.i(TAG, "Image from gallary ================> " + result.size)
                    // The total is recorded even when it is zero.
                    ABTestingUtil.setTotalImages(result.size)
                    if (result.isNotEmpty()) {
                        if (quantity < 0) {
                            initData(result as ArrayList<Image>, 5000)
                        } else {
                            initData(result as ArrayList<Image>, quantity)
                        }
                        if (isAutoScanFace) {
                            scanFaceAndUpdateUI()
                        } else {
                            scanStateV2 = SCAN_STATE.DONE
                        }
                    } else {
                        scanStateV2 = SCAN_STATE.DONE
                        TrackingEvent.logEvent("HOME_RECENT_EMPTY")
                    }
                    hideLoading()
                }) {
                    scanStateV2 = SCAN_STATE.DONE
                    isScanningAll = false
                    hideLoading()
                }
        )
    }

    /**
     * Like the rate parsing above, entries here are trimmed, so a value such as "3, 5" gives
     * [3, 5].
     */
    private fun getListRate() {
        // Starts from a new empty list on each call, so calling this again never adds duplicate
        // entries.
        listRate = arrayListOf()
        var rateEntries: MutableList<String> =
            FirebaseRemote.listRateExit.split(",".toRegex()).toMutableList()
        rateEntries.forEach {
            if (it.trim() != "") {
                listRate?.add(it.trim().toInt())
            }
        }
    }

    /**
     * Disables the app-open ad for the coming return, opens this package's details page in system
     * settings, and sets isGotoSetting so onResume re-enables the ad.
     */
    private fun goToSetting() {
        AppOpenManager.getInstance().disableAppResume()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
        isGotoSetting = true
    }

    /**
     * The isSample extra is added only when true, so its absence means the photo is not a sample.
     */
    private fun gotoSelectedHairColor(isSample: Boolean) {
        startActivity(Intent(this, HairColorActivity::class.java).also {
            it.putExtra("pathImage", imagePathRaw)
            if (isSample) {
                it.putExtra("isSample", true)
            }
        })
    }

    /**
     * Passes the chosen path, currentSelected as a string and the sample flag. currentSelected is
     * lateinit, so this must not run before onCreate assigns it.
     */
    private fun handleSelectImage() {
        SelectedImageActivity.start(
            this,
            imagePathRaw,
            currentSelected.toString(),
            isSample
        )
    }

    /**
     * Undoes showLoading. Clearing FLAG_NOT_TOUCHABLE lets touches reach the window again, and
     * INVISIBLE keeps the progress bar's space in the layout.
     */
    private fun hideLoading() {
        binding.pbLoading.visibility = View.INVISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        logD("LC: ===> HEREEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEee")
        logD("LC: ===> HEREEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEee BEFORE ${binding.rclAibi.layoutParams.height}")

    }

        /**
         * Runs on every onResume. The reward interstitial is stored in the StorageCommon singleton
         * and is built only while that slot is null, so later resumes reuse it. The reward unit ID
         * comes from AdsRemote by the A/B flag, and the non-null assertion throws if that remote
         * value is null.
         */
        private fun initAdReward() {
            fun initAdsInterReward() {
                if (isAllowToToShowAds(true) && StorageCommon.getInstance().interRewardEnhance == null) {
                    StorageCommon.getInstance().interRewardEnhance = AperoAd.getInstance()
                        .getRewardInterstitialAd(
                            this@MainActivityV2,
                            "ca-app-pub-0000000000000000/0000000001",
                            object : AperoAdCallback() {}
                        )
                }
            }
            initAdsInterReward()
            if (isAllowToToShowAds(true)) {
                adsRewardID = if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
                    AdsRemote.getRewardBefore()!!
                } else {
                    AdsRemote.getRewards()!!
                }
                AdsManager.loadReward(this@MainActivityV2, adsRewardID)
            }
        }

    /**
     * Synchronized on the activity while it replaces faceImageArrayList. A positive quantity caps
     * the list: 1500 images with quantity 1000 keep the first 1000 through subList, while 300
     * images keep all 300. Zero or a negative value keeps everything. The if expression only
     * supplies a receiver for apply, so setData runs after every branch.
     */
    private fun initData(imageArrayList: ArrayList<Image>, quantity: Int) {
        synchronized(this) {
            faceImageArrayList.clear()
            (if (quantity > 0) {
                if (imageArrayList.size < quantity) {
                    faceImageArrayList.addAll(imageArrayList)
                } else faceImageArrayList.addAll(imageArrayList.subList(0, quantity))
            } else {
                faceImageArrayList.addAll(imageArrayList)
            }).apply {
                choosePhotoAdapter.setData(
                    this@MainActivityV2,
                    faceImageArrayList,
                    currentSelected
                )
            }
        }

    }

    /**
     * retryButton (tvCancel) shows "retry" and calls callback(true). cancelButton (tvDiscard)
     * shows "cancel" and only closes. Both re-enable app-open ads and clear the dialog-open mark.
     */
    private fun initDialogRetry(callback: (Boolean) -> Unit) {
        // Builds a plain title-less Dialog from dilaog_retry instead of an AlertDialog, so the
        // layout controls every view.
        val dialogRetry = Dialog(this)
        dialogRetry.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogRetry.setContentView(R.layout.dilaog_retry)
        // The transparent background and full-width layout let the custom layout draw its own
        // shape. hideSystemBars keeps the dialog immersive like the activity.
        dialogRetry.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogRetry.window!!.decorView.systemUiVisibility = hideSystemBars()
        dialogRetry.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val retryButton = dialogRetry.findViewById<TextView>(R.id.tvCancel)
        retryButton.text = (this.getString(R.string.retry))
        val cancelButton = dialogRetry.findViewById<TextView>(R.id.tvDiscard)
        cancelButton.text = (this.getString(com.ads.control.R.string.cancel))
        val areYouSure = dialogRetry.findViewById<TextView>(R.id.areyousure)
        areYouSure.text = (this.getString(R.string.title_retry_dialog))
        val comment = dialogRetry.findViewById<TextView>(R.id.tv_comment)
        comment.text = (this.getString(R.string.des_retry_dialog))
        // Touches outside the dialog do not close it. Only the two buttons close it, and both
        // restore app-open ads and CheckOpenDialog.isOpen.
        dialogRetry.setCanceledOnTouchOutside(false)
        dialogRetry.show()
        cancelButton.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialogRetry.dismiss()
        }
        retryButton.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialogRetry.dismiss()
            callback(true)
        }
    }

    /**
     * Must run before getImageAll, because initData and setData use the lateinit
     * choosePhotoAdapter. It starts with whatever faceImageArrayList holds at that moment, often
     * nothing.
     */
    private fun initRecycleImage() {
        choosePhotoAdapter = NewChoosePhotoAdapter(layoutInflater)
        Log.e(TAG, "initRecycleImage: ${faceImageArrayList.size}")
        choosePhotoAdapter.setData(this@MainActivityV2, faceImageArrayList, currentSelected)
        choosePhotoAdapter.setListener(this)
        binding.rclAibi.adapter = choosePhotoAdapter
        binding.rclAibi.setHasFixedSize(true)
    }

    /**
     * Choosing a version does not stay on this screen. It stores the choice, starts
     * MainActivityV2Duplicate with the version string, suppresses the transition animation,
     * finishes this activity and logs the click last.
     */
    private fun initRecycleVersionEnhance() {
        selectVersionEnhanceAdapter =
            SelectVersionEnhanceAdapter(this, object : SelectVersionEnhanceAdapter.OnItemEnhanceSelected{
                override fun onItemEnhanceSelected(position: Int, versionEnhance: VersionEnhance) {
                    setItemEnhanceSelected(versionEnhance)
                    MainActivityV2Duplicate.start(this@MainActivityV2, currentSelected.toString())
                    // Above Android 13 (API 34 and up) overrideActivityTransition is used, and
                    // older versions use overridePendingTransition with zero animations.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                        overrideActivityTransition(
                            Activity.OVERRIDE_TRANSITION_OPEN,
                            0, 0
                        )
                    } else {
                        overridePendingTransition(0, 0)
                    }
                    this@MainActivityV2.finish()
                    trackingClckVersionEnhance(versionEnhance)
                }

            })
        binding.rcvItemVersionEnhance.adapter = selectVersionEnhanceAdapter
    }

    /**
     * Each listed VersionEnhance value logs its own event. Any value not listed logs nothing.
     */
    private fun trackingClckVersionEnhance(versionEnhance: VersionEnhance) {
        when(versionEnhance){
            VersionEnhance.BASE -> TrackingEvent.logEvent("home_version_base_click")
            VersionEnhance._4K -> TrackingEvent.logEvent( "home_version_4k_click")
            VersionEnhance.V2 -> TrackingEvent.logEvent( "home_version_upscale_click")
            VersionEnhance.PAINT_1 -> TrackingEvent.logEvent("home_version_paint1_click")
            VersionEnhance.PAINT_2 -> TrackingEvent.logEvent("home_version_paint2_click")
            VersionEnhance.PAINT_3 -> TrackingEvent.logEvent("home_version_paint3_click")
            VersionEnhance.PAINT_4 -> TrackingEvent.logEvent("home_version_paint4_click")
            VersionEnhance.PAINT_5 -> TrackingEvent.logEvent("home_version_paint5_click")
            VersionEnhance.VAR -> TrackingEvent.logEvent( "home_version_var_click")
            VersionEnhance.ANIME -> TrackingEvent.logEvent("home_version_anime_click")
            VersionEnhance.ART -> TrackingEvent.logEvent("home_version_art_click")
            VersionEnhance.REMOVE_OBJ -> TrackingEvent.logEvent("home_version_removeObj_click")
            VersionEnhance.HAIR_COLOR -> TrackingEvent.logEvent("home_version_hair_click")
            else -> {}
        }
    }

    /**
     * Listens on the RxBus through the base compositeDisposable, not compositeDisposableV2.
     * NewFaceDetected adds the image to the front of the grid and scrolls to the top. Purchase
     * hides the ad frame and the Pro button and shows the lucky icon only for users who have not
     * bought. Errors are ignored.
     */
    private fun initRx() {
        compositeDisposable.add(
            RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe({
                when (it) {
                    is RxBusEvent.FinishActivity -> {
                        finish()
                    }

                    is RxBusEvent.NewFaceDetected -> {
                        choosePhotoAdapter.addData(it.image,true, currentSelected)
                        binding.rclAibi.smoothScrollToPosition(0)
                    }

                    is RxBusEvent.Purchase -> {
                        logD("checkAdsNative baseEvent: $it, ==> event ${it.purchased}")
                        binding.frAds.beGone()
                        binding.btnPro.beGone()
                        binding.icLucky.beVisibleIf(!AppPurchase.getInstance().isPurchased)
                        reloadListVersionEnhance()
                    }
                    is RxBusEvent.ReloadListVersionEnhance -> {
                        reloadListVersionEnhance()
                    }
                }
            }, {
            })
        )
    }

    /**
     * When the slider is off, the animation container is hidden and emptied, so nothing in it
     * keeps drawing.
     */
    private fun initStickyScroll() {
        if (FirebaseRemote.showSliderHome) {
            updateJsonHome()
        } else {
            binding.ctnAnimation.beGone()
            binding.ctnAnimation.removeAllViews()
        }
    }

    /**
     * Builds the list adapter first, because the permission branch below loads images into it
     * straight away. Without the needed permissions only the secure dialog and permission layout
     * appear and nothing is loaded. The ad, version list, preload and content observer setup below
     * run either way.
     */
    private fun initView() {
        initStickyScroll()
        initRecycleImage()
        // The observer is tied to this activity's lifecycle. Each true value with permission
        // granted starts scanNewestFace.
        StorageCommon.getInstance().isNewImage.observe(this) {
            isOther = it
            FileLog.writeLog("isNewImage start $isOther")
            if (checkCameraPermission() && isOther) {
                scanNewestFace()
            }
        }
        if (checkCameraPermission().not()) {
            showSecureDialog()
            binding.llPermission.beVisible()
            binding.llMain.beGone()
            binding.btnPermission.setOnClickListener {
                requestCameraPermission()

            }
        } else {
            binding.llMain.beVisible()
            binding.llPermission.beGone()
            binding.icToolTips1ads.beGone()
            binding.icToolTips2ads.beGone()
            getImageAll()
            // The subscription dialog opens on arrival only when all four hold: not a refresh, not
            // purchased, the remote switch on and the device online. A refresh intent, for
            // example, never shows it.
            if (!isRefresh && !AppPurchase.getInstance().isPurchased && FirebaseRemote.showSubOnStart && NetworkUtil.isOnline()) {
                showPremiumSpecialV4Dialog("_FROM_SHOW_UP_MAIN")
                TrackingEvent.logEvent("IAP_SHOW_AT_SHOW_UP_MAIN")
            }
        }
        if (!NetworkUtil.isOnline()) {
            binding.frAds.beGone()
        }
        getListRate()
        showAdsHome()
        initRecycleVersionEnhance()
        preloadAdsNativeHomeDuplicate()
        observerContentResolver()
        // Uses the same rule as the first branch of updateViewWhenUsedFreeNoAds. onResume
        // recomputes the flag and lays the buttons out again, so this is only the first layout.
        if (!FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            binding.tvLuminate.beGone()
            binding.btnOpenAlbum.beGone()
            binding.btnOpenAlbum1Ads.beVisible()
            if(FirebaseRemote.showFloatingHome){
                binding.floating.beVisible()
                binding.btnConfirm.beGone()
            } else {
                binding.btnConfirm.beVisible()
                binding.floating.beGone()
            }
        }
        binding.btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
            TrackingEvent.logEvent("setting_click")

        }
        if (AppPurchase.getInstance().isPurchased) {
            binding.frAds.beGone()
            binding.btnPro.beGone()
        }
        binding.btnPro.setOnClickListener {
            TrackingEvent.init(this).logEvent("user_view_sub")
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this,
                    this.getString(R.string.must_connect),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                showPremiumSpecialV4Dialog("_FROM_PRO_MAIN")
                TrackingEvent.logEvent("IAP_OPEN_IAP_DIALOG_IN_MAIN")
            }
        }
        binding.btnOpenAlbum.setOnClickListener {
            openChoosePhotoAlbum()
        }
        binding.btnOpenAlbum1Ads.setOnClickListener {
            openChoosePhotoAlbum()
        }
        // btnConfirm and floating share this check, so a tap with no chosen path only shows a
        // toast.
        binding.btnConfirm.setOnClickListener {
            if (imagePathRaw == "") {
                Toast.makeText(
                    this,
                    getString(R.string.please_select_image),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                handleSelectImage()
                TrackingEvent.logEvent("home_scr_v_click")

            }
        }
        binding.floating.setOnClickListener {
            if (imagePathRaw == "") {
                Toast.makeText(
                    this,
                    getString(R.string.please_select_image),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                handleSelectImage()
                TrackingEvent.logEvent("home_scr_v_click")

            }
        }


        binding.icToolTips2ads.setOnClickListener {
            showDialogTips()
        }
        binding.icToolTips1ads.setOnClickListener {
            showDialogTips()
        }
        binding.labelRecents.beGone()


        binding.btnSetting.setOnLongClickListener() {
            Toast.makeText(
                it.context,
                "versionCode: 559" + "versionName: 1.54.0",
                Toast.LENGTH_SHORT
            ).show()
            return@setOnLongClickListener true
        }


        // The result picks the lucky icon: ic_lucky2 when a spin is ready and ic_lucky_1 when not,
        // the same mapping as showHideDotInSpinWheel.
        checkRewardForSpinWheel { isSpinReady ->
            if(isSpinReady){
                binding.icLucky.setImageResource(R.drawable.ic_lucky2)
            } else {
                binding.icLucky.setImageResource(R.drawable.ic_lucky_1)
            }
        }

        binding.icLucky.setOnClickListener {
            showRotationDialogReloadAds()
        }
        // Buyers never see the lucky icon. The RxBus Purchase event and onProductPurchased keep it
        // hidden after a purchase.
        binding.icLucky.beVisibleIf(!AppPurchase.getInstance().isPurchased)
    }

    /**
     * onCreate calls this before super.onCreate. Clearing the translucent flag and drawing system
     * bar backgrounds is what lets statusBarColor take effect.
     */
    private fun initWindow() {

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@MainActivityV2, sg.bigo.ads.R.color.black)
        }
    }

    /**
     * Passing true also reports changes to single image rows under the collection URI. onDestroy
     * unregisters the observer.
     */
    private fun observerContentResolver() {
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true, contentObserver
        )
    }

    /**
     * CLICK_ALL_PHOTOS_FIRST is logged only once per install, guarded by the TimeLimitUtils flag.
     * The picked path returns through onActivityResult under REQUEST_ALBUM.
     */
    private fun openChoosePhotoAlbum() {
        TrackingEvent.logEvent("CLICK_ALL_PHOTOS")
        TrackingEvent.logEvent("home_scr_all_photo_click")
        if (!TimeLimitUtils.getClickAllPhotoFisrt()) {
            TrackingEvent.logEvent("CLICK_ALL_PHOTOS_FIRST")
            TimeLimitUtils.setClickAllPhotoFirst(true)
        }
        startActivityForResult(Intent(this, ChoosePhotoActivity::class.java), REQUEST_ALBUM)
    }

    /**
     * Loads the duplicate-home native ad only when both native switches allow ads and no ad is
     * cached yet. Failure posts null. When no load is needed, the else branch posts the current
     * value again so observers of nativeHomeDuplicate receive it once more.
     */
    private fun preloadAdsNativeHomeDuplicate() {
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeHome2) && isAllowToToShowAds(
                FirebaseRemote.isShowNativeHome
            )
            && StorageCommon.getInstance().nativeHomeDuplicate.value == null
        ) {
            AperoAd.getInstance().loadNativeAdResultCallback(
                this,
                "ca-app-pub-0000000000000000/0000000002",
                R.layout.native_ads_home, object : AperoAdCallback() {
                    override fun onAdLoadFailed(error: LoadAdError) {
                        super.onAdLoadFailed(error)
                        StorageCommon.getInstance().nativeHomeDuplicate.postValue(null)
                    }

                    override fun onUnifiedNativeAdLoaded(nativeAd: ApNativeAd?) {
                        super.onUnifiedNativeAdLoaded(nativeAd)
                        StorageCommon.getInstance().nativeHomeDuplicate.postValue(nativeAd)
                    }
                }
            )
        } else {
            StorageCommon.getInstance().nativeHomeDuplicate.postValue(StorageCommon.getInstance().nativeHomeDuplicate.value)
        }
    }

    /**
     * Reselects currentSelected right after the reload, so the highlight comes back once the
     * adapter has rebuilt its list.
     */
    internal fun reloadListVersionEnhance() {
        selectVersionEnhanceAdapter?.reloadListVersionEnhance()
        selectVersionEnhanceAdapter?.setSelectedWithVersion(currentSelected)
    }

    /**
     * Requests a ReviewInfo through the Play in-app review API and launches the flow with it. The
     * task is closed after the flow completes, or at once if the request fails, so this path
     * always ends the app.
     */
    private fun reviewApp2() {
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val request: ReviewInfo = task.result
                    val flow: Task<Void> = manager.launchReviewFlow(this, request)
                    Log.d("ReviewInfo", "" + request)
                    flow.addOnCompleteListener { task1 ->
                        Log.d("ReviewSucces", "" + task1.toString())
                        this.finishAndRemoveTask()
                    }

                } else {
                    this.finishAndRemoveTask()
                    Log.d("ReviewError", "" + task.exception)
                }

            }
    }

    /**
     * Replaces the gallery grid with up to MAX_DETECTED_FACE face photos. An empty result, or one
     * arriving after compositeDisposableV2 was disposed, leaves the grid as it was. On error the
     * state goes to DONE and the message is written to FileLog.
     */
    private fun scanFaceAndUpdateUI() {
        isScanningAll = true
        scanStateV2 = SCAN_STATE.FACE_SCANNING
        compositeDisposableV2.add(
            FaceScanner.scanFaceRx(this@MainActivityV2, MAX_DETECTED_FACE, null, null, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({ result ->
                    isScanningAll = false
                    scanStateV2 = SCAN_STATE.DONE
                    Log.i(TAG, "scanFaceAndUpdateUI: Image face size ${result.size}")
                    if (result.isNotEmpty() && !compositeDisposableV2.isDisposed) {
                        initData(result as ArrayList<Image>, MAX_DETECTED_FACE)
                    }
                }, { error ->
                    scanStateV2 = SCAN_STATE.DONE
                    isScanningAll = false
                    FileLog.writeLog("scanFaceAndUpdateUI ${error.message}")
                })
        )
    }

    /**
     * A null version is ignored, so currentSelected and the adapter highlight keep their old
     * values.
     */
    private fun setItemEnhanceSelected(result: VersionEnhance?) {
        result?.let {
            currentSelected = result
            selectVersionEnhanceAdapter?.setSelectedWithVersion(result)
        }
    }

    private fun setSampleFile(isSample: Boolean) {
        this.isSample = isSample
    }

    /**
     * Returns early with the frame hidden when native ads are not allowed. nativeAdHelper then
     * stays null, and every later safe call on it does nothing. With uiHomeResistMeta set to
     * "meta_only", Facebook mediation gets its own native_ads_home_meta layout.
     */
    private fun showAdsHome() {
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeHome).not()) {
            binding.frAds.beGone()
            return
        }
        val helper = NativeAdHelper(
            this,
            this,
            NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000003",
                true,
                true,
                getLayoutNativeAdsHome()
            ).let {
                if (FirebaseRemote.uiHomeResistMeta == "meta_only") {
                    it.layoutMediation =
                        arrayOf(
                            NativeLayoutMediation(
                                AdNativeMediation.FACEBOOK,
                                R.layout.native_ads_home_meta
                            )
                        )
                }
                return@let it
            }
        )
        nativeAdHelper = helper
        helper.setNativeContentView(binding.frAds)?.setShimmerLayoutView(binding.includeNative.shimmerContainerNative)
        nativeAdHelper?.registerAdListener(object : AperoAdCallback() {})
        // A helper that already holds a native ad shows it through Ready, and one without asks for
        // a new ad.
        if (nativeAdHelper?.nativeAd != null) {
            nativeAdHelper?.requestAds(NativeAdParam.Ready(nativeAdHelper?.nativeAd!!))
        } else {
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }

    }

    /**
     * The first action only closes the dialog. The second adds one to the stored back count before
     * checkShowRateHome reads it, so a count of 2 becomes 3 and is matched against the rate list
     * as 3.
     */
    private fun showConfirmExitDialog() {
        confirmExitDialog = null
        confirmExitDialog = DialogConfirmExit(this@MainActivityV2, this,
            {
                confirmExitDialog!!.dismiss()
            },
            {
                ABTestingUtil.setCountClickBackHome(ABTestingUtil.getCountClickBackHome() + 1)
                if (ABTestingUtil.getShowRateInHome()) {
                    checkShowRateHome {
                        finishAndRemoveTask()
                    }
                } else {
                    finishAndRemoveTask()

                }
            })
        confirmExitDialog!!.show()
    }

    /**
     * Keeps the fragment in a field so onBackPressed can close it before anything else.
     */
    private fun showDialogTips() {
        fragmentTipsDialog = FragmentTips()
        AppOpenManager.getInstance().enableAppResume()
        fragmentTipsDialog!!.show(supportFragmentManager, "FRAGMENT_TIPS")
    }

    /**
     * Called with the spin-wheel result to swap between the icon with the gift dot (ic_lucky2) and
     * the plain icon.
     */
    internal fun showHideDotInSpinWheel(isShowGift : Boolean){
        binding.apply {
            if(isShowGift){
                icLucky.setImageResource(R.drawable.ic_lucky2)
            } else {
                icLucky.setImageResource(R.drawable.ic_lucky_1)
            }
        }
    }

    /**
     * Blocks every touch on the window until hideLoading runs. In getImageAll each path reaches
     * hideLoading, at once on the database path or in the scan callbacks.
     */
    private fun showLoading() {
        binding.pbLoading.beVisible()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

        /**
         * Setting CheckOpenDialog.isOpen makes onStop disable app-open ads while the dialog is up,
         * and onDismissInapp clears it. onContinue starts the billing flow only when online. Its
         * outcome comes back through the PurchaseListener set in onResume, and clickAt is passed
         * on to the dialog.
         */
        private fun showPremiumSpecialV4Dialog(clickAt: String) {
            if (!AppPurchase.getInstance().isPurchased && isAllowToToShowAds(FirebaseRemote.isShowNativeHome)) {
                nativeAdHelper?.requestAds(NativeAdParam.Request.create())
            }
            inAppPurchaseDialog4 = InAppPurchaseDialog4(clickAt)
            CheckOpenDialog.isOpen = true
            inAppPurchaseDialog4?.iInappPurchaseListener = object :
                InAppPurchaseDialog.IInappPurchaseListener {
                override fun onDismissInapp() {
                    CheckOpenDialog.isOpen = false
                }

                override fun onContinue(packageSelect: String) {
                    if (!NetworkUtil.isOnline()) {
                        Toast.makeText(
                            this@MainActivityV2,
                            this@MainActivityV2.getString(R.string.must_connect),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        AppOpenManager.getInstance().disableAppResume()
                        typeSubscription = packageSelect
                        AppPurchase.getInstance().subscribe(this@MainActivityV2, packageSelect)
                        TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
                    }
                }
            }
            inAppPurchaseDialog4?.show(supportFragmentManager, InAppPurchaseDialog4.TAG)
        }

    /**
     * The first callback updates the gift dot and reloads the version list. The third applies a
     * won version to currentSelected, the adapter highlight and the sample photos. onCreate passes
     * false when it comes from the spin wheel, so the native ad is not requested again.
     */
    internal fun showRotationDialogReloadAds(isReloadNative : Boolean = true){
        if(isReloadNative){
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }
        showRotationDialog(
            { haveItem -> showHideDotInSpinWheel(haveItem)
                reloadListVersionEnhance()
            },
            {  },
            { luckDrawItem ->
                if(luckDrawItem != null){
                    currentSelected = luckDrawItem
                    selectVersionEnhanceAdapter?.setSelectedWithVersion(currentSelected)
                    choosePhotoAdapter.changeSampleFileWithEnhanceVersion(this@MainActivityV2, currentSelected)
                }
            }
        )
    }

    /**
     * The flag is written before the popup shows, so dismissing the popup still counts as the
     * first open. Unlike showRotationDialogReloadAds, this path neither reloads the version list
     * nor requests a native ad.
     */
    private fun showRotationIfFirst(){
        if(isFirstOpenHome){
            isFirstOpenHome = false
            TrackingEvent.logEvent("SCREEN_HOME_FIRST_OPEN")
            PopupIntroduceRotationLuckDialog(this,
                {
                    showRotationDialog(
                        {
                            haveItem -> showHideDotInSpinWheel(haveItem)
                        },
                        {  },
                        {
                            luckDrawItem ->
                            if(luckDrawItem != null){
                                currentSelected = luckDrawItem
                                selectVersionEnhanceAdapter?.setSelectedWithVersion(currentSelected)
                                choosePhotoAdapter.changeSampleFileWithEnhanceVersion(this@MainActivityV2, currentSelected)
                            }
                        }
                    )
                }
            ).show()
        } else {
            TrackingEvent.logEvent("SCREEN_HOME_OPEN")
        }
    }
    /**
     * Shows the secure dialog only until ABTestingUtil records that it was accepted.
     */
    private fun showSecureDialog() {
        if (!ABTestingUtil.isAcceptSecure()) {
            SecureDialog.newInstance().show(supportFragmentManager, SecureDialog.TAG)
        }
    }

    /**
     * The isInitialized check is needed because getDataFromIntent calls this before initView
     * creates the adapter. Index -1 marks a path that did not come from a grid tap.
     */
    private fun updateImagePath(imagePath: String, indexSelected: Int) {
        imagePathRaw = imagePath
        if (::choosePhotoAdapter.isInitialized) {
            choosePhotoAdapter.setSelectedPosition(indexSelected)
        }
    }

    private fun updateJsonHome() {}

        /**
         * onResume calls this right after setting the flag to the opposite of
         * FreeNoAdsBefore.isFreeNoAds(). While free-no-ads is active the flag is false, so the
         * album-with-ads button and a confirm or floating button show. Otherwise the luminate text
         * and btnOpenAlbum show, and onItemClicked opens the editor on a tap with no confirm step.
         */
        private fun updateViewWhenUsedFreeNoAds() {
            if (!FirebaseRemote.getAbTestingAdsReward1_or_2()) {
                binding.tvLuminate.beGone()
                binding.btnOpenAlbum.beGone()
                binding.btnOpenAlbum1Ads.beVisible()
                if(FirebaseRemote.showFloatingHome){
                    binding.floating.beVisible()
                    binding.btnConfirm.beGone()
                } else {
                    binding.btnConfirm.beVisible()
                    binding.floating.beGone()
                }
            } else {
                binding.tvLuminate.beVisible()
                binding.btnOpenAlbum.beVisible()
                binding.btnOpenAlbum1Ads.beGone()
                binding.btnConfirm.beGone()
                binding.floating.beGone()


            }
        }

    /**
     * Face-list mode reads up to 1000 stored face rows on the calling thread and deletes rows
     * whose files are gone. It then shows the rest and looks for newer faces. An empty table falls
     * back to a full gallery and face scan. With face listing off, the whole gallery loads, capped
     * at 5000.
     */
    fun getImageAll() {
        showLoading()
        scanStateV2 = SCAN_STATE.NONE
        if (FirebaseRemote.isListFacePhoto) {
            val faceImageList = AppDatabase.getInstance(this).faceDao.getAllWithLimit(1000)
            Log.i(TAG, "FaceImage in DB ${faceImageList.size}")
            if (faceImageList.isEmpty()) {
                getGalleryAndScanFaceThenUpdateUI(true, MAX_DETECTED_FACE)
            } else {
                faceImageArrayList.clear()
                faceImageList.forEach {
                    if (File(it.path).exists()) {
                        faceImageArrayList.add(Image(it.id, it.path, it.date, false))
                    } else {
                        AppDatabase.getInstance(this).faceDao.delete(it)
                    }
                }
                choosePhotoAdapter.setData(this, faceImageArrayList, currentSelected)
                scanNewestFace()
                hideLoading()

            }

        } else {
            getGalleryAndScanFaceThenUpdateUI(false, -1)
        }
    }

    /**
     * Pops every back-stack entry except one. With 3 entries it pops 2, and with 0 or 1 the loop
     * does not run.
     */
    fun goBack() {
        for (i in 0 until supportFragmentManager.backStackEntryCount - 1) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Acts only on a successful album result whose path exists on disk. The photo counts as a user
     * photo, not a sample, and goes straight to SelectedImageActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_ALBUM == requestCode && resultCode == Activity.RESULT_OK && data != null) {
            val path: String? = data.getStringExtra("IMAGE_PATH")
            if (path != null && File(path).exists()) {
                setSampleFile(false)
                updateImagePath(path, -1)
                handleSelectImage()
            }
        }
    }

    /**
     * Open dialogs close in a fixed order, one per press: tips, purchase, selection, the reward
     * fragment inside the rotation dialog, then the rotation dialog itself. Only with none open
     * does the exit confirmation appear. super is never called, so back never finishes the
     * activity directly.
     */
    override fun onBackPressed() {
        if (!isOtherObserved) {
            isOtherObserved = true
            StorageCommon.getInstance().isOther.observe(this) {
                isOther = it
                Log.e("onChanged", "onChanged: $isOther")
            }
        }

        when {

            isDialogFragmentShowing(fragmentTipsDialog) -> {
                fragmentTipsDialog!!.dismiss()
                return
            }
            isDialogFragmentShowing(inAppPurchaseDialog4) -> {
                inAppPurchaseDialog4!!.dismiss()
                return
            }
            selectionDialog != null && (!isDestroyed || !isFinishing) && selectionDialog?.isShowing == true -> {
                selectionDialog?.dismiss()
                return
            }

            isDialogFragmentShowing(rotationLuckDialog?.rewardDialogFragment) -> {
                rotationLuckDialog?.rewardDialogFragment?.dismiss()
                return
            }
            isDialogFragmentShowing(rotationLuckDialog) -> {
                rotationLuckDialog?.dismiss()
                return
            }
        }
        showConfirmExitDialog()
    }

    /**
     * The window setup and the extra logging run before super.onCreate. currentSelected takes the
     * first item of the remote version list, and an empty list would throw
     * IndexOutOfBoundsException at that line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        logD("MainActivity: ${intent.getBooleanExtra("START_FROM_LANDING", false)}")
        if (intent.extras != null) {
            for (key in intent.extras!!.keySet()) {
                logD("MainActivity: : " + key + " . value; " + intent.extras!!.get(key))
            }
        }
        if (intent.getBooleanExtra("START_FROM_LANDING", false)) {
            TrackingEvent.init(this).logEvent("noti_type_2_click")
            AppOpenManager.getInstance().disableAppResume()
        }
        //cho no biet la click hay open main
        if (intent.getBooleanExtra("CLICK_FROM_INTEREST_NOTIFY", false)) {
            InterestNotifyRemote.isClickInterestNotify = true
        }

        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        binding = ActivityMainAibiUsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        currentSelected = ListItemVersionEnhance.getListItemFromFireBase(this)[0].versionEnhance
        if (intent.extras != null) {
            val exit = intent.extras!!.getBoolean("EXIT", false)
            // finishAndRemoveTask does not return from onCreate, so an EXIT intent returns here
            // and skips the setup below.
            if (exit) {
                finishAndRemoveTask()
                return
            }
        }
        getDataFromIntent()

        initView()
        TrackingEvent.logEvent("home_scr")
        if(intent.getBooleanExtra("from_splash", false)){
            TrackingEvent.logEvent("SCREEN_HOME_FROM_SPASH")
            if(intent.getBooleanExtra("from_spin_wheel", false)){
                showRotationDialogReloadAds(false)
            }
        }
        if(intent.getBooleanExtra("from_noti_to_home", false)){
            TrackingEvent.logEvent("SCREEN_SPASH_FROM_NOTI_TO_HOME")
        }


        // Counted only on a full creation. An EXIT intent returns earlier, so the third normal
        // creation stores 3.
        countOpenHome += 1
        TEST()
        showRotationIfFirst()

        // The spin-wheel check runs only for non-purchasers; on a listed home open it shows the
        // reward dialog.
        if(!AppPurchase.getInstance().isPurchased){
            // Chained callbacks mean the reward dialog appears only when a spin is ready and the
            // new countOpenHome is in the remote list.
            checkRewardForSpinWheel { isSpinReady ->
                if(isSpinReady){
                    checkShowSpinWheelHome {
                        logD("LC: ===> WILL SHOW LUCKY WHEEL")
                        RewardDialogLauncher(this).invoke()
                    }
                }
            }
        }
        binding.stcikyHeader.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, i, i1, i2, i3 ->
            val y = binding.ctnAnimation.y
            val h = binding.ctnAnimation.height
            logD("LC:===> $view $i $i1 $i2 $i3 $y $h")
            if(FirebaseRemote.showSliderHome && FirebaseRemote.showFloatingHome){
                (1 * binding.ctnAnimation.height/5).let {
                }
            }
        })
        // Applies the same remote switch as initStickyScroll to the animation container's
        // visibility.
        if(FirebaseRemote.showSliderHome){
            binding.ctnAnimation.beVisible()
        } else {
            binding.ctnAnimation.beGone()
        }
    }

        /**
         * Unregisters the MediaStore observer and disposes all scan subscriptions, so their
         * results never reach the destroyed views. RxJava disposes anything added later to the
         * disposed composite right away.
         */
        override fun onDestroy() {
            super.onDestroy()
            contentResolver.unregisterContentObserver(contentObserver)
            compositeDisposableV2.dispose()
        }

    /**
     * The sample flag updates on every tap, even one the debounce drops. Taps at 1000 ms and 1300
     * ms select only once, and a tap at 1600 ms is accepted. A null image that passes the debounce
     * throws at the non-null assertion. With the A/B flag on, a tap opens the editor at once.
     */
    override fun onItemClicked(image: Image?, position: Int) {
        logD("LC: Path: ${image?.path}")
        if (image != null) {
            setSampleFile(image.isSample)
        }
        if ((System.currentTimeMillis() - lastTimeClicked) > 500L) {
            curenImgPosSelected = position
            imagePathRaw = image?.path!!
            choosePhotoAdapter.setItemSelected(position)
            if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
                handleSelectImage()
            }
            lastTimeClicked = System.currentTimeMillis()
        }

    }

    /**
     * Only the EXIT extra is acted on. setIntent is not called, so the intent property still
     * returns the one this activity was created with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.extras != null) {
            val exit = intent.extras!!.getBoolean("EXIT", false)
            if (exit) {
                finishAndRemoveTask()
            }
        }
        logD("onNewIntent Main: ")
    }


    /**
     * Results follow cameraPermissions: [camera, media images/storage, notifications]; only the
     * first two are checked. If fewer than two come back, for example when the request is
     * interrupted and the array is empty, nothing happens and the permission screen stays.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Clears the dialog-open mark whatever the outcome. Granting both permissions swaps to the
        // main layout and loads images. Refusing disables app-open ads and offers settings through
        // tvDiscard or closing through tvCancel. The settings path sets isGotoSetting, so the ad
        // comes back on return.
        if (requestCode == CAMERA_REQ_CODE) {
            CheckOpenDialog.isOpen = false
            if (grantResults.size >= 2) {
                var isCameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                var isMediaGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                Log.e(TAG, "onRequestPermissionsResult: $isCameraGranted")
                Log.e(TAG, "onRequestPermissionsResult: $isMediaGranted")
                if (isCameraGranted && isMediaGranted) {
                    AppOpenManager.getInstance().enableAppResume()
                    binding.llPermission.beGone()
                    binding.llMain.beVisible()
                    getImageAll()
                } else {
                    Log.e(TAG, "onRequestPermissionsResult: fail")
                    AppOpenManager.getInstance().disableAppResume()
                    val dialogPermission = Dialog(this, R.style.CustomBottomSheetDialogTheme)
                    dialogPermission.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogPermission.setContentView(R.layout.dialog_permission)
                    dialogPermission.setCanceledOnTouchOutside(false)
                    dialogPermission.show()
                    val cancel = dialogPermission.findViewById<TextView>(R.id.tvCancel)
                    val discard = dialogPermission.findViewById<TextView>(R.id.tvDiscard)
                    discard.setOnClickListener {
                        goToSetting()
                        dialogPermission.dismiss()
                    }
                    cancel.setOnClickListener {
                        dialogPermission.dismiss()
                    }
                }
            }
        }
    }

        /**
         * Runs on every return to the screen. It recomputes the ad A/B flag and lays out the
         * buttons again, re-enables app-open ads unless a dialog is open (always after a settings
         * trip), refreshes the reward ads, looks for new faces and sets the purchase listener
         * again.
         */
        override fun onResume() {
            super.onResume()
            initRx()
            FirebaseRemote.setAbTestingAdsReward1_or_2(!FreeNoAdsBefore.isFreeNoAds())
            updateViewWhenUsedFreeNoAds()
            logD(
                "onResume: , dialogOpen: ${CheckOpenDialog.isOpen} isGotoSetting: $isGotoSetting, interAdsClose: ${SplashActivity.isInterAdsClosed}"
            )
            if (!CheckOpenDialog.isOpen || isGotoSetting) {
                AppOpenManager.getInstance().enableAppResume()
                isGotoSetting = false
            }
            initAdReward()
            scanNewestFace()
            AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
                override fun onProductPurchased(orderId: String, originalJson: String) {
                    Log.i(
                        MainActivityV2::class.java.name,
                        "PurchaseListioner onProductPurchased"
                    )
                    // A successful purchase removes every ad surface and the lucky icon, stops the
                    // native helper, and closes the purchase dialogs that are still showing.
                    CheckOpenDialog.isOpen = false
                    AppOpenManager.getInstance().enableAppResume()
                    binding.frAds.beGone()
                    binding.btnPro.beGone()
                    binding.icLucky.beGone()
                    nativeAdHelper?.cancel()
                    if (inAppPurchaseDialog4?.dialogSub != null && (!isDestroyed || !isFinishing) && inAppPurchaseDialog4?.dialogSub!!.isShowing) {
                        inAppPurchaseDialog4?.dialogSub!!.dismiss()
                    }
                    if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing) && (inAppPurchaseDialog4!!.dialog != null) && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                        inAppPurchaseDialog4!!.dismissInApp()
                    }
                    reloadListVersionEnhance()
                    TrackingEvent.logEvent("iap_successfull")
                    Log.i(TAG, "onProductPurchased: $originalJson $orderId")
                }

                override fun displayErrorMessage(message: String) {
                    TrackingEvent.logEvent("iap_fail")
                    Log.i(
                        MainActivityV2::class.java.name,
                        "PurchaseListioner displayErrorMessage"
                    )
                }

                override fun onUserCancelBilling() {
                    Log.i(
                        MainActivityV2::class.java.name,
                        "PurchaseListioner onUserCancelBilling"
                    )
                    TrackingEvent.logEvent("iap_fail")
                }
            })
        }

        /**
         * Pairs with onResume. Leaving while a dialog is open or for settings disables app-open
         * ads, so coming back does not show one on top.
         */
        override fun onStop() {
            super.onStop()
            logD("ONSTOP: ${CheckOpenDialog.isOpen}  $isGotoSetting")
            if (CheckOpenDialog.isOpen || isGotoSetting) {
                AppOpenManager.getInstance().disableAppResume()
            }
        }

        /**
         * The system may show the bars again when focus returns, so the immersive flags are set
         * again on this window and on the purchase dialog's window.
         */
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            super.onWindowFocusChanged(hasFocus)
            Log.i(TAG, "onWindowFocusChanged hasFocus=$hasFocus")
            if (hasFocus) {
                inAppPurchaseDialog4?.dialog?.window?.decorView?.systemUiVisibility =
                    hideSystemBars()
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }

        /**
         * Requires the needed permissions and returns at once while another newest scan or a full
         * scan is running. It scans up to 100 of the newest photos. The result is not used here,
         * and both callbacks only clear isScanNewest so the next call can run.
         */
        fun scanNewestFace() {

            if (checkCameraPermission().not()) {
                return
            }
            Log.i(TAG, "scanNewestFace : isScanNewest=${isScanNewest}, isScanningAll=${isScanningAll}")
            if (isScanNewest || isScanningAll) return
            isScanNewest = true
            compositeDisposableV2.add(
                FaceScanner.scanNewestFaceRx(this@MainActivityV2, 100)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({ result ->
                        FileLog.writeLog("scanNewestFaceRx subscribe main thread start")
                        isScanNewest = false
                    }, { error ->
                        isScanNewest = false
                        FileLog.writeLog("scanNewestFace onError: ${error.message}")
                    })
            )
        }
    }
