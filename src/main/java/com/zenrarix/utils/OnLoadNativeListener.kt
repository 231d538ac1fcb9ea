/*
 * Callbacks for a native ad load: failure, a loaded ApNativeAd, and an impression.
 */
package com.zenrarix.utils

import com.ads.control.ads.wrapper.ApNativeAd

interface OnLoadNativeListener {
    fun onLoadAdsFail()
    fun onLoadAdsFinish(nativeAd: ApNativeAd)
    fun onAdsImpression()
}
