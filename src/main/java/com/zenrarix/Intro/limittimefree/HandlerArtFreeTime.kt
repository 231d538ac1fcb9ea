/*
 * Applies the free-or-limited check to the art counters; total and used come from TimeLimitUtils
 * on every read, so no copy goes stale.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtTotal
    override val timeUsed get() = TimeLimitUtils.apiArtUsed
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiArtUsed = 0
    }
}
