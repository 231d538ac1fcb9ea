/*
 * Log tag used by NativeAdGroup's logging calls in this package.
 */
package com.talvinia.app.monetization.adgroup

internal const val TAG = "NativeAdGroup"
