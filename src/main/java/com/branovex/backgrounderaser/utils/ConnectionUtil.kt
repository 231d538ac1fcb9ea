package com.branovex.backgrounderaser.utils

import android.content.Context
import com.branovex.backgrounderaser.rest.exception.NetworkUtil

object ConnectionUtil {

    /**
     * Same test as NetworkUtil.isOnline: an active network offering internet access.
     */
    fun checkForInternet(context: Context): Boolean {
        return NetworkUtil.isOnline(context)
    }
}
