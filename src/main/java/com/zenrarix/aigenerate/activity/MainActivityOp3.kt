/*
 * Runs the home screen: it shows a grid of gallery or face photos, lets the user pick one and
 * choose an enhancement or animation style from a bottom panel, then sends the choice through a
 * gate of purchase status, free-use counters, remote flags and reward ads before uploading and
 * opening a result screen. The selection lives in imagePathRaw, currentSelected and isSample, and
 * handleSelectImage reads all three to pick the route. For enhancements, isShowingRewardAds and
 * isUploadingToServer are checked together by showResultEnhance, so the result opens only after
 * both the ad and the upload are done. Photo loading starts in getImageAll, which reads cached
 * faces from the database or scans the gallery and then faces. Newer photos are picked up by
 * scanNewestFace, which runs from onResume, the media observer and a LiveData flag. Exiting either
 * finishes the task or relaunches this activity with an EXIT extra and clear-task flags, which
 * onCreate and onNewIntent turn into finishAndRemoveTask.
 */
package com.zenrarix.aigenerate.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.zenrarix.Intro.apiparam.ApiParam
import com.zenrarix.Intro.apiparam.CreateApiParam
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.apiparam.VersionEnhance.ANIM
import com.zenrarix.Intro.apiparam.VersionEnhance.ART_V1
import com.zenrarix.Intro.apiparam.VersionEnhance.BASE
import com.zenrarix.Intro.apiparam.VersionEnhance.PAINT_1
import com.zenrarix.Intro.apiparam.VersionEnhance.PAINT_4
import com.zenrarix.Intro.dao.AppDatabase
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.model.VersionVideoAnim
import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.AnimationMakerActivity
import com.zenrarix.Intro.view.UploadingDialog
import com.zenrarix.Intro.view.dialog.ISelectionDialog
import com.zenrarix.Intro.view.dialog.SecureDialog
import com.zenrarix.Intro.view.dialog.SelectionDialog
import com.zenrarix.Intro.view.fragment.FragmentTips
import com.zenrarix.Intro.view.main.SCAN_STATE
import com.zenrarix.adswrapper.AdsManager
import com.zenrarix.aigenerate.adapter.ListItemVersionEnhanceAdapter
import com.zenrarix.aigenerate.dialog.DialogPermission
import com.zenrarix.aigenerate.dialog.OnDialogPermission
import com.zenrarix.aigenerate.popup.PopupTypePhoto
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.config.AdsRemote
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.zenrarix.sample.SampleFiles
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.ChoosePhotoActivity
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.SplashActivity
import com.branovex.backgrounderaser.adapter.NewChoosePhotoAdapter
import com.branovex.backgrounderaser.databinding.ActivityMainAibiOp3Binding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.model.Image
import com.branovex.backgrounderaser.preferences.AppSharePreference
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.ConnectionUtil
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.toBitmap
import com.branovex.backgrounderaser.view.DynamicDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.rate.control.CallbackListener
import com.rate.control.funtion.RateUtils
import com.garritia.Intro.util.FaceScanner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File

/**
 * Implements the photo adapter's click listener so grid taps arrive in onItemClicked. It also
 * implements OnCompleteListener<ReviewInfo> so reviewApp can pass the activity itself as the
 * listener for the review request.
 */
