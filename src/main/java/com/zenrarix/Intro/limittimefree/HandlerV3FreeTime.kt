/*
 * Binds BaseTimeLimit to the V3 free-number counters in TimeLimitUtils, read again on each access.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerV3FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal: Long
        get() = TimeLimitUtils.apiV3FreeNumberTotal

    override val timeUsed: Long
        get() = TimeLimitUtils.apiV3FreeNumberUsed

    override fun setTimeUsedEqualToZero() {
        // Only the used count is cleared; the total stays as TimeLimitUtils reports it.
        TimeLimitUtils.setApiV3FreeNumberUsed(0)
    }

}
