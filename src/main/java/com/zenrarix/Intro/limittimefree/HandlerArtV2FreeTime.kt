/*
 * Applies the free-or-limited check to the art V2 counters, whose values are widened to Long and
 * reset through a TimeLimitUtils setter.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV2FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV2FreeNumberTotal.toLong()
    override val timeUsed get() = TimeLimitUtils.apiArtV2FreeNumberUsed.toLong()
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.setApiArtV2FreeNumberUsed(0)
    }
}
