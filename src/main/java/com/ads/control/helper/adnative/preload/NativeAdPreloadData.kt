/*
 * Holds one native ad preload slot: its ad id, a load status that defaults to INIT, and the
 * ApNativeAd, which stays null until it is set.
 */
package com.ads.control.helper.adnative.preload

import com.ads.control.ads.wrapper.ApNativeAd

internal data class NativeAdPreloadData(
    val adId: String,
    val status: Status = Status.INIT,
    val nativeAd: ApNativeAd? = null
) {
    enum class Status {
        DO_NOT_EXECUTE,
        INIT,
        LOADING,
        LOADED,
        FAILED
    }
}
