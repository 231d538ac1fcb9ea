/*
 * Shared base for the app's activities: on creation it applies the saved locale and fullscreen
 * mode, records the launch intent in history and loads spin-wheel style progress, and it also
 * handles ad loading and showing, the premium purchase dialog, permission requests and a reminder
 * notification. setupRemoteConfig fetches Firebase Remote Config; on success fetchDataRemote
 * copies dozens of keys into static holders such as FirebaseRemote, ABTestingUtil, StorageCommon
 * and TimeLimitUtils and then hands control to a callback, while on failure the subclass hook
 * actionLoadAdsSplashWhenFetchData runs instead. CheckOpenDialog.isOpen is set and
 * AppOpenManager's disableAppResume is called before the purchase dialog, the reward ad and the
 * permission request. Background work started with runBackground is tracked in compositeDisposable
 * and cancelled in onDestroy.
 */
package com.branovex.backgrounderaser

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.RemoteViews
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.ApiParamFromJson
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.inapp.InAppPurchaseDialog4
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.TimeLimitUtils
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.AibiActivity
import com.zenrarix.Intro.view.ShareAibiActivity
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.firebaseremote.InterestNotifyRemote
import com.zenrarix.firebaseremote.NameServiceRemote
import com.zenrarix.firebaseremote.SequenceNotifyRemote
import com.zenrarix.reminder.DelayPushNotifyLock
import com.zenrarix.reminder.MyNotificationManager
import com.zenrarix.remove_object.RemoveObjectUtils
import com.zenrarix.service.HistoryManager
import com.zenrarix.spinwheel.model.EventSpinWheelId
import com.zenrarix.spinwheel.model.EventStatusModel
import com.zenrarix.spinwheel.utils.StatusWheel
import com.bratavel.spinwheel.ui.dialog.RotationLuckDialogV2
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.AmazingFeatureUtil
import com.branovex.backgrounderaser.utils.BitmapUtils
import com.branovex.backgrounderaser.utils.ConnectionUtil
import com.branovex.backgrounderaser.utils.FeatureFocusUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.talvinia.app.monetization.AdsProvider
import com.talvinia.storage.device_api.CurrentAPI

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

/**
 * Declared open so screens extend it; subclasses may override setFullscreen, hideSystemBars,
 * addProducts and actionLoadAdsSplashWhenFetchData, whose base versions are empty or apply default
 * flags.
 */
open class BaseActivity : AppCompatActivity() {
    private val TAG = "BaseActivity"
    /**
     * Spin-wheel style progress, loaded from StatusWheel in onCreate and replaced as a whole by
     * handlerSpinWheel; the empty list here only lasts until onCreate runs.
     */
    private var arrProcessStyles: MutableList<Int> = ArrayList()
    /**
     * Returns true only when the fragment's dialog exists, is on screen and the fragment is not
     * being removed; a null fragment gives false.
     */
    fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        if (dialogFragment == null) {
            return false
        }

