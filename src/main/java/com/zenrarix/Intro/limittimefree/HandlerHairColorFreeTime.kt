/*
 * Applies the free-or-limited check to the hair color counters, read from TimeLimitUtils on each
 * access and reset by assigning 0.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerHairColorFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiHairColorTotal
    override val timeUsed get() = TimeLimitUtils.apiHairColorUsed
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiHairColorUsed = 0
    }
}
