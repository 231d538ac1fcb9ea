/*
 * Applies the free-or-limited check to the animation counters, whose values are widened to Long
 * and reset through a setter.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerAnimFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.animationFreeNumberTotal.toLong()
    override val timeUsed get() = TimeLimitUtils.animFreeNumberUsed.toLong()
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.setAnimationFreeNumberUsed(0)
    }
}
