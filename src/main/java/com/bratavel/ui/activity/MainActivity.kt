/*
 * Hosts the main screen. On creation it starts the in-app update check, reads launch flags from
 * the intent, opens a landing fragment for status-notification taps and the home fragment
 * otherwise, schedules reminder notifications and clears spin-wheel usage limits for versions from
 * Firebase. Fragments call back into it to show the purchase, spin-wheel and rate dialogs. The
 * shared CheckOpenDialog.isOpen flag links these parts: the purchase dialog sets it, purchase
 * success or dismissal clears it, and onResume and onStop read it to turn resume ads on or off.
 * The billing listener is registered again on each resume so purchase results reach this activity.
 */
package com.bratavel.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.ads.control.billing.AppPurchase
import com.ads.control.funtion.PurchaseListener
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.DateUtils
import com.zenrarix.Intro.model.ItemVersionEnhance
import com.zenrarix.Intro.model.ListItemVersionEnhance
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.util.logE
import com.zenrarix.Intro.utils.CheckOpenDialog
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.inapp.InAppPurchaseDialog
import com.zenrarix.reminder.ReminderUtils
import com.zenrarix.reminder.SeqNotifyReminder
import com.zenrarix.spinwheel.utils.LimitTimesSpinWheel
import com.bratavel.extension.Extension
import com.bratavel.reminder.ReminderUtilsV2
import com.bratavel.spinwheel.ui.dialog.RotationLuckDialogV2
import com.bratavel.ui.dialog.RateDialog
import com.bratavel.ui.dialog.SecureFragment
import com.bratavel.ui.fragment.HomeFragment
import com.bratavel.ui.fragment.InAppPurchaseDialogNewUI
import com.bratavel.ui.fragment.Landing1Fragment
import com.bratavel.ui.fragment.Landing2Fragment
import com.elrino.inappupdate.AppUpdateManager
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.aigenerator.base.BaseFragment
import com.branovex.backgrounderaser.databinding.ActivityMainNewUiBinding
import com.branovex.backgrounderaser.evenbus.RxBus
import com.branovex.backgrounderaser.evenbus.RxBusEvent
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.talvinia.app.monetization.AdsProvider

class MainActivity : BaseActivity<ActivityMainNewUiBinding>() {
    /**
     * Intent extra keys that createView reads; a missing boolean extra counts as false.
     */
    companion object {
        const val RESET_HOME_FROM_ALBUM = "RESET_HOME_FROM_ALBUM"
        const val FROM_NOTI_CLICK_MAIN_NEW_UI: String = "FROM_NOTI_CLICK_MAIN_NEW_UI"
        const val VERSION_FROM_NOTI_CLICK_NEW_UI: String = "VERSION_FROM_NOTI_CLICK_NEW_UI"
        const val CLICK_FROM_NOTI_NEW_IMAGES_NEW_UI: String = "CLICK_FROM_NOTI_NEW_IMAGES_NEW_UI"
        const val IS_FROM_NOTIFY_SPINWHEEL_CLICK: String = "IS_FROM_NOTIFY_SPINWHEEL_CLICK"
    }

    private var resultFromAlbum: Boolean = false
    private var isFromNotiClick: Boolean = false
    /**
     * Stays BASE unless the launching intent carries a version name under
     * VERSION_FROM_NOTI_CLICK_NEW_UI.
     */
    private var versionEnhanceFromNotiClick: VersionEnhance = VersionEnhance.BASE
    private var isClickFromNotiNewImages = false
    private var isFromNotifySpinWheelClick = false

    /**
     * Set from the FROM_NOTI_STATUS_CHECK_FULLSCREEN extra; it only matters when isFromLanding is
     * also true, where it selects Landing1Fragment over Landing2Fragment.
     */
    private var isFromLanding1 = false
    private var isFromLanding = false

    private var dialogSecure: SecureFragment? = null

    /**
     * Filled by removeExpiredVersion with the Firebase version list; entries are appended, not
     * replaced.
     */
    private var listVersionEnhanceAll = ArrayList<ItemVersionEnhance>()

    private var rotationDialog: RotationLuckDialogV2? = null
    var purchaseDialog: InAppPurchaseDialogNewUI? = null

