package com.ads.appopenad.core

import android.app.Activity
import android.app.Application
import android.util.Log
import com.ads.appopenad.BackgroundDetector
import com.ads.appopenad.error.AperoAdError
import com.ads.appopenad.listener.AperoAdListenerTransform
import com.ads.appopenad.listener.AperoAppOpenAdListener
import com.ads.appopenad.request.AperoAppOpenRequest
import com.ads.appopenad.result.AperoAppOpenResult
import com.ads.control.dialog.ResumeLoadingDialog
import com.google.android.gms.ads.AdActivity
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Class quản lý AppOpen Resume ads
 * Tự động preload quảng cáo ở background và show tự động khi resume app.
 */
abstract class BaseElrinoAppOpenAdsResume : ElrinoAppOpenAdsResume() {

    // === Quảng cáo hiện tại ===
    private var appOpenAd: AperoAppOpenResult? = null

    // === Yêu cầu quảng cáo hiện tại ===
    protected var appOpenRequest: AperoAppOpenRequest? = null

    // === Thời điểm tải quảng cáo ===
    private var loadTime: Long = 0
    /**
     * Set by skipShowAdResumeOneTime; the next foreground event uses it up and skips one show.
     */
    private val canSkipShowAdResume = AtomicBoolean(false)

    // === Danh sách activity không được show quảng cáo ===
    private val listActivityDeniedShowAd = mutableSetOf(*defaultListActivityCannotShowAd().toTypedArray())

    private val backgroundDetector = BackgroundDetector.getInstance()

    abstract val listenerManager: AperoAdListenerTransform<AperoAppOpenAdListener, *>
    protected lateinit var application: Application

    // === Loading dialog ===
    protected var dialogLoading: ResumeLoadingDialog? = null

    /** Các activity mặc định không cho show quảng cáo */
    private fun defaultListActivityCannotShowAd(): List<Class<*>> {
        // AdMob's own AdActivity is always in the denied set.
        return listOf(
            // Activity mặc định AdMob
            AdActivity::class.java
        )
    }

    /** Kiểm tra quảng cáo đã hết hạn chưa (mặc định 4h) */
    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference = Date().time - this.loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Ads older than four hours count as expired: 4 * 3,600,000 = 14,400,000 ms. While
        // loadTime is 0 this is false.
        return dateDifference < (4 * numMilliSecondsPerHour)
    }

    /**Bỏ qua hiển thị quảng cáo resume lần tiếp theo*/
    override fun skipShowAdResumeOneTime() {
        // Repeated calls before the next foreground event still skip only one show.
        canSkipShowAdResume.compareAndSet(false, true)
    }

    // === Foreground listener ===
    private val foregroundListener = BackgroundDetector.ForegroundListener { activity ->
        if (canSkipShowAdResume.get()) {
            // Cleared before returning, so only a single resume is skipped.
            canSkipShowAdResume.set(false)
            return@ForegroundListener
        }
        showAdIfAvailable(activity)
    }

    /**Không cho phép hiển thị quảng cáo ở các activity cụ thể*/
    override fun deniedActivityShowAd(vararg activity: Class<*>) {
        listActivityDeniedShowAd.addAll(activity)
    }

    /**Cài đặt manager vào lifecycle của application*/
    override fun install(application: Application) {
        this.application = application

        backgroundDetector.install(application)

        // Removing first keeps a repeated install from registering the listener twice.
        backgroundDetector.removeForegroundListener(foregroundListener)
        backgroundDetector.addOnForegroundListener(foregroundListener)
    }

    /**  preload quảng cáo và tự động show khi app resume */
    override fun requestAdIfAvailable(request: AperoAppOpenRequest) {
        //Lưu yêu cầu để preload các quảng cáo tiếp theo, đảm bảo logic hiển thị đúng(provider, id...)
        this.appOpenRequest = request

        // The request is saved even when showing is disabled, so later reloads use the latest one.
        if (!isEnableShowAd()) {
            return
        }

        // nếu ad dosent null và chưa hết hạn -> có thể show trong onForeground được pass
        if (appOpenAd != null && wasLoadTimeLessThanNHoursAgo()) {
            // A cached ad that has not expired is kept and no new load starts.
            return
        }

        // 3. Add callback để có thể show onForeground được pass
        listenerManager.removeListener(localAppOpenListener)
        // Remove-then-add keeps the internal listener registered once across repeated requests.
        listenerManager.addListener(localAppOpenListener)

        // 4. Load quảng cáo
        requestAd(request)
    }

    /**Listener nội bộ để xử lý quảng cáo và state*/
    private val localAppOpenListener = object : AperoAppOpenAdListener {
        override fun onAdFailToLoad(error: AperoAdError?) {
            Log.d("localAppOpenListener", "onAdFailToLoad:${error}")
        }

        override fun onAdFailToShow() {}

        override fun onAdLoaded(appOpenResult: AperoAppOpenResult) {
            // The load time is stored with the ad and drives the four-hour expiry check.
            this@BaseElrinoAppOpenAdsResume.loadTime = Date().time
            this@BaseElrinoAppOpenAdsResume.appOpenAd = appOpenResult
            Log.d("localAppOpenListener", "onAdLoaded:${appOpenResult}")

        }

        override fun onAdClose() {
            // An ad is used once: clearing it and reloading with the saved request prepares the
            // next resume.
            this@BaseElrinoAppOpenAdsResume.appOpenAd = null
            appOpenRequest?.let {
                requestAd(it)
            }
        }

        override fun onAdClick() {
        }

        override fun onAdImpression() {
        }
    }

    /**Hiển thị quảng cáo nếu có và được phép*/
    override fun showAdIfAvailable(activity: Activity) {

        // kiểm tra mặc định
        if (!isEnableShowAd()) {
            return
        }

        // Read once, so the check and showAd work on the same ad.
        val currentAd = appOpenAd

        // kiểm tra ad còn hợp lệ và chưa hết hạn  => show
        if (currentAd != null && wasLoadTimeLessThanNHoursAgo()) {

            //kiểm tra activity denny list
            if (!listActivityDeniedShowAd.contains(activity.javaClass)) {
                // A denied activity skips the show but keeps the ad for a later resume.
                showAd(activity, currentAd) // chạy trong subclass
            }

        }// nếu ad die và có yêu cầu ad trước đó => load
        else {
            // A missing or expired ad triggers a reload and nothing is shown now; with no saved
            // request nothing happens.
            appOpenRequest?.let { request ->
                //listener đã được add ở request ad
                requestAd(request)
            }

        }
    }

}
