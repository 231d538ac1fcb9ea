package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerV3FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override fun getTimeTotal(): Long {
        return TimeLimitUtils.getApiV3FreeNumberTotal()
    }

    override fun getTimeUsed(): Long {
        return TimeLimitUtils.getApiV3FreeNumberUsed()
    }

    /**
     * Zeroes only the V3 used counter; the V3 total stays as TimeLimitUtils stores it.
     */
    override fun setTimeUsedEqualToZero() {
        TimeLimitUtils.setApiV3FreeNumberUsed(0)
    }

}
