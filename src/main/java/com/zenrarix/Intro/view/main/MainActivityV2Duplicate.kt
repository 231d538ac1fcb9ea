/*
 * Runs the home screen where the user picks a photo, either from a face-filtered list or from the
 * full gallery, and an enhancement version, then hands the choice to the matching editing,
 * animation or upload flow. onCreate reads the version from the launch intent and wires both
 * adapters. Once camera and media permissions are granted, getImageAll fills faceImageArrayList
 * from the face database or a MediaStore scan and passes it to choosePhotoAdapter. The content
 * observer, a LiveData flag and onResume all call scanNewestFace, and the isScanNewest and
 * isScanningAll flags keep scans from overlapping; every scan subscription goes into
 * compositeDisposableV2, which onDestroy disposes. showResultEnhance only navigates when
 * isUploadingToServer is 1 and either isShowingRewardAds is 1 or the user has purchased, and after
 * navigating it resets both flags to -1. Purchase callbacks, RxBus events and back presses close
 * the open dialogs and refresh the ad, premium and version widgets.
 */
package com.zenrarix.Intro.view.main

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.ads.control.admob.AppOpenManager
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
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.dao.AppDatabase
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.model.VersionVideoAnim
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.util.model.FaceImage
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.AibiActivity
import com.zenrarix.Intro.view.AnimationMakerActivity
import com.zenrarix.Intro.view.SelectedImageActivity
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.UploadingDialog
import com.zenrarix.Intro.view.dialog.DialogConfirmExit
import com.zenrarix.Intro.view.dialog.ISelectionDialog
import com.zenrarix.Intro.view.dialog.RateDialog
import com.zenrarix.Intro.view.dialog.SecureDialog
import com.zenrarix.Intro.view.dialog.SelectionDialog
import com.zenrarix.Intro.view.fragment.FragmentTips
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.aigenerate.popup.beVisibleIf
import com.zenrarix.config.AdsRemote
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.zenrarix.remove_object.EraserObjectActivity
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
import com.branovex.backgrounderaser.utils.toBitmap
import com.branovex.backgrounderaser.utils.ConnectionUtil
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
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
 * Implements NewChoosePhotoAdapter.ImageClickListener so that taps in the photo list arrive at
 * onItemClicked, which initRecycleImage registers.
 */
class MainActivityV2Duplicate : BaseActivity(), NewChoosePhotoAdapter.ImageClickListener {

    /**
     * Uses the fully qualified class name, so log lines carry the package as well as the class.
     */
    private val TAG: String = MainActivityV2Duplicate::class.java.name
    /**
     * Assigned in onCreate from the launch extra before initRecycleImage reads it, so nothing
     * earlier in onCreate may touch it, or Kotlin throws UninitializedPropertyAccessException.
     */
    internal lateinit var currentSelected: VersionEnhance
    /**
     * Created in initRecycleImage; getDataFromIntent, getImageAll, initData and the RxBus handler
     * all use it, so they must run after that call.
     */
    internal lateinit var choosePhotoAdapter: NewChoosePhotoAdapter
    /**
     * Set when the user is sent to the system app-details page; while it is true onStop keeps
     * app-open resume disabled, and onResume re-enables resume and clears the flag.
     */
    private var isGotoSetting: Boolean = false
    private var fragmentTipsDialog: FragmentTips? = null
    private var inAppPurchaseDialog4: InAppPurchaseDialog4? = null
    private var versionSelectedAnimation: VersionVideoAnim? = null
    /**
     * Path of the image the user last chose; the empty string means "nothing selected", which the
     * confirm and floating buttons check before continuing.
     */
    private var imagePathRaw = ""
    /**
     * True while a full gallery query or a full face scan runs; scanNewestFace returns early while
     * it is set.
     */
    private var isScanningAll: Boolean = false
    /**
     * True while an incremental newest-face scan runs, so that a second trigger is dropped until
     * the first one finishes or fails.
     */
    private var isScanNewest: Boolean = false
    private var imagePath: String = ""
    private var isFromOther: Boolean = false
    /**
     * Timestamp of the last accepted photo tap, in milliseconds, used for the 500 ms debounce in
     * onItemClicked.
     */
    private var lastTimeClicked: Long = 0
    private var isRefresh: Boolean = false
    private var confirmExitDialog: DialogConfirmExit? = null
    /**
     * The single list instance handed to choosePhotoAdapter.setData; getImageAll and initData
     * clear and refill it rather than replacing it.
     */
    private val faceImageArrayList = arrayListOf<Image>()
    var isSample: Boolean = false
    private var typeSubscription: String = ""
    /**
     * Readiness flag for the upload result: -1 means not ready and 1 means ready.
     * showResultEnhance requires 1 and puts it back to -1 after navigating.
     */
    internal var isUploadingToServer = -1
    private var listRate: ArrayList<Int>? = null
    private var uploadingDialog: AlertDialog? = null
    /**
     * Readiness flag for the reward step, with the same -1 and 1 convention; purchase or a
     * free-use rule in showResultEnhance sets it to 1.
     */
    private var isShowingRewardAds = -1
    private var adsRewardID = ""
    private var selectionDialog: SelectionDialog? = null
    private lateinit var binding: ActivityMainAibiUsV2Binding
    private var isOther: Boolean = false
    /**
     * Request code for ChoosePhotoActivity, matched in onActivityResult.
     */
    private val REQUEST_ALBUM: Int = 88

    /**
     * Holds the scan and observer subscriptions of this screen. After onDestroy disposes it,
     * RxJava disposes anything added later at once, and scanFaceAndUpdateUI checks isDisposed
     * before it touches the adapter.
     */
    private val compositeDisposableV2 = CompositeDisposable()
    private var nativeAdHelper: NativeAdHelper? = null

    private var selectVersionEnhanceAdapter: SelectVersionEnhanceAdapter? = null
    var job: Job? = null
    /**
     * Upper bound on face results, passed both to FaceScanner and to initData as the list size
     * limit.
     */
    private var MAX_DETECTED_FACE = 1000

