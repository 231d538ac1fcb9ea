/*
 * Forwards a value downstream only when more than windowDuration milliseconds have passed since
 * the last forwarded value, whose time lives in the shared LongRef.
 */
package com.ads.control.helper.extension

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

internal class ThrottleFirstCollector<T>(
    private val lastEmissionTime: Ref.LongRef,
    private val windowDuration: Long,
    private val flow: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastEmissionTime.element
        // The comparison is strict: with a window of 500 and the last emission at 1000, a value at
        // 1500 is dropped and one at 1501 passes.
        if (delta > windowDuration) {
            lastEmissionTime.element = currentTime
            flow.emit(value)
        }
    }
}
