/*
 * Binds BaseTimeLimit to the apiVar counters in TimeLimitUtils, read again on each access.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerVarFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal: Long
        get() = TimeLimitUtils.apiVarTotal

    override val timeUsed: Long
        get() = TimeLimitUtils.apiVarUsed

    override fun setTimeUsedEqualToZero() {
        // Only the used count is cleared; apiVarTotal is left unchanged.
        TimeLimitUtils.apiVarUsed = 0
    }

}