    /**
     * Called from onResume, so the billing singleton's listener points at this activity after each
     * resume. On success it clears the open-dialog flag, publishes a Purchase(true) event on RxBus
     * for other screens, then closes the purchase dialog and its dialogSub if they are showing.
     */
    private fun actionPurchase() {
        val billing = AppPurchase.getInstance()
        billing.setPurchaseListener(object : PurchaseListener {
            override fun onProductPurchased(orderId: String, originalJson: String) {
                CheckOpenDialog.isOpen = false
                TrackingEvent.logEvent("iap_successfull")
                RxBus.publish(RxBusEvent.Purchase(true))
                onPurchaseSuccess()
                if (isDialogFragmentShowing(purchaseDialog)) {
                    purchaseDialog?.dismiss()
                }
                if ((purchaseDialog?.dialogSub != null)) {
                    if (!isDestroyed || !isFinishing) {
                        if (purchaseDialog?.dialogSub!!.isShowing) {
                            purchaseDialog?.dialogSub?.dismiss()
                        }
                    }
                }
                logD("LC: ===> onProduct Purchase")
            }

            override fun displayErrorMessage(message: String) {
                TrackingEvent.logEvent("iap_fail")
            }

            override fun onUserCancelBilling() {
                TrackingEvent.logEvent("iap_fail")
            }

        })
    }

    fun onPurchaseSuccess() {


    }

    /**
     * Schedules the always-on notification and the fixed fullscreen reminders first. It then
     * schedules the two time-based reminders from remote config, each only when its time string
     * parses to an hour and minute, its remote switch is on and the user has not purchased.
     */
    private fun handlerReminder() {
        val context: Context = this

        SeqNotifyReminder.showNotificationAlways(context)

        ReminderUtils.scheduleFullscreenReminders(context)
        ReminderUtils.scheduleFullscreenListReminders(context)


        // Lấy giờ từ Firebase
        val notiTime = FirebaseRemote.notiStatusTime
        val notiFullTime = FirebaseRemote.notiFullScreenTime


        // Tách giờ và phút từ String Firebase
        val notiTimeHourAndMinute = Extension.extractHourAndMinute(notiTime)
        notiTimeHourAndMinute?.let { (hour, minute) ->
            if (FirebaseRemote.notiStatus && !AppPurchase.getInstance().isPurchased) {
                ReminderUtilsV2.scheduleNotiNewReminders(context, hour, minute)
            }
        }

        val notiFullTimeHourAndMinute = Extension.extractHourAndMinute(notiFullTime)
        notiFullTimeHourAndMinute?.let { (hour, minute) ->
            if (!SharePreferenceUtils.getNotiFullScreen(context) && FirebaseRemote.notiGiftScreen && !AppPurchase.getInstance().isPurchased) {
                ReminderUtilsV2.scheduleFullscreenReminders(context, hour, minute)
            }
        }
    }


    /**
     * For every version in the Firebase list, passes the previous day's time to
     * LimitTimesSpinWheel so that version's spin-wheel usage record is cleared.
     */
    private fun removeExpiredVersion() {
        listVersionEnhanceAll.addAll(ListItemVersionEnhance.getListItemFromFireBase(this))

        for (version in listVersionEnhanceAll) {
            LimitTimesSpinWheel.removeTimeUsedLimitSpinWheelWithVersion(
                version.versionEnhance,
                DateUtils().timePreDay
            )
        }
    }

    override fun getViewBinding(): ActivityMainNewUiBinding {
        return ActivityMainNewUiBinding.inflate(layoutInflater)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_main_new_ui
    }

    /**
     * Order: update check, read launch flags, pick the first fragment, then schedule reminders and
     * clear spin-wheel limits. The update callback disables resume ads.
     */
    override fun createView() {
        val context: Context = this
        AppUpdateManager.getInstance(context).isStartSessionFromOtherApp = false
        AppUpdateManager.getInstance(context).checkUpdateApp(this) {
            Log.d("CHECK", "CHECK UPDATE")
            WrapAdsResume.getInstance().disableAdsResume()
        }
        // A null intent or a missing extra yields false for each flag.
        resultFromAlbum = intent?.getBooleanExtra(RESET_HOME_FROM_ALBUM, false) ?: false
        isFromNotiClick = intent?.getBooleanExtra(FROM_NOTI_CLICK_MAIN_NEW_UI, false) ?: false
        isClickFromNotiNewImages = intent?.getBooleanExtra(CLICK_FROM_NOTI_NEW_IMAGES_NEW_UI, false) ?: false
        isFromNotifySpinWheelClick = intent?.getBooleanExtra(IS_FROM_NOTIFY_SPINWHEEL_CLICK, false) ?: false
        isFromLanding1 = intent?.getBooleanExtra("FROM_NOTI_STATUS_CHECK_FULLSCREEN", false) ?: false
        isFromLanding = intent?.getBooleanExtra("FROM_NOTI_STATUS", false) ?: false
        // valueOf needs the exact enum constant name; any other string throws.
        val versionEnhance = intent.getStringExtra(VERSION_FROM_NOTI_CLICK_NEW_UI)
        versionEnhance?.let {
            versionEnhanceFromNotiClick = VersionEnhance.valueOf(it)
        }

        if (intent?.getBooleanExtra("from_splash", false) == true) {
            TrackingEvent.init(context).logEvent("screen_home_from_spash")
        }

        logE("LC: ===> MainActivity: $resultFromAlbum, $isFromNotiClick, $versionEnhanceFromNotiClick, $isClickFromNotiNewImages")

        // Routing: a notification tap with FROM_NOTI_STATUS opens Landing1Fragment when the
        // fullscreen flag is set and Landing2Fragment otherwise. Every other launch opens
        // HomeFragment with the launch flags.
        showSecureDialog {
            if (isFromNotiClick) {
                logD("TANHXXXX =>>>>> ifmain $isFromLanding -- $isFromLanding1")

                if (isFromLanding) {
                    if (isFromLanding1) {
                        TrackingEvent.init(this).logEvent("noti_gift_check_click")
                        replaceFragment(Landing1Fragment())
                    } else {
                        TrackingEvent.init(this).logEvent("noti_reward_check_click")
                        replaceFragment(Landing2Fragment.instance(false))
                    }
                } else {
                    replaceHomeNoti()
                }
            } else {
                logD("TANHXXXX =>>>>> else" + "main")
                replaceHomeNoti()
            }
        }


        handlerReminder()
        removeExpiredVersion()



    }


