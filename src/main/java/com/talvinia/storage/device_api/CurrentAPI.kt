package com.talvinia.storage.device_api

import android.os.Build
import com.zenrarix.Intro.view.isAPI33OrHigher

object CurrentAPI {

    /**
     * Android 13 (Tiramisu) and later, where photos need READ_MEDIA_IMAGES instead of storage
     * permission.
     */
    fun isApi33orHigher(): Boolean = isAPI33OrHigher()

    /**
     * Android 10 (Q) and later: scoped storage, images listed through MediaStore with relative paths.
     */
    fun isApi29orHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
