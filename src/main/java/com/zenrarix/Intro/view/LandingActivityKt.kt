/*
 * Provides the Context extension that LandingActivity uses to decide whether to add
 * LandingPermissionFragment.
 */
@file:JvmName("LandingActivityKt")

package com.zenrarix.Intro.view

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.talvinia.storage.device_api.CurrentAPI

// Camera plus image access: READ_MEDIA_IMAGES from API 33, WRITE_EXTERNAL_STORAGE below.
fun Context.hasPermission(): Boolean {
    // Camera is checked first. Because && short-circuits, the storage check runs only when camera
    // access is granted.
    return ContextCompat.checkSelfPermission(
        this, android.Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED && if (CurrentAPI.isApi33orHigher()) ContextCompat.checkSelfPermission(
        this, android.Manifest.permission.READ_MEDIA_IMAGES
    ) == PackageManager.PERMISSION_GRANTED
    else ContextCompat.checkSelfPermission(
        this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED
}
