/*
 * Top-level helpers for the splash flow: a notification-permission check, an API-level check and
 * the gate that decides whether ads may show.
 */
@file:JvmName("SplashActivityV2Kt")

package com.zenrarix.Intro.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.ads.control.billing.AppPurchase
import com.branovex.backgrounderaser.utils.FirebaseRemote

fun Context.hasPostNotificationGranted(): Boolean =
    isAPI33OrHigher() && ContextCompat.checkSelfPermission(
        this, Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

fun isAPI33OrHigher() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU


/**
 * True only when consent was allowed, the user has not purchased and check is true.
 */
fun isAllowToToShowAds(check: Boolean) =
    (FirebaseRemote.isAllowUMP) && !AppPurchase.getInstance().isPurchased && check
