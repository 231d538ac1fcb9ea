/*
 * Drives the splash screen from launch to the next activity. createView reads the notification
 * extras, starts a looping progress bar and hides or shows the banner frame.
 * actionLoadAdsSplashWhenFetchData then runs the consent request, waits for billing, and either
 * loads the banner and open ads or finishes at once. registerSplashAdsObserver watches both ad
 * status flows and a 30 second timeout. Every path in that chain ends in onSplashComplete, whose
 * atomic flag lets openNextScreen run once and pick the language, onboarding, secure or main
 * screen.
 */
package com.bratavel.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.apiparam.findEnumByValue
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.adswrapper.WrapAdsResume
import com.zenrarix.aigenerate.popup.beGone
import com.zenrarix.aigenerate.popup.beVisible
import com.zenrarix.config.AdsRemote
import com.zenrarix.firebaseremote.newImages
import com.zenrarix.reminder.MyNotificationManager
import com.bratavel.monetization.showBannerAd
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.elrino.inappupdate.AppUpdateManager
import com.branovex.backgrounderaser.R
import com.branovex.backgrounderaser.aigenerator.base.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivitySplashNewUiBinding
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.StorageCommon
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.talvinia.app.monetization.AdsProvider
import com.talvinia.app.monetization.collectLatestOnResume
import com.talvinia.app.monetization.enums.AdStatus
import com.garritia.Intro.util.FaceScanner
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SplashActivityNewUI : BaseActivity<ActivitySplashNewUiBinding>() {
    /**
     * Set only when the "version_landing" extra equals newImages, and forwarded to MainActivity on
     * the notification branch of openNextScreen.
     */
    private var isFromClickNotiNewImages = false

    private val TAG = "SplashActivityNewUI"
    /**
     * Comes from FROM_NOTI_LOCK and is also forced to true by the spin wheel reminder extra. When
     * true, MainActivity gets the notification extras and the fullscreen reminder notification is
     * cancelled.
     */
    private var isFromNotiClick = false
    private var isFromNotiStatus = false
    private var isFromLanding = false
    private var isFromSpinWheel = false
    /**
     * Loop condition of the progress thread. onDestroy clears it, so the thread exits after its
     * current 15 ms sleep.
     */
    private var isProgressRunning = true
    private var threadProgressBar: Thread? = null
    /**
     * Passed with timeDelayAds, both in milliseconds, to loadSplashInterstitialAds in
     * loadAdsSplashOld.
     */
    private val timeOutAds = 20_000L
    private val timeDelayAds = 2000L
    private var isShowNextScreen = true
    private var showNextScreenHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set in onStop and cleared in onStart. The interstitial callbacks read it so they do not
     * launch the next screen while the activity is in the background.
     */
    private var isOnStop = false
    private var isFromLanding1 = false
    private var isClickFromInterestNotify = false
    private var skipCheckAdsFail: Boolean = false

    private var isClickFromNotifySpinWheel = false

    /**
     * Stays BASE unless the notification carries a version that findEnumByValue resolves. Sent to
     * MainActivity as its toString().
     */
    private var versionEnhanceFromNoti: VersionEnhance = VersionEnhance.BASE


    /**
     * Guards onSplashComplete, so the timeout, an ad failure and an ad dismissal cannot each start
     * the next screen.
     */
    private val isCompletedSplash = AtomicBoolean(false)
    /**
     * Handed to showBannerAd, which receives it as the banner's populated-state flow.
     */
    private val bannerAdPopulateFlow = MutableStateFlow(false)


    override fun getLayoutResourceId(): Int {
        return R.layout.activity_splash_new_ui
    }

    override fun getViewBinding(): ActivitySplashNewUiBinding {
        return ActivitySplashNewUiBinding.inflate(layoutInflater)
    }

    /**
     * Entry point of the ad flow after remote data is fetched. It sets up resume ads, then goes to
     * setupPurchase either directly or after the consent result, and finally configures the in-app
     * update prompt from remote values.
     */
    override fun actionLoadAdsSplashWhenFetchData() {
        super.actionLoadAdsSplashWhenFetchData()
        WrapAdsResume.getInstance().setUpAdsResume(isAllowToToShowAds(FirebaseRemote.isShowAdsResume))
        Log.d(TAG, "--------> actionLoadAdsSplashWhenFetchData ")
        FreeNoAdsBefore.checkNewDate()

        val isUmpEnable: Boolean = FirebaseRemote.enableUMP //use variable to check enable UMP
        // With UMP enabled, the ad network is not started here. The consent callback records its
        // result in FirebaseRemote.isAllowUMP, which configAndAllowAds later checks.
        if (isUmpEnable) {
            val adsConsentManager = AdsConsentManager(this@SplashActivityNewUI)
            adsConsentManager.requestUMP { isStartAds ->
                logD(
                    this@SplashActivityNewUI,
                    "LC: =====> UMP REAL: $isStartAds"
                )
                // Both outcomes continue to setupPurchase and differ only in the stored flag.
                // runOnUiThread puts that work on the main thread whichever thread delivers the
                // callback.
                if (isStartAds) {
                    FirebaseRemote.isAllowUMP = true
                    runOnUiThread {
                        setupPurchase()
                    }
                } else {
                    FirebaseRemote.isAllowUMP = false
                    runOnUiThread {
                        setupPurchase()
                    }
                }
            }
        } else {
            // This branch does not write isAllowUMP, so configAndAllowAds works with whatever
            // value the flag already holds.
            AperoAd.getInstance().initAdsNetwork()
            setupPurchase()
        }

        /**
         * Init Update
         */
        val showUpdateTimes: Int = FirebaseRemote.getShowUpdateTimes()
        val keyUpdateState = FirebaseRemote.getKeyUpdateState()
        Log.d(
            "CHECK",
            "showUpdateTimes:" + showUpdateTimes + ", keyUpdateState:" + keyUpdateState
        )
        // The remote update state and show count are handed over together. The flag on the next
        // line is then set to false for this session.
        AppUpdateManager.getInstance(this).setupUpdate(keyUpdateState, showUpdateTimes)
        AppUpdateManager.getInstance(this).isStartSessionFromOtherApp = false
    }

    /**
     * Order matters: the notification extras are read before anything can call openNextScreen, and
     * the progress thread starts before remote config and ads.
     */
    override fun createView() {
        TrackingEvent.init(this).logEvent("SCREEN_SPLASH_OPEN")
        getDataFromNotify()
        loadProgress()
        setupRemoteConfig()
        plusFreeTicketIfFirst()
        configAds()
        trackingInternetFirst()
        scanFaceIfHavePermission(this)
        TrackingEvent.logEvent("splash_scr")
        // Reads the same extra that getDataFromNotify stores in isClickFromNotifySpinWheel.
        isFromSpinWheel = intent.getBooleanExtra("FROM_REMINDER_SPIN_WHEEL", false)
        goneAdsIfPurchase(this)

        // Combined with goneAdsIfPurchase, the banner frame is shown only when there is no
        // purchase, the banner is allowed and the device is online. An allowed banner while
        // offline keeps the layout's default visibility.
        if(AppPurchase.getInstance().isPurchased){
            beGone(binding.frBanner)
            beGone(binding.lineSpace)
        }
        else if (isAllowToToShowAds(FirebaseRemote.showBannerSplash) && NetworkUtil.isOnline(this)) {
            beVisible(binding.frBanner)
            beVisible(binding.lineSpace)
        }
    }

    /**
     * Runs once billing is ready or its listener fires. Ads load only with consent and no
     * purchase. Otherwise the splash completes at once without any ad.
     */
    private fun configAndAllowAds() {
        if (FirebaseRemote.isAllowUMP && !AppPurchase.getInstance().isPurchased) {
            AdsProvider.adBannerSplash
                .config(isAllowToToShowAds(FirebaseRemote.showBannerSplash))

            // The open ad units are enabled only for the "alternate" and "old" load types. Any
            // other remote value configures them as disabled.
            val isOpenAdEnabled =
                FirebaseRemote.typeLoadAdsOpenSplash == "alternate" ||
                        FirebaseRemote.typeLoadAdsOpenSplash == "old"
            AdsProvider.adOpenSplash
                .config(isAllowToToShowAds(isOpenAdEnabled))
            AdsProvider.adOpenSplash2
                .config(
                    isAllowToToShowAds(isOpenAdEnabled),
                    isAllowToToShowAds(isOpenAdEnabled)
                )

            if (isAllowToToShowAds(FirebaseRemote.showBannerSplash) && NetworkUtil.isOnline(this)) {

                beVisible(binding.frBanner)
                beVisible(binding.lineSpace)
            }


            // Loading also registers the status observer, which is what eventually calls
            // onSplashComplete on this path.
            loadAds()
        } else {
            onSplashComplete()
        }
    }

    /**
     * Hides the banner frame and spacer for buyers or when the remote flag disallows the splash
     * banner. Nothing here makes them visible.
     */
    private fun goneAdsIfPurchase(activity: SplashActivityNewUI) {
        if (AppPurchase.getInstance().isPurchased || !isAllowToToShowAds(FirebaseRemote.showBannerSplash)) {
            beGone(activity.binding.frBanner)
            beGone(activity.binding.lineSpace)
        }
    }

    private fun scanFaceIfHavePermission(activity: SplashActivityNewUI) {
        if (activity.checkCameraPermission()) {
            FaceScanner.runScanFace()
        }
    }

    /**
     * Copies launch extras into fields that openNextScreen later forwards. An absent boolean extra
     * reads as false.
     */
    private fun getDataFromNotify() {
        isFromNotiClick = intent.getBooleanExtra("FROM_NOTI_LOCK", false)
        isFromNotiStatus = intent.getBooleanExtra("FROM_NOTI_STATUS", false)
        isFromLanding = intent.getBooleanExtra("FROM_NOTI_STATUS_CHECK_FULLSCREEN", false)
        isClickFromNotifySpinWheel = intent.getBooleanExtra("FROM_REMINDER_SPIN_WHEEL", false)
        // A spin wheel reminder click is treated as a notification click, so it takes the
        // notification branch in openNextScreen.
        if (isClickFromNotifySpinWheel) isFromNotiClick = true

        val versionFromNotiClick = intent.getStringExtra("version_landing")
        if (versionFromNotiClick == newImages) isFromClickNotiNewImages = true
        // newImages, "base_1" and "base_2" are excluded from the enum lookup. For those values, or
        // when the lookup returns null, versionEnhanceFromNoti keeps BASE.
        if (versionFromNotiClick != newImages && versionFromNotiClick != "base_1" && versionFromNotiClick != "base_2") findEnumByValue(
            versionFromNotiClick
        )?.also {
            versionEnhanceFromNoti = it
        }

        isClickFromInterestNotify =
            intent.getBooleanExtra("CLICK_FROM_INTEREST_NOTIFY", false)
        // Only the version-enhance fullscreen reminder is cancelled here. openNextScreen cancels
        // the other fullscreen reminder.
        if (isClickFromInterestNotify) {
            // user has already click interest noti -> clear it
            MyNotificationManager.cancelNotification(
                this,
                MyNotificationManager.FULLSCREEN_LIST_VERSION_ENHANCE_REMINDER_NOTIFICATION_ID
            )
        }
    }

    /**
     * The banner and one open ad unit load in parallel. The observer registered next waits on both
     * statuses before showing the open ad.
     */
    private fun loadAds() {
        AdsProvider.adBannerSplash.loadBanner(this)

        // The same "alternate" test picks the unit in registerSplashAdsObserver and
        // showAdsOpenSplash, so load, observation and show all use one unit.
        if (FirebaseRemote.typeLoadAdsOpenSplash == "alternate") {
            AdsProvider.adOpenSplash2.loadAds(this)
        } else {
            AdsProvider.adOpenSplash.loadAds(this)
        }

        registerSplashAdsObserver()
        this.showBannerAd(
            activity = this,
            adUnit = AdsProvider.adBannerSplash,
            frAds = binding.frBanner,
            bannerPopulatedFlow = bannerAdPopulateFlow,
            lineSpaceAds = binding.lineSpace
        )
    }

    /**
     * Loads the interstitial splash ad with the 20 s timeout and 2 s delay. Its outcome arrives
     * only through adCallbackOld.
     */
    private fun loadAdsSplashOld() {
        logD(this, "$TAG loadAdsSplashOld")
        AperoAd.getInstance().loadSplashInterstitialAds(
            this,
            AdsRemote.getInterSplash(),
            timeOutAds,
            timeDelayAds,
            true,
            adCallbackOld
        )
    }

    /**
     * Every terminal callback opens the next screen unless the activity is destroyed, finishing or
     * stopped. The failure and close callbacks also post false to isAdsSplashShow. onNextAction
     * does not post it.
     */
    private var adCallbackOld: AperoAdCallback = object : AperoAdCallback() {
        override fun onInterstitialShow() {
            super.onInterstitialShow()
            TrackingEvent.logEvent("splash_scr_view_inter")
        }

        override fun onAdFailedToLoad(adError: ApAdError) {
            super.onAdFailedToLoad(adError)
            StorageCommon.getInstance().isAdsSplashShow.postValue(false)
            // Without this check, a late failure arriving after finish or in the background would
            // start another activity.
            if (!isDestroyed && !isFinishing && !isOnStop) {
                openNextScreen()
                Log.i(TAG, "adsSplashCallback ---> onAdFailedToLoad")
            }
        }

        override fun onAdFailedToShow(adError: ApAdError) {
            super.onAdFailedToShow(adError)
            StorageCommon.getInstance().isAdsSplashShow.postValue(false)
            Log.i(TAG, "adsSplashCallback ---> onAdFailedToShow")
            if (!isDestroyed && !isFinishing && !isOnStop) {
                openNextScreen()
            }
        }

        override fun onNextAction() {
            super.onNextAction()
            Log.i(TAG, "adsSplashCallback ---> onNextAction")
            if (!isDestroyed && !isFinishing && !isOnStop) {
                openNextScreen()
            }
        }

        override fun onAdClosed() {
            super.onAdClosed()
            StorageCommon.getInstance().isAdsSplashShow.postValue(false)
            Log.i(TAG, "adsSplashCallback ---> onAdClosed")
            if (!isDestroyed && !isFinishing && !isOnStop) {
                TrackingEvent.logEvent("splash_close_inter_click")
                openNextScreen()
            }
        }

        override fun onAdClicked() {
            super.onAdClicked()
            TrackingEvent.logEvent("splash_scr_click_inter")
        }

        override fun onNormalInterSplashLoaded() {
            super.onNormalInterSplashLoaded()
            logD(this, TAG + " onNormalInterSplashLoaded")
        }
    }


    /**
     * The null check keeps repeated calls from starting a second thread. The thread posts each
     * value to the UI thread because views must be touched there.
     */
    private fun loadProgress() {
        binding.progressBar.max = 100
        if (threadProgressBar == null) {
            threadProgressBar = Thread {
                var runValue = 0
                // The value climbs 0 to 99 and wraps to 0, one step per 15 ms, so a full sweep
                // takes about 1.5 seconds and repeats until isProgressRunning is cleared.
                while (isProgressRunning) {
                    Thread.sleep(15)
                    runOnUiThread { binding.progressBar.progress = runValue }
                    runValue++
                    if (runValue >= 100) {
                        runValue = 0
                    }
                }
            }
            threadProgressBar!!.start()
        }
    }

    /**
     * getAndSet returns the old value, so only the first caller sees false and proceeds. Later
     * calls, for example the timeout firing after the ad closed, do nothing.
     */
    internal fun onSplashComplete() {
        if (!isCompletedSplash.getAndSet(true)) {
            openNextScreen()
            StorageCommon.getInstance().isAdsSplashShow.postValue(false)
        }
    }

    /**
     * Chooses the destination in priority order: missing first language, then incomplete
     * onboarding, then unaccepted secure screen, then MainActivity. Any call ends this activity.
     */
    private fun openNextScreen() {
        logD(this, "TANHXXXX =>>>>> ")
        val intent: Intent
        val localeCode: String? = SharePreferenceUtils.getFirstLanguage(this)
        // An empty saved language counts the same as none and sends the user to the first-open
        // language screen with "first" set to true.
        if ((localeCode == null) || localeCode.isEmpty()) {
            intent = Intent(this@SplashActivityNewUI, LanguageFirstOpenActivityNewUI::class.java)
            intent.putExtra("first", true)
        } else if (!ABTestingUtil.isCompleteOnBoarding()) {
            intent = Intent(this@SplashActivityNewUI, OnBoardingActivity::class.java)
        } else {
            logD(this, "LC: ====> openNextScreen: "+versionEnhanceFromNoti)
            if (!ABTestingUtil.isAcceptSecure()) {
                intent = Intent(this@SplashActivityNewUI, SecureActivity::class.java)
            } else {
                // Only the notification path forwards the version, new-images, spin wheel and
                // status extras. Both MainActivity branches set "from_splash".
                if (isFromNotiClick) {
                    logD(this, "TANHXXXX =>>>>> isFromNotiClick true")
                    intent = Intent(this@SplashActivityNewUI, MainActivity::class.java)
                    intent.putExtra("FROM_NOTI_CLICK_MAIN_NEW_UI", true)
                    intent.putExtra("VERSION_FROM_NOTI_CLICK_NEW_UI", versionEnhanceFromNoti.toString())
                    intent.putExtra("CLICK_FROM_NOTI_NEW_IMAGES_NEW_UI", isFromClickNotiNewImages)
                    intent.putExtra("IS_FROM_NOTIFY_SPINWHEEL_CLICK", isClickFromNotifySpinWheel)
                    intent.putExtra("from_splash", true)
                    intent.putExtra("FROM_NOTI_STATUS", isFromNotiStatus)
                    intent.putExtra("FROM_NOTI_STATUS_CHECK_FULLSCREEN", isFromLanding)
                } else {
                    logD(this, "TANHXXXX =>>>>> isFromNotiClick else")
                    intent = Intent(this@SplashActivityNewUI, MainActivity::class.java)
                    intent.putExtra("from_splash", true)
                }
            }
        }
        // Cancelled whichever destination was chosen, including the language or onboarding
        // screens.
        if (isFromNotiClick) {
            MyNotificationManager.cancelNotification(
                this,
                MyNotificationManager.FULLSCREEN_REMINDER_NOTIFICATION_ID
            )
        }
        // NEW_TASK together with CLEAR_TASK starts the destination in a fresh task, so back
        // navigation cannot return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * The preference defaults to true, so the first launch adds one spin wheel ticket and then
     * stores false. Later launches skip it.
     */
    private fun plusFreeTicketIfFirst() {
        if (isFreeTicket()) {
            ++StorageSpinWheel.totalTicket
            TrackingEvent.init(this).logEvent("SCREEN_SPLASH_FIRST_OPEN")
            setFreeTicket(false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Stops the progress loop and drops any pending handler messages, so nothing updates the views
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        isProgressRunning = false
        showNextScreenHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
    }

    internal enum class TypeNextScreen {
        NONE,
        SHOW_NEXT_SCREEN,
        LOADING_ADS
    }

    private var typeNextScreen: TypeNextScreen = TypeNextScreen.NONE

    /**
     * onStart and onStop keep isOnStop in step with visibility for the interstitial callbacks.
     */
    override fun onStart() {
        super.onStart()
        isOnStop = false
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }

    companion object {
        const val IS_FIRST_OPEN_APP: String = "IS_FIRST_OPEN_APP_NEW_UI"
        const val IS_FIRST_OPEN_LANGUAGE: String = "IS_FIRST_OPEN_LANGUAGE_NEW_UI"

        /**
         * Both preference readers default to true when the key has never been written.
         */
        fun isFreeTicket(): Boolean {
            return SharePreferencesManager.getInstance().getValueBool(IS_FIRST_OPEN_APP, true)
        }

        fun setFreeTicket(freeTicket: Boolean) {
            SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_APP, freeTicket)
        }

        fun isFirstOpenLanguage(): Boolean {
            return SharePreferencesManager.getInstance()
                .getValueBool(IS_FIRST_OPEN_LANGUAGE, true)
        }

        fun setFirstOpenLanguage(isFirstOpenLanguage: Boolean) {
            SharePreferencesManager.getInstance()
                .setValueBool(IS_FIRST_OPEN_LANGUAGE, isFirstOpenLanguage)
        }
    }

    /**
     * Products are registered before the billing check. If billing has not finished,
     * configAndAllowAds is deferred to the billing listener, registered with a 7000 argument.
     */
    private fun setupPurchase() {
        super.addProducts()
        if (AppPurchase.getInstance().getInitBillingFinish()) {
            runOnUiThread { configAndAllowAds() }
        } else {
            AppPurchase.getInstance().setBillingListener({
                runOnUiThread { configAndAllowAds() }
            }, 7000)
        }
    }

    /**
     * Purchase-free start path: shows the interstitial splash ad when allowed. Otherwise it goes
     * straight to the next screen and posts false to isAdsSplashShow.
     */
    private fun startSplashNotPurchase() {
        TrackingEvent.init(this).logEvent("IN_APP_OPEN")
        if (isAllowToToShowAds(FirebaseRemote.isShowAdsSplash)) {
            loadAdsSplashOld()
        } else {
            openNextScreen()
            StorageCommon.getInstance().isAdsSplashShow.postValue(false)
        }
    }

    /**
     * Preloads the native ads of the screens that may follow the splash.
     */
    fun preloadAds() {
        preloadAdsNativeHome(this)
        preloadAdsNativeOnboarding(this)
        preloadAdsNativeLFO1(this)
    }

    /**
     * Preloads onboarding natives only when onboarding is the next step: the language screen is
     * done and onboarding is not.
     */
    private fun preloadAdsNativeOnboarding(activity: SplashActivityNewUI) {
        if (!LanguageFirstOpenActivityNewUI.isCompleteLFO()) return
        if (ABTestingUtil.isCompleteOnBoarding()) return

        if (isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)) {
            AdsProvider.adNativeOB1.config(
                isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)
            )
            AdsProvider.adNativeOB1_2floor.config(
                isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding),
                isAllowToToShowAds(FirebaseRemote.isShowNativeOnBoarding)
            )

            // The "alternate" value selects the two-floor unit. Any other value loads the standard
            // native.
            if (FirebaseRemote.typeLoadAdsOnboarding2Floor == "alternate") {
                AdsProvider.adNativeOB1_2floor.loadAds(activity)
            } else {
                AdsProvider.adNativeOB1.loadAds(activity)
            }
        }
    }

    /**
     * Home natives are preloaded only after the secure step is accepted, the same condition under
     * which openNextScreen can reach MainActivity.
     */
    private fun preloadAdsNativeHome(activity: SplashActivityNewUI) {
        // acceptance security is completed before
        if (ABTestingUtil.isAcceptSecure()) {
            // preload home native
            AdsProvider.adNativeHome.config(
                isAllowToToShowAds(FirebaseRemote.isShowNativeHome)
            )
            AdsProvider.adNativeHome.loadAds(activity)
        }
    }

    private fun preloadAdsNativeLFO1(activity: SplashActivityNewUI) {
        logD(activity, "NativeAdUnit ===========> PRELOAD NATIVE LFO1: ===> isCompleteLFO: ${LanguageFirstOpenActivityNewUI.isCompleteLFO()}")

        // Once the first-open language screen is complete, its natives are not needed, so nothing
        // is configured or loaded.
        if (LanguageFirstOpenActivityNewUI.isCompleteLFO()) return

        AdsProvider.adNativeLFO1.config(
            isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage)
        )

        AdsProvider.adNativeLFO1_2floor.config(
            isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage),
            isAllowToToShowAds(FirebaseRemote.isShowNativeLanguage)
        )

        if (FirebaseRemote.typeLoadAdsLFO1 == "alternate") {
            // natived 2 floor
            AdsProvider.adNativeLFO1_2floor.loadAds(activity)
        } else {
            // native Standard
            AdsProvider.adNativeLFO1.loadAds(activity)
        }
    }

    /**
     * Combines the open ad and banner statuses into pairs and reacts to the open ad state, while a
     * separate job enforces a timeout. Both jobs are locals captured by the lambdas, which read
     * them when they run rather than when they are created.
     */
    private fun registerSplashAdsObserver() {
        var openSplashJob: Job? = null
        var splashTimeoutJob: Job? = null

        Log.d("TAG", "registerSplashAdsObserver: " + FirebaseRemote.typeLoadAdsOpenSplash)

        // Must match the unit loaded in loadAds, or the observer would wait on a unit that never
        // loads.
        val adSplashRef =
            if (FirebaseRemote.typeLoadAdsOpenSplash == "alternate") AdsProvider.adOpenSplash2
            else AdsProvider.adOpenSplash

        openSplashJob =
            collectLatestOnResume(
                adSplashRef.statusFlow.combine(
                    AdsProvider.adBannerSplash.statusFlow
                ) { open, banner -> open to banner }
            ) { (openAdStatus, bannerStatus) ->
                    val isBannerResolved = when (bannerStatus) {
                        // Shown, Failure and None count as settled. Loading or any other state
                        // means the banner may still appear.
                        AdStatus.Shown, AdStatus.Failure, AdStatus.None -> true
                        else -> false
                    }

                    when (openAdStatus) {
                        AdStatus.Loading, AdStatus.None -> {
                            // Still loading, wait.
                        }

                        // Cancelling the timeout first stops it from completing the splash while
                        // the ad is about to show. Preloading here warms the next screen's
                        // natives.
                        AdStatus.Ready -> {
                            splashTimeoutJob?.cancel()
                            preloadAds()
                            // give the banner more time while it is still unresolved
                            if (!isBannerResolved) delay(5000)
                            // Example: if the banner is still Loading when the open ad becomes
                            // Ready, the dialog appears after 5000 + 500 = 5500 ms. If the banner
                            // already Failed, it appears after 500 ms.
                            delay(500)

                            // SHOW LOADING ADS DIALOG
                            AdsProvider.showLoadingAdsDialog(this)
                            // SHOW ADS SPLASH
                            showAdsOpenSplash(this,openSplashJob)
                        }

                        // A failed open ad stops the observer and completes the splash, so no
                        // further status can trigger a show.
                        AdStatus.Failure -> {
                            openSplashJob?.cancel()
                            // on error ready  -> next screen
                            onSplashComplete()
                        }

                        else -> {}
                    }
                }

        // SETUP TIME OUT ADS SPLASH
        splashTimeoutJob = lifecycleScope.launch {
            // repeatOnLifecycle restarts the block each time the activity returns to RESUMED. The
            // 30 s therefore count only uninterrupted resumed time: a pause at 20 s restarts the
            // wait from zero.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // set time out ads splash
                delay(30_000)
                Log.d("TAG", "open_splash loading took too long, skipping")
                openSplashJob.cancel()
                splashTimeoutJob?.cancel()
                // Goes through onSplashComplete, so a timeout racing an ad dismissal still opens
                // only one screen.
                onSplashComplete()
            }
        }

    }

    /**
     * Shows the same unit that was loaded. The first callback finishes the splash and dismisses
     * the loading dialog. The second cancels the observer so later status changes cannot show the
     * ad again.
     */
    private fun showAdsOpenSplash(
        activity: SplashActivityNewUI,
        openSplashJob: Job?
    ) {
        if (FirebaseRemote.typeLoadAdsOpenSplash == "alternate") {
            AdsProvider.adOpenSplash2.showAds(activity,{
                activity.onSplashComplete()
                AdsProvider.dismissLoadingAdsDialog()
            },{
                openSplashJob?.cancel()
            })

        } else {
            AdsProvider.adOpenSplash.showAds(activity,{
                activity.onSplashComplete()
                AdsProvider.dismissLoadingAdsDialog()
            },{
                openSplashJob?.cancel()
            })

        }
    }
}
