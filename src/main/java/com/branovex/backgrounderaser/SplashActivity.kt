/*
 * Runs the cold-start splash. onCreate records the start time, clears the interstitial flag and
 * starts remote-config fetch and ad setup; once the fetch callback fires, consent and billing are
 * waited for, and then either the splash interstitial is loaded or the next screen opens at once.
 * Every way out of the ad flow ends in openNextScreen, which a one-shot flag guards so that only
 * one next screen is started. An ad callback that arrives while the activity is stopped is parked
 * in a pending flag and replayed by onStart.
 */
package com.branovex.backgrounderaser

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.ads.control.admob.AdsConsentManager
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.zenrarix.Intro.limittimefree.FreeNoAdsBefore
import com.zenrarix.Intro.view.LanguageFirstOpenActivity
import com.zenrarix.Intro.view.OnBoardingActivity
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.Intro.view.main.MainActivityV2
import com.zenrarix.Intro.view.main.PermissionActivity
import com.zenrarix.config.AdsRemote
import com.branovex.backgrounderaser.databinding.ActivitySplashBinding
import com.branovex.backgrounderaser.utils.ABTestingUtil
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferenceUtils
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.branovex.backgrounderaser.utils.Utility

/**
 * The splash that FirstOpenActivity opens when the remote `show_ads_splash_priority` is off: it
 * fetches the remote settings, waits for billing, shows the splash interstitial when ads are
 * allowed and then opens the first screen that is still due (language, onboarding, terms and
 * permissions, else home), as SplashActivityV2 does.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    private val TAG: String = javaClass.name
    private lateinit var binding: ActivitySplashBinding
    /**
     * True from onStop until the next onStart; each ad callback checks it so that no activity is
     * started while the splash is in the background.
     */
    private var isOnStop = false
    /**
     * Set by the first openNextScreen call; any later call, for example a second ad callback,
     * returns at once, so only one next screen is started.
     */
    private var isNextScreenOpened = false
    /**
     * Marks that an ad callback asked to navigate while the activity was stopped; onStart clears
     * it and performs that navigation.
     */
    private var isPendingNextScreen = false

    companion object {
        /**
         * True once the splash interstitial is closed or skipped; screens turn app-open ads on
         * again only after that.
         */
        var isInterAdsClosed: Boolean = false

        /**
         * When the app started, in ms; the remote-config fetch time is measured from it.
         */
        var timeStartApp: Long = System.currentTimeMillis()

        /**
         * The 20000 timeout and the 2000 delay are handed together to loadSplashInterstitialAds.
         */
        private const val TIME_OUT: Long = 20000
        private const val TIME_DELAY: Long = 2000
    }

    /**
     * All four callbacks follow one pattern: do nothing if destroyed or finishing, defer if
     * stopped, otherwise navigate; only onAdClosed also logs a click event.
     */
    private val adCallback: AperoAdCallback = object : AperoAdCallback() {
        override fun onAdClosed() {
            super.onAdClosed()
            if (isDestroyed || isFinishing) return
            if (isOnStop) { isPendingNextScreen = true; return }
            TrackingEvent.logEvent("splash_close_inter_click")
            openNextScreen()
        }

        override fun onNextAction() {
            super.onNextAction()
            if (isDestroyed || isFinishing) return
            if (isOnStop) { isPendingNextScreen = true; return }
            openNextScreen()
        }

        override fun onAdFailedToLoad(adError: ApAdError?) {
            super.onAdFailedToLoad(adError)
            if (isDestroyed || isFinishing) return
            if (isOnStop) { isPendingNextScreen = true; return }
            openNextScreen()
        }

        override fun onAdFailedToShow(adError: ApAdError?) {
            super.onAdFailedToShow(adError)
            if (isDestroyed || isFinishing) return
            if (isOnStop) { isPendingNextScreen = true; return }
            openNextScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Companion values live as long as the process, so both are reset on each creation to
        // measure this launch afresh.
        timeStartApp = System.currentTimeMillis()
        isInterAdsClosed = false
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Utility.setLocale(this)
        setupRemoteConfig()
        configAds()
        trackingInternetFirst()
        // Raises the stored open count by one for each splash creation, so a recreated splash
        // counts again.
        ABTestingUtil.setCountOpenApp(ABTestingUtil.getCountOpenApp() + 1)
        TrackingEvent.logEvent("splash_scr")
    }

    /**
     * Runs once the remote settings are fetched (or the fetch failed).
     */
    override fun actionLoadAdsSplashWhenFetchData() {
        super.actionLoadAdsSplashWhenFetchData()
        FreeNoAdsBefore.checkNewDate()
        // With UMP on, the consent result is stored first, and runOnUiThread keeps setupPurchase
        // on the main thread whichever thread the consent callback uses; the ad network is
        // initialised directly only in the other branch.
        if (FirebaseRemote.enableUMP) {
            AdsConsentManager(this).requestUMP {
                FirebaseRemote.isAllowUMP = it
                runOnUiThread { setupPurchase() }
            }
        } else {
            AperoAd.getInstance().initAdsNetwork()
            setupPurchase()
        }
    }

    private fun setupPurchase() {
        // If billing has already finished initialising, the flow goes straight on; otherwise the
        // listener is registered with the 7000 value, and its callback is posted to the UI thread.
        if (AppPurchase.getInstance().initBillingFinish) {
            showNextScreen()
        } else {
            AppPurchase.getInstance().setBillingListener({
                runOnUiThread { showNextScreen() }
            }, 7000)
        }
    }

    private fun showNextScreen() {
        TrackingEvent.init(this).logEvent("IN_APP_OPEN")
        // The interstitial is tried only for a user who has not purchased and when the remote flag
        // allows it; both branches finish in openNextScreen, the first through adCallback.
        if (!AppPurchase.getInstance().isPurchased(this) &&
            isAllowToToShowAds(FirebaseRemote.isShowAdsSplash)
        ) {
            AperoAd.getInstance().loadSplashInterstitialAds(
                this, AdsRemote.getInterSplash(), TIME_OUT, TIME_DELAY, true, adCallback
            )
        } else {
            openNextScreen()
        }
    }

    private fun openNextScreen() {
        if (isNextScreenOpened) return
        isNextScreenOpened = true
        isInterAdsClosed = true
        Log.i(TAG, "openNextScreen")
        // The first matching branch wins. No saved first language opens the language picker with
        // "first"; unfinished onboarding opens onboarding; terms not accepted or camera permission
        // missing opens PermissionActivity; otherwise home opens. For example, a user who finished
        // onboarding but revoked camera access lands on PermissionActivity.
        val intent = when {
            SharePreferenceUtils.getFirstLanguage(this).isNullOrEmpty() ->
                Intent(this, LanguageFirstOpenActivity::class.java).putExtra("first", true)

            !ABTestingUtil.isCompleteOnBoarding() -> Intent(this, OnBoardingActivity::class.java)

            !ABTestingUtil.isAcceptSecure() || !checkCameraPermission() ->
                Intent(this, PermissionActivity::class.java)

            else -> Intent(this, MainActivityV2::class.java)
                .putExtra("from_splash", true)
                .putExtra("count_open_home", true)
        }
        // NEW_TASK with CLEAR_TASK makes the next screen the root of a fresh task, so Back cannot
        // return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        isOnStop = false
        // Replays a navigation that an ad callback deferred while the activity was stopped; the
        // flag is cleared first so the navigation runs once.
        if (isPendingNextScreen) {
            isPendingNextScreen = false
            openNextScreen()
        }
    }

    override fun onStop() {
        super.onStop()
        isOnStop = true
    }
}
