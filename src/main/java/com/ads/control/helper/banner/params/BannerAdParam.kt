/*
 * Sealed banner-ad parameter type whose cases mark a load request, wrap a loaded AdView, or carry
 * a minimum time to keep ads shown.
 */
package com.ads.control.helper.banner.params

import com.ads.control.helper.params.IAdsParam
import com.google.android.gms.ads.AdView

sealed class BannerAdParam : IAdsParam {

    object Request : BannerAdParam() {
        /**
         * Hands Java callers the one shared Request instance.
         */
        @JvmStatic
        fun create(): Request = Request
    }

    data class Ready(val bannerAds: AdView) : BannerAdParam()

    data class Clickable(val minimumTimeKeepAdsDisplay: Long) : BannerAdParam()
}
