/*
 * Applies the free-or-limited check to the art V5 counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV5FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV5Total
    override val timeUsed get() = TimeLimitUtils.apiArtV5Used
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiArtV5Used = 0
    }
}
