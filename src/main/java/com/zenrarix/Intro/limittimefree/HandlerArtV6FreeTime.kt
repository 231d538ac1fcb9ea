/*
 * Applies the free-or-limited check to the art V6 counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV6FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV6Total
    override val timeUsed get() = TimeLimitUtils.apiArtV6Used
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiArtV6Used = 0
    }
}
