/*
 * Runs the home screen. It fills an image grid with bundled sample images followed by either face
 * photos cached in a local database or a gallery query. When the database has no face photos, the
 * gallery query is followed by a face scan that replaces the grid. It also runs a permission flow
 * that resumes whichever action asked for it, and it wires purchase, spin-wheel and native-ad
 * entry points. initView reads the launch arguments, builds the adapter and listeners, then
 * chooses between notification-driven navigation and the reward or notification-permission prompt.
 * onResume reloads the images and refreshes the spin-wheel icons. typePermission carries the
 * requesting action across the permission launcher result and a trip to system settings.
 */
package com.bratavel.ui.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.dao.AppDatabase
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.MediaScanner
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.Intro.util.logW
import com.zenrarix.Intro.util.model.FaceImage
import com.zenrarix.Intro.view.hasPermission
import com.zenrarix.Intro.view.isAPI33OrHigher
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.Intro.view.main.SCAN_STATE
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.sample.SampleFiles
import com.bratavel.adapter.ImageAdapter
import com.bratavel.monetization.showNativeAd
import com.bratavel.spinwheel.ui.dialog.PopupIntroduceRotationLuckDialog
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.bratavel.ui.activity.MainActivity
import com.bratavel.ui.dialog.DialogConfirmExit
import com.bratavel.ui.dialog.DialogGrantPermission
import com.bratavel.ui.dialog.DialogPermissionNotification
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.HomeFragmentNewUiBinding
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
import com.talvinia.app.monetization.AdsProvider
import com.garritia.Intro.util.FaceScanner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFragment<HomeFragmentNewUiBinding>() {
    private var confirmExitDialog: DialogConfirmExit? = null
    private var disableLoadNativeHomeWhenStartHomeFragmentToNavigation = false
    private var grantPermissionDialog: DialogGrantPermission? = null
    /**
     * Null until initAdapterImage runs, which is why every later use goes through a safe call.
     */
    private var imageAdapter: ImageAdapter? = null
    /**
     * Launch flags copied from the arguments in initView and set back to false there once acted
     * on.
     */
    private var isClickFromNotify = false
    private var isClickFromNotifyNewImages = false
    private var isFromSpinWheelNotifyClick: Boolean = false
    var isSample = false
    /**
     * Set while scanNewestFace has a scan in flight, so a second call does not start an
     * overlapping one.
     */
    private var isScanNewest = false
    /**
     * True while a gallery query or a full face scan is running. scanNewestFace will not start
     * while this is set.
     */
    private var isScanningAll = false
    var isResetFromAlbum = false
    /**
     * Kept so intiAdsNative can cancel a previous population job before starting another on the
     * same frAds container.
     */
    private var nativePopulatedJob: Job? = null
    private var job: Job? = null
    /**
     * Stays BASE unless the arguments carry a version name. Used only when navigating to the album
     * from a notification.
     */
    private var versionEnhanceFromNotify = VersionEnhance.BASE
    /**
     * Passed to showNativeAd. Every reload path sets it back to false before asking for a new ad.
     */
    private val nativeAdStateFlow = MutableStateFlow(false)
    internal val animatorListener = HomeFragmentAnimatorListener(this@HomeFragment)
    /**
     * Main-looper handler for the random-gift runnable. onDestroyView clears its queue so no
     * posted work outlives the view.
     */
    internal val handlerRandomUserGetGift: Handler = Handler(Looper.getMainLooper())
    var indexAnimation = 0
    var animationList = ArrayList<Int>().apply {
        this.add(R.raw.json_home_1)
        this.add(R.raw.json_home_2)
        this.add(R.raw.json_home_3)
    }

    var scanStateV2 = SCAN_STATE.NONE

    /**
     * Remembers which action triggered a permission request. Both the launcher callback and
     * onResume after a settings trip branch on it.
     */
    private var typePermission = TypePermission.NONE
    /**
     * Per-instance guard. handlerShowRewardDialogOrPermissionNotify shows at most one prompt per
     * fragment instance, and none at all on the very first home open.
     */
    private var isShowDialogRequestNotifyORRewardShow: Boolean = false
    /**
     * The requested set includes POST_NOTIFICATIONS, but the launcher judges success with
     * permissionsForUsedApp. Denying only notifications still counts as granted.
     */
    private val permissions: Array<String>
        get() = arrayOf(
            Manifest.permission.CAMERA,
            if (isAPI33OrHigher()) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.POST_NOTIFICATIONS,
        )


    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            val isGranted = permissionsForUsedApp.all {
                ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                // Images are reloaded first. The action recorded in typePermission is then
                // replayed; the lambda given to handlerPermission is not called from here.
                getImageAll()
                when (typePermission) {
                    TypePermission.ENHANCE -> replaceChoosePhotoFragment(true)
                    TypePermission.SPIN_WHEEL -> {
                        replaceChoosePhotoFragment(true)
                    }

                    TypePermission.CLICK_FROM_NOTIFY -> {
                        replaceAlbumFragmentFromNotify(true)
                    }

                    else -> {
                        // NONE and AUTO_REQUEST land here. The persisted isShowPermissionFirst
                        // flag makes the spin-wheel intro popup appear on only one such grant per
                        // install, and only for non-purchasers.
                        if (!isShowPermissionFirst) {
                            isShowPermissionFirst = true
                            if (!AppPurchase.getInstance().isPurchased) {
                                val popup = PopupIntroduceRotationLuckDialog(mContext) {
                                    showSpinWheelAndHandlerIt()
                                }
                                popup.show()
                            }
                        }
                    }
                }
                // Cleared only on grant. After a denial the recorded action stays for onResume to
                // use once settings grant the permission.
                typePermission = TypePermission.NONE

            } else {
                // The first result ever, granted or denied, consumes isShowPermissionFirst. Only
                // later denials reach the grant-permission dialog that opens settings.
                if (!isShowPermissionFirst) {
                    isShowPermissionFirst = true
                    if (!AppPurchase.getInstance().isPurchased) {
                        val popup = PopupIntroduceRotationLuckDialog(mContext) {
                            showSpinWheelAndHandlerIt()
                        }
                        popup.show()
                    }
                } else {
                    showDialogGrantPermission()
                }

            }
        }

    /**
     * The permissions the app cannot work without: camera plus READ_MEDIA_IMAGES on API 33+, or
     * WRITE_EXTERNAL_STORAGE below it.
     */
    private val permissionsForUsedApp
        get() = arrayOf(
            Manifest.permission.CAMERA,
            if (!isAPI33OrHigher()) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_MEDIA_IMAGES,
        )

    /**
     * Images shown after the samples. initData and getImageAll rebuild it rather than append to
     * it.
     */
    private val faceImageArrayList = ArrayList<Image>()
    /**
     * Holds the last non-empty gallery query. An empty result leaves the previous contents in
     * place.
     */
    private val listAllPhoto = arrayListOf<Image>()

    companion object {
        // The first four keys are shared-preference keys. The last five are argument-bundle keys
        // used by instance and initView.
        private const val COUNT_OPEN_HOME_FRAGMENT = "COUNT_OPEN_HOME_FRAGMENT"
        private const val IS_SHOW_HOME_FIRST = "IS_SHOW_HOME_FIRST"
        private const val IS_SHOW_REQUEST_PERMISSION_FIRST = "IS_SHOW_REQUEST_PERMISSION_FIRST"
        private const val SCREEN_HOME_FIRST_OPEN = "SCREEN_HOME_FIRST_OPEN"
        private const val IS_RESET_FROM_ALBUM = "IS_RESET_FROM_ALBUM"
        private const val IS_CLICK_FROM_NOTIFY_HOME = "IS_CLICK_FROM_NOTIFY_HOME"
        private const val VERSION_ENHNACE_FROM_NOTIFY = "VERSION_ENHNACE_FROM_NOTIFY"
        private const val IS_CLICK_FROM_NOTIFY_NEW_IMAGES = "IS_CLICK_FROM_NOTIFY_NEW_IMAGES"
        private const val IS_CLICK_FROM_SPIN_WHEEL_NOTIFY_HOME = "IS_CLICK_FROM_SPIN_WHEEL_NOTIFY_HOME"

        // Static and not persisted, so it is shared by all HomeFragment instances and resets only
        // with the process. The spin entry points and the reward path both increment it.
        var countClickSpin = 0

        // Persisted open counter, defaulting to 0. It is incremented only in
        // handlerShowRewardDialogOrPermissionNotify, so opens routed straight to the album from a
        // notification are not counted.
        var countOpenHome: Int
            get() {
                return SharePreferencesManager.getInstance().getIntValue(COUNT_OPEN_HOME_FRAGMENT, 0)
            }
            set(value) {
                SharePreferencesManager.getInstance().setIntValue(COUNT_OPEN_HOME_FRAGMENT, value)
            }


        // Read and cleared in initView to choose between the SCREEN_HOME_FIRST_OPEN and
        // SCREEN_HOME_OPEN tracking events.
        var isScreenHomeFirstOpen: Boolean
            get() {
                return SharePreferencesManager.getInstance().getValueBool(SCREEN_HOME_FIRST_OPEN, false)
            }
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(SCREEN_HOME_FIRST_OPEN, value)
            }


        var isShowHomeFirst: Boolean
            get() {
                return SharePreferencesManager.getInstance().getValueBool(IS_SHOW_HOME_FIRST, false)
            }
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_SHOW_HOME_FIRST, value)
            }

        // Persisted across launches. Once true, later permission denials show the settings dialog
        // instead of the spin-wheel intro.
        var isShowPermissionFirst: Boolean
            get() {
                return SharePreferencesManager.getInstance().getValueBool(IS_SHOW_REQUEST_PERMISSION_FIRST, false)
            }
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_SHOW_REQUEST_PERMISSION_FIRST, value)
            }

        // versionEnhance must be the name of a VersionEnhance constant, because initView parses it
        // with valueOf, which throws IllegalArgumentException on any other string.
        fun instance(
            isResetFromAlbum: Boolean,
            isClickFromNotify: Boolean,
            versionEnhance: String,
            isClickFromNotifyNewImages: Boolean,
            isClickFromSpinWheel: Boolean
        ): HomeFragment {
            return newInstance(HomeFragment::class.java, Bundle().apply {
                putBoolean(IS_RESET_FROM_ALBUM, isResetFromAlbum)
                putBoolean(IS_CLICK_FROM_NOTIFY_HOME, isClickFromNotify)
                putString(VERSION_ENHNACE_FROM_NOTIFY, versionEnhance)
                putBoolean(IS_CLICK_FROM_NOTIFY_NEW_IMAGES, isClickFromNotifyNewImages)
                putBoolean(IS_CLICK_FROM_SPIN_WHEEL_NOTIFY_HOME, isClickFromSpinWheel)
            })

        }

        // Selecting the TextView lets a marquee-ellipsized text scroll. The runnable is posted
        // once here with indices 1 to 6 and the list from ListItemVersionEnhance; any repeat
        // posting is up to the runnable itself.
        private fun mappingRandomGiftOtherUserGet(fragment: HomeFragment) {
            fragment.binding.tvRandomGift.isSelected = true
            val initialGiftIndex = arrayListOf<Int>().apply {
                this.add(1)
                this.add(2)
                this.add(3)
                this.add(4)
                this.add(5)
                this.add(6)
            }
            val userGetGift = ListItemVersionEnhance.getListItemFromFireBase(fragment.mContext)
            val runnable = RandomGiftOtherUserGetRunnable(initialGiftIndex, userGetGift, fragment)
            fragment.handlerRandomUserGetGift.post(runnable)
        }
    }

    /**
     * Selects the follow-up after a grant. ENHANCE, SPIN_WHEEL and CLICK_FROM_NOTIFY navigate,
     * while any other value goes to the first-time popup branch.
     */
    enum class TypePermission {
        NONE, ENHANCE, SPIN_WHEEL, CLICK_FROM_NOTIFY, AUTO_REQUEST
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): HomeFragmentNewUiBinding {
        return HomeFragmentNewUiBinding.inflate(inflater, container, false)
    }

    /**
     * Arguments are read first because the notification branches below depend on them. The adapter
     * is created before mapping and before any image load can call setItems.
     */
    override fun initView() {
        arguments?.let { it ->
            isResetFromAlbum = it.getBoolean(IS_RESET_FROM_ALBUM, false)
            isClickFromNotify = it.getBoolean(IS_CLICK_FROM_NOTIFY_HOME, false)
            isClickFromNotifyNewImages = it.getBoolean(IS_CLICK_FROM_NOTIFY_NEW_IMAGES, false)
            it.getString(VERSION_ENHNACE_FROM_NOTIFY)?.let {
                // Throws IllegalArgumentException if the string is not a constant name of
                // VersionEnhance.
                versionEnhanceFromNotify = VersionEnhance.valueOf(it)
            }
            isFromSpinWheelNotifyClick = it.getBoolean(IS_CLICK_FROM_SPIN_WHEEL_NOTIFY_HOME, false)
        }

        initAdapterImage()
        mapping()
        handlerRx()
        logD(this@HomeFragment, "LC: ===> ${StorageSpinWheel.countSpinUsed}, ${StorageSpinWheel.countStyleUsed}")
        updateJsonHome()
        // When the splash ad flag is false, this requests permission or loads images, then posts
        // true so the observer does not repeat the work until something sets it false again.
        StorageCommon.getInstance().isAdsSplashShow.observe(this) {
            if (!it) {
                handlerPermission(TypePermission.NONE) {
                    getImageAll()
                }
                StorageCommon.getInstance().isAdsSplashShow.postValue(true)
            }
        }
        logE(this@HomeFragment, "LC: ===> isResetFromAlbum: $isResetFromAlbum, $isShowDialogRequestNotifyORRewardShow")
        // From a notification there are three routes: the spin-wheel notification opens the wheel
        // without reloading the ad, the new-images notification gets the normal prompt, and any
        // other notification goes to the album after permission.
        if (isClickFromNotify) {
            TrackingEvent.init(mContext).logEvent("screen_home_from_spash")
            isClickFromNotify = false
            if (isFromSpinWheelNotifyClick) {
                isFromSpinWheelNotifyClick = false
                showSpinWheelAndHandlerIt(reloadAds = false)
            } else {
                if (isClickFromNotifyNewImages) {
                    isClickFromNotifyNewImages = false
                    handlerShowRewardDialogOrPermissionNotify()
                } else {
                    handlerPermission(TypePermission.CLICK_FROM_NOTIFY) {
                        replaceAlbumFragmentFromNotify(true)
                    }
                }
            }
        } else {
            handlerShowRewardDialogOrPermissionNotify()
        }

        intiAdsNative()

        // The first-open flag is cleared after its event is logged, so later creations log
        // SCREEN_HOME_OPEN.
        if (isScreenHomeFirstOpen) {
            isScreenHomeFirstOpen = false
            TrackingEvent.init(mContext).logEvent("SCREEN_HOME_FIRST_OPEN")
        } else {
            TrackingEvent.init(mContext).logEvent("SCREEN_HOME_OPEN")
        }
    }


    /**
     * Returns a new list with the samples first and the given images after them. The argument is
     * not modified.
     */
    private fun addSampleToList(listImage: ArrayList<Image>): ArrayList<Image> {
        return arrayListOf<Image>().apply {
            addAll(getSample())
            addAll(listImage)
        }
    }

    /**
     * The chain is gated by the two MainActivity checks. On reward it counts a spin, takes the
     * next version from StorageSpinWheel, records it as used, and navigates only when that version
     * is not BASE.
     */
    private fun checkIfAllowShowRewardDialogSpinWheel() {
        (mActivity as MainActivity).checkShowSpinWheelHome {
            mActivity.checkRewardForSpinWheel {
                countClickSpin++
                val versionEnhance = StorageSpinWheel.getNextVersionEnhance()
                StorageSpinWheel.putListItemSpinUsed(versionEnhance)
                if (versionEnhance != VersionEnhance.BASE) {
                    handlerTryNowFromSpinWheel(versionEnhance)
                }
            }
        }
    }

    private fun checkShowSpinWheelHome(callback: () -> Unit) {
        val listNumber = arrayListOf<Int>()
        val timesShowSpinWheel = FirebaseRemote.timesShowSpinWheel
        val listStringNumber = timesShowSpinWheel.orEmpty().split(",")
        for (i in listStringNumber.indices) {
            if (listStringNumber[i] != "") {
                listNumber.add(listStringNumber[i].trim().replace(" ", "").toInt())
            }
        }
        if (listNumber.contains(countOpenHome)) {
            callback()
        }
    }

    /**
     * The query runs on a new thread and results arrive on the main thread. An empty result leaves
     * the grid, listAllPhoto and scan state untouched; only loading is hidden.
     */
    private fun getGalleryAndScanFaceThenUpdateUI(isAutoScanFace: Boolean, limit: Int, getAllImage: Boolean = false) {
        isScanningAll = true
        compositeDisposable.add(
            MediaScanner().queryMediaRx(requireContext())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    { listImage: List<Image> ->
                        ABTestingUtil.setTotalImages(listImage.size)
                        // Cleared before scanFaceAndUpdateUI, which sets it true again for the
                        // face scan that follows.
                        isScanningAll = false
                        hideLoading()
                        if (listImage.isNotEmpty()) {
                            listAllPhoto.clear()
                            // With getAllImage the grid is left as the database list already shown
                            // and only listAllPhoto is refreshed.
                            if (getAllImage) {
                                listAllPhoto.addAll(listImage)
                            } else {
                                listAllPhoto.addAll(listImage)
                                // A negative limit caps the grid at 5000 gallery images. For
                                // example, getImageAll without face mode passes -1, so a
                                // 7000-image gallery shows samples plus the first 5000.
                                if (limit < 0) {
                                    initData(
                                        listImage as ArrayList<Image>,
                                        5000
                                    )
                                } else {
                                    initData(
                                        listImage as ArrayList<Image>,
                                        limit
                                    )
                                }

                                // With auto scan, the gallery list is shown first and later
                                // replaced by the face scan result. Without it, the shared scan
                                // state is marked DONE straight away.
                                if (isAutoScanFace) {
                                    scanFaceAndUpdateUI()
                                } else {
                                    MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                                }
                            }
                        }
                    },
                    {
                        isScanningAll = false
                        hideLoading()
                    }
                )
        )
    }


    private var isRequestLoadAds = false
    /**
     * Runs synchronously on the calling thread up to the point where the Rx work starts, which is
     * why onResume wraps it in try/catch. The face-photo mode comes from a remote flag.
     */
    internal fun getImageAll() {
        logW(this@HomeFragment, "LC: ===> getImageALl")
        showLoading()
        // Face mode has two paths. If the database has face records, they are shown at once and a
        // gallery query only refreshes listAllPhoto. If the database is empty, the gallery is
        // shown and then a full face scan replaces it.
        if (FirebaseRemote.isListFacePhoto) {
            val facePhotos: List<FaceImage> =
                AppDatabase.getInstance(requireContext())
                    .faceDao.getAllWithLimit(
                        1000
                    )

            if (facePhotos.isNotEmpty()) {
                hideLoading()
                faceImageArrayList.clear()

                for (i in facePhotos.indices) {
                    // A record whose file no longer exists is deleted from the database, so the
                    // next load skips it without checking again.
                    if (File(facePhotos[i].path).exists()) {
                        val image: Image = Image(
                            facePhotos[i].id,
                            facePhotos[i].path,
                            facePhotos[i].date,
                            false
                        )
                        faceImageArrayList.add(image)
                    } else {
                        AppDatabase.getInstance(requireContext()).faceDao.delete(
                            facePhotos[i]
                        )

                    }
                }
                imageAdapter?.setItems(addSampleToList(faceImageArrayList))
                // Called before the gallery query because that query sets isScanningAll, which
                // would make scanNewestFace return without scanning. A still-running scan from an
                // earlier resume has the same effect.
                scanNewestFace()
                getGalleryAndScanFaceThenUpdateUI(false, FaceScanner.MAX_DETECTED_FACE, true)
            } else {
                getGalleryAndScanFaceThenUpdateUI(true, FaceScanner.MAX_DETECTED_FACE)
            }
        } else {
            getGalleryAndScanFaceThenUpdateUI(false, -1)

        }
    }


    /**
     * Only sample names whose file exists under filesDir/Sample Files are used. Each is inserted
     * at index 0, so the order is reversed: names a, b, c become c, b, a.
     */
    private fun getSample(): ArrayList<Image> {
        val list = arrayListOf<Image>()
        val file = SampleFiles.getListImageBefore(VersionEnhance.ART)
        for (i in file.indices) {
            val child = File(File(mContext.filesDir, "Sample Files"), file[i])
            if (child.exists()) {
                list.add(0, Image(File(mContext.filesDir, "Sample Files/${file[i]}").absolutePath, true))
            }
        }
        return list
    }

    private fun gotoSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.setData(uri)
        startActivity(intent)
        // Tells onResume that the user may be returning from settings, so it re-checks the
        // permission and replays the recorded action.
        isGoToSetting = true
    }

    /**
     * When the activity's check passes, the lambda runs at once. Otherwise only typePermission is
     * stored and the lambda is dropped, so the launcher branch for that type must perform the
     * matching action.
     */
    private fun handlerPermission(typePermission: TypePermission, function: () -> Unit) {
        if (mActivity.checkCameraPermission()) {
            function()
        } else {
            this.typePermission = typePermission
            permissionLauncher.launch(permissions)
        }
    }

    /**
     * Only Purchase events are handled: the home ad is switched off as native and the paid-only
     * views are hidden. Errors are swallowed by the empty handler.
     */
    private fun handlerRx() {
        addDispose(
            RxBus.listen(RxBusEvent.BaseEvent::class.java)
                .subscribe({
                    when (it) {
                        is RxBusEvent.Purchase -> {
                            AdsProvider.adNativeHome.config(isNative = false)
                            hideViewIfPurchase()
                        }

                        else -> Unit
                    }
                }, {})
        )

    }

    /**
     * Worked example: on the first open ever the count goes from 0 to 1 and the flag is set, so
     * nothing is shown. Later, a count of 3, 5 or 7 on API 33+ without notification permission
     * shows the notification dialog. Any other count sends non-purchasers to the spin-wheel reward
     * check.
     */
    private fun handlerShowRewardDialogOrPermissionNotify() {
        if (countOpenHome == 0) {
            isShowDialogRequestNotifyORRewardShow = true
        }
        countOpenHome++
        logW(this@HomeFragment, "LC: ===> handlerShowRewardDialogOrPermissionNotify: $isShowDialogRequestNotifyORRewardShow")
        // If the activity's check fails, nothing is shown and the flag stays false. The count is
        // still incremented.
        if (mActivity.checkCameraPermission() && !isShowDialogRequestNotifyORRewardShow) {
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED &&
                isAPI33OrHigher() &&
                countOpenHome % 2 == 1
                && countOpenHome < 8
            ) {
                TrackingEvent.init(mContext).logEvent("screen_home_dialog_permission_noti")
                // Opening settings, or just dismissing the dialog, both continue to the spin-wheel
                // reward check. This path does not look at purchase state.
                DialogPermissionNotification(mContext, callback = {
                    gotoSetting()
                    checkIfAllowShowRewardDialogSpinWheel()
                }, onDismiss = {
                    checkIfAllowShowRewardDialogSpinWheel()
                }).show()
            } else {
                if (!AppPurchase.getInstance().isPurchased) {
                    checkIfAllowShowRewardDialogSpinWheel()
                }
            }
            isShowDialogRequestNotifyORRewardShow = true
        }
    }

    /**
     * The lambda runs only when permission is already held. Otherwise the launcher or onResume
     * handles the SPIN_WHEEL type on its own.
     */
    private fun handlerTryNowFromSpinWheel(versionEnhance: VersionEnhance) {
        handlerPermission(TypePermission.SPIN_WHEEL) {
            getImageAll()
            replaceFragment(
                AlbumFragment.instance(
                    true,
                    versionEnhance.toString(),
                )
            )
        }
    }

    private fun hideLoading() {
        binding.pbLoading.beGone()
    }

    /**
     * Only hides views when purchased. It never makes them visible again.
     */
    private fun hideViewIfPurchase() {
        if (AppPurchase.getInstance().isPurchased) {
            binding.frAds.beGone()
            binding.icLucky.beGone()
            binding.btnPro.beGone()
            binding.lnSpinWheel.beGone()

            binding.btnProSticky.beGone()
            binding.icLuckySticky.beGone()
        }
    }

    /**
     * The grid shows the samples immediately, before any gallery or database load. Tapping an item
     * opens ChooseStyleFragment with that image's path and sample flag.
     */
    private fun initAdapterImage() {
        imageAdapter = ImageAdapter(
            mContext, object : ImageAdapter.OnImageSelected {
                override fun onSelected(image: Image, position: Int) {
                    replaceFragment(ChooseStyleFragment.instance(image.path, image.isSample))
                    logD(this@HomeFragment, "LC: HomeFragment: onImageSelected: ${image.path}")
                }
            }
        )
        binding.rclAibi.adapter = imageAdapter
        imageAdapter?.setItems(getSample())
    }


    /**
     * Locks on the fragment while rebuilding the list. A limit of 0 or less takes every image;
     * otherwise the first limit images are taken. For example, 120 images with limit 100 gives
     * subList(0, 100), and addAll copies those elements.
     */
    private fun initData(listImage: ArrayList<Image>, limit: Int) {
        synchronized(this) {
            faceImageArrayList.clear()
            if (limit > 0) {
                if (listImage.size < limit) {
                    faceImageArrayList.addAll(listImage)
                } else {
                    faceImageArrayList.addAll(listImage.subList(0, limit))
                }
            } else {
                faceImageArrayList.addAll(listImage)
            }
            logD(this@HomeFragment, "LC: ===> init Data: ===> ")
            imageAdapter?.setItems(addSampleToList(faceImageArrayList))
        }
    }

    /**
     * When the remote flag forbids the ad, the container is hidden. Otherwise any earlier
     * population job is cancelled first.
     */
    private fun intiAdsNative() {
        if (!isAllowToToShowAds(FirebaseRemote.isShowNativeHome)) {
            binding.frAds.beGone()
        } else {
            nativePopulatedJob?.cancel()
            nativePopulatedJob = showNativeAd(
                mActivity,
                AdsProvider.adNativeHome,
                binding.frAds,
                R.layout.native_ads_home_new_ui,
                nativeAdStateFlow,
            )
        }
    }

    /**
     * Each entry point increments countClickSpin before calling this. With a step of 3, clicks 1,
     * 4 and 7 show the ad. A step of 1 or less shows it on every click.
     */
    private fun isAllowToShowAdsSpinStep(): Boolean {
        if (FirebaseRemote.interSpinStep <= 1) {
            return true
        }
        if (FirebaseRemote.interSpinStep == 1) {
            return true
        }
        return countClickSpin % FirebaseRemote.interSpinStep == 1
    }

    /**
     * Paid-only views are hidden before listeners are attached. The random-gift ticker starts
     * here, so each initView starts one.
     */
    private fun mapping() {
        hideViewIfPurchase()
        mappingRandomGiftOtherUserGet(this)

        binding.btnPro.setOnClickListener {
            TrackingEvent.init(
                mContext
            ).logEvent("screen_home_purchased")
            // An offline check comes first. When offline, only a toast is shown and the purchase
            // dialog is not opened.
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(mContext, getString(R.string.must_connect), Toast.LENGTH_SHORT)
                    .show()
            } else {
                (mActivity as MainActivity).showPurchaseDialog()
                reloadAdsNativeHome()
            }
        }
        binding.btnProSticky.setOnClickListener {
            TrackingEvent.init(
                mContext
            ).logEvent("screen_home_purchased")
            if (!NetworkUtil.isOnline()) {
                Toast.makeText(mContext, getString(R.string.must_connect), Toast.LENGTH_SHORT)
                    .show()
            } else {
                (mActivity as MainActivity).showPurchaseDialog()
                reloadAdsNativeHome()
            }
        }


        // The three spin entry points share one pattern: count the click, optionally show an
        // interstitial, then open the wheel from whichever ad callback arrives first.
        binding.lnSpinWheel.setOnClickListener {
            TrackingEvent.init(
                mContext
            ).logEvent("screen_home_banner_ratation_lucky")
            TrackingEvent.init(mContext).logEvent("banner_spin_click")
            countClickSpin++
            if (isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep) && isAllowToShowAdsSpinStep()) {
                // Opens the spin wheel only once, whichever ad callback comes first
                var showInterSpin = true
                AdsProvider.adInterSpin.showAds(
                    context = mContext,
                    onInterstitialShow = {},
                    onAdClosed = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                    onNextAction = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                    onAdFailedToShow = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                )
            } else {
                showSpinWheelAndHandlerIt()
            }

        }


        binding.icLucky.setOnClickListener {
            TrackingEvent.init(
                mContext
            ).logEvent("screen_home_button_enhance_now")
            TrackingEvent.init(mContext).logEvent("spin_icon_click")
            countClickSpin++
            if (isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep) && isAllowToShowAdsSpinStep()) {
                // Opens the spin wheel only once, whichever ad callback comes first
                var showInterSpin = true
                AdsProvider.adInterSpin.showAds(
                    context = mContext,
                    onInterstitialShow = {},
                    onAdClosed = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                    onNextAction = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                    onAdFailedToShow = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                )
            } else {
                showSpinWheelAndHandlerIt()
            }

        }

        binding.icLuckySticky.setOnClickListener {
            TrackingEvent.init(
                mContext
            ).logEvent("screen_home_button_enhance_now")
            // Unlike the other two spin entry points, this one logs a single tracking event.
            countClickSpin++
            if (isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep) && isAllowToShowAdsSpinStep()) {
                // Opens the spin wheel only once, whichever ad callback comes first
                var showInterSpin = true
                AdsProvider.adInterSpin.showAds(
                    context = mContext,
                    onInterstitialShow = {},
                    onAdClosed = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                    onNextAction = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                    onAdFailedToShow = {
                        if (showInterSpin) {
                            showInterSpin = false
                            showSpinWheelAndHandlerIt()
                        }
                    },
                )
            } else {
                showSpinWheelAndHandlerIt()
            }

        }

        // Goes through handlerPermission, so without permission the ENHANCE branch of the launcher
        // or onResume opens the album instead.
        binding.lnButtonEnhance.setOnClickListener {
            TrackingEvent.init(requireContext()).logEvent("HOME_ENHANCE_CLICK")
            handlerPermission(TypePermission.ENHANCE) {
                replaceChoosePhotoFragment(true)
            }
        }
        binding.btnSetting.setOnClickListener {
            replaceFragment(SettingFragment.instance())
        }
        binding.btnSettingSticky.setOnClickListener {
            replaceFragment(SettingFragment.instance())
        }

        binding.stickyScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            logW(this, "LC: ===> stickyScroll: ===> ${binding.lnButtonEnhance.height}, $scrollY")
            // The switch point is the header height minus 100 minus the toolbar height. With an
            // 800 px header and a 150 px toolbar, the sticky toolbar appears at scrollY 550 and
            // the normal one returns below it.
            if (scrollY >= binding.ctnImageTop.height - 100 - binding.toolbar.height) {
                binding.parentButtonEnhance.setBackgroundColor(ContextCompat.getColor(mContext, R.color._color_abva))
                binding.toolbarSticky.beVisible()
                binding.toolbar.beGone()
            } else {
                binding.parentButtonEnhance.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent))
                binding.toolbarSticky.beGone()
                binding.toolbar.beVisible()
            }
        })


    }

    /**
     * Sets the state flow back to false before requesting a new ad, the same sequence onStart
     * uses.
     */
    private fun reloadAdsNativeHome() {
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeHome)) {
            nativeAdStateFlow.value = false
            AdsProvider.adNativeHome.loadAds(activity = mActivity)
        }
    }

    /**
     * Uses the version parsed from the launch arguments, which is BASE when none was given.
     */
    private fun replaceAlbumFragmentFromNotify(isReloadListImage: Boolean) {
        TrackingEvent.init(
            mContext
        ).logEvent("screen_spash_from_noti_to_all_photo")
        replaceFragment(
            AlbumFragment.instance(
                versionEnhance = versionEnhanceFromNotify.toString(),
                isReloadListImage = isReloadListImage
            )
        )
    }

    internal fun replaceChoosePhotoFragment(isReloadListImage: Boolean) {
        replaceFragment(
            AlbumFragment.instance(
                isReloadListImage = isReloadListImage
            )
        )
    }

    /**
     * Scans up to MAX_DETECTED_FACE faces off the main thread. A non-empty result replaces the
     * grid; an empty one leaves the gallery list shown.
     */
    private fun scanFaceAndUpdateUI() {
        isScanningAll = true
        compositeDisposable.add(
            FaceScanner.scanFaceRx(requireContext(), FaceScanner.MAX_DETECTED_FACE, null, null, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(
                    { listImage: List<Image> ->
                        isScanningAll = false
                        if (listImage.isNotEmpty()) {
                            // Skips the adapter update once the fragment's disposables have been
                            // disposed.
                            if (!compositeDisposable.isDisposed) {
                                initData(listImage as ArrayList<Image>, FaceScanner.MAX_DETECTED_FACE)
                            }
                        }
                    },
                    {
                        MainActivityV2.scanStateV2 = SCAN_STATE.DONE
                        isScanningAll = false
                        FileLog.writeLog("scanFaceAndUpdateUI ${it.message}")
                    }
                )
        )
    }

    /**
     * The result is not used here; it only clears the guard flag. The limit of 100 bounds how many
     * of the newest images are scanned.
     */
    private fun scanNewestFace() {
        if (!requireContext().hasPermission()) {
            return
        }
        // Runs only when no newest-face scan and no full gallery or face scan is already in
        // progress.
        if (!isScanNewest && !isScanningAll) {
            isScanNewest = true
            compositeDisposable.add(
                FaceScanner.scanNewestFaceRx(requireContext(), limit = 100)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                        FileLog.writeLog("scanNewestFaceRx subscribe main thread start")
                        isScanNewest = false
                    }) {
                        isScanNewest = false
                        FileLog.writeLog("scanNewestFace onError: ${it.message}")
                    }
            )
        }
    }

    private fun showConfirmExitDialog() {
        // The field is assigned after show(). onNo dereferences it with !!, which works because No
        // can only be tapped after this method has stored the dialog.
        confirmExitDialog = null
        val dialog = DialogConfirmExit(
            mActivity, this,
            onNo = {
                confirmExitDialog!!.dismiss()
            },
            onYes = {
                ABTestingUtil.setCountClickBackHome(ABTestingUtil.getCountClickBackHome() + 1)
                if (ABTestingUtil.getShowRateInHome()) {
                    (mActivity as MainActivity).checkShowRateHome {
                        mActivity.finishAndRemoveTask()
                    }
                } else {
                    // Both exit paths increment the back-click counter. Whether a rating prompt
                    // comes before finishing depends on the A/B setting.
                    mActivity.finishAndRemoveTask()
                }
            }
        )
        dialog.show()
        confirmExitDialog = dialog
    }

    private fun showDialogGrantPermission() {
        TrackingEvent.init(
            mContext
        ).logEvent("screen_home_dialog_permission_device")
        grantPermissionDialog = null
        // The dialog only opens settings. onResume dismisses it once the permission is then
        // granted.
        grantPermissionDialog = DialogGrantPermission(mContext) {
            gotoSetting()
        }
        grantPermissionDialog?.show()
    }

    private fun showLoading() {
        binding.pbLoading.beVisible()
    }

    /**
     * A null version from the wheel means nothing was chosen, so nothing happens.
     */
    internal fun showSpinWheelAndHandlerIt(reloadAds: Boolean = true) {
        if (reloadAds) {
            reloadAdsNativeHome()
        }
        (mActivity as MainActivity).showSpinWheel { versionEnhance ->
            if (versionEnhance != null) {
                handlerTryNowFromSpinWheel(versionEnhance)
            }
        }
    }

    internal fun updateJsonHome() {
        // Waits 500 ms off the main thread, then updates the animation on Main. The scope is a
        // fresh CoroutineScope, not a lifecycle scope, and its Job is kept in job.
        job = CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            withContext(Dispatchers.Main) {
                this@HomeFragment.updateJsonHomeAnimation()
            }
        }
    }

    override fun handlerBackPressed() {
        super.handlerBackPressed()
        // The exit confirmation is shown after the base handling runs.
        showConfirmExitDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending callback and message, including the random-gift
        // runnable.
        handlerRandomUserGetGift.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Only after a settings trip: if permission is now held, the recorded action is replayed
        // as in the launcher, without the first-time popup. If it is still missing, typePermission
        // is kept.
        if (isGoToSetting) {
            isGoToSetting = false
            if (mActivity.checkCameraPermission()) {
                grantPermissionDialog?.dismiss()
                when (typePermission) {
                    TypePermission.ENHANCE -> {
                        typePermission = TypePermission.NONE
                        replaceChoosePhotoFragment(true)
                    }

                    TypePermission.SPIN_WHEEL -> {
                        replaceChoosePhotoFragment(true)
                    }

                    TypePermission.CLICK_FROM_NOTIFY -> {
                        replaceAlbumFragmentFromNotify(true)
                    }


                    else -> {}
                }
                typePermission = TypePermission.NONE

            }
        }

        try {
            // Reloads images on every resume. Exceptions from the synchronous part, such as the
            // database read, only hide the loading indicator.
            getImageAll()

        } catch (e: Exception) {
            logD(this@HomeFragment, "LC: ===> getImageAll  ERRROR: $e")
            hideLoading()
        }

        // A true result selects the highlighted icon for all three spin-wheel images; otherwise
        // the plain icon is used.
        if (StorageSpinWheel.totalTicket()) {
            binding.icLucky.setImageResource(R.drawable.ic_spin_wheel_home_selected)
            binding.icLuckySticky.setImageResource(R.drawable.ic_spin_wheel_home_selected)
            binding.icSpinLn.setImageResource(R.drawable.ic_spin_wheel_home_selected)
        } else {
            binding.icLucky.setImageResource(R.drawable.ic_spin_wheel_home)
            binding.icLucky.setImageResource(R.drawable.ic_spin_wheel_home)
            binding.icLuckySticky.setImageResource(R.drawable.ic_spin_wheel_home)
            binding.icSpinLn.setImageResource(R.drawable.ic_spin_wheel_home)
        }
        // Spin reward and spin interstitial ads are initialised on every resume.
        mActivity.initAdsRewardSpinWheel()
        mActivity.initAdsInterSpinStep()
    }

    override fun onStart() {
        super.onStart()
        // Requests a fresh native ad on every start, after setting the state flow back to false.
        if (isAllowToToShowAds(FirebaseRemote.isShowNativeHome)) {
            nativeAdStateFlow.value = false
            AdsProvider.adNativeHome.loadAds(activity = mActivity)
        }
    }
}
