/*
 * Shows the splash screen, optionally shows a splash interstitial, then starts the right next
 * screen and finishes itself. Control enters at actionLoadAdsSplashWhenFetchData, goes through
 * optional UMP consent to setupPurchase, which waits for billing before showNextScreen picks the
 * ad path or a delayed or direct openNextScreen. Every ad callback ends in openNextScreen unless
 * the activity is stopped or finishing; onResume then retries through onCheckShowSplashWhenFail.
 * isFromFCM parses the launch extras and sets notifyNotGoToLanding, which openNextScreen reads
 * right after calling it.
 */
package com.zenrarix.Intro.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import android.view.Window
import android.view.WindowManager

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.apiparam.VersionEnhance
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.Intro.view.main.PermissionActivity
import com.zenrarix.config.AdsRemote
import com.zenrarix.reminder.MyNotificationManager
import com.bratavel.spinwheel.utils.StorageSpinWheel
import com.branovex.backgrounderaser.BaseActivity
import com.branovex.backgrounderaser.databinding.ActivitySplashBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility
import com.garritia.Intro.util.FaceScanner

@SuppressLint("CustomSplashScreen")
class SplashActivityV2 : BaseActivity() {
    private val TAG: String = javaClass.name
    private var showNextScreenHandler: Handler = Handler(Looper.getMainLooper())
    private lateinit var binding: ActivitySplashBinding

    /**
     * Passed, together with TIME_DELAY, as the timeout and delay arguments of
     * loadSplashInterstitialAds.
     */
    private val TIME_OUT: Long = 20000
    private val TIME_DELAY: Long = 2000
    /**
     * Acquired with a timeout in onCreate and released in onDestroy if still held.
     */
    var screenLock: PowerManager.WakeLock? = null

    private var isClickFromNoti = false
    private var versionClickFromNoti: VersionEnhance = VersionEnhance.BASE
    private var isFromSpinWheel = false
    /**
     * Set by onStart and onStop; while it is true, the ad callbacks skip navigation.
     */
    private var isOnStop: Boolean = false

    private var isOpenActivityAfterShowInterAds: Boolean = true

    /**
     * Written only as a side effect of isFromFCM, so it is valid only after that call.
     */
    private var notifyNotGoToLanding: Boolean = false

