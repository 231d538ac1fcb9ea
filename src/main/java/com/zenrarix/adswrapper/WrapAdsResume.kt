package com.zenrarix.adswrapper

import com.ads.control.admob.AppOpenManager

/**
 * One switch for the app-open ad shown when the app comes back to the foreground. All calls go
 * to AppOpenManager.
 */
class WrapAdsResume private constructor() {

    companion object {
        @Volatile
        private var instance: WrapAdsResume? = null

        @JvmStatic
        fun getInstance(): WrapAdsResume =
            instance ?: synchronized(this) {
                instance ?: WrapAdsResume().also { instance = it }
            }
    }

    fun disableAdsResume() {
        AppOpenManager.getInstance().disableAppResume()
    }

    fun enableAdsResume() {
        AppOpenManager.getInstance().enableAppResume()
    }

    /**
     * For a tap that leaves the app (browser, store, share): the next return skips the resume ad.
     */
    fun disableAdsResumeByClickAction() {
        AppOpenManager.getInstance().disableAdResumeByClickAction()
    }

    /**
     * Turns the resume ad on or off, as the remote flag says.
     */
    fun setUpAdsResume(isEnable: Boolean) {
        if (isEnable) enableAdsResume() else disableAdsResume()
    }
}
