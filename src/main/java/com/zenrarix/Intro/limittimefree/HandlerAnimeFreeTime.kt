/*
 * Applies the free-or-limited check to the anime counters in TimeLimitUtils; reading them on each
 * access means resets show up at once.
 */
package com.zenrarix.Intro.limittimefree

import android.content.Context

class HandlerAnimeFreeTime(
    override val context: Context,
    override val listener: BaseTimeLimit.IHandlerLimitFree
) : BaseTimeLimit() {
    override val timeTotal get() = TimeLimitUtils.apiAnimeTotal
    override val timeUsed get() = TimeLimitUtils.apiAnimeUsed
    override fun setTimeUsedEqualToZero() {
       TimeLimitUtils.apiAnimeUsed = 0
    }
}
