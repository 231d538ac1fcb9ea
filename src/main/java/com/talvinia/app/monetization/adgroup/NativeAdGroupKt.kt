package com.talvinia.app.monetization.adgroup

/**
 * Log tag for NativeAdGroup messages.
 */
private const val TAG = "NativeAdGroup"