    /**
     * The fragment gets the notification flag first, and the flag is reset afterwards, so a later
     * call to replaceHomeNoti opens home as a normal launch.
     */
    private fun replaceHomeNoti() {
        replaceFragment(
            HomeFragment.instance(
                resultFromAlbum,
                isFromNotiClick,
                versionEnhanceFromNotiClick.toString(),
                isClickFromNotiNewImages,
                isFromNotifySpinWheelClick
            )
        )
        isFromNotiClick = false
    }

    /**
     * Asks Play for a review flow and launches it when the request succeeds. The task is finished
     * once the flow completes or when the request fails, so the app closes on both paths.
     */
    private fun reviewApp2() {
        val manager = ReviewManagerFactory.create(this)
        var reviewInfo: ReviewInfo?
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo!!)
                Log.d("ReviewInfo", "" + reviewInfo)
                flow.addOnCompleteListener { task1->
                    Log.d("ReviewSucces", "" + task1)
                    finishAndRemoveTask()
                }
            } else {
                finishAndRemoveTask()
                Log.d("ReviewError", "" + task.exception)
            }
        }
    }

    /**
     * Runs the callback straight away on the calling thread; no dialog is shown first.
     */
    private fun showSecureDialog(onAttachFragment: () -> Unit) {
        onAttachFragment()
    }


    /**
     * Configures and preloads the interstitial ad only when the remote flag allows it; otherwise
     * nothing is loaded.
     */
    fun initAdsInterBackChooseStyle() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsInterBackSelectStyle)) {
            AdsProvider.adInterBackStyle.config(isAllowToToShowAds(FirebaseRemote.showAdsInterBackSelectStyle))
            AdsProvider.adInterBackStyle.loadAds(this)
        }
    }

    /**
     * Same gating as the interstitial: the reward ad is configured and loaded only when the remote
     * flag allows it.
     */
    fun initAdsRewardSaved() {
        if (isAllowToToShowAds(FirebaseRemote.showAdsRewardSaved)) {
            AdsProvider.adRewardSaved.config(isAllowToToShowAds(FirebaseRemote.showAdsRewardSaved))
            AdsProvider.adRewardSaved.loadAds(this)
        }
    }

    /**
     * Back closes the topmost known dialog first, in this order: the secure dialog finishes the
     * activity, then the purchase dialog, then the spin wheel's reward dialog, then the spin
     * wheel. Only when none is showing does the default back run.
     */
    override fun onBackPressed() {
        if (isDialogFragmentShowing(dialogSecure)) {
            finish()
        } else if (isDialogFragmentShowing(this.purchaseDialog)) {
            this.purchaseDialog?.dismiss()
        } else if (isDialogFragmentShowing(rotationDialog?.rewardDialogFragment)) {
            this.rotationDialog?.rewardDialogFragment?.dismiss()
        } else if (isDialogFragmentShowing(rotationDialog)) {
            this.rotationDialog?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("CHECK", "requestCode:${requestCode} ")
        // Result of the in-app update flow
        if (requestCode == 1000) {
            // A successful update or a forced update keeps resume ads off. A declined optional
            // update turns them back on. The result is then passed on to AppUpdateManager.
            if (resultCode == RESULT_OK) {
                WrapAdsResume.getInstance().disableAdsResume()
            } else {
                val styleUpdate = AppUpdateManager.getInstance(this).getStyleUpdate()
                if (styleUpdate == "force_update") {
                    WrapAdsResume.getInstance().disableAdsResume()
                } else {
                    WrapAdsResume.getInstance().enableAdsResume()
                }
            }
            AppUpdateManager.getInstance(this).onCheckResultUpdate(requestCode, resultCode) {
                WrapAdsResume.getInstance().disableAdsResume()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume ads come back unless the purchase dialog is open; returning from settings
        // re-enables them either way.
        if (CheckOpenDialog.isOpen == false || BaseFragment.isGoToSetting) {
            WrapAdsResume.getInstance().enableAdsResume()
        }

        actionPurchase()
        AppUpdateManager.getInstance(this).checkNewAppVersionState(this)

    }

    override fun onStop() {
        super.onStop()
        // Mirror of onResume: leaving while the purchase dialog is open, or for settings, turns
        // resume ads off.
        if (CheckOpenDialog.isOpen || BaseFragment.isGoToSetting) {
            WrapAdsResume.getInstance().disableAdsResume()
        }
    }

    /**
     * Parses the comma list of trigger counts and skips empty entries, so "2, 5,,8" gives [2, 5,
     * 8]. When rating in home is on and not yet completed, and the back-click count equals any
     * entry, it shows RateDialog. Its first action starts reviewApp2 and its second finishes the
     * task. In every other case the callback runs.
     */
    fun checkShowRateHome(callback: () -> Unit) {

        val listTimes = ArrayList<Int>()
        for (i in ABTestingUtil.getListRateIntHome().split(",").indices) {
            if (ABTestingUtil.getListRateIntHome().split(",")[i] != "") listTimes.add(
                ABTestingUtil.getListRateIntHome().split(",")[i].trim().replace(" ", "")
                    .toInt()
            )
        }
        if (ABTestingUtil.getShowRateInHome() && !ABTestingUtil.getCompleteRate()) {
            var check = false
            for (i in listTimes) {
                if (i == ABTestingUtil.getCountClickBackHome().toInt()) {
                    check = true
                    break
                }
            }
            if (check) {
                RateDialog(this, { reviewApp2() }, {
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
     * Uses the same list parsing, with a null remote value treated as empty. The callback runs
     * only when HomeFragment.countOpenHome equals an entry; there is no fallback, so with an empty
     * list or no match nothing happens.
     */
    fun checkShowSpinWheelHome(callback: () -> Unit) {
        val listTimes = ArrayList<Int>()
        for (i in FirebaseRemote.timesShowSpinWheel.orEmpty().split(",").indices) {
            if (FirebaseRemote.timesShowSpinWheel.orEmpty().split(",")[i] != "") listTimes.add(
                FirebaseRemote.timesShowSpinWheel.orEmpty().split(",")[i].trim().replace(" ", "")
                    .toInt()
            )
        }

        logD("LC: ===> countOpenHome: ${HomeFragment.countOpenHome}: ${FirebaseRemote.timesShowSpinWheel}")
        var check = false
        for (i in listTimes) {
            if (i == HomeFragment.countOpenHome) {
                check = true
                break
            }
        }
        if (check) {
            callback()
        }
    }



    ///////////////////////////////////////////////// SPIN WHEEL
    fun showSpinWheel(onTryNow: (VersionEnhance) -> Unit) {
        rotationDialog = RotationLuckDialogV2()
        rotationDialog?.onRotationLuckDialogListener = (
            SpinWheelListener(onTryNow)
        )
        rotationDialog?.dialog?.setOnShowListener {
            logD("LC: ===> Main: show  spin wheel")
        }
        if (!isDialogFragmentShowing(this.rotationDialog)) {
            rotationDialog?.show(supportFragmentManager, "RotationLuckDialogV2")
        }
    }
    ///////////////////////////////////////////////// PURCHASE

    fun showPurchaseDialog(onDismiss: (() -> Unit)? = null) {
        this.purchaseDialog = InAppPurchaseDialogNewUI()
        CheckOpenDialog.isOpen = true
        this.purchaseDialog?.iInappPurchaseListener = (object : InAppPurchaseDialog.IInappPurchaseListener {
            override fun onContinue(packageSelect: String) {
                // When offline, a toast is shown and no purchase starts. Otherwise resume ads are
                // turned off and the subscription begins; its result reaches the listener set in
                // actionPurchase.
                if (!NetworkUtil.isOnline()) {
                    Toast.makeText(this@MainActivity, getString(R.string.must_connect), Toast.LENGTH_SHORT).show()
                    return
                }
                WrapAdsResume.getInstance().disableAdsResume()
                AppPurchase.getInstance().subscribe(this@MainActivity, packageSelect)
                TrackingEvent.logEvent("IAP_DIALOG_CLICK_CONTINUE_IN_MAIN")
            }

            // Clears the open flag before running the optional dismiss callback.
            override fun onDismissInapp() {
                CheckOpenDialog.isOpen = false
                onDismiss?.invoke()
            }
        })

        this.purchaseDialog?.show(supportFragmentManager, InAppPurchaseDialogNewUI.TAG)
    }
}
