/*
 * Handles banner ad events for a SelectedImageActivity. On an impression it makes the activity's
 * lineSpace view visible. On a load or show failure it logs the error and shows a short toast, but
 * only in debug builds.
 */
package com.zenrarix.Intro.view

import android.widget.Toast
import com.ads.control.funtion.AdCallback
import com.zenrarix.Intro.util.logD
import com.zenrarix.aigenerate.popup.beVisible
import com.branovex.backgrounderaser.BuildConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

class BannerAdCallback(private val activity: SelectedImageActivity) : AdCallback() {
    override fun onAdImpression() {
        super.onAdImpression()
        // The spacer line is made visible only once the ad library reports the banner as actually
        // shown, not merely loaded.
        activity.binding.lineSpace.beVisible()
        logD(this,"LC: "+activity.javaClass.simpleName+" onAdImpression Banner")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        logD(this,"LC: "+activity.javaClass.simpleName+" onAdFailedToLoad Banner: ==> "+loadAdError)
        // When is_build_debug is false, a failure leaves only the log line, and users see nothing.
        if(BuildConfig.is_build_debug){
            Toast.makeText(activity, "ADS Banner failure to load", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAdFailedToShow(adError: AdError?) {
        super.onAdFailedToShow(adError)
        logD(this,"LC: "+activity.javaClass.simpleName+" onAdFailedToShow Banner: ==> "+adError)
        if(BuildConfig.is_build_debug){
            Toast.makeText(activity, "ADS Banner failure to show", Toast.LENGTH_SHORT).show()
        }
    }

}
