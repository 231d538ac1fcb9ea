package com.zenrarix.Intro.limittimefree

import android.content.Context

/**
 * Same shape as the other handlers, but backed by the V2 free-number counters in TimeLimitUtils.
 */
class HandlerV2FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {

    override fun getTimeTotal(): Long {
        return TimeLimitUtils.getApiV2FreeNumberTotal()
    }

    override fun getTimeUsed(): Long {
      return TimeLimitUtils.getApiV2FreeNumberUsed()
    }

    override fun setTimeUsedEqualToZero() {
        TimeLimitUtils.setApiV2FreeNumberUsed(0)
    }
}
