package com.zenrarix.Intro.limittimefree

import android.content.Context

/**
 * Binds BaseTimeLimit to the Var counters; each override touches only those values.
 */
class HandlerVarFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override fun getTimeTotal(): Long {
        return TimeLimitUtils.getApiVarTotal()
    }

    override fun getTimeUsed(): Long {
       return  TimeLimitUtils.getApiVarUsed()
    }

    override fun setTimeUsedEqualToZero() {
        TimeLimitUtils.setApiVarUsed(0)
    }

}
