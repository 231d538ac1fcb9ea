// Stand-in for the ads SDK's NativeResult: the outcome of one native ad load. Here every load
// ends in FailToLoad.
package com.ads.control.helper.adnative.params

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd

sealed class NativeResult {
    class Loaded(val nativeAd: ApNativeAd, callback: AperoAdCallback) : NativeResult()

    class FailToLoad(error: ApAdError?) : NativeResult()
}
