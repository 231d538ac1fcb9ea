/*
 * Applies the free-or-limited check to the color V1 counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerColorV1FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiColorV1Total
    override val timeUsed get() = TimeLimitUtils.apiColorV1Used
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiColorV1Used = 0
    }
}