class MainActivityOp3 : BaseActivity(), NewChoosePhotoAdapter.ImageClickListener,
    OnCompleteListener<ReviewInfo> {
    lateinit var binding: ActivityMainAibiOp3Binding
    lateinit var choosePhotoAdapter: NewChoosePhotoAdapter
    /**
     * Nullable until initRecycleVersionEnhance runs. invisibleStyle calls it with a safe call, so
     * clearing the highlight before the adapter exists does nothing.
     */
    private var selectVersionEnhanceAdapter: ListItemVersionEnhanceAdapter? = null
    /**
     * The style picked in the bottom panel. It is set by setItemEnhanceSelected and reset to null
     * by invisibleStyle. ANIM sends the flow to the animation maker, and every other value sends
     * it to the enhance upload. Several paths read it with !!, so it has to be set before
     * handleSelectImage or the result methods run.
     */
    var currentSelected: VersionEnhance? = null
    /**
     * The animation variant chosen in the selection dialog. It is stored when an ad or purchase
     * must come first, so that showResultAnimation or onProductPurchased can open the animation
     * maker afterwards.
     */
    private var versionSelectedAnimation: VersionVideoAnim? = null

    private val TAG = MainActivityOp3::class.java.name
    /**
     * Path taken from the IMAGE_PATH extra. It is used only when the activity was opened from
     * another app.
     */
    private var imagePath = ""
    /**
     * Path of the image currently selected. The upload, the selection dialog and the result
     * screens all read it, and clearImageSelected empties it after a result opens.
     */
    private var imagePathRaw = ""

    private var isFromOther = false
    private var isRefresh = false
    /**
     * Holds the list that initData last loaded, or the cached faces from getImageAll. The adapter
     * is given this same list instance, and the face type in the photo-type popup shows it.
     */
    val faceImageArrayList = ArrayList<Image>()
    /**
     * Collects gallery scan results and is shown when the user switches the popup to ALL_PHOTO.
     * Each scan appends to it and nothing in this class clears it.
     */
    val listAllPhoto = ArrayList<Image>()
    /**
     * Updated from StorageCommon LiveData. It chooses how every exit path ends: true relaunches
     * this activity with EXIT and clear-task flags, false calls finishAndRemoveTask.
     */
    var isOther = false
    /**
     * Set while scanNewestFace has a scan running, so overlapping calls return early.
     */
    var isScanNewest = false
    /**
     * True during a full gallery or face scan. scanNewestFace checks it and does not start while a
     * full scan is running.
     */
    var isScanningAll = false
    /**
     * Set by goToSetting. On return, onResume re-enables the app-open ad even if a dialog flag is
     * still set, and onStop disables it while the user is away in settings.
     */
    private var isGotoSetting = false

    // rate
    var manager: ReviewManager? = null
    private var typeSubscription = ""

    //reward ad
    //- 0 : reward is being shown
    //- -1 : reward have not shown yet (call show)
    //- 1 : reward had showed & address reward
    private var isShowingRewardAds = -1
    /**
     * Chosen in initAdReward on every resume. The same id is used for loading, showing and
     * clearing the reward ad.
     */
    private var adsRewardID: String = ""
    /**
     * True when the tapped grid item is a bundled sample. Sample enhancements open a precomputed
     * result from SampleFiles with no upload, and sample animations get a selection dialog in
     * sample mode.
     */
    var isSample = false
    /**
     * showResultEnhance opens the result only when this equals 1, and then resets it to -1. It is
     * public and has no other writes in this class.
     */
    var isUploadingToServer = -1
    /**
     * The empty string means no result is available. showResultEnhance then shows a toast and
     * returns without resetting its flags.
     */
    var resultImagePath = ""
    private var uploadingDialog: AlertDialog? = null

    private var fragmentTipsDialog: FragmentTips? = null
    private var selectionDialog: SelectionDialog? = null
    /**
     * Time of the last accepted grid tap. onItemClicked uses it to ignore taps that come within
     * 500 ms of each other.
     */
    private var lastTimeClicked: Long = 0

    /**
     * Rate counts at which the exit rating dialog appears. It is filled by getListRate in onCreate
     * before the first back press.
     */
    private var listRate: ArrayList<Int>? = null
    private var inAppPurchaseDialog4: InAppPurchaseDialog4? = null

    /**
     * Request code for ChoosePhotoActivity. onActivityResult matches results against it.
     */
    val REQUEST_ALBUM = 88
    /**
     * Holds the gallery, face and observer subscriptions and is disposed in onDestroy. Bus
     * subscriptions go to the separate compositeDisposable instead. scanFaceAndUpdateUI checks
     * isDisposed before touching the views.
     */
    private val compositeDisposableV2: CompositeDisposable = CompositeDisposable()

    /**
     * Cap passed to the face scanner and used as the display limit for both the face list and the
     * gallery list in getImageAll.
     */
    private var MAX_DETECTED_FACE = 1000
    var photoType = PhotoType.ALL_PHOTO

    /**
     * Called after a result screen is opened. It forgets the selected path, hides the style panel
     * and removes the grid highlight, so the next tap starts fresh.
     */
    private fun clearImageSelected() {
        imagePathRaw = ""
        invisibleStyle()
        choosePhotoAdapter.clearSelectedImage()
    }

    private fun dismissUploadingDialog() {
        if (!this@MainActivityOp3.isDestroyed || !this@MainActivityOp3.isFinishing) uploadingDialog?.dismiss()
    }

    /**
     * When launched from another app, it selects the incoming path with index -1, so no grid cell
     * is highlighted, and runs the same flow as pressing Done.
     */
    private fun enhanceFromOtherApp() {
        if (isFromOther) {
            updateImagePath(imagePath, -1)
            handleSelectImage()
        }
    }

    /**
     * Fetches remote config only when no API link is stored yet, so a link that is already present
     * is not refetched on each create.
     */
    private fun fetchRemoteConfigIfHasNoAPI() {
        if (TextUtils.isEmpty(StorageCommon.getInstance().linkApi)) {
            setupRemoteConfig()
        }
    }

    /**
     * Must run after initRecycleImage, because updateImagePath calls the lateinit
     * choosePhotoAdapter.
     */
    private fun getDataFromIntent() {
        if (intent != null) {
            isFromOther = intent.getBooleanExtra("IS_FROM_OTHER", false)
            // A missing extra turns into the four-letter string "null" through Kotlin's nullable
            // toString, not into an empty string.
            imagePath = (intent.getStringExtra("IMAGE_PATH") as String?).toString()
            isRefresh = intent.getBooleanExtra("REFRESH", false)
            enhanceFromOtherApp()
            if (isFromOther) {
                addProducts()
            }
        }
    }

    /**
     * Queries the media store on a new thread and handles the result on the main thread, so the
     * callbacks can touch views. With getAllImage true it only fills listAllPhoto and leaves the
     * shown list alone. Otherwise it shows up to limit images, with a negative limit meaning 5000.
     * For example, 6000 photos with limit -1 show the first 5000, and 300 photos show all 300.
     * With isAutoScanFace true it then chains into the face scan.
     */
    private fun getGalleryAndScanFaceThenUpdateUI(
        isAutoScanFace: Boolean,
        limit: Int,
        getAllImage: Boolean = false
    ) {
        // Raising this flag before subscribing stops scanNewestFace from starting until this query
        // succeeds or fails.
        isScanningAll = true
        Log.i(TAG, "start scan gallery isScanningAll=$isScanningAll")
        scanStateV2 = SCAN_STATE.GALLARY_SCANNING
        compositeDisposableV2.add(MediaScanner().queryMediaRx(this@MainActivityOp3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.newThread())
            .subscribe({
                isScanningAll = false
                Log.i(TAG, "Image from gallary " + it.size)
                hideLoading()
                if (!it.isEmpty()) {
                    // This branch is the background refresh used when cached faces are already on
                    // screen, so the face list stays displayed.
                    if (getAllImage) {
                        listAllPhoto.addAll(it)
                        scanStateV2 = SCAN_STATE.DONE
                    } else {
                        if (limit < 0) {
                            initData(it as ArrayList<Image>, 5000)
                        } else {
                            initData(it as ArrayList<Image>, limit)
                        }
                        photoType = PhotoType.ALL_PHOTO
                        binding.tvType.text = getString(R.string.all_photo)
                        listAllPhoto.addAll(it)
                        // With auto scan on, the scan state stays at FACE_SCANNING until
                        // scanFaceAndUpdateUI finishes. Otherwise the state is marked DONE here.
                        if (isAutoScanFace) {
                            scanFaceAndUpdateUI()
                        } else {
                            scanStateV2 = SCAN_STATE.DONE
                        }

                    }

                } else {
                    // With no images at all, the ad frame is hidden and an empty-recent event is
                    // logged.
                    scanStateV2 = SCAN_STATE.DONE
                    binding.frAds.visibility = View.GONE
                    TrackingEvent.logEvent("HOME_RECENT_EMPTY")
                }
            }, {
                // Errors reset the same flags as success, so later calls to scanNewestFace are no
                // longer blocked.
                scanStateV2 = SCAN_STATE.DONE
                isScanningAll = false
                hideLoading()
            })
        )
    }

    /**
     * Parses the comma-separated remote list, trimming entries and skipping empty ones. Example:
     * "3, 5,,8" gives [3, 5, 8], and an empty value gives an empty list. A non-numeric entry
     * throws NumberFormatException.
     */
    private fun getListRate() {
        listRate = arrayListOf()
        val listRateStr = FirebaseRemote.listRateExit.split(",").toTypedArray()
        for (i in listRateStr.indices) {
            if (listRateStr[i].trim() != "") {
                listRate?.add(Integer.parseInt(listRateStr[i].trim()))
            }
        }
    }

    /**
     * Builds a new result listener bound to the given version each time it is called.
     */
    private fun getResultListener(versionEnhance: VersionEnhance): UploadingDialog.OnUploadingResultListener {
        return MainActivityOp3ResultListener(this@MainActivityOp3, versionEnhance)
    }

    /**
     * Disables the app-open ad before leaving for system settings, so coming back does not show
     * one. isGotoSetting tells onResume to re-enable it.
     */
    private fun goToSetting() {
        AppOpenManager.getInstance().disableAppResume()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", this.packageName, null)
        startActivity(intent)
        isGotoSetting = true
    }

    /**
     * The route depends on the style, the sample flag and the gates. A sample enhance opens the
     * precomputed result at once. With reward mode off, BASE and any PAINT_1 or ART_V1 use that
     * qualifies as free upload directly. Otherwise purchased users upload, and everyone else gets
     * the selection dialog, where an ad comes before the upload. ANIM always goes to the selection
     * dialog, in sample, purchase or normal mode.
     */
    private fun handleSelectImage() {
        if (currentSelected != ANIM) {
            if (isSample) {
                ActivityResult.start(
                    this@MainActivityOp3,
                    imagePathRaw,
                    SampleFiles.getImageResultSampleV2(
                        this,
                        currentSelected!!,
                        SampleFiles.getFileNameFromPath(imagePathRaw)
                    ),
                    currentSelected.toString(),
                    isSample
                )
                invisibleStyle()
            } else if (!FirebaseRemote.getAbTestingAdsReward1_or_2()
                && (TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total || currentSelected != PAINT_1 || !ABTestingUtil.isFreeEnhanceArtV4() || FirebaseRemote.freeArt1Paint1)
                && (TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal || currentSelected != ART_V1 || !ABTestingUtil.isFreeEnhanceArtV1() || FirebaseRemote.freeArt1Paint1)
            ) {
                // BASE is enhanced without ads or purchase. PAINT_1 / ART_V1 are free only with
                // uses left, their free test on and freeArt1Paint1 set.
                if (currentSelected != BASE) {
                    // Worked case: with reward mode off, PAINT_1 selected, apiArtV4Used 2 of 3,
                    // the free test on and freeArt1Paint1 true, the upload starts at once with no
                    // ad or purchase.
                    if ((((TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total) && currentSelected == PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4() && FirebaseRemote.freeArt1Paint1) || ((TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal) && currentSelected == ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1))
                    ) {
                        showUploadingDialogWithAnyVersion(
                            currentSelected!!,
                            getResultListener(this.currentSelected!!)
                        )
                    } else {
                        if (AppPurchase.getInstance().isPurchased) {
                            uploadAndShowDialogUPloading()
                        } else {
                            showDialogSelection(false, false)
                        }
                    }
                } else {
                    showUploadingDialogWithAnyVersion(
                        currentSelected!!,
                        getResultListener(this.currentSelected!!)
                    )
                }
            } else {
                if (AppPurchase.getInstance().isPurchased) {
                    uploadAndShowDialogUPloading()
                } else {
                    showDialogSelection(false, false)
                }
            }
        } else {
            if (isSample) {
                showDialogSelection(true, false)
            } else {
                if (AppPurchase.getInstance().isPurchased) {
                    showDialogSelection(false, true)
                } else {
                    showDialogSelection(false, false)
                }
            }

        }
    }

    /**
     * Clears the FLAG_NOT_TOUCHABLE set by showLoading. Every showLoading needs a matching call
     * here, or the screen keeps ignoring touches.
     */
    private fun hideLoading() {
        binding.pbLoading.visibility = View.INVISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Picks the reward unit for the current mode and starts loading it. This runs on every resume,
     * so the ad is usually ready by the time showAdsReward asks for it.
     */
    private fun initAdReward() {
        adsRewardID = if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            AdsRemote.getRewardBefore()!!
        } else {
            AdsRemote.getRewards()!!
        }
        AdsManager.loadReward(this, adsRewardID)
    }

    /**
     * Synchronized on the activity while it replaces the list. A positive limit keeps only the
     * first limit items, for example the first 1000 of 1200. A limit of zero or less keeps all
     * items. The adapter is then pointed at faceImageArrayList again.
     */
    private fun initData(imageArrayList: ArrayList<Image>, limit: Int) {
        synchronized(this) {
            faceImageArrayList.clear()
            if (limit > 0) {
                if (imageArrayList.size < limit) {
                    faceImageArrayList.addAll(imageArrayList)
                } else {
                    faceImageArrayList.addAll(
                        imageArrayList.subList(
                            0,
                            limit
                        )
                    )
                }
            } else {
                faceImageArrayList.addAll(imageArrayList)
            }
            choosePhotoAdapter.setData(this, faceImageArrayList, PAINT_4)
        }
    }

    /**
     * Shows a non-cancelable retry dialog. The view with id tvCancel gets the retry text and calls
     * callback(true), and tvDiscard gets the cancel text and only closes the dialog. Both buttons
     * re-enable the app-open ad and clear CheckOpenDialog.isOpen. The callback is never called
     * with false.
     */
    fun initDialogRetry(callback: (Boolean) -> Unit) {
        val dialog = Dialog(this)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dilaog_retry)
            window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog.window!!.decorView.systemUiVisibility = hideSystemBars()
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
            )
            val tv_sure = findViewById<TextView>(R.id.tvCancel)
            val tv_cancel = findViewById<TextView>(R.id.tvDiscard)
            tv_sure.text = getString(R.string.retry)
            tv_cancel.text = getString(com.ads.control.R.string.cancel)
            findViewById<TextView>(R.id.areyousure).text = getString(R.string.title_retry_dialog)
            findViewById<TextView>(R.id.tv_comment).text = getString(R.string.des_retry_dialog)
            setCanceledOnTouchOutside(false)
            show()
            tv_cancel.setOnClickListener {
                AppOpenManager.getInstance().enableAppResume()
                CheckOpenDialog.isOpen = false
                dismiss()
            }
            tv_sure.setOnClickListener {
                AppOpenManager.getInstance().enableAppResume()
                CheckOpenDialog.isOpen = false
                dismiss()
                callback.invoke(true)
            }
        }
    }

    /**
     * Builds a new SelectionDialog for the current image and style. currentSelected must be
     * non-null here. Its callbacks lead on to the ad, the purchase or the upload.
     */
    private fun initDialogSelection(isSample: Boolean = false, isPurchase: Boolean = false) {
        selectionDialog =
            SelectionDialog(
                this,
                imagePathRaw,
                currentSelected!!,
                object : ISelectionDialog {
                    override fun onBackPress() {
                        // Back inside the dialog first closes a purchase dialog that is showing on
                        // top, and otherwise closes the selection dialog itself.
                        if (inAppPurchaseDialog4 != null && (!this@MainActivityOp3.isDestroyed || !this@MainActivityOp3.isFinishing) && inAppPurchaseDialog4?.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                            inAppPurchaseDialog4!!.dismiss()
                        } else if (selectionDialog != null && (!this@MainActivityOp3.isDestroyed || !this@MainActivityOp3.isFinishing) && selectionDialog!!.isShowing) {
                            selectionDialog?.onDismiss()
                        }
                    }

                    override fun onDismiss() {
                        // Dropping the reference lets onResume's purchase listener and
                        // showDialogSelection tell that no dialog is open.
                        selectionDialog = null
                    }

                    // Sample or purchase mode opens the animation maker directly. Otherwise the
                    // choice is stored and a reward ad is shown, and showResultAnimation opens the
                    // maker once the ad reports back.
                    override fun onNextActionAnimation(
                        versionSelectedAnim: VersionVideoAnim,
                        isSample: Boolean,
                        isPurchase: Boolean
                    ) {
                        ABTestingUtil.setUseEnhance(true)
                        if (isSample || isPurchase) {
                            AnimationMakerActivity.start(
                                this@MainActivityOp3,
                                imagePathRaw,
                                versionSelectedAnim.toString()
                            )
                        } else {
                            AppOpenManager.getInstance().enableAppResume()
                            CheckOpenDialog.isOpen = false
                            versionSelectedAnimation = versionSelectedAnim
                            showAdsReward()
                        }
                    }

                    // Marks that an enhancement was used, then checks the connection and starts
                    // the upload, with an ad first unless the user has purchased.
                    override fun onNextActionEnhance() {
                        ABTestingUtil.setUseEnhance(true)
                        uploadAndShowDialogUPloading()
                    }

                    override fun selectPhoto() {
                        openChoosePhotoAlbum()
                    }

                    // Remembers the animation choice, so a successful purchase in
                    // onProductPurchased can open the maker with it.
                    override fun showPurchase(versionSelectedAnim: VersionVideoAnim) {
                        showPremiumSpecialV4Dialog("_FROM_CHOOSE_IMAGE")
                        TrackingEvent.logEvent("IAP_SHOW_AT_CHOOSE_IMAGE")
                        this@MainActivityOp3.versionSelectedAnimation = versionSelectedAnim
                    }
                },
                isSample,
                isPurchase
            )

    }

    /**
     * Creates the grid adapter. It must run before any path that calls choosePhotoAdapter,
     * including getDataFromIntent and getImageAll in onCreate.
     */
    private fun initRecycleImage() {
        choosePhotoAdapter =
            NewChoosePhotoAdapter(
                layoutInflater
            )
        Log.e(TAG, "initRecycleImage: ${faceImageArrayList.size}")
        choosePhotoAdapter.setData(this, faceImageArrayList, PAINT_4)
        choosePhotoAdapter.setListener(this)
        binding.rclAibi.adapter = choosePhotoAdapter
        binding.rclAibi.setHasFixedSize(true)
    }

    /**
     * A tap on a style highlights its row and stores it as currentSelected, which also enables the
     * Done button.
     */
    private fun initRecycleVersionEnhance() {
        selectVersionEnhanceAdapter = ListItemVersionEnhanceAdapter(
            this@MainActivityOp3,
            object : ListItemVersionEnhanceAdapter.OnNewItemEnhanceSelected {
                override fun onItemEnhanceSelected(position: Int, versionEnhance: VersionEnhance) {
                    selectVersionEnhanceAdapter?.setItemSelected(position)
                    setItemEnhanceSelected(versionEnhance)
                }
            }
        )
        binding.rcvStyle.adapter = selectVersionEnhanceAdapter
    }

    /**
     * Listens on the app bus. FinishActivity closes this screen. NewFaceDetected puts the face at
     * the top of the grid and scrolls to it. A successful Purchase hides the ad and pro views.
     * Errors are ignored.
     */
    private fun initRx() {
        compositeDisposable.add(
            RxBus.listen(RxBusEvent.BaseEvent::class.java).subscribe(
                {
                    if (it is RxBusEvent.FinishActivity) {
                        finish()
                    }
                    if (it is RxBusEvent.NewFaceDetected) {
                        choosePhotoAdapter.addData(it.image, true, PAINT_4)
                        binding.rclAibi.smoothScrollToPosition(0)
                    }
                    if (it is RxBusEvent.Purchase && it.purchased == true) {
                        binding.lineSpace.beGone()
                        binding.frAds.beGone()
                        binding.btnPro.beGone()
                    }
                },
                { }
            )
        )
    }

    /**
     * Wires the settings, pro, photo-type, dim-area and Done controls. It also hides the ad frame
     * and pro button when a purchase is already recorded or arrives later on the bus.
     */
    private fun initView() {
        binding.btnSetting.setOnClickListener {
            startActivity(Intent(this, SettingAIActivity::class.java))
        }

        if (AppPurchase.getInstance().isPurchased) {
            binding.frAds.visibility = View.GONE
            binding.btnPro.visibility = View.GONE
        }
        compositeDisposable.add(
            RxBus.listen(RxBusEvent.Purchase::class.java).subscribe {
                if (true == it.component1()) {
                    binding.frAds.visibility = View.GONE
                    binding.btnPro.visibility = View.GONE
                }

            }
        )
        // The subscription dialog opens only when online. Offline, a must-connect toast is shown
        // instead.
        binding.btnPro.setOnClickListener {
            TrackingEvent.init(this).logEvent("user_view_sub")
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(
                    this, getString(
                        R.string.must_connect
                    ), Toast.LENGTH_SHORT
                ).show()
            } else {
                showPremiumSpecialV4Dialog("_FROM_PRO_MAIN")
                TrackingEvent.logEvent("IAP_OPEN_IAP_DIALOG_IN_MAIN")
            }
        }

        binding.btnSetting.setOnLongClickListener {
            Toast.makeText(
                it.context,
                "versionCode: 559versionName: 1.54.0",
                Toast.LENGTH_SHORT
            ).show()
            return@setOnLongClickListener true
        }

        // Switching the type reuses the lists already loaded: ALL_PHOTO shows listAllPhoto and
        // FACE_PHOTO shows faceImageArrayList. No new scan runs.
        binding.ctnTypePhoto.setOnClickListener {
            PopupTypePhoto.showPopupFont(
                this,
                binding.ctnTypePhoto,
                photoType,
                callback = { photoTypeSelected ->
                    if (photoType != photoTypeSelected) photoType = photoTypeSelected
                    if (photoType == PhotoType.ALL_PHOTO) {
                        choosePhotoAdapter.setData(this, listAllPhoto, PAINT_4)
                        binding.tvType.text = getString(R.string.all_photo)
                    } else {
                        choosePhotoAdapter.setData(this, faceImageArrayList, PAINT_4)
                        binding.tvType.text = getString(R.string.face_photo)
                    }
                },
            )
        }

        // Tapping the dimmed area closes the panel and also clears the chosen style.
        binding.viewFullStyle.setOnClickListener {
            invisibleStyle()
        }
        binding.doneStyle.setOnClickListener {
            handleSelectImage()
        }


    }

    /**
     * onCreate calls this before super.onCreate, and it sets a black status bar on a
     * non-translucent system-bar background.
     */
    private fun initWindow() {
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, sg.bigo.ads.R.color.black)
    }

    private fun intAdsBanner() {
    }

    /**
     * Hides the style panel and resets the style choice. Done is disabled until a new style is
     * picked, and -1 clears the adapter's highlight.
     */
    private fun invisibleStyle() {
        binding.viewFullStyle.beGone()
        currentSelected = null
        binding.doneStyle.isEnabled = false
        selectVersionEnhanceAdapter?.setItemSelected(-1)
    }

    private fun loadViewFromBottom() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.home_scroll_form_bot)
        binding.viewFullStyle.beVisible()
        binding.viewFullStyle.startAnimation(animation)
    }

    /**
     * Watches external images, with descendant URIs included, so any media change triggers
     * contentObserver. onDestroy unregisters it.
     */
    private fun observerContentResolver() {
        contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            contentObserver
        )
    }

    /**
     * Logs a one-time first-click event using a stored flag, then opens the album picker for a
     * result.
     */
    private fun openChoosePhotoAlbum() {
        TrackingEvent.logEvent("CLICK_ALL_PHOTOS")
        if (!TimeLimitUtils.getClickAllPhotoFisrt()) {
            TrackingEvent.logEvent("CLICK_ALL_PHOTOS_FIRST")
            TimeLimitUtils.setClickAllPhotoFirst(true)
        }
        val intent = Intent(this, ChoosePhotoActivity::class.java)
        startActivityForResult(
            intent, REQUEST_ALBUM
        )
    }

    /**
     * Accepts only an OK result whose path points to an existing file. Such a picked image is
     * never a sample, and it is not in the grid, so it is selected with index -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_ALBUM == requestCode && resultCode == RESULT_OK && data != null) {
            val path: String? = data.getStringExtra("IMAGE_PATH")
            if (path != null && File(path).exists()) {
                setSampleFile(false)
                updateImagePath(path, -1)
                handleSelectImage()
            }
        }
    }

    /**
     * Counts one use of the given version. The result methods call it only after a result screen
     * has been started.
     */
    private fun plusTimeUsed(versionEnhance: VersionEnhance) {
        TimeLimitUtils.plusTimeUseWithVersion(versionEnhance)
    }

    /**
     * Runs the face scanner on a new thread with MAX_DETECTED_FACE as its limit. A non-empty
     * result replaces the shown list and switches the label to faces. An empty result leaves the
     * gallery list on screen. The isDisposed check skips the view update after onDestroy, and
     * errors are written to the file log.
     */
    private fun scanFaceAndUpdateUI() {
        isScanningAll = true
        scanStateV2 = SCAN_STATE.FACE_SCANNING
        compositeDisposableV2.add(
            FaceScanner
                .scanFaceRx(this, MAX_DETECTED_FACE, null, null, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    isScanningAll = false
                    scanStateV2 = SCAN_STATE.DONE
                    Log.i(TAG, "scanFaceAndUpdateUI: Image face size ${it.size}")
                    if (!it.isEmpty() && !compositeDisposableV2.isDisposed) {
                        photoType = PhotoType.FACE_PHOTO
                        binding.tvType.text = getString(R.string.face_photo)
                        initData(it as ArrayList<Image>, MAX_DETECTED_FACE)
                    }
                }, {
                    scanStateV2 = SCAN_STATE.DONE
                    isScanningAll = false
                    FileLog.writeLog("scanFaceAndUpdateUI " + it.message)
                })
        )
    }

    /**
     * Storing the style also enables Done, which is the only control here that leads to
     * handleSelectImage from the panel.
     */
    private fun setItemEnhanceSelected(versionEnhance: VersionEnhance) {
        currentSelected = versionEnhance
        binding.doneStyle.isEnabled = true
    }

    private fun setSampleFile(isSample: Boolean) {
        this@MainActivityOp3.isSample = isSample
    }

    /**
     * Marks the ad as showing, blocks app-open ads and sets the dialog flag before showing a ready
     * reward ad. Closing the ad, failing to show it, or the next-action callback each set the flag
     * to 1, call showResult and clear the cached ad. If no ad is ready, the user is treated as
     * rewarded at once.
     */
    private fun showAdsReward() {
        isShowingRewardAds = 0
        AppOpenManager.getInstance().disableAppResume()
        CheckOpenDialog.isOpen = true
        val adsReward: ApRewardAd? = AdsManager.getAdsReward(adsRewardID)
        if (adsReward != null && adsReward.isReady) {
            AperoAd.getInstance()
                .forceShowRewardAd(this, AdsManager.getAdsReward(
                    adsRewardID
                ),
                    object : AperoAdCallback() {
                        override fun onAdClosed() {
                            super.onAdClosed()
                            // The close callback is ignored once another callback has already set
                            // the flag to 1, so this path does not run showResult a second time.
                            if (isShowingRewardAds == 1) return
                            Log.i(TAG, "reward enhance: onAdClosed")
                            AppOpenManager.getInstance().disableAppResume()
                            isShowingRewardAds = 1
                            CheckOpenDialog.isOpen = false
                            showResult()
                            AdsManager.clearAdsReward(adsRewardID)
                        }

                        override fun onAdFailedToShow(adError: ApAdError) {
                            super.onAdFailedToShow(adError)
                            Log.e(TAG, "reward enhance: onAdFailedToShow")
                            AppOpenManager.getInstance().disableAppResume()
                            isShowingRewardAds = 1
                            CheckOpenDialog.isOpen = false
                            showResult()
                            AdsManager.clearAdsReward(adsRewardID)
                        }

                        override fun onNextAction() {
                            super.onNextAction()
                            Log.i(TAG, "reward enhance: onNextAction")
                            AppOpenManager.getInstance().disableAppResume()
                            isShowingRewardAds = 1
                            CheckOpenDialog.isOpen = false
                            showResult()
                            AdsManager.clearAdsReward(adsRewardID)
                            Log.e(
                                TAG,
                                "showAdsReward  : onNextAction: ---> rewardedAd: ${Admob.getInstance().rewardedAd}"
                            )
                        }

                        // Earning the reward does not open the result. That waits for the ad to
                        // close or for the next-action callback.
                        override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                            super.onUserEarnedReward(rewardItem)
                            Log.i(TAG, "reward enhance: onUserEarnedReward")
                            AppOpenManager.getInstance().disableAppResume()
                            CheckOpenDialog.isOpen = true
                        }
                    })
        } else {
            // With no ready ad, the flag is set to 1 straight away, so the result opens as soon as
            // the other conditions hold.
            isShowingRewardAds = 1
            CheckOpenDialog.isOpen = false
            showResult()
            AdsManager.clearAdsReward(adsRewardID)
        }
    }

    /**
     * The rating dialog appears only when the stored rate count is one of listRate. For example,
     * with [3, 5, 8], a count of 5 shows it, and a count of 4 exits straight away. Every path here
     * ends in the isOther exit choice.
     */
    private fun showDialogRate() {
        val countClick = AppSharePreference.getInstance(this).rateCount
        Log.e("showDialogRate", "showDialogRate: $countClick")
        if (listRate?.contains(countClick)!!) {
            RateUtils.showRateDialogWithReason(this, object : CallbackListener {
                override fun onMaybeLater() {
                    if (this@MainActivityOp3.isOther) {
                        Log.e(TAG, "onMaybeLater: isOther")
                        val intent = Intent(
                            this@MainActivityOp3.applicationContext, MainActivityOp3::class.java
                        )
                        intent.putExtra("EXIT", true)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    } else {
                        Log.e(TAG, "onMaybeLater: inapp")
                        finishAndRemoveTask()
                    }
                }

                override fun onRating(rating: Float, feedback: String) {
                    // Clearing the show-rate flag means later back presses go to the plain exit
                    // confirmation instead of this dialog.
                    AppSharePreference.getInstance(this@MainActivityOp3).setShowRate(false)
                    Log.e("onRating", "onRating: $rating")
                    Log.e("onRating", "onRating: " + FirebaseRemote.countStar)
                    // For example, with countStar 4, a rating of 4.0 starts the in-app review, and
                    // onComplete exits later. A rating of 3.5 exits at once.
                    if (rating >= FirebaseRemote.countStar) {
                        this@MainActivityOp3.reviewApp()
                        Log.e("onRating", "onRating: reviewApp")
                    } else {
                        if (this@MainActivityOp3.isOther) {
                            val intent = Intent(
                                this@MainActivityOp3.applicationContext,
                                MainActivityOp3::class.java
                            )
                            intent.putExtra("EXIT", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        } else {
                            finishAndRemoveTask()
                        }
                    }
                }
            })
        } else {
            if (isOther) {
                val intent = Intent(applicationContext, MainActivityOp3::class.java)
                intent.putExtra("EXIT", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                finishAndRemoveTask()
            }
        }
    }

    /**
     * Closes any dialog that is showing and builds a new one, so only one selection dialog exists
     * at a time.
     */
    private fun showDialogSelection(isSample: Boolean = false, isPurchase: Boolean = false) {

        if (selectionDialog != null && selectionDialog!!.isShowing) {
            selectionDialog?.dismiss()
            selectionDialog = null
        }
        initDialogSelection(isSample, isPurchase)
        selectionDialog?.show()
    }

    private fun showDialogTips() {
        fragmentTipsDialog = FragmentTips()
        AppOpenManager.getInstance().enableAppResume()
        fragmentTipsDialog!!.show(supportFragmentManager, "FRAGMENT_TIPS")
    }

    /**
     * While the bar is visible, FLAG_NOT_TOUCHABLE makes the window ignore touches until
     * hideLoading clears it.
     */
    private fun showLoading() {
        binding.pbLoading.visibility = View.VISIBLE
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * clickAT is handed to the dialog as the entry-point tag. Continue starts the subscription
     * only when online. The outcome arrives through the purchase listener that onResume sets.
     */
    private fun showPremiumSpecialV4Dialog(clickAT: String) {
        inAppPurchaseDialog4 = InAppPurchaseDialog4(clickAT)
        CheckOpenDialog.isOpen = true
        inAppPurchaseDialog4?.iInappPurchaseListener = object :
            InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(
                        this@MainActivityOp3, getString(
                            R.string.must_connect
                        ), Toast.LENGTH_SHORT
                    ).show()
                } else {
                    AppOpenManager.getInstance().disableAppResume()
                    typeSubscription = packageSelect
                    AppPurchase.getInstance().subscribe(this@MainActivityOp3, packageSelect)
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
     * Called from every reward ad outcome. The branch follows currentSelected: ANIM opens the
     * animation maker, and anything else opens the enhance result.
     */
    fun showResult() {
        if (currentSelected != ANIM) {
            showResultEnhance()
        } else {
            showResultAnimation()
        }
    }

    /**
     * Does nothing when no animation was chosen. Otherwise it opens the maker, counts the use and
     * clears the selection, unless the activity is finishing. The flag is reset to -1 in both
     * cases.
     */
    private fun showResultAnimation() {
        if (versionSelectedAnimation == null) return
        if (!isFinishing && !isDestroyed) {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            AnimationMakerActivity.start(
                this@MainActivityOp3,
                imagePathRaw,
                versionSelectedAnimation.toString()
            )
            plusTimeUsed(currentSelected!!)
            clearImageSelected()
        }
        isShowingRewardAds = -1
    }

    /**
     * Marks purchased or free-qualifying uses as rewarded: in reward mode, purchased users and
     * free PAINT_1 or ART_V1 uses; otherwise, BASE and those free uses. The result then opens only
     * if the upload state is 1 and the flag is 1 or the user has purchased. The ad and the upload
     * can finish in either order, and whichever finishes last has to call showResult again. For
     * example, an upload that finishes while the ad shows gives state 1 with flag 0, so nothing
     * opens until the ad closes.
     */
    private fun showResultEnhance() {
        if (FirebaseRemote.getAbTestingAdsReward1_or_2()) {
            if (AppPurchase.getInstance().isPurchased) isShowingRewardAds = 1
            if (((TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total) && currentSelected == PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4() && FirebaseRemote.freeArt1Paint1) || ((TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal) && currentSelected == ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1)) isShowingRewardAds =
                1
        } else {
            if ((currentSelected == BASE) || ((TimeLimitUtils.apiArtV4Used < TimeLimitUtils.apiArtV4Total) && currentSelected == PAINT_1 && ABTestingUtil.isFreeEnhanceArtV4() && FirebaseRemote.freeArt1Paint1) || ((TimeLimitUtils.apiArtV1FreeNumberUsed < TimeLimitUtils.apiArtV1FreeNumberTotal) && currentSelected == ART_V1 && ABTestingUtil.isFreeEnhanceArtV1() && FirebaseRemote.freeArt1Paint1)) isShowingRewardAds =
                1
        }
        Log.i(TAG, "isShowingRewardAds: $isShowingRewardAds, isUploadingToServer: $isUploadingToServer")
        if (isUploadingToServer == 1 && (isShowingRewardAds == 1 || AppPurchase.getInstance().isPurchased)) {
            // The flags are left as they are, so a later call with a result path set can still
            // open the result.
            if (resultImagePath == "") {
                Toast.makeText(this@MainActivityOp3, "result file is not found", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            if (!isFinishing && !isDestroyed) {
                AppOpenManager.getInstance().enableAppResume()
                CheckOpenDialog.isOpen = false
                dismissUploadingDialog()
                ActivityResult.start(
                    this@MainActivityOp3,
                    imagePathRaw,
                    resultImagePath,
                    currentSelected.toString(),
                    isSample
                )
                // Clearing the path before counting the use stops a repeated call from opening the
                // same result again.
                resultImagePath = ""
                plusTimeUsed(currentSelected!!)
                clearImageSelected()
            }
            isShowingRewardAds = -1
            isUploadingToServer = -1
        }
    }

    /**
     * Shown only until the user has accepted it, which ABTestingUtil records.
     */
    private fun showSecureDialog() {
        if (!ABTestingUtil.isAcceptSecure()) {
            SecureDialog.newInstance().show(supportFragmentManager, SecureDialog.TAG)
        }
    }

    /**
     * Logs two call events for the version, builds that version's API parameters, and starts the
     * uploading dialog on the selected image.
     */
    fun showUploadingDialogWithAnyVersion(
        versionEnhance: VersionEnhance, listener: UploadingDialog.OnUploadingResultListener
    ) {
        TrackingEvent.init(this).logEvent("IN_MAIN_CALL_API_VERSION_$versionEnhance")
        TrackingEvent.init(this).logEvent("NEW_HOME_CALL_$versionEnhance")
        val param: ApiParam = (CreateApiParam(this, versionEnhance)).createApiWithVersion()
        UploadingDialog(this, param, listener).show(imagePathRaw)
    }

    /**
     * Purchased users upload at once. Everyone else gets the reward ad and the upload started
     * together, and showResultEnhance waits for both before opening the result.
     */
    private fun startLoadApi(versionEnhance: VersionEnhance) {
        if (AppPurchase.getInstance().isPurchased) {
            showUploadingDialogWithAnyVersion(versionEnhance, getResultListener(versionEnhance))
        } else {
            AppOpenManager.getInstance().enableAppResume()
            CheckOpenDialog.isOpen = false
            showAdsReward()
            showUploadingDialogWithAnyVersion(versionEnhance, getResultListener(versionEnhance))
        }
    }

    /**
     * Index -1 is used for images that are not in the grid, such as those from the album or
     * another app.
     */
    private fun updateImagePath(imagePath: String, indexSelected: Int) {
        imagePathRaw = imagePath
        choosePhotoAdapter.setSelectedPosition(indexSelected)
    }

    /**
     * Decodes the file only to check that it is a readable image, and frees the bitmap right after
     * starting the load. Offline, or with a file that cannot be decoded, a toast is shown and
     * nothing starts.
     */
    private fun uploadAndShowDialogUPloading() {
        if (ConnectionUtil.checkForInternet(this@MainActivityOp3)) {
            val bitmap: Bitmap? = File(imagePathRaw).toBitmap()
            if (bitmap == null) {
                Toast.makeText(
                    this@MainActivityOp3,
                    getString(R.string.is_not_detect),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                startLoadApi(currentSelected!!)
                bitmap.recycle()
            }
        } else {
            Toast.makeText(this@MainActivityOp3, getString(R.string.must_connect), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * With the face-list flag on, up to 1000 cached faces are read from the database on the
     * calling thread. With no cached faces, a full gallery scan runs and then a face scan. With
     * cached faces, they are shown at once and the gallery is loaded only into listAllPhoto. With
     * the flag off, only the gallery is scanned, capped at 5000 images.
     */
    fun getImageAll() {
        showLoading()
        scanStateV2 = SCAN_STATE.NONE
        if (FirebaseRemote.isListFacePhoto) {
            val faceImageList = AppDatabase.getInstance(this).faceDao.getAllWithLimit(1000)
            Log.i(TAG, "FaceImage in DB ${faceImageList.size}")
            if (faceImageList.isEmpty()) {
                getGalleryAndScanFaceThenUpdateUI(true, MAX_DETECTED_FACE, false)
            } else {
                hideLoading()
                faceImageArrayList.clear()
                // keep faces whose file still exists, drop the stale ones from the database
                for (image in faceImageList) {
                    if (File(image.path).exists())
                        faceImageArrayList.add(
                            Image(
                                image.id, image.path, image.date, false
                            )
                        )
                    else {
                        AppDatabase.getInstance(this).faceDao.delete(image)
                    }
                }
                photoType = PhotoType.FACE_PHOTO
                binding.tvType.text = getString(R.string.face_photo)
                choosePhotoAdapter.setData(this, faceImageArrayList, PAINT_4)
                // scanNewestFace is called before the gallery refresh sets isScanningAll, so it is
                // not blocked by that flag.
                scanNewestFace()
                getGalleryAndScanFaceThenUpdateUI(
                    false,
                    MAX_DETECTED_FACE,
                    true
                )
            }
        } else
            getGalleryAndScanFaceThenUpdateUI(false, -1, false)
    }

    /**
     * Re-observes isOther, then closes the topmost dialog in this order: tips, purchase,
     * selection. With no dialog open, the rating flow runs if both the rating flag and the remote
     * flag are on. Otherwise an exit confirmation is shown, and its OK uses the isOther exit
     * choice.
     */
    override fun onBackPressed() {
        StorageCommon.getInstance().isOther.removeObservers(this)
        StorageCommon.getInstance().isOther.observe(this, Observer {
            isOther = it
            Log.e("onChanged", "onChanged: ${isOther}")
        })
        if (fragmentTipsDialog != null && (!isDestroyed || !isFinishing) && fragmentTipsDialog!!.dialog != null && fragmentTipsDialog!!.dialog!!.isShowing && !fragmentTipsDialog!!.isRemoving) {
            fragmentTipsDialog!!.dismiss()
        } else if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing) && inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
            inAppPurchaseDialog4!!.dismiss()
        } else if (selectionDialog != null && (!isDestroyed || !isFinishing) && selectionDialog!!.isShowing) {
            selectionDialog?.dismiss()
        } else {
            if (AppSharePreference.getInstance(this).isShowRate) {
                if (FirebaseRemote.isShowRateExit) {
                    showDialogRate()
                } else {
                    DynamicDialog.Builder(this@MainActivityOp3).setDialogMsg(
                            getString(R.string.confirm_exit_app)
                        ).setNumberOfButton(2).setPositiveButton(
                            com.elrino.inappupdate.R.string.ok
                        ) {
                            if (this@MainActivityOp3.isOther) {
                                val intent = Intent(
                                    this@MainActivityOp3.applicationContext,
                                    MainActivityOp3::class.java
                                )
                                intent.putExtra("EXIT", true)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                startActivity(intent)
                            } else {
                                finishAndRemoveTask()
                            }
                        }.create().show()
                }

            } else {
                    DynamicDialog.Builder(this@MainActivityOp3)
                    .setDialogMsg(
                        getString(R.string.confirm_exit_app)
                    )
                    .setNumberOfButton(2)
                    .setPositiveButton(
                        com.elrino.inappupdate.R.string.ok
                    ) {

                        if (this@MainActivityOp3.isOther) {
                            val intent = Intent(
                                this@MainActivityOp3.applicationContext, MainActivityOp3::class.java
                            )
                            intent.putExtra("EXIT", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)
                        } else {
                            finishAndRemoveTask()
                        }
                    }
                    .create()
                    .show()
            }
        }
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        // The app exits once the launched review flow completes, or at once when the review
        // request failed or no flow was launched.
        fun exit() {
            if (isOther) {
                val intent = Intent(applicationContext, MainActivityOp3::class.java)
                intent.putExtra("EXIT", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                finishAndRemoveTask()
            }
        }
        // When the request succeeded and the manager exists, the review flow is launched and the
        // app exits only when that flow completes. The early return stops the immediate exit
        // below.
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo? = task.result
            val flow: Task<Void>? =
                reviewInfo?.let { manager?.launchReviewFlow(this@MainActivityOp3, it) }
            flow?.addOnCompleteListener { exit() }
            if (flow != null) return
        } else {
            Log.e("Review", "error" + task.exception)
        }
        exit()
    }

    /**
     * initWindow has to run before super.onCreate. An EXIT extra finishes the task before any
     * setup. The initialisation order keeps the adapter ready before the intent and photo loading
     * use it. Without permission, only the permission layout and the secure dialog are shown. With
     * permission, photos load, and the subscription dialog may open unless this is a refresh, the
     * user has purchased, the remote flag is off or the device is offline.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        initWindow()
        super.onCreate(savedInstanceState)
        binding = ActivityMainAibiOp3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.doneStyle.isEnabled = false
        if (intent.extras != null && intent.extras!!.getBoolean("EXIT", false)) {
            finishAndRemoveTask()
            return
        }

        initRecycleImage()
        getDataFromIntent()
        getListRate()
        initView()
        initRecycleVersionEnhance()
        initRx()
        observerContentResolver()
        fetchRemoteConfigIfHasNoAPI()
        intAdsBanner()
        if (!checkCameraPermission()) {
            showSecureDialog()
            binding.llPermission.visibility = View.VISIBLE
            binding.llMain.visibility = View.GONE
            binding.btnPermission.setOnClickListener {
                requestCameraPermission()
            }
        } else {
            binding.llMain.visibility = View.VISIBLE
            binding.llPermission.visibility = View.GONE
            getImageAll()
            if (!isRefresh && !AppPurchase.getInstance().isPurchased && FirebaseRemote.showSubOnStart && NetworkUtil.isOnline()) {
                showPremiumSpecialV4Dialog("_FROM_SHOW_UP_MAIN")
                TrackingEvent.logEvent("IAP_SHOW_AT_SHOW_UP_MAIN")
            }
        }
        // Each change of the new-image flag also updates isOther. A true value starts a
        // newest-face scan when permission is held.
        StorageCommon.getInstance().isNewImage.observe(this, Observer {
            isOther = it
            FileLog.writeLog("isNewImage start " + isOther)
            if (checkCameraPermission() && isOther) {
                scanNewestFace()
            }
        })
    }

    /**
     * Returns early without permission, while a newest scan is already running, or during a full
     * scan. Otherwise it scans up to 100 of the newest images. The result value is not used here:
     * the subscription only resets the flag and writes to the file log.
     */
    fun scanNewestFace() {
        if (!checkCameraPermission()) {
            return
        }
        Log.i(
            TAG, "scanNewestFace : isScanNewest=" + isScanNewest + ", isScanningAll=" + isScanningAll
        )
        if (!isScanNewest && !isScanningAll) {
            isScanNewest = true
            compositeDisposableV2.add(
                FaceScanner.scanNewestFaceRx(this, 100)
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                    .subscribe({
                        FileLog.writeLog("scanNewestFaceRx subscribe main thread start")
                        isScanNewest = false
                    }, {
                        isScanNewest = false
                        FileLog.writeLog("scanNewestFace onError: " + it.message)
                    })
            )
        }
    }

    /**
     * Unregisters the media observer and disposes the scan subscriptions, which stops their
     * callbacks from touching the views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        contentResolver.unregisterContentObserver(contentObserver)
        compositeDisposableV2.dispose()
    }

    /**
     * The sample flag is updated on every tap, but the selection changes only when more than 500
     * ms have passed since the last accepted tap. For example, taps at 1000 and 1300 ms select
     * only once.
     */
    override fun onItemClicked(image: Image?, position: Int) {
        if (image != null) {
            setSampleFile(image.isSample)
        }
        if (System.currentTimeMillis() - lastTimeClicked > 500) {
            imagePathRaw = image!!.path
            choosePhotoAdapter.setItemSelected(position)
            loadViewFromBottom()
            lastTimeClicked = System.currentTimeMillis()
        }
    }

    fun onNetworkAvailable() {

    }

    fun onNetworkLost() {
        Log.d(TAG, "-> onNetworkLost ")
    }

    /**
     * Handles the EXIT relaunch when this activity already exists and receives the intent instead
     * of being recreated.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && intent.extras != null && intent.extras!!.getBoolean("EXIT", false)) {
            finishAndRemoveTask()
        }
    }

    /**
     * Pairs with the registration in onResume, so network events are received only while the
     * screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(
            networkCallback
        )
    }

    /**
     * Expects the camera result at index 0 and the storage result at index 1, and ignores results
     * with fewer than two entries. Both granted shows the main layout and loads photos. Otherwise
     * app-open ads are blocked and a dialog offers to open the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQ_CODE) {
            CheckOpenDialog.isOpen = false
            if (grantResults.size >= 2) {
                val permissionAllowCameraGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val permissionAllowStorageGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                Log.e(TAG, "onRequestPermissionsResult: $permissionAllowCameraGranted")
                Log.e(TAG, "onRequestPermissionsResult: $permissionAllowStorageGranted")
                if (permissionAllowCameraGranted && permissionAllowStorageGranted) {
                    AppOpenManager.getInstance().enableAppResume()
                    binding.llPermission.visibility = View.GONE
                    binding.llMain.visibility = View.VISIBLE
                    getImageAll()
                } else {
                    Log.e(TAG, "onRequestPermissionsResult: fail")
                    AppOpenManager.getInstance().disableAppResume()
                    DialogPermission(this, object : OnDialogPermission {
                        override fun onAcess() {
                            goToSetting()
                        }

                        override fun onCancel() {

                        }
                    }).show()
                }
            }
        }
    }

    /**
     * Works out reward mode again on every resume from the free-no-ads state. It re-enables
     * app-open ads unless a dialog flag is set, with an exception for returning from settings. It
     * then reloads the reward ad, scans for new faces, and replaces the purchase listener.
     */
    override fun onResume() {
        super.onResume()
        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(
            networkCallback
        )
        FirebaseRemote.setAbTestingAdsReward1_or_2(!FreeNoAdsBefore.isFreeNoAds())
        logD(
            "onResume: , dialogOpen: ${CheckOpenDialog.isOpen} isGotoSetting: ${isGotoSetting}, interAdsClose: ${SplashActivity.isInterAdsClosed}"
        )
        if (!CheckOpenDialog.isOpen || isGotoSetting) {
            AppOpenManager.getInstance().enableAppResume()
            isGotoSetting = false

        }
        initAdReward()
        scanNewestFace()
        AppPurchase.getInstance().setPurchaseListener(object : PurchaseListener {
            override fun onProductPurchased(productId: String, transactionDetails: String) {
                Log.i(MainActivityOp3::class.java.name, "PurchaseListioner onProductPurchased")
                CheckOpenDialog.isOpen = false
                AppOpenManager.getInstance().enableAppResume()
                binding.frAds.visibility = View.GONE
                binding.btnPro.visibility = View.GONE
                // Closes both the subscription sheet and the purchase dialog if they are showing,
                // so the user is back on the flow that asked for the purchase.
                if (inAppPurchaseDialog4?.dialogSub != null && (!isDestroyed || !isFinishing) && inAppPurchaseDialog4?.dialogSub!!.isShowing) {
                    inAppPurchaseDialog4?.dialogSub!!.dismiss()
                }
                if (inAppPurchaseDialog4 != null && (!isDestroyed || !isFinishing) && inAppPurchaseDialog4!!.dialog != null && inAppPurchaseDialog4!!.dialog!!.isShowing && !inAppPurchaseDialog4!!.isRemoving) {
                    inAppPurchaseDialog4!!.dismissInApp()
                }
                // A purchase made from the selection dialog carries on with what the user chose:
                // the enhance upload, or the animation maker with the stored variant.
                if ((selectionDialog != null && selectionDialog!!.isShowing)) {
                    selectionDialog!!.dismiss()
                    if (currentSelected != ANIM) {
                        uploadAndShowDialogUPloading()
                    } else {
                        AnimationMakerActivity.start(
                            this@MainActivityOp3,
                            imagePathRaw,
                            versionSelectedAnimation.toString()
                        )
                    }
                }
                binding.frAds.beGone()
                binding.lineSpace.beGone()

                Log.i(TAG, "onProductPurchased:")
            }

            override fun displayErrorMessage(message: String) {
                Log.i(MainActivityOp3::class.java.name, "PurchaseListioner displayErrorMessage")
            }

            override fun onUserCancelBilling() {
                Log.i(MainActivityOp3::class.java.name, "PurchaseListioner onUserCancelBilling")
            }
        })
    }

    /**
     * Blocks app-open ads while a dialog flag is set or the user is in settings, so leaving for
     * billing, ads or settings does not trigger one on return.
     */
    override fun onStop() {
        super.onStop()
        logD("ONSTOP: ${CheckOpenDialog.isOpen}  ${isGotoSetting}")
        if (CheckOpenDialog.isOpen || isGotoSetting) {
            AppOpenManager.getInstance().disableAppResume()
        }
    }

    /**
     * Each time focus returns, the purchase dialog and this window are set back to immersive full
     * screen with hidden navigation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Log.i(TAG, "onWindowFocusChanged hasFocus=$hasFocus")
        if (hasFocus) {
            inAppPurchaseDialog4?.dialog?.window?.decorView?.systemUiVisibility = hideSystemBars()
            window.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    /**
     * Keeps the manager in a field because onComplete needs it to launch the review flow once the
     * request resolves.
     */
    fun reviewApp() {
        manager = ReviewManagerFactory.create(this@MainActivityOp3)
        val request: Task<ReviewInfo> = manager!!.requestReviewFlow()
        request.addOnCompleteListener(this)
    }

    /**
     * The scan state is stored in the companion, so it is shared by all instances and read by
     * other classes through the getter and setter.
     */
    companion object {
        private var scanStateV2 = SCAN_STATE.NONE
        fun getScanStateV2(): SCAN_STATE {
            return scanStateV2
        }

        fun setScanStateV2(scanStateV2: SCAN_STATE) {
            Companion.scanStateV2 = scanStateV2
        }
    }

    /**
     * The handler binds the observer to the looper of the thread that builds the activity. Each
     * change goes through a Single that is created on a new thread and observed on the main
     * thread, and then runs scanNewestFace. The selfChange value is not used.
     */
    private val contentObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            Log.d(TAG, "contentObserver - External Media has been changed")
            super.onChange(selfChange)
            compositeDisposableV2.add(
                Single.create<Any> { it.onSuccess(selfChange) }.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread()).subscribe(
                        { scanNewestFace() }, { }
                    )
            )
        }
    }
    /**
     * Registered in onResume and unregistered in onPause. Availability is passed on only when this
     * is not a refresh launch.
     */
    private val networkCallback: NetworkCallback = object : NetworkCallback() {
        override fun onLost(network: Network) {
            onNetworkLost()
        }

        override fun onAvailable(network: Network) {
            if (!isRefresh) onNetworkAvailable()
        }
    }
}
