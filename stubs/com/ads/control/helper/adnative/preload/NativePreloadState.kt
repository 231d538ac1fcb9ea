// Stand-in for the ads SDK's NativePreloadState: the states of a native ad preload, as published by
// the tree's NativeAdPreloadExecutor.
package com.ads.control.helper.adnative.preload

import com.ads.control.ads.wrapper.ApNativeAd

sealed class NativePreloadState {
    object None : NativePreloadState()

    object Start : NativePreloadState()

    data class Consume(val nativeAd: ApNativeAd) : NativePreloadState()

    object Error : NativePreloadState()

    object Complete : NativePreloadState()
}
