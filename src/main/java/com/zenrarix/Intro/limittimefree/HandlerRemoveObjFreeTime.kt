package com.zenrarix.Intro.limittimefree

import android.content.Context

/**
 * Wires BaseTimeLimit to the remove-object counters; only the used count is ever reset here.
 */
class HandlerRemoveObjFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override fun getTimeTotal(): Long {
        return TimeLimitUtils.getApiRemoveObjectTotal()
    }

    override fun getTimeUsed(): Long {
        return TimeLimitUtils.getApiRemoveObjUsed()
    }

    override fun setTimeUsedEqualToZero() {
        TimeLimitUtils.setApiRemoveObjUsed(0)
    }
}
