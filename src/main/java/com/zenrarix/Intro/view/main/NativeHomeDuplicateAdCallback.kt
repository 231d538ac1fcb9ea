/*
 * Ad callback that posts the result of a native ad load to the shared nativeHomeDuplicate
 * LiveData: the loaded ad on success, null on failure, with postValue allowing off-main-thread
 * calls.
 */
package com.zenrarix.Intro.view.main

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.branovex.backgrounderaser.utils.StorageCommon

class NativeHomeDuplicateAdCallback internal constructor() : AperoAdCallback() {
    override fun onAdFailedToLoad(adError: ApAdError?) {
        super.onAdFailedToLoad(adError)
        StorageCommon.getInstance().nativeHomeDuplicate.postValue(null)
    }

    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        StorageCommon.getInstance().nativeHomeDuplicate.postValue(nativeAd)
    }
}
