/*
 * Feeds BaseTimeLimit the remove-object counters from TimeLimitUtils, and its reset writes zero
 * back there.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerRemoveObjFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    /**
     * These getters have no backing field, so each read returns TimeLimitUtils' current value.
     */
    override val timeTotal: Long
        get() = TimeLimitUtils.apiRemoveObjectTotal

    override val timeUsed: Long
        get() = TimeLimitUtils.apiRemoveObjUsed

    override fun setTimeUsedEqualToZero() {
        TimeLimitUtils.apiRemoveObjUsed = 0
    }
}
