/*
 * Applies the free-or-limited check to the art V4 counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV4FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV4Total
    override val timeUsed get() = TimeLimitUtils.apiArtV4Used
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiArtV4Used = 0
    }
}