    /**
     * Calls updateJsonHome when an animation it is attached to ends; the other animation events
     * are ignored.
     */
    var animatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            updateJsonHome()
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }
    /**
     * Handler() with no arguments binds to the looper of the constructing thread, which is the
     * main thread for an activity field initializer.
     */
    private val contentObserver: ContentObserver =
        object : ContentObserver(Handler()) {
            override fun onChange(selfChange: Boolean) {
                Log.d(TAG, "contentObserver - External Media has been changed")
                super.onChange(selfChange)
                // The Single only carries selfChange so that observeOn can move the scanNewestFace
                // call onto the main thread; adding it to compositeDisposableV2 drops pending
                // calls after onDestroy.
                val d = Single.create<Any> { it.onSuccess(selfChange) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(
                        { scanNewestFace() },
                        { it.printStackTrace() }
                    )
                compositeDisposableV2.add(d)
            }
        }
    /**
     * Output path of an enhance result. showResultEnhance needs it non-empty except for REMOVE_OBJ
     * and HAIR_COLOR, and clears it after navigating.
     */
    internal var resultImagePath = ""

    /**
     * Chooses the image source. With the face-list remote flag on it reads up to 1000 face rows;
     * an empty table forces a gallery query followed by a full face scan. With the flag off it
     * shows the plain gallery and skips face detection.
     */
    fun getImageAll() {
        showLoading()
        // scanStateV2 lives on MainActivityV2's companion and is shared, so resetting it here is
        // visible to every screen that reads it.
        MainActivityV2.scanStateV2 = SCAN_STATE.NONE
        if (FirebaseRemote.isListFacePhoto) {
            // The query runs synchronously on the calling thread, which is the main thread for the
            // onCreate and permission-result calls.
            val imageListInDB: MutableList<FaceImage> = AppDatabase.getInstance(this).faceDao.getAllWithLimit(1000)
            Log.i(TAG, "FaceImage in DB ${imageListInDB.size}")
            if (imageListInDB.isEmpty()) {
                //If no image in DB. Force scan gallary and FaceImage
                getGalleryAndScanFaceThenUpdateUI(true, MAX_DETECTED_FACE)
            } else {
                hideLoading()
                faceImageArrayList.clear()
                for (faceImage in imageListInDB) {
                    // Rows whose file no longer exists are removed from the database, so 10 rows
                    // with 2 deleted files show 8 images and leave 8 rows.
                    if (File(faceImage.path).exists()) {
                        faceImageArrayList.add(Image(faceImage.id, faceImage.path, faceImage.date, false))
                    } else {
                        AppDatabase.getInstance(this).faceDao.delete(faceImage)
                    }
                }
                choosePhotoAdapter.setData(this, faceImageArrayList, currentSelected)
                // Cached rows may be behind the gallery, so an incremental scan follows once the
                // cached list is on screen.
                scanNewestFace()
            }
        } else {
            // A limit of -1 makes getGalleryAndScanFaceThenUpdateUI fall back to its 5000 cap.
            getGalleryAndScanFaceThenUpdateUI(false, -1)
        }
    }

    /**
     * Queries MediaStore on a new thread and handles the result on the main thread; scanStateV2
     * moves from GALLARY_SCANNING to DONE unless a face scan follows, and the error path also
     * hides the loading overlay.
     */
    private fun getGalleryAndScanFaceThenUpdateUI(isAutoScanFace: Boolean, limit: Int) {
        // Set before subscribing so that scanNewestFace calls arriving during the query are
        // skipped.
        isScanningAll = true
        Log.i(TAG, "start scan gallery isScanningAll=${isScanningAll}")
        MainActivityV2.scanStateV2 = SCAN_STATE.GALLARY_SCANNING
        val d = MediaScanner().queryMediaRx(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({ imageListInMediaStore ->
                isScanningAll = false
                Log.i(TAG, "Image from gallary ================> " + imageListInMediaStore.size)
                ABTestingUtil.setTotalImages(imageListInMediaStore.size)
                //hide loading first
                hideLoading()
                if (imageListInMediaStore.isNotEmpty()) {
                    // A negative limit means a 5000 cap: with 7000 gallery images and a limit of
                    // -1, the first 5000 are shown.
                    if (limit < 0) {
                        initData(imageListInMediaStore as ArrayList<Image>, 5000)
                    } else {
                        initData(imageListInMediaStore as ArrayList<Image>, limit)
                    }
                    if (isAutoScanFace) {
                        // Runs on the main thread right after isScanningAll was cleared, and
                        // scanFaceAndUpdateUI sets it again before any other main-thread work can
                        // call scanNewestFace.
                        scanFaceAndUpdateUI()
                    } else
                        MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                } else {
                    //gallery empty
                    MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                }
            }) {
                MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                isScanningAll = false
                hideLoading()
            }
        compositeDisposableV2.add(d)
    }

    /**
     * Runs the full face scan capped at MAX_DETECTED_FACE. On success it replaces the gallery list
     * with the face images, and on error it only logs, so the gallery list stays on screen.
     */
    private fun scanFaceAndUpdateUI() {
        isScanningAll = true
        MainActivityV2.scanStateV2 = SCAN_STATE.FACE_SCANNING
        val d = FaceScanner.scanFaceRx(this, MAX_DETECTED_FACE, null, null, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                isScanningAll = false
                MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                Log.i(TAG, "scanFaceAndUpdateUI: Image face size ${it.size}")
                // An empty face result keeps the gallery images visible, and after onDestroy the
                // adapter is left untouched.
                if (it.isNotEmpty() && !compositeDisposableV2.isDisposed) {
                    initData(it as ArrayList<Image>, MAX_DETECTED_FACE)
                }
            }, {
                MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                isScanningAll = false
                FileLog.writeLog("scanFaceAndUpdateUI ${it.message}")
            })
        compositeDisposableV2.add(d)
    }

    /**
     * Copies at most limit entries from the front of imageArrayList; a limit of zero or below
     * copies everything. With 1200 images and a limit of 1000, subList(0, 1000) is copied; with
     * 800 images all 800 are copied.
     */
    private fun initData(imageArrayList: ArrayList<Image>, limit: Int) {
        // Locks on the activity while the shared list is rebuilt; every caller here runs on the
        // main thread.
        synchronized(this) {
            faceImageArrayList.clear()
            if (limit > 0) {
                if (imageArrayList.size < limit) {
                    faceImageArrayList.addAll(imageArrayList)
                } else {
                    faceImageArrayList.addAll(imageArrayList.subList(0, limit))
                }
            } else {
                faceImageArrayList.addAll(imageArrayList)
            }
            choosePhotoAdapter.setData(this, faceImageArrayList, currentSelected)
        }
    }

    /**
     * Shows the secure-storage notice only until ABTestingUtil records that it was accepted.
     */
    private fun showSecureDialog() {
        if (!ABTestingUtil.isAcceptSecure()) {
            SecureDialog.newInstance().show(supportFragmentManager, SecureDialog.TAG)
        }
    }

    /**
     * Opens ChoosePhotoActivity for a result; onActivityResult picks up the returned IMAGE_PATH
     * under REQUEST_ALBUM. The first-click marker is written only once.
     */
    private fun openChoosePhotoAlbum() {
        TrackingEvent.logEvent("home_copy_all_photo_click")
        if (!TimeLimitUtils.getClickAllPhotoFisrt()) {
            TimeLimitUtils.setClickAllPhotoFirst(true)
        }
        startActivityForResult(Intent(this, ChoosePhotoActivity::class.java), REQUEST_ALBUM)
    }

    /**
     * Wraps this activity and the chosen version in an UploadingResultListener, which
     * UploadingDialog reports its outcome to.
     */
    private fun getResultListener(currentSelected: VersionEnhance): UploadingDialog.OnUploadingResultListener {
        return UploadingResultListener(this, currentSelected)
    }

    /**
     * notifyForDescendants is true, so a change to any single image URI under the external images
     * collection also fires onChange. onDestroy unregisters the observer.
     */
    private fun observerContentResolver() {
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
            contentObserver
        )
    }

    companion object {
        /**
         * Key for the version name; onCreate feeds the value to VersionEnhance.valueOf, so it must
         * be an exact constant name.
         */
        private const val VERSION_TO_DULICAT_MAIN = "VERSION_TO_DULICAT_MAIN"
        /**
         * The only launcher shown here, and it always puts the version extra that onCreate
         * requires.
         */
        fun start(context: Context, versionEnhance: String) {
            val starter = Intent(context, MainActivityV2Duplicate::class.java)
                .putExtra("VERSION_TO_DULICAT_MAIN", versionEnhance)
            context.startActivity(starter)
        }
    }

    /**
     * Parses the home rate list and, when home rating is on and not yet completed, shows
     * RateDialog instead of running callback if the stored back-press count matches any entry.
     * With a list "2, 5" and a count of 5 the dialog replaces callback; with a count of 3 callback
     * runs.
     */
    private fun checkShowRateHome(callback: () -> Unit) {
        val listRateHome = ArrayList<Int>()
        val splitList = ABTestingUtil.getListRateIntHome().split(",")
        for (i in splitList.indices) {
            Log.d(TAG, "checkShowRate: ${splitList[i]}")
            if (splitList[i] != "") {
                // Trimming and removing spaces turns " 5" into 5 and "1 0" into 10; a non-numeric
                // entry throws NumberFormatException.
                listRateHome.add(splitList[i].trim().replace(" ", "").toInt())
            }
        }
        if (ABTestingUtil.getShowRateInHome() && !ABTestingUtil.getCompleteRate()) {
            var isShowRate = false
            for (i in listRateHome.indices) {
                if (listRateHome[i] == ABTestingUtil.getCountClickBackHome().toInt()) {
                    isShowRate = true
                    break
                }
            }
            if (isShowRate) {
                // Both dialog actions end in the review flow or in closing the task, and callback
                // is not run in either case.
                RateDialog(this, { reviewApp2() }, { finishAndRemoveTask() }).show()
                return
            }
            callback()
            return
        }
        callback()
    }

    /**
     * Entries are trimmed, so "3, 5" gives [3, 5]. Empty entries are skipped.
     */
    private fun getListRate() {
        // Replaces listRate with a new list on each call, so repeated calls don't stack entries; a
        // non-numeric entry throws NumberFormatException.
        listRate = ArrayList()
        val splitList = FirebaseRemote.listRateExit.split(",".toRegex()).toTypedArray()
        for (i in splitList.indices) {
            if (splitList[i].trim() != "") listRate?.add(splitList[i].trim().toInt())
        }
    }

    private fun fetchRemoteConfigIfHasNoAPI() {
        // TextUtils.isEmpty treats both null and "" as empty, so remote config is fetched whenever
        // no API link is stored.
        if (TextUtils.isEmpty(StorageCommon.getInstance().linkApi)) {
            setupRemoteConfig()
        }
    }

    /**
     * When this activity is already running and receives an intent with EXIT set to true, it
     * closes the whole task instead of handling the new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            if (intent.extras != null && intent.extras!!.getBoolean("EXIT", false)) {
                finishAndRemoveTask()
            }
        }
        logD(this, "onNewIntent Main: ")
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect, and the
     * translucent-status flag is cleared so the colour isn't overridden.
     */
    private fun initWindow() {
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, sg.bigo.ads.R.color.black)
    }

    private var curenImgPosSelected = -1
    var indexAnimation: Int = 0

    /**
     * Order matters here: the window is set up before super.onCreate, currentSelected before the
     * adapters, and the adapters before getDataFromIntent and initView, which call into
     * choosePhotoAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        logD(this, "MainActivity: ${intent.getBooleanExtra("START_FROM_LANDING", false)}")
        if (intent.extras != null) {
            for (k in intent.extras!!.keySet()) {
                logD(this, "MainActivity: : $k . value; ${intent.extras!![k]}")
            }
        }
        if (intent.getBooleanExtra("CLICK_FROM_INTEREST_NOTIFY", false)) {
            // Records in a shared flag that the launch came from the interest notification, for
            // code that reads InterestNotifyRemote.
            InterestNotifyRemote.isClickInterestNotify = true
        }
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityMainAibiUsV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes the string "null", which valueOf rejects with
        // IllegalArgumentException, so launches must go through start with a valid name.
        currentSelected = VersionEnhance.valueOf((intent.getStringExtra(VERSION_TO_DULICAT_MAIN) as String?).toString())


        if (intent.extras != null) {
            // Returns before the adapters, observers and ads are set up, so an EXIT launch only
            // shows the inflated layout while the task closes.
            if (intent.extras!!.getBoolean("EXIT", false)) {
                finishAndRemoveTask()
                return
            }
        }
        initRecycleImage()
        // When IS_FROM_OTHER is set, this opens SelectedImageActivity straight away, before the
        // permission check below.
        getDataFromIntent()
        getListRate()
        initView()
        initRecycleVersionEnhance()
        observerContentResolver()
        //Fetch API Link from Remote Config if not init
        fetchRemoteConfigIfHasNoAPI()

        // Without permission only the permission panel is shown; onRequestPermissionsResult loads
        // the images once both permissions are granted.
        if (!checkCameraPermission()) {
            showSecureDialog()
            binding.llPermission.visibility = View.VISIBLE
            binding.llMain.visibility = View.GONE

            binding.btnPermission.setOnClickListener {
                requestCameraPermission()
            }
        } else {
            //Permission Granted
            binding.llMain.visibility = View.VISIBLE
            binding.llPermission.visibility = View.GONE
            binding.icToolTips1ads.visibility = View.GONE
            binding.icToolTips2ads.visibility = View.GONE

            //Start loading data if not done yet
            getImageAll()
            //Show IAP on start
            if (!isRefresh) {
                if (!AppPurchase.getInstance().isPurchased && FirebaseRemote.showSubOnStart && NetworkUtil.isOnline()) {
                    showPremiumSpecialV4Dialog("_FROM_SHOW_UP_MAIN")
                }
            }
        }
        // Observed with the activity lifecycle; a true value triggers an incremental scan, but
        // only once permission has been granted.
        StorageCommon.getInstance().isNewImage.observe(
            this
        ) { newImage ->
            isOther = newImage
            FileLog.writeLog("isNewImage start $isOther")
            if (checkCameraPermission() && isOther) {
                scanNewestFace()
            }
        }

        // Offline, the ad container is hidden before showAdsHome runs.
        if (!NetworkUtil.isOnline()) {
            binding.frAds.beGone()
        }

        showAdsHome()

        logD(
            this,
            "LC: ${javaClass.simpleName}  changeSampleFileWithEnhanceVersion ===> $currentSelected ${intent.getStringExtra(VERSION_TO_DULICAT_MAIN)}"
        )

        // Swaps the sample image in the list to match the launch version, so the sample shown fits
        // the version.
        choosePhotoAdapter.changeSampleFileWithEnhanceVersion(
            this,
            currentSelected
        )

        // Stores the version and highlights it in the version strip.
        setItemEnhanceSelected(currentSelected)

        TrackingEvent.logEvent("home_copy_view")


        binding.stcikyHeader.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val animationY = binding.ctnAnimation.y
            val heightAnimation = binding.ctnAnimation.height

            logD(this, "LC:===> $v $scrollX $scrollY $oldScrollX $oldScrollY $animationY $heightAnimation")

            if (FirebaseRemote.showSliderHome) {
                if (FirebaseRemote.showFloatingHome) {
                    if (scrollY <= binding.ctnAnimation.height * 1 / 5 + 10)
                        if (FirebaseRemote.showFloatingHome) {
                        }
                }
            }

        }

        FirebaseRemote.showSliderHome
        // Remote config decides whether the animation slider is visible.
        if (FirebaseRemote.showSliderHome) {
            binding.ctnAnimation.beVisible()
        } else binding.ctnAnimation.beGone()

    }

    /**
     * Unregisters the media observer and disposes the scan subscriptions, so scans that finish
     * later don't touch the destroyed views.
     */
    override fun onDestroy() {
        super.onDestroy()
        contentResolver.unregisterContentObserver(contentObserver)
        compositeDisposableV2.dispose()
    }

    /**
     * The sample flag is copied before the debounce check, so even an ignored tap updates
     * isSample. Only accepted taps move lastTimeClicked: after an accepted tap at 1000 ms, a tap
     * at 1300 is ignored and one at 1501 is accepted.
     */
    override fun onItemClicked(image: Image?, position: Int) {
        logD(this, "LC: Path: ${image?.path}")
        image?.isSample?.let { setSampleFile(it) }
        // ignore clicks that come too fast after the previous one
        if ((System.currentTimeMillis() - lastTimeClicked) > 500) {
            curenImgPosSelected = position
            this.imagePathRaw = image!!.path
            choosePhotoAdapter.setItemSelected(position)

            // In this branch a tap opens the image right away; otherwise it only selects, and the
            // confirm or floating button continues.
            if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
                handleSelectImage()
            }
            lastTimeClicked = System.currentTimeMillis()
        }
    }


    /**
     * Starts with the still-empty shared list; getImageAll fills it later through setData.
     */
    private fun initRecycleImage() {
        choosePhotoAdapter = NewChoosePhotoAdapter(this.layoutInflater)
        Log.e(TAG, "initRecycleImage: ${faceImageArrayList.size}")
        choosePhotoAdapter.setData(this, faceImageArrayList, currentSelected)
        choosePhotoAdapter.setListener(this)
        binding.rclAibi.adapter = choosePhotoAdapter
        binding.rclAibi.setHasFixedSize(true)
    }

    /**
     * When the user switches version, the sample image is swapped and the earlier list selection
     * is restored. If that position no longer holds an image, selection falls back to index 0, so
     * a selected position of 7 in a list now holding 5 images becomes 0.
     */
    private fun initRecycleVersionEnhance() {
        selectVersionEnhanceAdapter = SelectVersionEnhanceAdapter(
            this,
            object : SelectVersionEnhanceAdapter.OnItemEnhanceSelected {
                override fun onItemEnhanceSelected(position: Int, versionEnhance: VersionEnhance) {
                    setItemEnhanceSelected(versionEnhance)

                    choosePhotoAdapter.changeSampleFileWithEnhanceVersion(
                        this@MainActivityV2Duplicate,
                        versionEnhance
                    )

                    // -1 means the path came from the album or another app rather than a list
                    // position, so there is no selection to restore.
                    if (curenImgPosSelected != -1) {
                        choosePhotoAdapter.setSelectedPosition(curenImgPosSelected)
                        val image = choosePhotoAdapter.getImageByPos(curenImgPosSelected)
                        if (image == null) {
                            imagePathRaw = choosePhotoAdapter.getImageByPos(0).path
                            curenImgPosSelected = 0
                            choosePhotoAdapter.setSelectedPosition(curenImgPosSelected)
                        } else {
                            imagePathRaw = image.path
                        }
                    }

                    // Keeps the tapped version chip in view.
                    binding.rcvItemVersionEnhance.scrollToPosition(position)

                    trackingClckVersionEnhance(versionEnhance)

                }
            })
        binding.rcvItemVersionEnhance.adapter = selectVersionEnhanceAdapter
    }

    /**
     * Keeps currentSelected and the strip highlight in step; every version change in this class
     * goes through here or repeats both steps.
     */
    private fun setItemEnhanceSelected(versionEnhance: VersionEnhance) {
        currentSelected = versionEnhance
        selectVersionEnhanceAdapter?.setSelectedWithVersion(currentSelected)
    }

    /**
     * Returns 0 when no view is attached at position, for example when it is scrolled off screen,
     * and otherwise its decorated top edge in pixels.
     */
    private fun getOffset(position: Int): Int {
        val lm = binding.rcvItemVersionEnhance.layoutManager as LinearLayoutManager
        val firstVisibleItem = lm.findViewByPosition(position)
        return if (firstVisibleItem == null) 0 else lm.getDecoratedTop(firstVisibleItem)
    }

    /**
     * A missing IMAGE_PATH extra becomes the string "null"; isFromOther decides whether that path
     * is used at all.
     */
    private fun getDataFromIntent() {
        if (intent != null) {
            isFromOther = intent.getBooleanExtra("IS_FROM_OTHER", false)
            imagePath = (intent.getStringExtra("IMAGE_PATH") as String?).toString()

            isRefresh = intent.getBooleanExtra("REFRESH", false)
            enhanceFromOtherApp()
            if (isFromOther) {
                addProducts()
            }
        }
    }

    /**
     * Selects the incoming path with no list highlight (-1) and opens SelectedImageActivity at
     * once.
     */
    private fun enhanceFromOtherApp() {
        if (isFromOther) {
            updateImagePath(imagePath, -1)
            handleSelectImage()
        }
    }

    /**
     * Shows the slider only when remote config enables it.
     */
    private fun initStickyScroll() {
        if (FirebaseRemote.showSliderHome) {
            updateJsonHome()
        } else {
            binding.ctnAnimation.beGone()
        }
    }

    /**
     * Wires the home buttons. The button layout depends on the reward A/B flag;
     * updateViewWhenUsedFreeNoAds repeats the false case on every resume and also handles the true
     * case.
     */
    private fun initView() {

        initStickyScroll()

        if (!FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            binding.tvLuminate.visibility = View.GONE
            binding.btnOpenAlbum.visibility = View.GONE
            binding.btnOpenAlbum1Ads.visibility = View.VISIBLE

            if (FirebaseRemote.showFloatingHome) {
                binding.floating.beVisible()
                binding.btnConfirm.beGone()
            } else {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.floating.beGone()
            }
        }

        binding.btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
            TrackingEvent.logEvent("home_copy_setting_click")
        }
        // Purchasers never see the ad container or the pro button.
        if (AppPurchase.getInstance().isPurchased) {
            binding.frAds.visibility = View.GONE
            binding.btnPro.visibility = View.GONE
        }
        binding.btnPro.setOnClickListener {
            TrackingEvent.init(this@MainActivityV2Duplicate).logEvent("user_view_sub")
            // Purchases need a connection, so offline taps show a toast instead of the premium
            // dialog.
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this,
                    getString(R.string.must_connect),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                showPremiumSpecialV4Dialog("_FROM_PRO_MAIN")
                TrackingEvent.logEvent("IAP_OPEN_IAP_DIALOG_IN_MAIN")
            }
        }
        binding.btnOpenAlbum.setOnClickListener { openChoosePhotoAlbum() }
        binding.btnOpenAlbum1Ads.setOnClickListener { openChoosePhotoAlbum() }

        binding.btnConfirm.setOnClickListener {
            // The empty string means no image has been chosen yet.
            if (imagePathRaw == "") {
                Toast.makeText(
                    this,
                    getString(R.string.please_select_image),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            handleSelectImage()
            TrackingEvent.logEvent("home_copy_v_click")
        }

        binding.floating.setOnClickListener {
            if (imagePathRaw == "") {
                Toast.makeText(
                    this,
                    getString(R.string.please_select_image),
                    Toast.LENGTH_SHORT
                ).show()
                return@setOnClickListener
            }
            handleSelectImage()
            TrackingEvent.logEvent("home_copy_v_click")
        }
        binding.icToolTips2ads.setOnClickListener { showDialogTips() }
        binding.icToolTips1ads.setOnClickListener { showDialogTips() }

        binding.labelRecents.visibility = View.GONE
        //versionCode
        binding.btnSetting.setOnLongClickListener {
            Toast.makeText(
                it.context,
                "versionCode: 559versionName: 1.54.0",
                Toast.LENGTH_SHORT
            ).show()
            true
        }

        // spin wheel
        checkRewardForSpinWheel { isSpinReady ->
            if (isSpinReady) {
                binding.icLucky.setImageResource(R.drawable.ic_lucky2)
            } else {
                binding.icLucky.setImageResource(R.drawable.ic_lucky_1)
            }
        }

        binding.icLucky.setOnClickListener { showRotationDialogReloadAds() }

        // The spin wheel is offered only to users who have not purchased.
        binding.icLucky.beVisibleIf(!AppPurchase.getInstance().isPurchased)
    }

    /**
     * Passes the version as its string form and isSample to SelectedImageActivity, which continues
     * the flow.
     */
    private fun handleSelectImage() {
        SelectedImageActivity.start(
            this@MainActivityV2Duplicate,
            this@MainActivityV2Duplicate.imagePathRaw,
            currentSelected.toString(),
            isSample
        )
    }

    /**
     * Album and other-app selections pass -1, so no list item is highlighted.
     */
    private fun updateImagePath(imagePath: String, indexSelected: Int) {
        this.imagePathRaw = imagePath
        choosePhotoAdapter.setSelectedPosition(indexSelected)
    }

    private fun updateJsonHome() {}

    /**
     * The dismiss lambda reaches the dialog through confirmExitDialog, which is assigned after
     * show. Confirming exit first increments the back-press count, so a count of 1 becomes 2 and a
     * rate list containing 2 shows the rate dialog instead of closing.
     */
    private fun showConfirmExitDialog() {
        confirmExitDialog = null
        val exitDialog =
            DialogConfirmExit(this, this,
                {
                    confirmExitDialog!!.dismiss()
                },
                {
                    ABTestingUtil.setCountClickBackHome(ABTestingUtil.getCountClickBackHome() + 1)

                    if (ABTestingUtil.getShowRateInHome()) {
                        checkShowRateHome { finishAndRemoveTask() }
                    } else {
                        finishAndRemoveTask()
                    }
                })
        exitDialog.show()
        confirmExitDialog = exitDialog
    }

    /**
     * Disables app-open resume before leaving; isGotoSetting then keeps it disabled through
     * onStop, and onResume re-enables it when the user returns.
     */
    private fun goToSetting() {
        AppOpenManager.getInstance().disableAppResume()
        val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", this.packageName, null)
        i.data = uri
        this.startActivity(i)
        isGotoSetting = true
    }

    /**
     * Counts one use of the version against its limit in TimeLimitUtils; called only after a
     * result screen has been opened.
     */
    private fun plusTimeUsed(currentSelected: VersionEnhance) {
        TimeLimitUtils.plusTimeUseWithVersion(currentSelected)
    }

    /**
     * The isSample extra is added only when it is true, so receivers see it missing, not false,
     * for real photos.
     */
    private fun gotoRemoveObj(isSample: Boolean = false) {
        val intent = Intent(this, EraserObjectActivity::class.java)
        intent.putExtra("pathImage", imagePathRaw)
        if (isSample) {
            intent.putExtra("isSample", true)
        }
        startActivity(intent)
    }

    private fun gotoSelectedHairColor(isSample: Boolean) {
        val intent = Intent(this, HairColorActivity::class.java)
        intent.putExtra("pathImage", imagePathRaw)
        if (isSample) {
            intent.putExtra("isSample", true)
        }
        startActivity(intent)
    }


    /**
     * After clearing, the confirm buttons show the "please select" toast until a new image is
     * picked.
     */
    private fun clearImageSelected() {
        imagePathRaw = ""
        choosePhotoAdapter.clearSelectedImage()
    }

    /**
     * The layout's tvCancel view is relabelled Retry and tvDiscard Cancel. Both buttons re-enable
     * app-open resume and clear CheckOpenDialog.isOpen, and only Retry calls callback, always with
     * true.
     */
    internal fun initDialogRetry(callback: (Boolean) -> Unit) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dilaog_retry)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.window!!.decorView.systemUiVisibility = hideSystemBars()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvRetry = dialog.findViewById<TextView>(R.id.tvCancel)
        tvRetry.text = getString(R.string.retry)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvDiscard)
        tvCancel.text = getString(com.ads.control.R.string.cancel)
        dialog.findViewById<TextView>(R.id.areyousure).text = getString(R.string.title_retry_dialog)
        dialog.findViewById<TextView>(R.id.tv_comment).text = getString(R.string.des_retry_dialog)
        // Touches outside don't close it, so the flags are only reset through one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        tvCancel.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialog.dismiss()
        }
        tvRetry.setOnClickListener {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            dialog.dismiss()
            callback(true)
        }
    }

    /**
     * Replaces a showing selection dialog with a fresh one, so it always reflects the current path
     * and version.
     */
    private fun showDialogSelection(isSample: Boolean = false, isPurchase: Boolean = false) {
        val selectionDialog = selectionDialog
        if (selectionDialog != null && selectionDialog.isShowing) {
            selectionDialog.dismiss()
            this.selectionDialog = null
        }
        initDialogSelection(isSample, isPurchase)
        this.selectionDialog?.show()
    }

    /**
     * Builds the selection dialog for the current path and version. Enhance continues to upload, a
     * purchase request opens the premium dialog, and animation opens AnimationMakerActivity
     * directly for samples or purchasers; other users' animations are stored for
     * showResultAnimation.
     */
    private fun initDialogSelection(isSample: Boolean = false, isPurchase: Boolean = false) {
        selectionDialog = SelectionDialog(this, imagePathRaw, currentSelected, object :
            ISelectionDialog {
            override fun onDismiss() {
                selectionDialog = null
            }


            override fun selectPhoto() {
                openChoosePhotoAlbum()
            }

            override fun onNextActionEnhance() {
                ABTestingUtil.setUseEnhance(true)
                uploadAndShowDialogUPloading()
            }

            override fun showPurchase(versionSelectedAnim: VersionVideoAnim) {
                showPremiumSpecialV4Dialog("_FROM_CHOOSE_IMAGE")
                TrackingEvent.logEvent("IAP_SHOW_AT_CHOOSE_IMAGE")
                versionSelectedAnimation = versionSelectedAnim
            }

            // A back press first closes the premium dialog if it is showing and not already being
            // removed, and only otherwise closes the selection dialog.
            override fun onBackPress() {
                if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing)) {
                    if (inAppPurchaseDialog4?.dialog != null) {
                        var isDialogShowing = false
                        if (inAppPurchaseDialog4 != null) {
                            val dialog = inAppPurchaseDialog4!!.dialog
                            isDialogShowing = dialog != null && dialog.isShowing
                        }
                        if (isDialogShowing && inAppPurchaseDialog4 != null) {
                            if (!inAppPurchaseDialog4!!.isRemoving) {
                                inAppPurchaseDialog4!!.dismiss()
                                return
                            }
                        }
                    }
                }

                if (this@MainActivityV2Duplicate.selectionDialog != null && (!isDestroyed || !isFinishing)) {
                    if (this@MainActivityV2Duplicate.selectionDialog != null && this@MainActivityV2Duplicate.selectionDialog!!.isShowing()) {
                        this@MainActivityV2Duplicate.selectionDialog!!.onDismiss()
                    }
                }
            }

            override fun onNextActionAnimation(
                versionSelectedAnim: VersionVideoAnim,
                isSample: Boolean,
                isPurchase: Boolean
            ) {
                ABTestingUtil.setUseEnhance(true)
                if (isSample || isPurchase) {
                    AnimationMakerActivity.start(
                        this@MainActivityV2Duplicate,
                        imagePathRaw,
                        versionSelectedAnim.toString()
                    )
                } else {
                    AppOpenManager.getInstance().enableAppResume()
                    CheckOpenDialog.isOpen = false
                    showAdsReward()
                    // Stored so showResultAnimation can later open the maker; it returns early
                    // while this is null.
                    versionSelectedAnimation = versionSelectedAnim
                }
            }
        }, isSample, isPurchase)
    }

    private fun setSampleFile(isSample: Boolean) {
        this.isSample = isSample
    }

    /**
     * Preloads the reward ad; the A/B flag picks which remote unit ID is used.
     */
    private fun initAdReward() {
        if (isAllowToToShowAds(true)) {
            adsRewardID =
                if (FirebaseRemote.getAbTestingAdsReward1_or_2()) AdsRemote.getRewardBefore()!! else AdsRemote.getRewards()!!
            AdsManager.loadReward(this, adsRewardID)
        }
    }

    private fun showAdsReward() {}

    /**
     * Sends the result down the animation path for ANIM and down the enhance path for every other
     * version.
     */
    internal fun showResult() {

        if (currentSelected == VersionEnhance.ANIM) {
            showResultAnimation()
        } else {
            showResultEnhance()
        }
    }

    /**
     * Does nothing without a stored animation; when the activity is finishing it skips navigation
     * but still resets isShowingRewardAds.
     */
    private fun showResultAnimation() {
        if (versionSelectedAnimation == null) return
        if (!isDestroyed && !isFinishing) {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            AnimationMakerActivity.start(
                this,
                imagePathRaw,
                versionSelectedAnimation.toString()
            )
            clearImageSelected()
            plusTimeUsed(currentSelected)
        }
        isShowingRewardAds = -1
    }

    private fun showResultEnhance() {

        /**
         * Check xem nguoi dung co dc xem quang cao chua
         */
        if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            // These locals feed only the log line; the checks below read the same sources again.
            val freeArt1Paint1 = FirebaseRemote.freeArt1Paint1
            val apiArtV4Used = TimeLimitUtils.apiArtV4Used
            val apiArtV4Total = TimeLimitUtils.apiArtV4Total
            val freeEnhanceArtV4 = ABTestingUtil.isFreeEnhanceArtV4()

            logD(
                this,
                "LC: =====> AbTesting =  $freeArt1Paint1 , used: $apiArtV4Used total: $apiArtV4Total $freeEnhanceArtV4 ${currentSelected == VersionEnhance.PAINT_1}"
            )

            // Purchasers pass the reward step outright.
            if (AppPurchase.getInstance().isPurchased) {
                isShowingRewardAds = 1
            }

            // PAINT_1 is free for a few uses
            if (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total)
                // Example: with 1 of 3 free uses spent, PAINT_1, the free-V4 test on and
                // freeArt1Paint1 true, the reward step is marked done.
                if (currentSelected == VersionEnhance.PAINT_1) {
                    if (ABTestingUtil.isFreeEnhanceArtV4()) {
                        if (freeArt1Paint1) {
                            isShowingRewardAds = 1
                        }
                    }
                }

            // ART_V1 is free for a few uses
            if (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal)
                // ART_V1 uses its own counter pair, separate from the PAINT_1 counters.
                if (currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1()) {
                    if (freeArt1Paint1) {
                        isShowingRewardAds = 1
                    }
                }
        } else {
            // In this branch BASE is free, and PAINT_1 and ART_V1 follow the same counter rules as
            // above.
            logD(this, "LC: =====> AbTesting =  false")

            if (currentSelected == VersionEnhance.BASE) {
                //free enhance
                isShowingRewardAds = 1
            } else {
                // PAINT_1 is free for a few uses
                if (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total)
                    if (currentSelected == VersionEnhance.PAINT_1) {
                        if (ABTestingUtil.isFreeEnhanceArtV4() && FirebaseRemote.freeArt1Paint1) {
                            isShowingRewardAds = 1
                        }
                    }

                // ART_V1 is free for a few uses
                if (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal)
                if (currentSelected == VersionEnhance.ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1) {
                    isShowingRewardAds = 1
                }
            }

        }

        /**
         * Check xem nguoi dung co dc upload len server chua
         */
        if (currentSelected == VersionEnhance.REMOVE_OBJ) {
            // These two versions have no server result to wait for, so the upload step counts as
            // done.
            isUploadingToServer = 1
        } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
            isUploadingToServer = 1
        }


        Log.i(
            TAG,
            "isShowingRewardAds: $isShowingRewardAds, isUploadingToServer: $isUploadingToServer"
        )

        /**
         * Neu ket qua da lên và nguoi dung da xem quang cao thi cap nhap UI
         */
        if ((isUploadingToServer == 1) && ((isShowingRewardAds == 1) || AppPurchase.getInstance().isPurchased)) {
            // REMOVE_OBJ and HAIR_COLOR open their own editors, so they are the only versions that
            // proceed without a result path; the others show a toast until resultImagePath is set.
            if (resultImagePath != "" || (currentSelected == VersionEnhance.REMOVE_OBJ) || (currentSelected == VersionEnhance.HAIR_COLOR)) {
                if (!(isDestroyed || isFinishing)) {
                    AppOpenManager.getInstance().enableAppResume()
                    CheckOpenDialog.isOpen = false
                    // The uploading dialog is closed before the next screen opens, so it isn't
                    // left behind this activity.
                    dismissUploadingDialog()

                    if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                        gotoRemoveObj()
                    } else if (currentSelected == VersionEnhance.HAIR_COLOR) {
                        gotoSelectedHairColor(false)
                    } else AibiActivity.start(
                        this,
                        imagePathRaw,
                        resultImagePath,
                        currentSelected.toString(),
                        isSample,
                        false,
                        false
                    )

                    // Selection and result path are cleared before the use is counted, so the next
                    // run starts from an empty state.
                    clearImageSelected()

                    resultImagePath = ""

                    plusTimeUsed(currentSelected)
                }

                // Reset even when the activity was finishing, so a later result must set both
                // flags to 1 again.
                isShowingRewardAds = -1
                isUploadingToServer = -1
            } else Toast.makeText(this, "result file is not found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Dismisses uploadingDialog if one is held; the uploads started here use UploadingDialog
     * instead and don't set this field.
     */
    private fun dismissUploadingDialog() {
        if (!isDestroyed || !isFinishing) {
            if (uploadingDialog != null) {
                uploadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Logs an event named after the version, builds the request parameters for that version and
     * shows UploadingDialog on the current path; onResultListener receives the outcome.
     */
    internal fun showUploadingDialogWithAnyVersion(
        currentSelectedVersion: VersionEnhance,
        onResultListener: UploadingDialog.OnUploadingResultListener
    ) {
        TrackingEvent.init(this).logEvent("IN_MAIN_CALL_API_VERSION_$currentSelectedVersion")
        val createApiParam =
            CreateApiParam(
                this,
                currentSelectedVersion
            )
        val apiParam = createApiParam.createApiWithVersion()

        val dialog = UploadingDialog(
            this, apiParam, onResultListener
        )
        dialog.show(this@MainActivityV2Duplicate.imagePathRaw)
    }

    /**
     * Needs a connection and a file that decodes to a bitmap; the bitmap serves only as that check
     * and is recycled right after the upload starts.
     */
    private fun uploadAndShowDialogUPloading() {


        if (ConnectionUtil.checkForInternet(this)) {
            val bitmap = File(imagePathRaw).toBitmap()
            if (bitmap != null) {
                startLoadApi(currentSelected)
                bitmap.recycle()
            } else Toast.makeText(this, getString(R.string.is_not_detect), Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(this, getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Purchasers of REMOVE_OBJ or HAIR_COLOR go straight to the editor, and other versions open
     * the upload dialog. For non-purchasers the reward step runs first, and only versions other
     * than those two start an upload.
     */
    private fun startLoadApi(currentSelected: VersionEnhance) {

        logD(this, "LC: ====> $currentSelected")

        if (AppPurchase.getInstance().isPurchased) {
            if (currentSelected == VersionEnhance.REMOVE_OBJ) {
                gotoRemoveObj()
            } else if (this@MainActivityV2Duplicate.currentSelected == VersionEnhance.HAIR_COLOR) {
                gotoSelectedHairColor(false)
            } else showUploadingDialogWithAnyVersion(
                currentSelected,
                getResultListener(currentSelected)
            )
        } else {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            showAdsReward()
            if (currentSelected != VersionEnhance.REMOVE_OBJ && currentSelected != VersionEnhance.HAIR_COLOR) {
                showUploadingDialogWithAnyVersion(
                    currentSelected, getResultListener(currentSelected)
                )
            }
        }
    }


    /**
     * Refreshes the native ad for non-purchasers and shows the premium dialog tagged with clickAT.
     * CheckOpenDialog.isOpen stays true until the dialog is dismissed, so onStop disables app-open
     * resume meanwhile. The purchase outcome arrives through the listener set in onResume.
     */
    private fun showPremiumSpecialV4Dialog(clickAT: String) {
        if (!AppPurchase.getInstance().isPurchased && isAllowToToShowAds(FirebaseRemote.isShowNativeHome2)) {
            logD(
                this,
                "LC: ===> ${javaClass.simpleName}, ===> ${nativeAdHelper?.nativeAd.toString()}"
            )
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }

        inAppPurchaseDialog4 = InAppPurchaseDialog4(clickAT)
        CheckOpenDialog.isOpen = true
        inAppPurchaseDialog4?.iInappPurchaseListener = object : InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {

                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(
                        this@MainActivityV2Duplicate,
                        getString(R.string.must_connect),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Disabled before the billing screen opens, so returning from it doesn't count
                    // as an app resume.
                    AppOpenManager.getInstance().disableAppResume()
                    typeSubscription = packageSelect
                    AppPurchase.getInstance().subscribe(this@MainActivityV2Duplicate, packageSelect)
                    TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")

                }
            }

            override fun onDismissInapp() {
                CheckOpenDialog.isOpen = false
            }
        }
        inAppPurchaseDialog4?.show(supportFragmentManager, InAppPurchaseDialog4.TAG)
    }

    /**
     * Requests review info, launches the in-app review flow and closes the task when the flow
     * completes; if the request fails the task is closed as well, so every path ends the task.
     */
    private fun reviewApp2() {
        val manager = ReviewManagerFactory.create(this)
        val flow = manager.requestReviewFlow()
        flow.addOnCompleteListener { task2: Task<ReviewInfo> ->
            if (task2.isSuccessful) {
                val reviewInfo = task2.result
                val flow2 = manager.launchReviewFlow(this, reviewInfo)
                Log.d("ReviewInfo", "" + reviewInfo)
                flow2.addOnCompleteListener { task1: Task<Void> ->
                    Log.d("ReviewSucces", "" + task1)
                    finishAndRemoveTask()
                }
            } else {
                // There was some problem, log or handle the error code.
                finishAndRemoveTask()
                Log.d("ReviewError", "" + task2.exception)
            }
        }
    }

    /**
     * Re-registers the isOther observer on each press, and removeObservers first keeps just one.
     * Each press closes only the topmost open dialog in the order tips, premium, selection, spin
     * reward, spin wheel; with none open it asks to confirm exit. super is never called.
     */
    override fun onBackPressed() {
        StorageCommon.getInstance().isOther.removeObservers(this)
        StorageCommon.getInstance().isOther.observe(
            this
        ) { other ->
            isOther = other
            Log.e("onChanged", "onChanged: $isOther")
        }

        if (isDialogFragmentShowing(fragmentTipsDialog)) {
            fragmentTipsDialog!!.dismiss()
            return
        }

        if (isDialogFragmentShowing(inAppPurchaseDialog4)) {
            inAppPurchaseDialog4!!.dismiss()
            return
        }
        if (selectionDialog != null && (!isDestroyed || !isFinishing)) {
            if (selectionDialog != null && selectionDialog!!.isShowing()) {
                selectionDialog!!.dismiss()
                return
            }
        }

        if (isDialogFragmentShowing(rotationLuckDialog?.rewardDialogFragment)) {
            rotationLuckDialog?.rewardDialogFragment?.dismiss()
            return
        }

        if (isDialogFragmentShowing(rotationLuckDialog)) {
            rotationLuckDialog?.dismiss()
            return
        }

        showConfirmExitDialog()
    }

    /**
     * Opens the tips dialog under the tag FRAGMENT_TIPS, re-enabling app-open resume first;
     * onBackPressed closes it before any other dialog.
     */
    private fun showDialogTips() {
        fragmentTipsDialog = FragmentTips()
        AppOpenManager.getInstance().enableAppResume()
        fragmentTipsDialog!!.show(supportFragmentManager, "FRAGMENT_TIPS")
    }

    /**
     * The dotted icon marks that a spin is available, matching the initial state set in initView.
     */
    private fun showHideDotInSpinWheel(isShow: Boolean) {
        if (isShow) {
            binding.icLucky.setImageResource(R.drawable.ic_lucky2)
        } else {
            binding.icLucky.setImageResource(R.drawable.ic_lucky_1)
        }
    }

    /**
     * Refreshes the native ad unless told not to. The first callback updates the dot and the
     * version list, and a non-null won version from the third callback becomes currentSelected
     * along with its sample image.
     */
    private fun showRotationDialogReloadAds(isReloadNative: Boolean = true) {
        if (isReloadNative) {
            nativeAdHelper?.requestAds(NativeAdParam.Request.create())
        }
        showRotationDialog({ isShow ->
            showHideDotInSpinWheel(isShow)
            reloadListVersionEnhance()
        }, {}, { versionEnhance ->
            if (versionEnhance != null) {
                // Same steps as a strip tap, but the list selection isn't restored and no click is
                // tracked.
                currentSelected = versionEnhance
                selectVersionEnhanceAdapter?.setSelectedWithVersion(currentSelected)
                choosePhotoAdapter.changeSampleFileWithEnhanceVersion(this, currentSelected)
            }
        })
    }

    /**
     * Re-reads the free-no-ads state on each resume, redraws the buttons, re-enables app-open
     * resume unless a dialog is open, preloads the reward ad, scans for new faces and installs a
     * new purchase listener.
     */
    override fun onResume() {
        super.onResume()
        initRx()

        // The flag is the negation: when the free-no-ads period is active the flag is false, and
        // the alternate button layout is used.
        FirebaseRemote.setAbTestingAdsReward1_or_2(!FreeNoAdsBefore.isFreeNoAds())

        updateViewWhenUsedFreeNoAds()

        logD(this, "onResume: , dialogOpen: ${CheckOpenDialog.isOpen} isGotoSetting: $isGotoSetting, interAdsClose: ${SplashActivity.isInterAdsClosed}")
        // A return from settings always re-enables resume, even while the dialog flag is still
        // set.
        if (!CheckOpenDialog.isOpen || isGotoSetting) {
            AppOpenManager.getInstance().enableAppResume()
            isGotoSetting = false
        }
        initAdReward()
        scanNewestFace()

        // On purchase it hides ads, the pro button and the lucky icon, closes the premium dialogs,
        // and, if the selection dialog is open, continues the chosen action: upload for every
        // version except ANIM, and the animation maker for ANIM.
        AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                Log.i(
                    MainActivityV2Duplicate::class.java.getName(),
                    "PurchaseListioner onProductPurchased"
                )

                CheckOpenDialog.isOpen = false
                AppOpenManager.getInstance().enableAppResume()

                binding.frAds.visibility = View.GONE
                binding.btnPro.visibility = View.GONE
                binding.icLucky.beGone()
                nativeAdHelper?.cancel()

                if (inAppPurchaseDialog4?.dialogSub != null && (!isDestroyed || !isFinishing)) {
                    if (inAppPurchaseDialog4?.dialogSub!!.isShowing()) inAppPurchaseDialog4?.dialogSub!!.dismiss()
                }

                if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing)) {
                    if (inAppPurchaseDialog4!!.dialog != null) {
                        if (inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                            inAppPurchaseDialog4!!.dismissInApp()
                        }
                    }
                }
                if (selectionDialog != null) {
                    if (selectionDialog!!.isShowing()) {
                        selectionDialog!!.dismiss()
                        if (currentSelected != VersionEnhance.ANIM) uploadAndShowDialogUPloading() else AnimationMakerActivity.start(
                            this@MainActivityV2Duplicate,
                            imagePathRaw,
                            versionSelectedAnimation.toString()
                        )
                    }
                }
                // Reloading the version list lets it reflect the purchased state.
                TrackingEvent.logEvent("iap_successfull")
                reloadListVersionEnhance()
                Log.i(TAG, "onProductPurchased: $transactionDetails $productId")
            }

            override fun displayErrorMessage(message: String) {
                TrackingEvent.logEvent("iap_fail")
                Log.i(MainActivityV2Duplicate::class.java.getName(), "PurchaseListioner displayErrorMessage")
            }

            override fun onUserCancelBilling() {
                Log.i(
                    MainActivityV2Duplicate::class.java.getName(),
                    "PurchaseListioner onUserCancelBilling"
                )
                TrackingEvent.logEvent("iap_fail")
            }
        })
    }

    /**
     * Pairs with onResume: while a dialog flag or the settings trip is active, app-open resume
     * stays disabled while the activity is in the background.
     */
    override fun onStop() {
        super.onStop()
        logD(this, "ONSTOP: ${CheckOpenDialog.isOpen}  $isGotoSetting")
        if (CheckOpenDialog.isOpen || isGotoSetting) {
            AppOpenManager.getInstance().disableAppResume()
        }
    }

    /**
     * Focus changes can bring the system bars back, so they are hidden again on both the premium
     * dialog and the activity window whenever focus returns.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.i(TAG, "onWindowFocusChanged hasFocus=$hasFocus")
        if (hasFocus) {
            inAppPurchaseDialog4?.dialog?.window?.decorView?.systemUiVisibility = hideSystemBars()
            // immersive sticky full screen flags
            window.decorView.systemUiVisibility = 5894
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQ_CODE) {
            CheckOpenDialog.isOpen = false
            // Results follow cameraPermissions: 0 is camera, 1 is media images/storage. With fewer
            // than two results nothing happens beyond clearing the dialog flag.
            if (grantResults.size >= 2) {
                val isCameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val isMediaGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                Log.e(TAG, "onRequestPermissionsResult: $isCameraGranted")
                Log.e(TAG, "onRequestPermissionsResult: $isMediaGranted")
                // Both permissions are needed; when they are granted the main panel replaces the
                // permission panel and images start loading.
                if (isCameraGranted && isMediaGranted) {
                    AppOpenManager.getInstance().enableAppResume()
                    binding.llPermission.visibility = View.GONE
                    binding.llMain.visibility = View.VISIBLE

                    getImageAll()
                } else {
                    Log.e(TAG, "onRequestPermissionsResult: fail")
                    // Resume stays disabled while the explanation dialog is up, because it may
                    // send the user to app settings.
                    AppOpenManager.getInstance().disableAppResume()
                    val dialog =
                        Dialog(this, R.style.CustomBottomSheetDialogTheme)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_permission)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    dialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dialog.dismiss() }
                    dialog.findViewById<TextView>(R.id.tvDiscard).setOnClickListener {
                        goToSetting()
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Skipped without permission or while another scan runs; otherwise it scans up to 100 of the
     * newest images on a new thread. Success and error both clear isScanNewest, so the next
     * trigger can scan again.
     */
    fun scanNewestFace() {
        if (!checkCameraPermission()) return

        Log.i(TAG, "scanNewestFace : isScanNewest=$isScanNewest, isScanningAll=$isScanningAll")
        if (isScanNewest || isScanningAll) {
            return
        }

        isScanNewest = true

        val d = FaceScanner.scanNewestFaceRx(this, 100)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                FileLog.writeLog("scanNewestFaceRx subscribe main thread start")
                isScanNewest = false

            }) {
                isScanNewest = false
                FileLog.writeLog("scanNewestFace onError: ${it.message}")
            }
        compositeDisposableV2.add(d)
    }

    /**
     * Subscribes to app-wide events through the base class's compositeDisposable rather than
     * compositeDisposableV2. A new face is added to the list and the list scrolls back to the
     * first position; a purchase event hides the ad and pro views and refreshes the version strip.
     */
    private fun initRx() {
        compositeDisposable.add(
            RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe(
                { event: RxBusEvent.BaseEvent? ->
                    when (event) {
                        is RxBusEvent.FinishActivity -> {
                            finish()
                        }
                        is RxBusEvent.NewFaceDetected -> {
                            val image = (event).image
                            // Uses the current version, so the added item matches the sample swap
                            // applied to the rest of the list.
                            choosePhotoAdapter.addData(image, true, currentSelected)
                            binding.rclAibi.smoothScrollToPosition(0)
                        }
                        is RxBusEvent.Purchase -> {

                            val purchased = event.purchased

                            logD(this, "checkAdsNative baseEvent: $event, ==> event $purchased")

                            binding.frAds.beGone()

                            binding.btnPro.beGone()

                            binding.icLucky.beVisibleIf(!AppPurchase.getInstance().isPurchased)

                            reloadListVersionEnhance()
                        }
                        is RxBusEvent.ReloadListVersionEnhance -> {
                            reloadListVersionEnhance()
                        }
                    }
                },
                { it.printStackTrace() },
            )
        )
    }

    /**
     * Reapplies currentSelected after reloading, so the highlight matches the active version.
     */
    private fun reloadListVersionEnhance() {
        if (selectVersionEnhanceAdapter != null) {
            selectVersionEnhanceAdapter!!.reloadListVersionEnhance()
            selectVersionEnhanceAdapter!!.setSelectedWithVersion(currentSelected)
        }
    }

    /**
     * With the flag true, taps open images directly (see onItemClicked), so the confirm and
     * floating buttons are hidden; with it false, remote config chooses between the floating
     * button and the confirm button.
     */
    private fun updateViewWhenUsedFreeNoAds() {
        if (!FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            binding.tvLuminate.visibility = View.GONE
            binding.btnOpenAlbum.visibility = View.GONE
            binding.btnOpenAlbum1Ads.visibility = View.VISIBLE

            if (FirebaseRemote.showFloatingHome) {
                binding.floating.beVisible()
                binding.btnConfirm.beGone()
            } else {
                binding.btnConfirm.visibility = View.VISIBLE
                binding.floating.beGone()
            }
        } else {
            binding.tvLuminate.visibility = View.VISIBLE
            binding.btnOpenAlbum.visibility = View.VISIBLE
            binding.btnOpenAlbum1Ads.visibility = View.GONE
            binding.btnConfirm.visibility = View.GONE
            binding.floating.beGone()
        }
    }

    /**
     * Both home native flags must allow ads, or the container is hidden. A ready ad is shown at
     * once; otherwise the shared nativeHomeDuplicate LiveData supplies a preloaded ad, and a null
     * value triggers a fresh request.
     */
    private fun showAdsHome() {
        logD(
            this,
            "LC: $TAG showAdsHome: ${isAllowToToShowAds(FirebaseRemote.isShowNativeHome2)} ==> ${FirebaseRemote.isShowNativeHome2}"
        )
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeHome2) && isAllowToToShowAds(
                FirebaseRemote.isShowNativeHome
            )
        ) {
            val contentView = this.getLayoutNativeAdsHome()
            val config = NativeAdConfig(
                "YOUR_NATIVE_HOME_AD_UNIT_ID", true, true, contentView
            )
            // When remote config holds this exact value, a separate mediation layout is registered
            // for that network.
            if (FirebaseRemote.uiHomeResistMeta == "meta_only") {
                config.setLayoutMediation(
                    NativeLayoutMediation(AdNativeMediation.FACEBOOK, R.layout.native_ads_home_meta)
                )
            }
            nativeAdHelper = NativeAdHelper(this, this, config)
            nativeAdHelper?.setNativeContentView(binding.frAds)
                ?.setShimmerLayoutView(binding.includeNative.shimmerContainerNative)
            nativeAdHelper?.registerAdListener(object : AperoAdCallback() {})
            if (nativeAdHelper?.nativeAd != null) {
                nativeAdHelper?.let {
                    val nativeAd = nativeAdHelper?.nativeAd!!
                    it.requestAds(NativeAdParam.Ready(nativeAd))
                }
            } else StorageCommon.getInstance().nativeHomeDuplicate.observe(
                this
            ) { nativeAd: ApNativeAd? ->
                if (nativeAd != null) {
                    nativeAdHelper?.requestAds(NativeAdParam.Ready(nativeAd))
                } else {
                    nativeAdHelper?.requestAds(NativeAdParam.Request.create())
                }
            }
        } else binding.frAds.beGone()
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks all touches until hideLoading clears it, so every path that shows
     * the loader must reach hideLoading, as both gallery callbacks and the cached-list branch do.
     */
    private fun showLoading() {
        binding.pbLoading.visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    private fun hideLoading() {
        binding.pbLoading.visibility = View.INVISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Accepts only an OK result whose returned file still exists; the pick is marked as a real
     * photo, selected without a list highlight and opened at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            val filePath = data.getStringExtra("IMAGE_PATH")
            if (filePath != null && File(filePath).exists()) {
                isSample = false
                updateImagePath(filePath, -1)
                handleSelectImage()
            }
        }
    }

    /**
     * Sends one tracking event per version tapped in the strip; versions not listed here, such as
     * ANIM, log nothing.
     */
    private fun trackingClckVersionEnhance(currentSelected: VersionEnhance) {
        when (currentSelected) {
            VersionEnhance.BASE -> {
                TrackingEvent.logEvent("home_copy_version_base_click")
            }
            VersionEnhance._4K -> {
                TrackingEvent.logEvent("home_copy_version_4k_click")
            }
            VersionEnhance.V2 -> {
                TrackingEvent.logEvent("home_copy_version_upscale_click")
            }
            VersionEnhance.PAINT_1 -> {
                TrackingEvent.logEvent("home_copy_version_paint1_click")
            }
            VersionEnhance.PAINT_2 -> {
                TrackingEvent.logEvent("home_copy_version_paint2_click")
            }
            VersionEnhance.PAINT_3 -> {
                TrackingEvent.logEvent("home_copy_version_paint3_click")
            }
            VersionEnhance.PAINT_4 -> {
                TrackingEvent.logEvent("home_copy_version_paint4_click")
            }
            VersionEnhance.PAINT_5 -> {
                TrackingEvent.logEvent("home_copy_version_paint5_click")
            }
            VersionEnhance.VAR -> {
                TrackingEvent.logEvent("home_copy_version_var_click")
            }
            VersionEnhance.ANIME -> {
                TrackingEvent.logEvent("home_copy_version_anime_click")
            }
            VersionEnhance.ART -> {
                TrackingEvent.logEvent("home_copy_version_art_click")
            }
            VersionEnhance.REMOVE_OBJ -> {
                TrackingEvent.logEvent("home_copy_version_removeObj_click")
            }
            VersionEnhance.HAIR_COLOR -> {
                TrackingEvent.logEvent("home_copy_version_hair_click")
            }

            else -> {}
        }
    }

}
