/*
 * Applies the free-or-limited check to the art V3 counters, whose values are widened to Long and
 * reset through a TimeLimitUtils setter.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV3FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV3FreeNumberTotal.toLong()
    override val timeUsed get() = TimeLimitUtils.apiArtV3FreeNumberUsed.toLong()
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.setApiArtV3FreeNumberUsed(0)
    }
}
