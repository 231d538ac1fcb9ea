/*
 * Decides whether a free use is still open: handlerFreeTime calls the listener's onFree while the
 * subclass's timeUsed is below timeTotal, otherwise onLimited.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

abstract class BaseTimeLimit {
    abstract val context: Context
    abstract val listener: IHandlerLimitFree
    abstract val timeTotal: Long

    abstract fun setTimeUsedEqualToZero()

    abstract val timeUsed: Long

    private fun isFreeTimeAvailable() = timeUsed < timeTotal

    fun handlerFreeTime() {
        if (isFreeTimeAvailable()) listener.onFree()
        else listener.onLimited()
    }

    interface IHandlerLimitFree {
        fun onFree()
        fun onLimited()
    }
}
