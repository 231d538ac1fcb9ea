/*
 * Applies the base free-or-limited check to the 4K counters, reading total and used from
 * TimeLimitUtils on each access so changes show up at once.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class Handler4kFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.api4kTotal
    override val timeUsed get() = TimeLimitUtils.api4kUsed
    override fun setTimeUsedEqualToZero() {
     TimeLimitUtils.api4kUsed = 0L
    }


}
