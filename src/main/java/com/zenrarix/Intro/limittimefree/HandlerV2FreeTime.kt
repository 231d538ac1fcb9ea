/*
 * Binds BaseTimeLimit to the V2 free-number counters in TimeLimitUtils, read again on each access.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerV2FreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {

    override val timeTotal: Long
        get() = TimeLimitUtils.apiV2FreeNumberTotal

    override val timeUsed: Long
        get() = TimeLimitUtils.apiV2FreeNumberUsed

    override fun setTimeUsedEqualToZero() {
        // Only the used count is cleared; the total stays as TimeLimitUtils reports it.
        TimeLimitUtils.setApiV2FreeNumberUsed(0)
    }
}
