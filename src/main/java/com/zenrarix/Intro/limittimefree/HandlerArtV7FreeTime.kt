/*
 * Applies the free-or-limited check to the art V7 counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV7FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV7Total
    override val timeUsed get() = TimeLimitUtils.apiArtV7Used
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiArtV7Used = 0
    }
}
