/*
 * Reports whether today's day of month, in the device's default time zone, is odd.
 */
package com.zenrarix.Intro.util

import java.util.Calendar

object DayUtils {
    fun isOddDay(): Boolean {
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        return day % 2 != 0
    }
}
