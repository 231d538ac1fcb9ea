/*
 * Applies the free-or-limited check to the art V8 counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV8FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV8Total
    override val timeUsed get() = TimeLimitUtils.apiArtV8Used
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiArtV8Used = 0
    }
}