        // The dialog is inspected in every case except when the activity is both destroyed and
        // finishing; only that combination returns false without looking at the dialog.
        if (!this.isDestroyed || !this.isFinishing) {
            return dialogFragment.dialog != null &&
                    dialogFragment.dialog!!.isShowing &&
                    !dialogFragment.isRemoving
        }
        return false
    }

    /**
     * Only the exact string "all_platform" selects the meta layout; any other value held in
     * FirebaseRemote selects the default home layout.
     */
    fun getLayoutNativeAdsHome(): Int {
        return if (FirebaseRemote.uiHomeResistMeta == "all_platform") R.layout.native_ads_home_meta else R.layout.native_ads_home
    }

    /**
     * On API 30 and above the window draws under the system bars and both bars are hidden,
     * returning briefly on a swipe; if insetsController is null nothing is hidden. Older versions
     * get the matching visibility flags. onWindowFocusChanged later overwrites the decor view
     * flags with hideSystemBars() whenever focus returns.
     */
    protected open fun setFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController?.let {
                it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                it.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * Camera plus one storage permission must both be granted: READ_MEDIA_IMAGES on API 33 and
     * above, WRITE_EXTERNAL_STORAGE below. POST_NOTIFICATIONS, which requestCameraPermission also
     * asks for, is not part of this check, so a denied notification permission does not make this
     * return false.
     */
    fun checkCameraPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
                &&
                (if (CurrentAPI.isApi33orHigher()) ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) ==
                        PackageManager.PERMISSION_GRANTED
                else ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) ==
                        PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The premium dialog (InAppPurchaseDialog4): Continue subscribes when online; onDismiss runs
     * when it closes.
     */
    fun showPremiumDialog(clickAt: String, onDismiss: () -> Unit): InAppPurchaseDialog4 {
        // Set here and reset only in onDismissInapp, so any code reading CheckOpenDialog.isOpen
        // sees a dialog as open for the whole life of this one.
        CheckOpenDialog.isOpen = true
        // Called before the dialog appears, so AppOpenManager's resume behaviour is off while the
        // purchase dialog and any purchase flow it starts are in front.
        AppOpenManager.getInstance().disableAppResume()
        val dialog = InAppPurchaseDialog4(clickAt)
        dialog.iInappPurchaseListener = object : InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {
                // Without internet a toast is shown and no purchase starts; otherwise
                // packageSelect is passed unchanged to AppPurchase.subscribe.
                if (!ConnectionUtil.checkForInternet(this@BaseActivity)) {
                    Toast.makeText(this@BaseActivity, getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
                    return
                }
                AppPurchase.getInstance().subscribe(this@BaseActivity, packageSelect)
            }

            override fun onDismissInapp() {
                CheckOpenDialog.isOpen = false
                onDismiss()
            }
        }
        // The tag names the fragment in the fragment manager; the returned instance lets the
        // caller keep or dismiss it.
        dialog.show(supportFragmentManager, "INAPP_PURCHASE_DIALOG")
        return dialog
    }

    //region Spin wheel
    fun handlerSpinWheel() {
        // The list is replaced by whatever handleCountStyleAndReset returns before statusStyles
        // receives it, so statusStyles always works on the updated list.
        arrProcessStyles =
            StatusWheel.handleCountStyleAndReset(arrProcessStyles)

        StatusWheel.statusStyles(arrProcessStyles)
    }

    /**
     * The single rotation dialog this activity keeps a reference to; showRotationDialog replaces
     * it on each call.
     */
    var rotationLuckDialog: RotationLuckDialogV2? = null

    /**
     * onDismiss and onSpinNow are handed, with the optional callback, to RotationDialogListener;
     * this method itself only replaces and shows the dialog.
     */
    protected fun showRotationDialog(
        callback: ((isEnableBtnSpin: Boolean) -> Unit)? = null,
        onDismiss: () -> Unit,
        onSpinNow: (VersionEnhance?) -> Unit
    ) {
        // With a callback, readiness is reported once right away and again each time the dialog is dismissed.
        callback?.let { checkRewardForSpinWheel(callback) }
        // A new dialog instance is built on every call. The previous instance in
        // rotationLuckDialog is dismissed first if it is still added.
        rotationLuckDialog?.let { if (it.isAdded) it.dismiss() }
        rotationLuckDialog = null
        RotationLuckDialogV2.newInstance().also { it ->
            it.onRotationLuckDialogListener =
                RotationDialogListener(callback, onDismiss, this@BaseActivity, onSpinNow)
            rotationLuckDialog = it
        }

        // A freshly created instance has no dialog yet, so isDialogFragmentShowing returns false
        // for it and show runs.
        if (!this.isDialogFragmentShowing(rotationLuckDialog)) {
            rotationLuckDialog!!.show(
                supportFragmentManager,
                "RotationLuckDialogV2"
            )
        }
    }

    /**
     * Scans every EventSpinWheelId and stops at the first event that is ready and not yet
     * received; a received event never enables the wheel, whatever its ready state. Example:
     * statuses received+ready, not received+not ready, not received+ready give false, false, then
     * true at the third, where the loop breaks. With no ready unreceived event the callback gets
     * false. The callback runs synchronously before this method returns.
     */
    fun checkRewardForSpinWheel(callback: (isEnableSpin: Boolean) -> Unit) {
        var isEnableForSpinWheel = false
        for (value in EventSpinWheelId.values()) {
            val rewardStatus: EventStatusModel =
                SharePreferencesManager.getInstance().getEventStatus(value)
            isEnableForSpinWheel = if (rewardStatus.isReceived) {
                isEnableForSpinWheel || false
            } else {
                isEnableForSpinWheel || rewardStatus.isReady
            }
            if (isEnableForSpinWheel) {
                break
            }
        }
        // Check ready for spin wheel
        callback.invoke(isEnableForSpinWheel)
    }
    //endregion

    //region Ads
    protected fun configAds() {
        // init runs first with the identifier list; the setters after it configure the same Admob
        // singleton.
        Admob.getInstance().init(this, getListTestDeviceId())
        Admob.getInstance().setFan(true)
        Admob.getInstance().setAppLovin(true)
        Admob.getInstance().setColony(true)
        // setNumToShowAds receives a fixed 2 here.
        Admob.getInstance().setNumToShowAds(2)
        Admob.getInstance().setOpenActivityAfterShowInterAds(true)
    }

    /**
     * Builds a fresh list of five fixed identifier strings on each call; in this class it is read
     * only by configAds.
     */
    private fun getListTestDeviceId(): List<String> {
        val list: MutableList<String> = ArrayList()
        list.add("71EE5E1FE7387B101A4E97B7455C7E8D")
        list.add("2749DE96DA654B83523619E83F97AEF9")
        list.add("4BD458E9A3110FE16EA87467CD87348D")
        list.add("D8185E59A643A62B3E4930896D04E8C6")
        list.add("1AB1217C2EE935D73D24939FCF65AF1C")
        return list
    }
    //endregion

    fun setupRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // With a 3600-second minimum interval, a fetch within an hour of the last successful one
        // may be served from cached values instead of the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The listener is registered with this activity, so Play services removes it if the
        // activity stops before the task completes, and then neither branch runs.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
            if (it.isSuccessful) {
                val updated = it.result
                // On success every value is copied by fetchDataRemote, which ends by invoking
                // SetupRemoteConfigAction; on failure only actionLoadAdsSplashWhenFetchData runs,
                // so no remote value is copied and the static holders keep their previous
                // contents.
                fetchDataRemote(remoteConfig, SetupRemoteConfigAction(this@BaseActivity))
            } else {
                actionLoadAdsSplashWhenFetchData()
                Log.e("FirebaseRemote", "fetch error")
            }
        }
    }

    /**
     * Copies remote values into static holders in a fixed order and invokes callback as its last
     * step. Under Remote Config's static defaults a missing boolean key reads as false and a
     * missing numeric key as 0. Any call that throws, such as a JSONObject built from a string
     * that is not a JSON object, ends the sequence: later keys are not copied and callback never
     * runs.
     */
    private fun fetchDataRemote(remoteConfig: FirebaseRemoteConfig, callback: () -> Unit) {
        // Start mark for the first-fetch duration logged further down; it measures only the
        // copying in this method, not the network fetch that finished before it.
        val startTimeFetch = System.currentTimeMillis()
        loadAdsFromFirebase(remoteConfig)
        logD(this, "splashCheck: ${remoteConfig.getBoolean("reward_wartermark")}")
        FirebaseRemote.isShowNativeHome =
            remoteConfig.getBoolean(FirebaseRemote.REMOTE_ADS_NATIVE_HOME)

        FirebaseRemote.showBannerLanding =
            remoteConfig.getBoolean("banner_landing")
        FirebaseRemote.showNativeLockScreen =
            remoteConfig.getBoolean("nattive_exit_noti")
        FirebaseRemote.showNativeExit =
            remoteConfig.getBoolean("native_exit")
        FirebaseRemote.isShowNativeEdit =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_ADS_NATIVE_EDIT))
        FirebaseRemote.isShowNativeOnBoarding =
            remoteConfig.getBoolean(FirebaseRemote.REMOTE_ADS_NATIVE_ONBOARDING)
        Log.d(
            TAG,
            "fetchDataRemote: ${remoteConfig.getBoolean(FirebaseRemote.REMOTE_ADS_NATIVE_ONBOARDING)}"
        )
        FirebaseRemote.isShowNativeLanguage =
            remoteConfig.getBoolean(FirebaseRemote.REMOTE_ADS_NATIVE_LANGUAGE)
        FirebaseRemote.isShowNativeSuccess =
            remoteConfig.getBoolean(FirebaseRemote.REMOTE_ADS_NATIVE_SUCCESS)
        // This log runs before the assignment below, so it prints the previous static value next
        // to the new remote one.
        Log.e(
            "TAG", "fetchDataRemote: ===================> " +
                    FirebaseRemote.isShowAdsResume + ", " + remoteConfig.getBoolean(
                FirebaseRemote.REMOTE_ADS_RESUME
            )
        )
        FirebaseRemote.isShowAdsResume =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_ADS_RESUME))
        FirebaseRemote.isShowAdsSplash =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_SPLASH))
        FirebaseRemote.isShowInterHome =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_INTER_HOME))
        FirebaseRemote.isShowAdsReward =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_REWARDS))
        FirebaseRemote.isShowInterOtherApp =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_INTER_ORTHER_APP))
        FirebaseRemote.isShowInlineBanner =
            remoteConfig.getBoolean((FirebaseRemote.INLINE_BANNER))
        FirebaseRemote.isShowRateHome =
            remoteConfig.getBoolean((FirebaseRemote.SHOW_RATE_HOME))
        FirebaseRemote.isShowRateExit =
            remoteConfig.getBoolean((FirebaseRemote.SHOW_RATE_EXIT))


        ABTestingUtil.setListRateIntHome(remoteConfig.getString("list_rate_in_home"))
        ABTestingUtil.setListRateIntShare(remoteConfig.getString("list_rate_in_share"))

        FirebaseRemote.listRateExit = remoteConfig.getString(FirebaseRemote.LIST_RATE_EXIT)
        FirebaseRemote.listRateHome = remoteConfig.getString(FirebaseRemote.LIST_RATE_HOME)
        // getLong returns a Long and toInt keeps only its low 32 bits, so 2147483648 becomes
        // -2147483648; every toInt() conversion in this method behaves the same way.
        FirebaseRemote.countStar = remoteConfig.getLong((FirebaseRemote.COUNT_STAR)).toInt()
        FirebaseRemote.isShowAdsInterOnboarding =
            remoteConfig.getBoolean((FirebaseRemote.REMOTE_INTER_TUTORIAL))
        FirebaseRemote.isShowBackgroundColorInResultScreen =
            remoteConfig.getBoolean("show_background_color_in_result_screen")
        FirebaseRemote.freeNoAdsBefore =
            remoteConfig.getLong("free_no_ads_before").toInt()
        FirebaseRemote.listShowPurchaseDialog =
            remoteConfig.getString(FirebaseRemote.LIST_SHOW_PURCHASE_DIALOG)
        FirebaseRemote.connectionBaseTimeOut =
            remoteConfig.getLong(FirebaseRemote.CONNECTION_TIME_OUT).toInt()
        FirebaseRemote.connectionV2TimeOut =
            remoteConfig.getLong(FirebaseRemote.ENHANCE_V2_CONNECTION_TIME_OUT).toInt()
        FirebaseRemote.connectionV3TimeOut =
            remoteConfig.getLong(FirebaseRemote.ENHANCE_V3_CONNECTION_TIME_OUT).toInt()
        FirebaseRemote.showCloseButtonOnUploadingDialog =
            remoteConfig.getBoolean(FirebaseRemote.SHOW_CLOSE_BUTTON_ON_UPLOADING_DIALOG)
        FirebaseRemote.sslVerify = remoteConfig.getBoolean(FirebaseRemote.SSL_VERIFY)
        FirebaseRemote.enhancev2MaxImageArea =
            remoteConfig.getLong("max_uploaded_image_area_v2").toInt()
        FirebaseRemote.enhancev3MaxImageArea =
            remoteConfig.getLong("max_uploaded_image_area_v3").toInt()
        FirebaseRemote.isListFacePhoto = remoteConfig.getBoolean(FirebaseRemote.IS_LIST_FACE_PHOTO)

        // These two image-area values are passed this activity as context, unlike the plain static
        // assignments around them.
        SharePreferenceUtils.setUploadedImageArea(
            this,
            remoteConfig.getLong(BitmapUtils.REMOTE_UPLOADED_IMAGE_AREA).toInt()
        )

        SharePreferenceUtils.setUploadedImageAreaPRO(
            this,
            remoteConfig.getLong(BitmapUtils.REMOTE_UPLOADED_IMAGE_AREA_PRO).toInt()
        )
        ABTestingUtil.setTesting(remoteConfig.getBoolean("show_option5"))
        FeatureFocusUtil.listMainEdit = remoteConfig.getString("features_main_edit")
        AmazingFeatureUtil.setListAmazingFeatures(
            remoteConfig.getString("amazing_features"))
        AmazingFeatureUtil.setListFeatureSlide(
            remoteConfig.getString("home_203_feature_order"))
        ABTestingUtil.setOptionUI(remoteConfig.getLong("home_option12").toInt())
        ABTestingUtil.setOptionHOME(remoteConfig.getLong("home_146_200").toInt())
        ABTestingUtil.setOptionHomeNew(
            remoteConfig.getLong("home_146_200_203").toInt())
        ABTestingUtil.setTemplatesData(remoteConfig.getString("template_filter"))
        ABTestingUtil.setCompressValue(remoteConfig.getLong("compress_value").toInt())
        ABTestingUtil.setPurchasePackageOption(
            remoteConfig.getString("purchase_package_option").toString())
        Log.e("fetchDataRemote", "fetchDataRemote: ${ABTestingUtil.getCompressValue()}")
        StorageCommon.getInstance().setLinkApi(remoteConfig.getString("ab_1"))
        StorageCommon.getInstance()
            .setLinkApiForPaidUser(remoteConfig.getString("ab_2"))
        StorageCommon.getInstance()
            .linkApiV2 = remoteConfig.getString(FirebaseRemote.ENHANCE_V2_API)
        StorageCommon.getInstance()
            .linkApiV3 = remoteConfig.getString(FirebaseRemote.ENHANCE_V3_API)
        // The value is stored only when it is a plain decimal integer. Otherwise the previous
        // value is kept and the rest of this method still runs.
        remoteConfig.getString("tracking_image_upload_size").toIntOrNull()?.let {
            ABTestingUtil.setTrackingUploadSize(it)
        }

        TimeLimitUtils.setApiV2FreeNumberTotal(
            remoteConfig.getLong("api_v2_free_number").toInt())
        TimeLimitUtils.setApiV3FreeNumberTotal(
            remoteConfig.getLong("api_v3_free_number").toInt())
        Log.e(
            TAG,
            "-----------> ${remoteConfig.getLong("api_v2_free_number")}, " +
                    "---------_> ${remoteConfig.getLong("api_v3_free_number")}"
        )

        ABTestingUtil.setShowTips(remoteConfig.getBoolean("show_tip"))
        ABTestingUtil.setShowV2V3InHome(remoteConfig.getBoolean("show_v2_v3_home"))
        // Each call parses its string as JSON and stores settings for one VersionEnhance. They run
        // in this order, so a malformed value for an early key such as var stops every later call
        // and all remaining assignments in this method.
        setParamForArtVersion(remoteConfig.getString("var"), VersionEnhance.VAR)
        setParamForArtVersion(remoteConfig.getString("anime"), VersionEnhance.ANIME)
        setParamForArtVersion(remoteConfig.getString("art"), VersionEnhance.ART)
        setParamForArtVersion(remoteConfig.getString("art1"), VersionEnhance.ART_V1)
        setParamForArtVersion(remoteConfig.getString("art2"), VersionEnhance.ART_V2)
        setParamForArtVersion(remoteConfig.getString("art3"), VersionEnhance.ART_V3)
        setParamForArtVersion(remoteConfig.getString("paint1"), VersionEnhance.PAINT_1)
        setParamForArtVersion(remoteConfig.getString("paint2"), VersionEnhance.PAINT_2)
        setParamForArtVersion(remoteConfig.getString("paint3"), VersionEnhance.PAINT_3)
        setParamForArtVersion(remoteConfig.getString("paint4"), VersionEnhance.PAINT_4)
        setParamForArtVersion(remoteConfig.getString("paint5"), VersionEnhance.PAINT_5)

        setParamForArtVersion(remoteConfig.getString("color"), VersionEnhance.COLOR)
        setParamForArtVersion(remoteConfig.getString("x4k"), VersionEnhance._4K)
        setParamForArtVersion(remoteConfig.getString("remove_obj"), VersionEnhance.REMOVE_OBJ)
        setParamForArtVersion(remoteConfig.getString("hair_color"), VersionEnhance.HAIR_COLOR)
        FirebaseRemote.showCloseInSelection =
            remoteConfig.getBoolean("show_close_button_dialog")

        Log.d(TAG, "===> remote show ads splash : ${remoteConfig.getString("remove_obj")}")
        Log.d(TAG, "===> remote show ads splash : ${remoteConfig.getString("x4k")}")
        Log.d(TAG, "===> remote show ads splash : ${remoteConfig.getString("paint5")}")
        Log.d(TAG, "===> remote show ads splash : ${remoteConfig.getString("var")}")
        Log.d(TAG, "===> remote show ads splash : ${remoteConfig.getString("svr")}")

        FirebaseRemote.remoteTypeAdsSplash = remoteConfig.getString("splash_ad_loading")
        FirebaseRemote.remoteTypeAdsSplashV2 = remoteConfig.getString("splash_ad_loading_2")
        FirebaseRemote.remoteTypeAdsSplashMedium = remoteConfig.getString("inter_splash_3_loading")
        ABTestingUtil.setFreeEnhanceArtV1(
            remoteConfig.getBoolean("free_enhance_art_v1"))
        ABTestingUtil.setFreeEnhanceArtV4(
            remoteConfig.getBoolean("free_enhance_paint_v1"))
        FirebaseRemote.showSubOnStart =
            remoteConfig.getBoolean("show_sub_on_start")
        FirebaseRemote.freeArt1Paint1 =
            remoteConfig.getBoolean("free_no_ads_art1_paint1")

        FirebaseRemote.remoteTypeAdsLanguage =
            remoteConfig.getString("language_ad_loading")
        logD(
            this,
            "LC: ===> ${remoteConfig.getString("show_hide_enhance_services")}"
        )

        FirebaseRemote.remoteTypeAdsNativeOnboarding =
            remoteConfig.getString("native_onboarding_2")
        FirebaseRemote.showAdsSplashPriority =
            remoteConfig.getBoolean("show_ads_splash_priority")
        ABTestingUtil.setSubPriority(remoteConfig.getString("pop_up_sub_view"))

        logD(
            this,
            "LC: ====> LIST_VERSION_ENHANCE_SHOW : ${
                remoteConfig.getString("show_hide_enhance_services")
            }"
        )
        setListVersionEnhanceShow(remoteConfig.getString("show_hide_enhance_services"))

        // The animation key is also parsed as a JSON object here; a value that is not one throws
        // and ends the method before the notification and ad settings below are copied.
        TimeLimitUtils.setAnimationFreeNumberTotal(
            JSONObject(remoteConfig.getString("animation")))

        FirebaseRemote.typeAdsMediumInterTutorial =
            remoteConfig.getString("inter_3_tutorial_loading")

        FirebaseRemote.showAdsBanner = remoteConfig.getBoolean("banner")
        FirebaseRemote.setListVersionNotiLock(
            remoteConfig.getString("list_noti_lock"))
        FirebaseRemote.setTimeNotiLockAlternation(
            remoteConfig.getLong("time_noti_lock").toInt())

        FirebaseRemote.timeNotifyLock48h =
            remoteConfig.getLong("time_show_noti_list_enhance").toInt()
        FirebaseRemote.listVersionNotifyLock48h =
            remoteConfig.getString("noti_lock_face_2_days")
        FirebaseRemote.showUiWaterMark =
            remoteConfig.getBoolean("ui_watermask")
        FirebaseRemote.showFloatingHome =
            remoteConfig.getBoolean("show_floating_home")
        FirebaseRemote.setShowRewardSaveVideo(
            remoteConfig.getBoolean("SHOW_REWARD_SAVE_VIDEO"))
        ABTestingUtil.setShowRateInHome(remoteConfig.getBoolean("show_rate_in_home"))
        ABTestingUtil.setShowRateInShare(remoteConfig.getBoolean("show_rate_in_share"))
        logD(this, "ADS INTER MEDIUM: ${remoteConfig.getBoolean("ui_watermask")}")
        // Seconds since SplashActivity.timeStartApp, truncated by integer division: 2999 ms gives
        // 2, which trackingTimeFetchRemote files under the 1-to-3-second event.
        val timeFetch = ((System.currentTimeMillis() - SplashActivity.timeStartApp) / 1000).toInt()
        trackingTimeFetchRemote(timeFetch)

        // The first-fetch flag is cleared before logging, so TIME_FETCH_DATA_FIRST_OPEN is sent at
        // most once while that preference stays false.
        if (SharePreferenceUtils.isFirstFetchData(this)) {
            SharePreferenceUtils.setFirstFetchData(this, false)
            TrackingEvent.init(this)
                .logEventTimeFetchDataFirst(
                    "TIME_FETCH_DATA_FIRST_OPEN",
                    (System.currentTimeMillis() - startTimeFetch).toString()
                )
        }

        SequenceNotifyRemote.setSeqNotifyRemote(remoteConfig.getString(
            "sequence_noti"
        ))

        InterestNotifyRemote.interestNotifyRemote = remoteConfig.getString(
            "interested_noti"
        )
        NameServiceRemote.remoteNameService = remoteConfig.getString(
            "svr"
        )
        logD(
            this, "LC: remoteNameService: ${
                remoteConfig.getString(
                    "sequence_noti"
                )
            }"
        )
        DelayPushNotifyLock.setDelayPushNotifyLock(remoteConfig.getString(
            "noti_lock_close"
        ))


        DelayPushNotifyLock.setDelayPushNotifyLock(
            remoteConfig.getString("noti_lock_close"))
        FirebaseRemote.setNumberRandomClickNotiLock(
            remoteConfig.getLong("random_number_click_noti_lock")
                .toInt())
        FirebaseRemote.resultPreSave =
            remoteConfig.getString("result_pre_save")

        FirebaseRemote.showConfirmLanguage =
            remoteConfig.getBoolean("show_confirm_languge")
        FirebaseRemote.showAdsConfirmLanguage =
            remoteConfig.getBoolean("confirm_languge")

            FirebaseRemote.enableUMP =
            remoteConfig.getBoolean("enable_ump")
        FirebaseRemote.isShowLFO2 =
            remoteConfig.getBoolean("LFO2")
        FirebaseRemote.isShowNativeLFO2 =
            remoteConfig.getBoolean("show_native_lfo2")
        FirebaseRemote.isShowNativeHome2 =
            remoteConfig.getBoolean("native_Home2")
        FirebaseRemote.isShowNativeLFO22Floor =
            remoteConfig.getBoolean("native_language2_2floor")
        FirebaseRemote.isShowRewardLucky =
            remoteConfig.getBoolean("reward_lucky")
        FirebaseRemote.styleStep =
            remoteConfig.getLong("Style_step").toInt()
        FirebaseRemote.spinStep =
            remoteConfig.getLong("Sprin_step").toInt()
        FirebaseRemote.timesShowSpinWheel =
            remoteConfig.getString("view_popup_reward")
        FirebaseRemote.showSliderHome =
            remoteConfig.getBoolean("show_slider_home")
        FirebaseRemote.uiLFOResistMeta =
            remoteConfig.getString("ui_lfo_resist_meta")
        FirebaseRemote.uiOnboardingResistMeta =
            remoteConfig.getString("ui_onboarding_resist_meta")
        FirebaseRemote.uiHomeResistMeta =
            remoteConfig.getString("ui_home_resist_meta")
        FirebaseRemote.setShowToastCheckAdsMeta(
            remoteConfig.getBoolean("SHOW_TOAST_CHECK_ADS_META"))
        FirebaseRemote.showBannerSplash =
            remoteConfig.getBoolean("banner_splash")
        FirebaseRemote.showCollapBannerLoading =
            remoteConfig.getBoolean("collap_banner_loading")
        FirebaseRemote.showAdsRewardGen =
            remoteConfig.getBoolean("reward_gen")
        logD(
            this, "LC: ===> check ads reward gen: ${
                remoteConfig.getBoolean(
                    "reward_gen"
                )
            }"
        )
        FirebaseRemote.showAdsNativeResult =
            remoteConfig.getBoolean("native_Result")
        FirebaseRemote.showAdsNativeSaved =
            remoteConfig.getBoolean("native_saved")
        FirebaseRemote.showNativeExitResult =
            remoteConfig.getBoolean("native_exit_results")
        FirebaseRemote.showAdsRewardSaved =
            remoteConfig.getBoolean("reward_saved")
        FirebaseRemote.showAdsCollapsibleBannerSecure =
            remoteConfig.getBoolean("Collap_banner_secure")
        FirebaseRemote.showAdsInterSpinStep =
            remoteConfig.getBoolean("inter_spin")
        FirebaseRemote.interSpinStep =
            remoteConfig.getLong("inter_spin_step").toInt()
        FirebaseRemote.showAdsInterBackSelectStyle =
            remoteConfig.getBoolean("inter_back_select_style")
        FirebaseRemote.interBackSelectStyleStep =
            remoteConfig.getLong("inter_back_select_style_step")
                .toInt()
        FirebaseRemote.typeLoadAdsLFO1 =
            remoteConfig.getString("language_ad_2floor")
        FirebaseRemote.typeLoadAdsLFO2 =
            remoteConfig.getString("language2_ad_2floor")

        FirebaseRemote.typeLoadAdsRewardGen =
            remoteConfig.getString("reward_gen_2floor")
        FirebaseRemote.typeLoadAdsOnboarding2Floor =
            remoteConfig.getString("native_onboaring_2floor")

        FirebaseRemote.typeLoadAdsOpenSplash =
            remoteConfig.getString("app_open_splash_2")
        FirebaseRemote.uiAdLFO =
            remoteConfig.getString("ui_ad_lfo")
        FirebaseRemote.uiAdOnboarding =
            remoteConfig.getString("ui_ad_onboarding")
        FirebaseRemote.typeloadAdsSecure =
            remoteConfig.getString("ad_secure")
        FirebaseRemote.typeloadAdsLanding1 =
            remoteConfig.getBoolean("collap_landing_gift")
        FirebaseRemote.typeloadAdsLanding2 =
            remoteConfig.getBoolean("collap_landing_gift_success")
        FirebaseRemote.setKeyUpdateState(
            remoteConfig.getString("REMOTE_KEY_UPDATE"))
        FirebaseRemote.setShowUpdateTimes(
            remoteConfig.getLong("SHOW_UPDATE_TIMES").toInt())

        FirebaseRemote.notiGiftScreen =
            remoteConfig.getBoolean("noti_gift_LockScreen")

        FirebaseRemote.notiFullScreenTime =
            remoteConfig.getString("Notification_gift_time")


        FirebaseRemote.notiStatus =
            remoteConfig.getBoolean("noti_reward")


        FirebaseRemote.notiStatusTime =
            remoteConfig.getString("Notification_reward_time")
        FirebaseRemote.showNativeOBFUllScreen=remoteConfig.getString("native_onboarding_fullscr")

        // Runs only after every value above is stored, so code in the callback can read any of
        // them.
        callback.invoke()
    }

    /**
     * Empty hook that setupRemoteConfig calls only when the fetch fails; subclasses may override
     * it.
     */
    open fun actionLoadAdsSplashWhenFetchData() {}

    /**
     * Parses paramString into a JSONObject, wraps it in ApiParamFromJson and stores per-version
     * settings: a URL, a connection timeout under a FirebaseRemote key, and max image area and
     * free-count values under fixed string keys. The five PAINT versions use the ART_4 to ART_8
     * key names, so PAINT_1 writes ENHANCE_ART_4_MAX_IMAGE_AREA and PAINT_5 writes
     * ENHANCE_ART_8_MAX_IMAGE_AREA. A version without a branch is parsed and then ignored.
     */
    private fun setParamForArtVersion(paramString: String, versionArt: VersionEnhance) {
        logD(this, "version: $versionArt setParamForArtVersion")
        val jsonObject = JSONObject(paramString)
        val apiParamFromJson = ApiParamFromJson(jsonObject).getInstance()
        when (versionArt) {
            VersionEnhance.COLOR -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.COLOR)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_COLOR_1_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_COLOR_1_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_COLOR_1_FREE_NUMBER_TOTAL")
                // COLOR is the only branch that also stores an API key.
                apiParamFromJson.setApiKeyToStorage(VersionEnhance.COLOR)
            }
            VersionEnhance._4K -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance._4K)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_4K_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_4K_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_4K_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.VAR -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.VAR)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_VAR_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_VAR_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_VAR_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.ANIME -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.ANIME)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ANIME_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ANIME_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ANIME_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.ART -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.ART)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.ART_V1 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.ART_V1)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_1_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_1_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_1_FREE_NUMBER_TOTAL")
            }

            VersionEnhance.ART_V2 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.ART_V2)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_2_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_2_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_2_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.ART_V3 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.ART_V3)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_3_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_3_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_3_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.PAINT_1 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.PAINT_1)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_4_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_4_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_4_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.PAINT_2 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.PAINT_2)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_5_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_5_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_5_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.PAINT_3 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.PAINT_3)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_6_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_6_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_6_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.PAINT_4 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.PAINT_4)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_7_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_7_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_7_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.PAINT_5 -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.PAINT_5)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_ART_8_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_ART_8_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_ART_8_FREE_NUMBER_TOTAL")
            }

            VersionEnhance.REMOVE_OBJ -> {
                // REMOVE_OBJ takes its URL through RemoveObjectUtils from the raw JSON instead of
                // setUrlToStorage; its other three settings follow the same pattern as the other
                // branches.
                RemoveObjectUtils.getUrlRemoveObject(jsonObject)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_REMOVE_OBJ_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_REMOVE_OBJ_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_REMOVE_OBJ_FREE_NUMBER_TOTAL")
            }
            VersionEnhance.HAIR_COLOR -> {
                apiParamFromJson.setUrlToStorage(VersionEnhance.HAIR_COLOR)
                apiParamFromJson.setTimeOutToSharePre(FirebaseRemote.ENHANCE_HAIR_COLOR_CONNECTION_TIME_OUT)
                apiParamFromJson.setMaxAreaToSharePre("ENHANCE_HAIR_COLOR_MAX_IMAGE_AREA")
                apiParamFromJson.setLimitTimeToSharePre("API_HAIR_COLOR_FREE_NUMBER_TOTAL")
            }
            else -> {}
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    protected open fun addProducts() {
    }

    /**
     * Loads the watermark reward ad only when isAllowToToShowAds passes for its remote flag, and
     * config receives the result of that same check. The two methods below follow the same
     * pattern, each with its own flag and AdsProvider slot.
     */
    fun initAdsInterRewardWatermark() {
        if (isAllowToToShowAds(FirebaseRemote.showUiWaterMark)) {
            AdsProvider.adRewardWaterMark.config(isAllowToToShowAds(FirebaseRemote.showUiWaterMark))
            AdsProvider.adRewardWaterMark.loadAds(this)
        }
    }

    fun initAdsRewardSpinWheel() {
        if (isAllowToToShowAds(FirebaseRemote.isShowRewardLucky)) {
            AdsProvider.adRewardLucky.config(isAllowToToShowAds(FirebaseRemote.isShowRewardLucky))
            AdsProvider.adRewardLucky.loadAds(this)
        }
    }

    fun initAdsInterSpinStep() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep)) {
            AdsProvider.adInterSpin.config(isAllowToToShowAds(FirebaseRemote.showAdsInterSpinStep))
            AdsProvider.adInterSpin.loadAds(this)
        }
    }

    /**
     * The layout depends on uiLFOResistMeta: "all_platform" selects native_ads_language_new, any
     * other value native_ads_language. A loaded ad is posted, so LiveData observers receive it on
     * the main thread; a failure only logs and leaves valueAds unchanged.
     */
    fun initAdsNativeLanguageOld(idAds: String, valueAds: MutableLiveData<ApNativeAd>) {
        AperoAd.getInstance().loadNativeAdResultCallback(
            this, idAds,
            if (FirebaseRemote.uiLFOResistMeta == "all_platform") R.layout.native_ads_language_new else R.layout.native_ads_language,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    valueAds.postValue(nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "native language failed to load: $idAds")
                }
            }
        )
    }

    /**
     * Passes both unit ids to loadNativePrioritySameTime with the fixed native_ads_language
     * layout, unlike the older method, which switches layout on uiLFOResistMeta. Loaded ads reach
     * valueAds the same way, and a failure only logs.
     */
    fun initAdsNativeLanguagePriority(
        idHighFloor: String,
        idALlPrice: String,
        valueAds: MutableLiveData<ApNativeAd>
    ) {
        AperoAd.getInstance().loadNativePrioritySameTime(
            this,
            idHighFloor,
            idALlPrice,
            R.layout.native_ads_language,
            object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    super.onNativeAdLoaded(nativeAd)
                    valueAds.postValue(nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.e(TAG, "native language priority failed to load: $idHighFloor")
                }
            }
        )
    }

    private fun loadAdsFromFirebase(remoteConfig: FirebaseRemoteConfig) {
    }

    /**
     * Shows a reward ad only when it exists, is ready and the user has not purchased; callback is
     * then invoked from whichever of onAdClosed, onAdFailedToShow or onNextAction fires. In every
     * other case, purchased users included, callback runs only when usingCallbackIfAdsNotReady is
     * true, so with the default false the caller gets no call at all.
     */
    fun showAdsReward(
        rewardedAd: ApRewardAd?,
        callback: () -> Unit,
        usingCallbackIfAdsNotReady: Boolean = false,
    ) {
        AppOpenManager.getInstance().disableAppResume()
        // onAdClosed and onNextAction return early once this is true, so after any of the three
        // closing callbacks has run callback, those two do not run it again.
        var isAdsRewardShowed = false
        // The dialog flag is set before the readiness check. When the ad is not shown, the
        // not-ready branch sets it back to false.
        CheckOpenDialog.isOpen = true
        if (rewardedAd != null && rewardedAd.isReady && !AppPurchase.getInstance().isPurchased) {
            AperoAd.getInstance().forceShowRewardAd(this@BaseActivity,
                rewardedAd,
                object : AperoAdCallback() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        if (isAdsRewardShowed) return
                        Log.i(TAG, "reward enhance: onAdClosed")
                        AppOpenManager.getInstance().disableAppResume()
                        isAdsRewardShowed = true
                        CheckOpenDialog.isOpen = false
                            callback.invoke()
                    }

                    override fun onAdFailedToShow(adError: ApAdError?) {
                        super.onAdFailedToShow(adError)
                        Log.e(TAG, "reward enhance: onAdFailedToShow")
                        AppOpenManager.getInstance().disableAppResume()
                        isAdsRewardShowed = true
                        CheckOpenDialog.isOpen = false
                            callback.invoke()
                    }

                    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
                        super.onUserEarnedReward(rewardItem)
                        Log.i(TAG, "reward enhance: onUserEarnedReward")
                        AppOpenManager.getInstance().disableAppResume()
                        // Earning the reward keeps the dialog flag on; it is cleared only when the
                        // ad closes, fails to show or moves on.
                        CheckOpenDialog.isOpen = true
                    }

                    override fun onNextAction() {
                        super.onNextAction()
                        Log.i(TAG, "reward enhance: onNextAction")
                        AppOpenManager.getInstance().disableAppResume()
                        if (isAdsRewardShowed) return
                        isAdsRewardShowed = true
                        CheckOpenDialog.isOpen = false
                            callback.invoke()
                        Log.e(
                            TAG, "showAdsReward  : onNextAction: ---> " +
                                    "rewardedAd: ${Admob.getInstance().rewardedAd}"
                        )
                    }
                }
            )
        } else {
            // Resets the flag set above, since no ad will appear on this path.
            CheckOpenDialog.isOpen = false
            // The toast appears only in builds where BuildConfig.is_build_debug is true.
            if (BuildConfig.is_build_debug) {
                Toast.makeText(this@BaseActivity, "Ads NOT Ready or NULL", Toast.LENGTH_SHORT)
                    .show()
            }
            if (usingCallbackIfAdsNotReady)
                callback.invoke()
        }
    }

    /**
     * The string is stored as received, without parsing.
     */
    private fun setListVersionEnhanceShow(listVersionEnhance: String){
        logD(this, "LC: ===> remote: listVersionEnhanceShow: $listVersionEnhance")
        FirebaseRemote.listVersionEnhanceShow = listVersionEnhance
    }

    /**
     * The index is saved before the looked-up code is null-checked. If indexToLanguage returns
     * null, !! throws after the index is already stored.
     */
    protected fun setSaveLanguage(index: Int, callback: () -> Unit) {
        Log.e("TAG", "setSaveLanguage: $index")
        val languageToLoad =
            Utility.indexToLanguage(index)
        SharePreferenceUtils.saveLanguageIndex(this, index)
        setLocale(languageToLoad!!, SetSaveLanguageCallback(callback))
    }

    /**
     * Saves the code, makes it the JVM default and applies it to the base context's resources,
     * then calls back synchronously. The new Configuration carries only the locale, and views
     * already inflated keep their old text until they are recreated.
     */
    private fun setLocale(lang: String, callback: () -> Unit) {
        val config = Configuration()
        val locale = Locale(lang)
        Log.e("setLocale", "setLocale: ${locale.language}")
        SharePreferenceUtils.saveLanguage(this@BaseActivity, lang)
        Locale.setDefault(locale)
        config.locale = locale
        baseContext.resources.updateConfiguration(config, null)
        callback.invoke()
    }


    /**
     * Cancels any earlier reminder with the same id, then posts a custom-layout notification that
     * reopens the app. ShareAibiActivity targets MainActivityV2; any other activity reuses its own
     * launch intent, which this method changes in place by adding the extra and flags. Any
     * exception while building or posting is caught and printed, and nothing is posted in that
     * case.
     */
    private fun showNotification(context: Context) {
        MyNotificationManager.cancelNotification(context, MyNotificationManager.USED_APP_REMINDER_NOTIFICATION_ID)
        AppOpenManager.getInstance().disableAppResume()
        try {
            var activeIntent = if (this@BaseActivity is ShareAibiActivity) {
                Intent(this@BaseActivity, MainActivityV2::class.java)
            } else {
                intent
            }
            // onCreate reads this extra and logs noti_type_3_click when it is true.
            activeIntent.putExtra("CLICK_FROM_NOTIFICATION_REMINDER", true)
            activeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Request code 0 with FLAG_UPDATE_CURRENT means a later call updates the extras of an
            // earlier matching pending intent instead of creating a second one.
            val pending = PendingIntent.getActivity(
                context,
                0,
                activeIntent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The collapsed and expanded views get the same title, body and colour; only the
            // layouts and view ids differ.
            val notifyCollapse = RemoteViews(packageName, R.layout.layout_custom_reminder_used_app)


            notifyCollapse.setTextViewText(
                R.id.title_reminder_used_app_collapse,
                context.getString(R.string.explore_create_repeat)
            )

            notifyCollapse.setTextViewText(
                R.id.des_reminder_used_app_collapse,
                context.getString(R.string.open_the_app_for_endless_magic)
            )
            notifyCollapse.setTextColor(
                R.id.title_reminder_used_app_collapse,
                ContextCompat.getColor(this, R.color.text_color_notifi)
            )
            notifyCollapse.setTextColor(
                R.id.des_reminder_used_app_collapse,
                ContextCompat.getColor(this, R.color.text_color_notifi)
            )
            val notifyExpand =
                RemoteViews(packageName, R.layout.layout_custom_reminder_used_app_expand)
            notifyExpand.setTextViewText(
                R.id.title_reminder_used_app_expand,
                context.getString(R.string.explore_create_repeat)
            )
            notifyExpand.setTextViewText(
                R.id.des_reminder_used_app_expand,
                context.getString(R.string.open_the_app_for_endless_magic)
            )

            notifyExpand.setTextColor(
                R.id.title_reminder_used_app_expand,
                ContextCompat.getColor(this, R.color.text_color_notifi)
            )
            notifyExpand.setTextColor(
                R.id.des_reminder_used_app_expand,
                ContextCompat.getColor(this, R.color.text_color_notifi)
            )

            // From Android O a channel id is required; this method only names the channel and
            // relies on it already existing, since a notification posted to a channel that does
            // not exist is not shown.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context, "Snapshot Reminder Channel")
            } else {
                NotificationCompat.Builder(context)
            }
            builder.apply {
                setContentTitle(context.getString(R.string.explore_create_repeat))
                setSmallIcon(R.mipmap.ic_launcher)
                setStyle(NotificationCompat.BigTextStyle())
                setCustomContentView(notifyCollapse)
                setCustomBigContentView(notifyExpand)
                // PRIORITY_MAX affects only devices below Android O; from O on the channel's
                // importance decides how the notification appears.
                setPriority(NotificationCompat.PRIORITY_MAX)
                setContentIntent(pending)
                setAutoCancel(true)
                logD(
                    this@BaseActivity,
                    "checkk: ${context.getString(R.string.explore_create_repeat)}u"
                )
            }
            notificationManager.notify(MyNotificationManager.USED_APP_REMINDER_NOTIFICATION_ID, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs action on a new thread and delivers its result to onSuccess on the main thread; an
     * exception thrown by action goes to onError instead. A null result signals nothing, so
     * neither handler runs. Example: an action returning 5 leads to onSuccess(5) on the main
     * thread. The subscription joins compositeDisposable, so onDestroy stops any delivery still
     * pending.
     */
    fun <T> runBackground(
        action: () -> T,
        onSuccess: (T) -> Unit = RunBackgroundIgnore,
        onError: (Throwable) -> Unit = RunBackgroundErrorIgnore
    ): Disposable {
        return Single.create<T & Any> { emitter ->
            action()?.let { emitter.onSuccess(it) }
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(RunBackgroundSuccessConsumer<T & Any>(onSuccess),
                RunBackgroundErrorConsumer<T>(onError)).also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Created with the activity and disposed in onDestroy; a disposed CompositeDisposable disposes
     * anything added to it later, so runBackground called after onDestroy never delivers.
     */
    protected var compositeDisposable = CompositeDisposable()
    /**
     * Three permissions requested together; the middle one follows the same API 33 split as
     * checkCameraPermission, decided when the activity is constructed. POST_NOTIFICATIONS is
     * listed on every API level.
     */
    var cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        if (CurrentAPI.isApi33orHigher())
            Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.POST_NOTIFICATIONS
    )

    /**
     * Sets the dialog flag and disables app resume before the system prompt; this method does not
     * clear the flag. Results arrive tagged with CAMERA_REQ_CODE.
     */
    protected fun requestCameraPermission() {
        CheckOpenDialog.isOpen = true
        AppOpenManager.getInstance().disableAppResume()
        ActivityCompat.requestPermissions(this, cameraPermissions, CAMERA_REQ_CODE)
    }

    companion object {
        const val CAMERA_REQ_CODE = 11
    }

    /**
     * The reminder extra is checked before super.onCreate, so noti_type_3_click is logged whenever
     * an activity is created with that extra in its intent, a recreated one included. Everything
     * in this method runs before a subclass's code that follows its own super.onCreate call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        logD(this, "BaseActivity: onCreate: ${intent.getBooleanExtra("CLICK_FROM_NOTIFICATION_REMINDER",false)}")
        if (intent.getBooleanExtra("CLICK_FROM_NOTIFICATION_REMINDER", false)) {
            TrackingEvent.init(this).logEvent("noti_type_3_click")
        }
        super.onCreate(savedInstanceState)
        Utility.setLocale(this@BaseActivity)
        // decorView must be set before the first onWindowFocusChanged, which dereferences it
        // with !!.
        decorView = window.decorView
        setFullscreen()
        Log.i(TAG, "OnCreate" + this.javaClass.name)
        // When HistoryManager.instance is null, the intent is not recorded.
        HistoryManager.instance?.addToHistory(intent)
        // Loads the stored style progress that handlerSpinWheel later updates.
        arrProcessStyles = StatusWheel.updateProcessStyles()
    }

    /**
     * Disposing after super.onDestroy stops pending runBackground deliveries, so no onSuccess or
     * onError runs on the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        Log.i(TAG, "onDestroy" + this.javaClass.name)
    }

    /**
     * False between onResume and onStop, true after onStop; it starts false before the first
     * resume.
     */
    var isOnStopBase: Boolean = false
    override fun onResume() {
        super.onResume()
        logD(this, "BASE: onresume: $this")
        isOnStopBase = false

        // Resuming any screen removes the usage reminder; AibiActivity screens also remove the
        // snapshot reminder.
        MyNotificationManager.cancelNotification(this, MyNotificationManager.USED_APP_REMINDER_NOTIFICATION_ID)
        if (this@BaseActivity is AibiActivity) {
            MyNotificationManager.cancelNotification(this, MyNotificationManager.SNAPSHOT_REMINDER_NOTIFICATION_ID)
        }
        // Each resume installs a new OnResumeAdCallback, so the most recently resumed activity's
        // callback replaces the previous one.
        AppOpenManager.getInstance()
            .setFullScreenContentCallback(OnResumeAdCallback())
        TrackingEvent.logEvent("APP_RESUME")


    }

    override fun onStop() {
        super.onStop()
        isOnStopBase = true
        TrackingEvent.logEvent("APP_STOP")
    }

    /**
     * Unlike the pre-API-30 branch of setFullscreen, this uses IMMERSIVE_STICKY, so bars swiped
     * into view hide again on their own. Subclasses may override it to change the flags applied on
     * focus.
     */
    open fun hideSystemBars() = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    private var decorView: View? = null;

    /**
     * Reapplies the flags each time the window gains focus, for example after a dialog closes;
     * losing focus changes nothing.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            decorView!!.systemUiVisibility = hideSystemBars()
        }
    }

    private fun trackingTimeFetchRemote(timeToFetch: Int) {
        // 0..0 matches only 0, that is, under one second. Example: 4 seconds logs the 3-to-5
        // event; 10 or more, and any negative value, reach the last branch.
        if (timeToFetch in 0..0) {
            TrackingEvent.logEvent("FETCH_REMOTE_FIRE_BASE_LESS_1_SECONDS")
        } else if (1 <= timeToFetch && timeToFetch < 3) {
            TrackingEvent.logEvent("FETCH_REMOTE_FIRE_BASE_FROM_1_TO_3_SECONDS")
        } else if (3 <= timeToFetch && timeToFetch < 5) {
            TrackingEvent.logEvent("FETCH_REMOTE_FIRE_BASE_FROM_3_TO_5_SECONDS")
        } else if (5 <= timeToFetch && timeToFetch < 10) {
            TrackingEvent.logEvent("FETCH_REMOTE_FIRE_BASE_FROM_5_TO_10_SECONDS")
        } else {
            TrackingEvent.logEvent("FETCH_REMOTE_FIRE_BASE_MORE_10_SECONDS")
        }
    }

    /**
     * The first-open flag is cleared before the network check, so these events are logged only on
     * the first call while that flag is set. Offline logs NO_INTERNET_FIRST_OPEN_APP and
     * SCREEN_SPLASH_FIRST_OPEN; online logs only SCREEN_SPLASH_OPEN.
     */
    protected fun trackingInternetFirst() {
        if (SharePreferenceUtils.isFirstOpenApp(this)) {
            SharePreferenceUtils.setFirstOpenApp(this, false)
            if (!NetworkUtil.isOnline()) {
                TrackingEvent.init(this).logEvent("NO_INTERNET_FIRST_OPEN_APP")
                TrackingEvent.logEvent("SCREEN_SPLASH_FIRST_OPEN")
            } else {
                TrackingEvent.logEvent("SCREEN_SPLASH_OPEN")
            }

        }
    }
}
