/*
 * Sets up the whole app at process start: preferences, analytics, networking, ad SDK
 * configuration, billing products and notification channels, and it copies bundled sample files
 * from assets into internal storage on background threads. onCreate runs these steps in a fixed
 * order; for example, the companion's instance must be assigned before initBilling2 reads it. An
 * activity lifecycle callback records the last resumed activity, and a process lifecycle observer
 * reads that field so app-level resume and stop events are not tracked while a splash, ad or
 * reminder screen is on top. The companion also holds the shared timestamp behind the global click
 * debounce in isValidContinueClick.
 */
package com.branovex.backgrounderaser

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.control.admob.Admob
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.application.AdsMultiDexApplication
import com.ads.control.billing.AppPurchase
import com.ads.control.billing.PurchaseItem
import com.ads.control.config.AdjustConfig
import com.ads.control.config.AperoAdConfig
import com.ads.control.config.AppsflyerConfig
import com.zenrarix.Intro.util.logD
import com.zenrarix.Intro.view.SplashActivityV2
import com.zenrarix.Intro.view.isAllowToToShowAds
import com.zenrarix.config.AdsRemote
import com.zenrarix.reminder.FullScreenReminderActivity
import com.zenrarix.sample.SampleFiles
import com.bratavel.ui.activity.SplashActivityNewUI
import com.branovex.backgrounderaser.rest.exception.NetworkUtil
import com.branovex.backgrounderaser.utils.FileLog
import com.branovex.backgrounderaser.utils.FirebaseRemote
import com.branovex.backgrounderaser.utils.SharePreferencesManager
import com.branovex.backgrounderaser.utils.TrackingEvent
import com.google.android.gms.ads.AdActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class App : AdsMultiDexApplication() {

    val TAG = "App"

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read so
     * the last partial chunk is not padded. It closes neither stream; the caller owns both.
     */
    private fun copyFile(inputStream: InputStream, out: OutputStream) {
        val buffer = ByteArray(1024)
        var read: Int
        while (inputStream.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }

    /**
     * Starts a new thread for each call, so onCreate does not wait for the copy. The asset "Sample
     * Files/<fileName>" is written to filesDir/Sample Files/<fileName>, and FileOutputStream
     * truncates any existing file there. An IOException is logged and not rethrown. Each stream is
     * closed in its own try, so a failure closing the input still lets the output be closed.
     */
    private fun copyFileFromAssets(fileName: String) {

        object : Thread() {
            override fun run() {
                val dirPath = applicationContext.filesDir.toString() + "/Sample Files"
                val saveFile = File(dirPath)
                // mkdirs creates any missing parent folders of the target directory as well.
                if (!saveFile.exists()) {
                    saveFile.mkdirs()
                }
                var inputStream: InputStream? = null
                var out: OutputStream? = null
                val assetManager: AssetManager = assets
                try {
                    inputStream = assetManager.open("Sample Files/$fileName")
                    val outFile = File(dirPath, fileName)
                    out = FileOutputStream(outFile)
                    copyFile(inputStream, out)
                    Log.d("Application", "Save file Success, path: $dirPath")
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e("Application", "Save file Fail , dirPath: $fileName , error: $e")
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (out != null) {
                        try {
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * Runs only on API 26 and above, where NotificationChannel exists. Creating a channel with an
     * ID that already exists does not reset the importance the user chose, so calling this on
     * every launch keeps user settings. The last channel uses IMPORTANCE_MIN, unlike the three
     * high-importance ones.
     */
    private fun createNotifyChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var channel = NotificationChannel(
                "Landing Service Channel",
                "Landing Service",
                NotificationManager.IMPORTANCE_HIGH
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            channel = NotificationChannel(
                "Snapshot Reminder Channel",
                "Snapshot Reminder",
                NotificationManager.IMPORTANCE_HIGH
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            channel = NotificationChannel(
                "Notification Lock Channel",
                "Snapshot Reminder",
                NotificationManager.IMPORTANCE_HIGH
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                channel
            )
            channel = NotificationChannel(
                "Landing Service Runtime Channel",
                "Landing Service",
                NotificationManager.IMPORTANCE_MIN
            )
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    override fun onCreate() {
        // Preferences are initialized before super.onCreate(), so they are already available for
        // every later step of startup.
        SharePreferencesManager.initializeInstance(this)
        super.onCreate()

        FirebaseAnalyticUtils.getInstance().init(this)

        // Must be assigned before initBilling2, which passes the lateinit instance to initBilling;
        // reading it earlier would throw UninitializedPropertyAccessException.
        instance = this

        NetworkUtil.initNetwork(this)

        // Keeps app-resume ads from showing when the app returns to a splash screen or to an ad
        // activity.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivityV2::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(AdActivity::class.java)

        initAds()

        initBilling2()
        getKeyHash()

        FileLog.clearLog()

        //copy file from assets.
        val listMaskName: List<String> = SampleFiles.LIST_ITEM_FILE_SAMPLE
        // Each file gets its own thread and all of them run in parallel, so the sample files may
        // not exist yet when the first activity starts.
        for (fileName in listMaskName) {
            copyFileFromAssets(fileName)
        }

        createNotifyChannel()
        // callback is a property initializer, so it already exists by the time onCreate registers
        // it.
        registerActivityLifecycleCallbacks(callback)

        // ProcessLifecycleOwner reports the whole app moving to the foreground or background, not
        // single activities. Both handlers read the activity field set by callback. If no activity
        // has resumed yet, it is null and nothing is logged.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                Log.i(TAG, "applifecyle - onResume")
                // For example, if the last resumed screen was a SplashActivityV2, APP_RESUME is
                // skipped.
                if (activity != null && !ignoreActivity(activity!!)) {
                    Log.i(TAG, "applifecyle - onResume: tracking")
                    TrackingEvent.init(applicationContext).logEvent("APP_RESUME")
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                Log.i(TAG, "applifecyle - onStop")
                if (activity != null && !ignoreActivity(activity!!)) {
                    Log.i(TAG, "applifecyle - onStop: tracking")
                    TrackingEvent.init(applicationContext).logEvent("APP_STOP")
                }
            }
        })

        // init tracking event
        TrackingEvent.init(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(callback)
    }

    /**
     * Only onActivityResumed does anything; it keeps the activity field pointing at the most
     * recently resumed screen.
     */
    private val callback = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            Log.i(TAG, "ActivityLifecycleCallbacks - onResume " + activity.javaClass.simpleName)
            this@App.activity = activity
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * For each signing certificate, computes a SHA-1 digest, Base64-encodes it with flag 0
     * (DEFAULT, which adds a trailing newline) and logs it under the tag "KeyHash:". A missing
     * package or digest algorithm is swallowed, so nothing is logged in that case.
     */
    private fun getKeyHash() {
        try {
            val info = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashKey = String(Base64.encode(md.digest(), 0))
                Log.d("KeyHash:", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Builds a new list on each call, holding fixed hashed device IDs that initAds hands to the ad
     * config as test devices.
     */
    private fun getListTestDeviceId(): List<String> {
        val listDeviceTest: MutableList<String> = ArrayList()
        listDeviceTest.add("71EE5E1FE7387B101A4E97B7455C7E8D")
        listDeviceTest.add("2749DE96DA654B83523619E83F97AEF9")
        listDeviceTest.add("4BD458E9A3110FE16EA87467CD87348D")
        listDeviceTest.add("D8185E59A643A62B3E4930896D04E8C6")
        listDeviceTest.add("1AB1217C2EE935D73D24939FCF65AF1C")
        listDeviceTest.add("60CF6056D92224711F6AF3AB9207199F")
        listDeviceTest.add("949478ABD67A2DD57273529E09256F26")
        listDeviceTest.add("FC3794AB435EF4C6D2BCE1E882375D8B")
        listDeviceTest.add("34C649662C7ADF866B128B3AEB7FCA9B")
        listDeviceTest.add("D1DD8B29753C03CE8A563E81EBE15972")
        listDeviceTest.add("0D9002F26E613FDDEC68AFFF71846732")
        listDeviceTest.add("AE28411D1A68798EB8FA02311E76B113")
        return listDeviceTest
    }

    private var activity: Activity? = null

    /**
     * Names the screens that must not produce APP_RESUME or APP_STOP events.
     */
    private fun ignoreActivity(activity: Activity): Boolean {
        return activity is SplashActivity || activity is SplashActivityV2 || activity is AdActivity || activity is FullScreenReminderActivity
    }

    /**
     * Chooses "develop" or "production" from BuildConfig.is_build_debug and attaches the
     * attribution configs to the shared ad config. It then initializes the ad SDK and disables
     * resume ads for splash, ad and reminder screens.
     */
    private fun initAds() {
        val environment = if (BuildConfig.is_build_debug) "develop" else "production"
        elrinoAdConfig = AperoAdConfig(this, 0, environment)
        val adjustConfig = AdjustConfig(ADJUST_TOKEN)
        adjustConfig.eventAdImpression = EVENT_AD_IMPRESSION_ADJUST
        adjustConfig.eventNamePurchase = EVENT_PURCHASE_ADJUST
        elrinoAdConfig.adjustConfig = adjustConfig
        val appsflyerConfig = AppsflyerConfig(true, APPSFLYER_TOKEN)
        elrinoAdConfig.appsflyerConfig = appsflyerConfig
        logD(this, "App: isShowAdsResume: ${FirebaseRemote.isShowAdsResume}")

        // The resume ad unit is set only when the remote flag allows it; otherwise idAdResume is
        // left unset here.
        if(isAllowToToShowAds(FirebaseRemote.isShowAdsResume)) {
            elrinoAdConfig.idAdResume = AdsRemote.getAdsResume()
        }

        elrinoAdConfig.listDeviceTest = getListTestDeviceId()
        // Failed ad loads are retried up to 3 times.
        elrinoAdConfig.numberOfTimesReloadAds = 3
        AperoAd.getInstance().init(this, elrinoAdConfig, false)
        Admob.getInstance().setDisableAdResumeWhenClickAds(true)
        Admob.getInstance().setOpenActivityAfterShowInterAds(false)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivityV2::class.java)
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(FullScreenReminderActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(AdActivity::class.java)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivityNewUI::class.java)
    }

    /**
     * Debounces clicks across the whole app, because the timestamp lives in the companion.
     * Example: a click is accepted at 1000 ms; a click at 1200 ms gives 200 < 300 and is rejected;
     * a click at 1350 ms passes and moves the timestamp to 1350. Rejected clicks do not update the
     * timestamp. elapsedRealtime is monotonic, so changing the wall clock does not affect the
     * check.
     */
    fun isValidContinueClick(v: View?, disable: Boolean = true): Boolean {
        return if (SystemClock.elapsedRealtime() - mLastClickTimeListViewItem < DELAY_TIME_ITEM_CONTINUE_CLICKED) {
            false
        } else {
            if (v != null && v.isEnabled && disable) {
                // disable the view for DELAY_TIME_ITEM_CONTINUE_CLICKED to block repeated clicks
                v.isEnabled = false
                v.postDelayed({ v.isEnabled = true }, DELAY_TIME_ITEM_CONTINUE_CLICKED)
            }
            mLastClickTimeListViewItem = SystemClock.elapsedRealtime()
            true
        }
    }

    companion object {
        private const val ADJUST_TOKEN = "YOUR_ADJUST_APP_TOKEN"
        private const val APPSFLYER_TOKEN = "YOUR_APPSFLYER_DEV_KEY"
        private const val EVENT_PURCHASE_ADJUST: String = "gzel1k"
        private const val EVENT_AD_IMPRESSION_ADJUST: String = "yb25yk"

        lateinit var instance: App

        var performingClick = false

        /**
         * Starts at 0, so the first click passes once the device has been up for more than 300 ms.
         */
        private var mLastClickTimeListViewItem: Long = 0
        private const val DELAY_TIME_ITEM_CONTINUE_CLICKED: Long = 300

        /**
         * Registers three subscription product IDs with the billing library, using instance as its
         * context. It must run only after onCreate has assigned instance. Any exception is printed
         * and leaves billing uninitialized.
         */
        fun initBilling2() {
            try {
                val listIAP: MutableList<PurchaseItem> = ArrayList()
                listIAP.add(
                    PurchaseItem(
                        "year_new_op3_trial",  "trial", 2
                    )
                )
                listIAP.add(
                    PurchaseItem(
                        "week_new_op3",  "week-trial", 2
                    )
                )
                listIAP.add(
                    PurchaseItem(
                        "month_new_op3_trial",  "trial", 2
                    )
                )

                AppPurchase.getInstance().initBilling(instance, listIAP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
