/*
 * Applies the free-or-limited check to the art V1 counters, whose values are widened to Long and
 * reset through a TimeLimitUtils setter.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerArtV1FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiArtV1FreeNumberTotal.toLong()
    override val timeUsed get() = TimeLimitUtils.apiArtV1FreeNumberUsed.toLong()
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.setApiArtV1FreeNumberUsed(0)
    }
}