    companion object {
        const val IS_FIRST_OPEN_LANGUAGE = "IS_FIRST_OPEN_LANGUAGE"
        const val IS_FIRST_OPEN_APP = "IS_FIRST_OPEN_APP"

        /**
         * Stored in preferences; it reads true until something writes false.
         */
        var isFirstOpenLanguage: Boolean
            get() = SharePreferencesManager
                .getInstance()
                .getValueBool(IS_FIRST_OPEN_LANGUAGE, true)
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_LANGUAGE, value)
            }
        /**
         * Stored under the IS_FIRST_OPEN_APP key with a default of true; onCreate writes false
         * after granting a ticket, so only the first launch gets one.
         */
        var isFreeTicket: Boolean
            get() = SharePreferencesManager
                .getInstance()
                .getValueBool(IS_FIRST_OPEN_APP, true)
            set(value) {
                SharePreferencesManager.getInstance().setValueBool(IS_FIRST_OPEN_APP, value)
            }
    }


    /**
     * Only forwards to setupPurchase on the given instance.
     */
    private fun actionIfHaveCmp(v: SplashActivityV2) {
        v.setupPurchase()
    }

    /**
     * Returns true only when the extras carry action "open_landing"; with no extras it returns
     * false. It also sets notifyNotGoToLanding from NOTIFY_DO_NOT_GO_TO_LANDING, which defaults to
     * false.
     */
    private fun isFromFCM(): Boolean {
        logD("check splash: ${intent.getStringExtra("landing_title")}${intent.getStringExtra("landing_description")}${intent.getStringExtra("button_text_landing")}${intent.getStringExtra("landing_image")}${intent.getStringExtra("version_landing")}")
        return intent.extras?.let {
            for (key in it.keySet()) {
                logD("LC: check : $key . value; ${it.get(key)}")
            }
            (it.getString("action") == "open_landing")
                .also { _ ->
                    notifyNotGoToLanding =
                        it.getBoolean("NOTIFY_DO_NOT_GO_TO_LANDING", false)
                }
        } ?: false
    }

    /**
     * False on the first onResume, so the retry is skipped then; it is true on every later resume.
     */
    private var skipCheckAdsFail: Boolean = false
    /**
     * Closing, next-action, failure to load and failure to show all lead to openNextScreen; clicks
     * and shows are only tracked.
     */
    private var adCallbackOld: AperoAdCallback = object : AperoAdCallback() {

        override fun onAdClicked() {
            super.onAdClicked()
            TrackingEvent.logEvent("splash_scr_click_inter")
        }

        override fun onInterstitialShow() {
            super.onInterstitialShow()
            TrackingEvent.logEvent("splash_scr_view_inter")
        }

        override fun onAdClosed() {
            super.onAdClosed()
            Log.i(TAG, "adsSplashCallback ---> onAdClosed")
            // Starting an activity while stopped or finishing is skipped here; the retry in
            // onResume covers a stop that happens during the ad.
            if (isDestroyed || isFinishing || isOnStop) return
            TrackingEvent.logEvent("splash_close_inter_click")
            openNextScreen()
        }

        override fun onNextAction() {
            super.onNextAction()
            Log.i(TAG, "adsSplashCallback ---> onNextAction")
            if (isDestroyed || isFinishing || isOnStop) return
            openNextScreen()
        }

        override fun onNormalInterSplashLoaded() {
            super.onNormalInterSplashLoaded()
            logD("$TAG onNormalInterSplashLoaded")
        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            if (isDestroyed || isFinishing || isOnStop) return
            openNextScreen()
            Log.i(TAG, "adsSplashCallback ---> onAdFailedToLoad")
        }

        override fun onAdFailedToShow(adError: ApAdError?) {
            super.onAdFailedToShow(adError)
            Log.i(TAG, "adsSplashCallback ---> onAdFailedToShow")
            if (isDestroyed || isFinishing || isOnStop) return
            openNextScreen()
        }
    }


    private fun loadAdsSplashOld() {
        logD("$TAG loadAdsSplashOld")
        AperoAd.getInstance().loadSplashInterstitialAds(
            this,
            AdsRemote.getInterSplash(),
            TIME_OUT,
            TIME_DELAY,
            true,
            adCallbackOld
        )
    }


    /**
     * Notification launches are handled first, and the first when branch that matches wins. For
     * example, with action=open_landing and NOTIFY_DO_NOT_GO_TO_LANDING=true, MainActivityV2
     * opens; with no saved language, the language screen opens even if onboarding is also
     * incomplete.
     */
    private fun openNextScreen() {
        val intent = if (isFromFCM()) {
            logD("LC: notifyNotGoToLanding: $notifyNotGoToLanding, fromFCM: = true")
            val intentH: Class<*> =
                if (notifyNotGoToLanding) {
                    MainActivityV2::class.java
                } else {
                    LandingActivity::class.java
                }
            Intent(this, intentH).apply {
                // Copies every extra of the launching intent, so the target screen receives the
                // notification payload.
                putExtras(this@SplashActivityV2.intent)
                putExtra("from_noti_to_home", true)
                putExtra("from_noti_to_landing", true)
            }.also {
                TrackingEvent.logEvent("SCREEN_HOME_FROM_NOTI_TO_SPASH")
            }
        } else {
            when {
                SharePreferenceUtils.getFirstLanguage(this).isNullOrEmpty() -> {
                    Intent(this, LanguageFirstOpenActivity::class.java).apply {
                        putExtra("first", true)
                    }
                }

                !ABTestingUtil.isCompleteOnBoarding() -> {
                    Intent(this, OnBoardingActivity::class.java)
                }

                // A missing camera permission also sends the user to the permission screen, even
                // after security was accepted.
                !ABTestingUtil.isAcceptSecure() || !checkCameraPermission() -> {
                    Intent(this, PermissionActivity::class.java)
                }

                else -> {
                    Intent(this, MainActivityV2::class.java).apply {
                        putExtra("from_splash", true)
                        putExtra("count_open_home", true)
                        if (isFromSpinWheel) putExtra("from_spin_wheel", true)
                    }
                }
            }


        }
        // Clearing the task removes the splash from the back stack, so Back from the next screen
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * addProducts runs before billing is checked. If billing is already initialised it continues
     * at once; otherwise it waits for the listener (with 7000 as its second argument) and uses
     * runOnUiThread to keep showNextScreen on the main thread.
     */
    private fun setupPurchase() {
        super.addProducts()
        if (AppPurchase.getInstance().initBillingFinish) {
            showNextScreen()
        } else {
            AppPurchase.getInstance().setBillingListener({
                runOnUiThread { showNextScreen() }
            }, 7000)
        }
    }

    /**
     * Takes the ad path when the user has not purchased and either no language is saved or
     * showSubOnStart is off. For example, a user who has not purchased, with a language saved and
     * showSubOnStart on, goes to the else branch.
     */
    private fun showNextScreen() {
        val isOpenLanguage = SharePreferenceUtils.getFirstLanguage(this).isNullOrEmpty()
        if (!AppPurchase.getInstance()
                .isPurchased(this) && (isOpenLanguage || !FirebaseRemote.showSubOnStart)
        ) {
            startSplashNotPurchase()
        } else {

            if (intent.data == null) { // from internal app
                TrackingEvent.init(this).logEvent("IN_APP_OPEN")
                // Waits 5000 ms before moving on; onDestroy removes this callback if the activity
                // goes away first.
                showNextScreenHandler.postDelayed(
                    { openNextScreen() },
                    5000L
                )
            } else { // from external app
                TrackingEvent.init(this).logEvent("OTHER_APP_OPEN")
                // For launches with a data URI, a missing camera permission triggers the request
                // here instead of navigation.
                if (!checkCameraPermission()) {
                    requestCameraPermission()
                } else {
                    openNextScreen()
                }
            }
        }

    }


    /**
     * Loads the ad only if consent was allowed, the user has not purchased and the remote
     * splash-ads flag is on; otherwise it navigates straight away.
     */
    private fun startSplashNotPurchase() {
        TrackingEvent.init(this).logEvent("IN_APP_OPEN")
        if (isAllowToToShowAds(FirebaseRemote.isShowAdsSplash)) {
            loadAdsSplashOld()
        } else {
            openNextScreen()
        }

    }

    /**
     * Resets the free-no-ads date check first. Both UMP outcomes end in setupPurchase, because
     * actionIfHaveCmp only forwards to it; the outcome is stored in FirebaseRemote.isAllowUMP,
     * which isAllowToToShowAds reads.
     */
    override fun actionLoadAdsSplashWhenFetchData() {
        super.actionLoadAdsSplashWhenFetchData()
        Log.d(TAG, "--------> actionLoadAdsSplashWhenFetchData ")


        FreeNoAdsBefore.checkNewDate()

        val c = this

        if (FirebaseRemote.enableUMP) {
            // The result is applied through runOnUiThread, so setupPurchase and the navigation
            // after it stay on the main thread.
            AdsConsentManager(c).requestUMP {
                logD("LC: =====> UMP REAL: $it")
                if (it) {
                    FirebaseRemote.isAllowUMP = true
                    runOnUiThread {
                        actionIfHaveCmp(c)
                    }
                } else {
                    FirebaseRemote.isAllowUMP = false
                    runOnUiThread {
                        setupPurchase()
                    }
                }
            }
        } else {
            // Without UMP, isAllowUMP is not written here, so the ad gate uses its current value.
            AperoAd.getInstance().initAdsNetwork()
            actionIfHaveCmp(c)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        if (isFreeTicket) {
            StorageSpinWheel.totalTicket += 1
            isFreeTicket = false
        }

        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(binding.root)
        Utility.setLocale(this)

        setupRemoteConfig()

        binding.logo.setOnClickListener {
        }

        configAds()
        trackingInternetFirst()

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken.
        screenLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "mywakelocktag"
        )
        // 3 * 60 * 1000 = 180000 ms; the timed acquire lets the lock lapse even if onDestroy never
        // runs.
        screenLock?.acquire((3 * 60 * 1000).toLong()) // 3 minutes

        // Increments the stored app-open count by one on each creation of this screen.
        ABTestingUtil.setCountOpenApp(ABTestingUtil.getCountOpenApp() + 1)

        if (checkCameraPermission()) {
            FaceScanner.runScanFace()
        }

        // Cancels the notification with id 1243 only when the launch came from a landing
        // notification.
        if (isFromFCM()) MyNotificationManager.cancelNotification(this@SplashActivityV2, 1243)

        TrackingEvent.logEvent("splash_scr")
        // Read here and used by openNextScreen to add from_spin_wheel on the main-screen route.
        isFromSpinWheel = intent.getBooleanExtra("FROM_REMINDER_SPIN_WHEEL", false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // The isHeld check matters because the timed lock may already have lapsed, and releasing a
        // lock that is not held throws.
        if (screenLock?.isHeld == true) {
            screenLock?.release()
        }

        try {
            if (screenLock != null && screenLock!!.isHeld) {
                screenLock!!.release()
            }
        } catch (e: Exception) {
        }
        // Drops the pending 5000 ms navigation so it cannot start a screen after destruction.
        showNextScreenHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // On resumes after the first, for a user who has not purchased, this asks the ad library
        // to recheck the splash ad; its callbacks lead back to openNextScreen.
        if (!AppPurchase.getInstance().isPurchased && skipCheckAdsFail) {
            AperoAd.getInstance()
                .onCheckShowSplashWhenFail(this, adCallbackOld, 1000)
        }
        skipCheckAdsFail = true
    }

    override fun onStart() {
        super.onStart()
        isOnStop = false
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }
}
